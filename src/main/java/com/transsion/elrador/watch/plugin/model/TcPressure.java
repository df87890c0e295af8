package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcPressure {

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable

            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureMeasureResult_descriptor;
    static final GeneratedMessage.FieldAccessorTable

            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureMeasureResult_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_descriptor;
    static final GeneratedMessage.FieldAccessorTable

            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_descriptor;
    static final GeneratedMessage.FieldAccessorTable

            internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_fieldAccessorTable;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TcPressure.class.getName());
        String[] descriptorData = {"\n\u0011tc_pressure.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\u001a\u001bgoogle/protobuf/empty.proto\"h\n\u0011TCPressureRequest\u0012S\n\tqueryTime\u0018\u0001 \u0001(\u000e2@.com.transsion.transconnect.watch.plugin.model.TCCommonQueryTime\"\u0086\u0001\n\u0017TCPressureMeasureResult\u0012Y\n\fmeasureState\u0018\u0001 \u0001(\u000e2C.com.transsion.transconnect.watch.plugin.model.TCCommonMeasureState\u0012\u0010\n\bpressure\u0018\u0002 \u0001(\u0005\"\u00be\u0001\n\u000eTCPressureList\u0012S\n\fpressureData\u0018\u0001 \u0003(\u000b2=.com.transsion.transconnect.watch.plugin.model.TCPressureData\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"J\n\u000eTCPressureData\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0005\u0012\u0014\n\fintervalTime\u0018\u0002 \u0001(\u0005\u0012\u0014\n\fpressuerList\u0018\u0003 \u0001(\f2\u00aa\u0005\n\u000fPressureService\u0012w\n\u001bquery24hPressureSwitchState\u0012\u0016.google.protobuf.Empty\u001a>.com.transsion.transconnect.watch.plugin.model.TCCommonBoolean\"\0\u0012\u009f\u0001\n\u001asend24hPressureSwitchState\u0012>.com.transsion.transconnect.watch.plugin.model.TCCommonBoolean\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u0096\u0001\n\u0011queryPressureData\u0012@.com.transsion.transconnect.watch.plugin.model.TCPressureRequest\u001a=.com.transsion.transconnect.watch.plugin.model.TCPressureList\"\0\u0012q\n\u0014startMeasurePressure\u0012\u0016.google.protobuf.Empty\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012p\n\u0013stopMeasurePressure\u0012\u0016.google.protobuf.Empty\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0B\u0002P\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{TcCommon.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCPressureRequest_descriptor,
                new String[]{"QueryTime", });
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureMeasureResult_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureMeasureResult_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCPressureMeasureResult_descriptor,
                new String[]{"MeasureState", "Pressure", });
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCPressureList_descriptor,
                new String[]{"PressureData", "ResponseStatus", });
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_descriptor,
                new String[]{"Time", "IntervalTime", "PressuerList", });
        DescriptorUtils.initFileDescriptor(descriptor);
    }

    private TcPressure() {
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
