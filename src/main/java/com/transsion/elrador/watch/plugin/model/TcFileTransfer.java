package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcFileTransfer {
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCFileBlock_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCFileBlock_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCFileInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCFileInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCQueryTransFileRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCQueryTransFileRequest_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TcFileTransfer.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016tc_file_transfer.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u000ftc_common.proto\"\u00c4\u0001\n\u0012TCFileTransferInfo\u0012K\n\bfileInfo\u0018\u0001 \u0001(\u000b29.com.transsion.transconnect.watch.plugin.model.TCFileInfo\u0012a\n\u0013fileTransferRequest\u0018\u0002 \u0001(\u000b2D.com.transsion.transconnect.watch.plugin.model.TCFileTransferRequest\"m\n\u0015TCFileTransferRequest\u0012\u0010\n\bfileName\u0018\u0001 \u0001(\t\u0012\u0010\n\bfileSize\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bfileType\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006action\u0018\u0004 \u0001(\u0005\u0012\u000e\n\u0006offset\u0018\u0005 \u0001(\u0005\"D\n\nTCFileInfo\u0012\u0010\n\bfilePath\u0018\u0001 \u0001(\t\u0012\u0010\n\bfileData\u0018\u0002 \u0001(\f\u0012\u0012\n\nisSendFile\u0018\u0003 \u0001(\b\"\u001f\n\u000bTCFileBlock\u0012\u0010\n\bfileData\u0018\u0001 \u0001(\f\"+\n\u0017TCQueryTransFileRequest\u0012\u0010\n\bfileType\u0018\u0001 \u0001(\u0005*\u0092\u0001\n\u0012TCFileTransferType\u0012\u000e\n\nUN_SUPPORT\u0010\0\u0012\u000f\n\u000bCUSTOM_DIAL\u0010\u0001\u0012\f\n\bBIN_DIAL\u0010\u0002\u0012\u000e\n\nMUSIC_FILE\u0010\u0003\u0012\u0010\n\fBIN_FIRMWARE\u0010\u0004\u0012\u0019\n\u0015BIN_FIRMWARE_DOWNLOAD\u0010\u0005\u0012\u0010\n\fLOCATION_EPO\u0010\u00062\u00fc\u0004\n\u0013FileTransferService\u0012\u0097\u0001\n\u000frequestSendFile\u0012A.com.transsion.transconnect.watch.plugin.model.TCFileTransferInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u008e\u0001\n\rsendFileBlock\u0012:.com.transsion.transconnect.watch.plugin.model.TCFileBlock\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u0094\u0001\n\fstopSendFile\u0012A.com.transsion.transconnect.watch.plugin.model.TCFileTransferInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\0\u0012\u00a2\u0001\n\u0017queryFileSupportMaxSize\u0012F.com.transsion.transconnect.watch.plugin.model.TCQueryTransFileRequest\u001a=.com.transsion.transconnect.watch.plugin.model.TCCommonNumber\"\0B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{TcCommon.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_descriptor, new String[]{"FileInfo", "FileTransferRequest"});
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferRequest_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferRequest_descriptor, new String[]{"FileName", "FileSize", "FileType", "Action", "Offset"});
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileInfo_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCFileInfo_descriptor, new String[]{"FilePath", "FileData", "IsSendFile"});
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileBlock_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_transsion_elrador_watch_plugin_model_TCFileBlock_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCFileBlock_descriptor, new String[]{"FileData"});
        internal_static_com_transsion_elrador_watch_plugin_model_TCQueryTransFileRequest_descriptor = getDescriptor().getMessageTypes().get(4);
        internal_static_com_transsion_elrador_watch_plugin_model_TCQueryTransFileRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCQueryTransFileRequest_descriptor, new String[]{"FileType"});
        descriptor.resolveAllFeaturesImmutable();
        TcCommon.getDescriptor();
    }

    private TcFileTransfer() {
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
