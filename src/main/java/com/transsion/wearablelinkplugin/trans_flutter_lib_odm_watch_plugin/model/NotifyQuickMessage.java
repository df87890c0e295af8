/*
 * Builds the protobuf file descriptor for a quick-message reply schema once, when the class loads.
 * It also publishes the descriptor and reflection accessor table of the schema's only message
 * type, which has the fields PhoneNumber and Message. The static block runs in a fixed order:
 * runtime version check, parsing of the serialized schema against the Empty type, lookup of
 * message type 0, building the accessor table, then feature resolution. Both extension
 * registration methods add nothing.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class NotifyQuickMessage {
    private NotifyQuickMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast picks the ExtensionRegistryLite overload, so a full registry reaches the same empty
     * method and gains no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor of message type 0. It is package-visible and assigned only in the static block,
     * once the file descriptor exists.
     */
    static final Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransReplyQuickMessage_descriptor;

    /**
     * Reflection table that pairs PhoneNumber and Message with the message's fields by position,
     * so the name array must keep field order.
     */
    static final GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransReplyQuickMessage_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Throws while the class loads if the protobuf runtime cannot serve code built against
        // 4.31.1, before any descriptor is parsed.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyQuickMessage.class.getName());
        java.lang.String[] descriptorData = {
                "\n\032notify_quick_message.proto\022Icom.transs" +
                        "ion.wearablelinkplugin.trans_flutter_lib" +
                        "_odm_watch_plugin.model\032\033google/protobu" +
                        "f/empty.proto\">\n\026TransReplyQuickMessage" +
                        "\022\023\n\013phoneNumber\030\001 \001(\t\022\017\n\007message\030\002 \001(\t2\266" +
                        "\001\n\037ReplayQuickMessageNotifyService\022\222\001\n\023o" +
                        "nReplyQuickMessage\022a.com.transsion.wear" +
                        "ablelinkplugin.trans_flutter_lib_odm_wat" +
                        "ch_plugin.model.TransReplyQuickMessage\032\026" +
                        ".google.protobuf.Empty\"\000B\002P\001b\006proto3"
        };
        // Parses the serialized schema and resolves its reference to the Empty type through the
        // supplied dependency. Calling EmptyProto.getDescriptor here also forces that class to
        // initialize first.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // get(0) assumes the schema declares at least one message type; with none it throws and
        // class loading fails.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransReplyQuickMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransReplyQuickMessage_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransReplyQuickMessage_descriptor,
                new java.lang.String[]{"PhoneNumber", "Message",});
        // Resolves features for every descriptor in the file and freezes them, after the accessor
        // table has been built.
        descriptor.resolveAllFeaturesImmutable();
        // Calls the dependency's getDescriptor again and discards the result, which only keeps
        // that class initialized alongside this one.
        com.google.protobuf.EmptyProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
