package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcFirmwareUpdate {
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcFirmwareUpdate.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0018tc_firmware_update.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto\"\u008b\u0002\n\u0015TCFirmwareVersionInfo\u0012R\n\u0006status\u0018\u0001 \u0001(\u000e2B.com.transsion.transconnect.watch.plugin.model.TCWatchUpdateStatus\u0012\u0013\n\u000bversionInfo\u0018\u0002 \u0001(\t\u0012\u0016\n\u000eversionNewInfo\u0018\u0003 \u0001(\t\u0012\u0018\n\u0010modemVersionInfo\u0018\u0004 \u0001(\t\u0012W\n\u000eresponseStatus\u0018d \u0001(\u000b2?.com.transsion.transconnect.watch.plugin.model.TCResponseStatus*\u00ee\u0001\n\u0013TCWatchUpdateStatus\u0012\u001c\n\u0018WatchUpdateStatusUnknown\u0010\0\u0012#\n\u001fWatchUpdateStatusUpdateOvertime\u0010\u0001\u0012(\n$WatchUpdateStatusUpdateVersionLatest\u0010\u0002\u0012%\n!WatchUpdateStatusUpdateNewVersion\u0010\u0003\u0012\"\n\u001eWatchUpdateStatusUpdateSuccess\u0010\u0004\u0012\u001f\n\u001bWatchUpdateStatusUpdateFail\u0010\u00052\u008f\u0001\n\u0015FirmwareUpdateService\u0012v\n\u0014queryFirmwareVersion\u0012\u0016.google.protobuf.Empty\u001aD.com.transsion.transconnect.watch.plugin.model.TCFirmwareVersionInfo\"\0B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), TcCommon.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCFirmwareVersionInfo_descriptor, new String[]{"Status", "VersionInfo", "VersionNewInfo", "ModemVersionInfo", "ResponseStatus"});
        descriptor.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }

    private TcFirmwareUpdate() {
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
