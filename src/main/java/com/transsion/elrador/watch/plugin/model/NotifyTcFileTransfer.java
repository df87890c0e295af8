package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcFileTransfer {
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferState_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferState_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcFileTransfer.class.getName());
        String[] descriptorData = {"\n\u001dnotify_tc_file_transfer.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u0016tc_file_transfer.proto\u001a\u000ftc_common.proto\"ö\u0001\n\u0013TCFileTransferState\u0012S\n\u0006action\u0018\u0001 \u0001(\u000e2C.com.transsion.transconnect.watch.plugin.model.TCFileTransferAction\u0012\u0010\n\bprogress\u0018\u0002 \u0001(\u0005\u0012\u0011\n\terrorCode\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bfileName\u0018\u0004 \u0001(\t\u0012S\n\bfileType\u0018\u0005 \u0001(\u000e2A.com.transsion.transconnect.watch.plugin.model.TCFileTransferType*Ö\u0001\n\u0014TCFileTransferAction\u0012\u0012\n\u000eTRANSFER_START\u0010\u0000\u0012\u0015\n\u0011TRANSFER_PROGRESS\u0010\u0001\u0012\u0015\n\u0011TRANSFER_COMPLETE\u0010\u0002\u0012\u0012\n\u000eTRANSFER_ERROR\u0010\u0003\u0012\u0017\n\u0013TRANSFER_DOWN_START\u0010\u0004\u0012\u001a\n\u0016TRANSFER_DOWN_PROGRESS\u0010\u0005\u0012\u001a\n\u0016TRANSFER_DOWN_COMPLETE\u0010\u0006\u0012\u0017\n\u0013TRANSFER_DOWN_ERROR\u0010\u00072¹\u0001\n\u0019NotifyFileTransferService\u0012\u009b\u0001\n\u0012onTransStateChange\u0012B.com.transsion.transconnect.watch.plugin.model.TCFileTransferState\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = {EmptyProto.getDescriptor(), TcFileTransfer.getDescriptor(), TcCommon.getDescriptor()};
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        descriptor = internalBuildGeneratedFileFrom;
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferState_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferState_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferState_descriptor, new String[]{"Action", "Progress", "ErrorCode", "FileName", "FileType"});
        internalBuildGeneratedFileFrom.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
        TcFileTransfer.getDescriptor();
        TcCommon.getDescriptor();
    }

    private NotifyTcFileTransfer() {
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
