package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcCommon {
    private TcCommon() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }


    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCResponseStatus_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCResponseStatus_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCCommonBoolean_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCCommonBoolean_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCCommonNumber_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCCommonNumber_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCCommonResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCCommonResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcCommon.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000ftc_common.proto\u0012-com.transsion.transconnect.watch.plugin.model\"u\n\u0010TCResponseStatus\u0012K\n\u0004code\u0018\u0001 \u0001(\u000e2=.com.transsion.transconnect.watch.plugin.model.TCResponseCode\u0012\u0014\n\ferrorMessage\u0018\u0002 \u0001(\t\"z\n\u000fTCCommonBoolean\u0012\u000e\n\u0006enable\u0018\u0001 \u0001(\b\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"y\n\u000eTCCommonNumber\u0012\u000e\n\u0006number\u0018\u0001 \u0001(\u0005\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"v\n\u000eTCCommonString\u0012\u000b\n\u0003str\u0018\u0001 \u0001(\t\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"¥\u0001\n\u0010TCCommonResponse\u0012\u000f\n\u0007eventId\u0018\u0001 \u0001(\u0005\u0012\u0014\n\fresponseCode\u0018\u0002 \u0001(\u0005\u0012\u0011\n\textraData\u0018\u0003 \u0001(\f\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus\"§\u0001\n\u000fTCPackageVerify\u0012\u000f\n\u0007eventId\u0018\u0001 \u0001(\u0005\u0012\u0014\n\fresponseCode\u0018\u0002 \u0001(\u0005\u0012\u0015\n\rparameterData\u0018\u0003 \u0001(\f\u0012V\n\flostPackages\u0018\u0004 \u0001(\u000b2@.com.transsion.transconnect.watch.plugin.model.TCLostPackageInfo\"-\n\u0011TCLostPackageInfo\u0012\u0018\n\u0010lostPackageIndex\u0018\u0001 \u0003(\u0005*ø\u0002\n\u000eTCResponseCode\u0012\u0019\n\u0015EXE_CMD_ERROR_UNKNOWN\u0010\u0000\u0012\u0015\n\u0011EXE_CMD_ERR_PARAM\u0010\u0001\u0012\u0014\n\u0010EXE_CMD_AUTH_ERR\u0010\u0002\u0012\u001b\n\u0017EXE_CMD_ERR_NOT_SUPPORT\u0010\u0003\u0012\u0014\n\u0010EXE_CMD_ERR_HARD\u0010\u0004\u0012\u0014\n\u0010EXE_CMD_ERR_SOFT\u0010\u0005\u0012\u0019\n\u0015EXE_CMD_ERR_LONG_DATA\u0010\u0006\u0012\u0012\n\u000eEXE_CMD_NO_MEM\u0010\u0007\u0012\u001d\n\u0019EXE_CMD_FILE_MODE_REQUEST\u0010\b\u0012\u0014\n\u0010EXE_CMD_TIME_OUT\u0010\t\u0012\u0017\n\u0013EXE_CMD_ENCODE_FAIL\u0010\n\u0012\u0017\n\u0013EXE_CMD_DECODE_FAIL\u0010\u000b\u0012\u0017\n\u0013EXE_CMD_NOTIFY_FAIL\u0010\f\u0012\u0010\n\u000bEXE_CMD_MAX\u0010ÿ\u0001\u0012\u0014\n\u000fEXE_CMD_SUCCESS\u0010È\u0001*A\n\u0011TCCommonQueryTime\u0012\u0014\n\u0010QUERY_TIME_TODAY\u0010\u0000\u0012\u0016\n\u0012QUERY_TIME_HISTORY\u0010\u0001*\u009a\u0002\n\u0014TCCommonMeasureState\u0012\u0016\n\u0012ON_MEASURING_STATE\u0010\u0000\u0012\u001d\n\u0019ON_MEASURE_COMPLETE_STATE\u0010\u0001\u0012\u0019\n\u0015ON_MEASURE_BUSY_STATE\u0010\u0002\u0012 \n\u001cON_MEASURE_LOW_BATTERY_STATE\u0010\u0003\u0012 \n\u001cON_MEASURE_STATE_ERROR_STATE\u0010\u0004\u0012\u001d\n\u0019ON_MEASURE_NOT_WORN_STATE\u0010\u0005\u0012\u0015\n\u0011ON_CHARGING_STATE\u0010\u0006\u0012\u0017\n\u0013ON_POWER_SAVE_STATE\u0010\u0007\u0012\u001d\n\u0019ON_MEASURE_STATE_UN_KNOWN\u0010dB\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

        internal_static_com_transsion_elrador_watch_plugin_model_TCResponseStatus_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] strArr = new String[]{"Code", "ErrorMessage"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCResponseStatus_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCResponseStatus_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonBoolean_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        strArr = new String[]{"Enable", "ResponseStatus"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonBoolean_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCCommonBoolean_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonNumber_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        strArr = new String[]{"Number", "ResponseStatus"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonNumber_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCCommonNumber_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        strArr = new String[]{"Str", "ResponseStatus"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCCommonString_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        strArr = new String[]{"EventId", "ResponseCode", "ExtraData", "ResponseStatus"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCCommonResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCCommonResponse_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        strArr = new String[]{"EventId", "ResponseCode", "ParameterData", "LostPackages"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_descriptor, strArr);

        internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
        strArr = new String[]{"LostPackageIndex"};
        internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_descriptor, strArr);

        descriptor.resolveAllFeaturesImmutable();
    }
}
