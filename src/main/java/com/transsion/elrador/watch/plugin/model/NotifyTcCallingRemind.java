package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcCallingRemind {
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCCallActionOnWatch_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCCallActionOnWatch_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcCallingRemind.class.getName());
        String[] descriptorData = {"\n\u001enotify_tc_calling_remind.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u0017tc_calling_remind.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto\"f\n\u0013TCCallActionOnWatch\u0012O\n\ncallAction\u0018\u0001 \u0001(\u000e2;.com.transsion.transconnect.watch.plugin.model.TCCallAction2´\u0001\n\u001aNotifyCallingRemindService\u0012\u0095\u0001\n\fonCallAction\u0012B.com.transsion.transconnect.watch.plugin.model.TCCallActionOnWatch\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"};
        Descriptors.FileDescriptor[] dependencies = {TcCallingRemind.getDescriptor(), EmptyProto.getDescriptor(), TcCommon.getDescriptor()};
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies);
        descriptor = internalBuildGeneratedFileFrom;
        internal_static_com_transsion_elrador_watch_plugin_model_TCCallActionOnWatch_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCCallActionOnWatch_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCCallActionOnWatch_descriptor, new String[]{"CallAction"});
        internalBuildGeneratedFileFrom.resolveAllFeaturesImmutable();
        TcCallingRemind.getDescriptor();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }

    private NotifyTcCallingRemind() {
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
