package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcOptionsControl {

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcOptionsControl.class.getName());
        String[] descriptorData = {
                "\n\u0018tc_options_control.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"\u00bc\u0001\n\fTCTimeFormat\u0012S\n\nformatType\u0018\u0001 \u0001(\u000e2?.com.transsion.transconnect.watch.plugin.model.TCTimeFormatType\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"\u00c0\u0001\n\u0013TCTemperatureFormat\u0012P\n\u0006format\u0018\u0001 \u0001(\u000e2@.com.transsion.transconnect.watch.plugin.model.TCTemperatureType\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus*D\n\u0010TCTimeFormatType\u0012\u0017\n\u0013TYPE_TIME_FORMAT_12\u0010\0\u0012\u0017\n\u0013TYPE_TIME_FORMAT_24\u0010\u0001*R\n\u0011TCTemperatureType\u0012\u001c\n\u0018TYPE_TEMPERATURE_CELSIUS\u0010\0\u0012\u001f\n\u001bTYPE_TEMPERATURE_FAHRENHEIT\u0010\u00012\u00ba\u0006\n\u0015OptionsControlService\u0012p\n\u0015queryBrightScreenTime\u0012\u0016.google.protobuf.Empty\u001a=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\"\0\u0012\u0098\u0001\n\u0014sendBrightScreenTime\u0012=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012h\n\u000fqueryTimeFormat\u0012\u0016.google.protobuf.Empty\u001a;.com.transsion.transconnect.watch.plugin.model.TCTimeFormat\"\0\u0012\u0090\u0001\n\u000esendTimeFormat\u0012;.com.transsion.transconnect.watch.plugin.model.TCTimeFormat\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012v\n\u0016queryTemperatureFormat\u0012\u0016.google.protobuf.Empty\u001aB.com.transsion.transconnect.watch.plugin.model.TCTemperatureFormat\"\0\u0012\u009e\u0001\n\u0015sendTemperatureFormat\u0012B.com.transsion.transconnect.watch.plugin.model.TCTemperatureFormat\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0B\u0002P\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCTimeFormat_descriptor,
                new String[]{"FormatType", "ResponseStatus", });
        internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCTemperatureFormat_descriptor,
                new String[]{"Format", "ResponseStatus", });
        DescriptorUtils.initFileDescriptor(descriptor);
    }

    private TcOptionsControl() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
