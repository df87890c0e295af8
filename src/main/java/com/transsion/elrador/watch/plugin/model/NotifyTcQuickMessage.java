package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcQuickMessage {

    private NotifyTcQuickMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_com_transsion_elrador_watch_plugin_model_TCReplyQuickMessage_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_com_transsion_elrador_watch_plugin_model_TCReplyQuickMessage_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", NotifyTcQuickMessage.class.getName());
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001dnotify_tc_quick_message.proto\u0012-com.transsion.transconnect.watch.plugin.model\u001a\u001bgoogle/protobuf/empty.proto\u001a\u000ftc_common.proto\";\n\u0013TCReplyQuickMessage\u0012\u0013\n\u000bphoneNumber\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t2\u00c0\u0001\n\u001fNotifyReplayQuickMessageService\u0012\u009c\u0001\n\u0013onReplyQuickMessage\u0012B.com.transsion.transconnect.watch.plugin.model.TCReplyQuickMessage\u001a?.com.transsion.transconnect.watch.plugin.model.TCCommonResponse\"\u0000B\u0002P\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor(), TcCommon.getDescriptor()});
        internal_static_com_transsion_elrador_watch_plugin_model_TCReplyQuickMessage_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_elrador_watch_plugin_model_TCReplyQuickMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_transsion_elrador_watch_plugin_model_TCReplyQuickMessage_descriptor, new String[]{"PhoneNumber", "Message"});
        descriptor.resolveAllFeaturesImmutable();
        EmptyProto.getDescriptor();
        TcCommon.getDescriptor();
    }
}
