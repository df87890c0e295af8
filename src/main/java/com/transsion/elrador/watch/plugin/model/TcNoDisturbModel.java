package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcNoDisturbModel {

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcNoDisturbModel.class.getName());
        String[] descriptorData = {
                "\n\u0019tc_no_disturb_model.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"\u00b9\u0001\n\u0012TCDoNotDisturbTime\u0012\u0011\n\tstartHour\u0018\u0001 \u0001(\u0005\u0012\u0013\n\u000bstartMinute\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007endHour\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tendMinute\u0018\u0004 \u0001(\u0005\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus2\u00c9\u0004\n\u0015NoDisturbModelService\u0012x\n\u001cqueryDoNotDisturbSwitchState\u0012\u0016.google.protobuf.Empty\u001a>.com.transsion.transconnect.watch.plugin.model.TCCommonBoolean\"\0\u0012\u00a0\u0001\n\u001bsendDoNotDisturbSwitchState\u0012>.com.transsion.transconnect.watch.plugin.model.TCCommonBoolean\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012t\n\u0015queryDoNotDisturbTime\u0012\u0016.google.protobuf.Empty\u001aA.com.transsion.transconnect.watch.plugin.model.TCDoNotDisturbTime\"\0\u0012\u009c\u0001\n\u0014sendDoNotDisturbTime\u0012A.com.transsion.transconnect.watch.plugin.model.TCDoNotDisturbTime\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0B\u0002P\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCDoNotDisturbTime_descriptor,
                new String[]{"StartHour", "StartMinute", "EndHour", "EndMinute", "ResponseStatus", });
        DescriptorUtils.initFileDescriptor(descriptor);
    }

    private TcNoDisturbModel() {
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
