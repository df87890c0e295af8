package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcDialIndex {
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCDialTransInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCDialTransInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcDialIndex.class.getName());
        String[] descriptorData = {"\n\u001anotify_tc_dial_index.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u0014tc_dial_layout.proto\u001a\u000ftc_common.proto\"\u0087\u0001\n\u000fTCDialTransInfo\u0012O\n\u0005state\u0018\u0001 \u0001(\u000e2@.com.transsion.transconnect.watch.plugin.model.TCDialTransStatus\u0012\u0010\n\bprogress\u0018\u0002 \u0001(\u0005\u0012\u0011\n\terrorCode\u0018\u0003 \u0001(\u0005*\u0099\u0001\n\u0011TCDialTransStatus\u0012\u001d\n\u0019Dial_Trans_Status_Unknown\u0010\u0000\u0012&\n\"Dial_Trans_Status_File_Transfering\u0010\u0001\u0012 \n\u001cDial_Trans_Status_Installing\u0010\u0002\u0012\u001b\n\u0017Dial_Trans_Status_Error\u0010\u00032¹\u0001\n\u0017NotifyDialLayoutService\u0012\u009d\u0001\n\u0012onDialLayoutChange\u0012D.com.transsion.transconnect.watch.plugin.model.TCWatchDialLayoutInfo\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = {EmptyProto.getDescriptor(), TcDialLayout.getDescriptor(), TcCommon.getDescriptor()};
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        descriptor = internalBuildGeneratedFileFrom;
        internal_static_com_transsion_elrador_watch_plugin_model_TCDialTransInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCDialTransInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCDialTransInfo_descriptor, new String[]{"State", "Progress", "ErrorCode"});
        internalBuildGeneratedFileFrom.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
        TcDialLayout.getDescriptor();
        TcCommon.getDescriptor();
    }

    private NotifyTcDialIndex() {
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
