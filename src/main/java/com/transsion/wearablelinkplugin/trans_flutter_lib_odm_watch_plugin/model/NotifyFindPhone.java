/*
 * Builds one protobuf file descriptor at class initialisation from serialized bytes linked against
 * the Empty descriptor. It then caches the descriptor and field accessor table of the first
 * message type in that file. Those two package-visible static finals are what reflection-based
 * code in this package reads, so they are only usable after this class has initialised. The static
 * blocks run in order: version check, then build, then message lookup, then feature resolution.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyFindPhone {

    /**
     * No extensions are declared, so the registry is not modified.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast routes the call to the Lite overload; without it, Java would pick this method
        // and recurse endlessly.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyFindPhone() {}

    /**
     * Message type 0 of this file. It is assigned once in the second static block and must be set
     * before any accessor table built from it is used.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFindPhoneMessage_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFindPhoneMessage_fieldAccessorTable;

    static {
        // If the protobuf runtime is not compatible with 4.31.1, this throws and the class cannot
        // initialise.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyFindPhone.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\027notify_find_phone.proto\022Icom.transsion.wearablelinkplugin.trans_flutte"
                        + "r_lib_odm_watch_plugin.model\032\033google/protobuf/empty.proto\"\210\001\n\025Tr"
                        + "ansFindPhoneMessage\022o\n\006action\030\001 \001(\0162_.com.tr"
                        + "anssion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin"
                        + ".model.TransFindPhoneAction*;\n\024TransFindPho"
                        + "neAction\022\016\n\nFIND_PHONE\020\000\022\023\n\017STOP_FIND_PHONE"
                        + "\020\0012\244\001\n\026FindPhoneNotifyService\022\211\001\n\013onFindPhone\022`."
                        + "com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch"
                        + "_plugin.model.TransFindPhoneMessage\032\026.goo"
                        + "gle.protobuf.Empty\"\000B\002P\001b\006proto3"
        };
        // Parses the joined strings as one descriptor. Its import resolves against the Empty
        // descriptor, whose class is initialised by this call.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });
        // Relies on descriptor having just been assigned; getDescriptor would return null before
        // that point.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFindPhoneMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // One name per message field, in field order. The library builds accessor names from it,
        // so Action maps to getAction.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFindPhoneMessage_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransFindPhoneMessage_descriptor,
                        new String[] { "Action", });
        // Resolves and freezes the feature settings of every element in the descriptor.
        descriptor.resolveAllFeaturesImmutable();
        // The returned value is discarded; this only touches the EmptyProto class.
        com.google.protobuf.EmptyProto.getDescriptor();
    }
}
