/*
 * Builds one protobuf file descriptor at class initialisation from serialized bytes linked against
 * the Empty and DialLayout descriptors, then prepares reflection data for the first message type
 * in it. That message descriptor and its field accessor table are package-visible static finals,
 * so other classes in this package can read them once this class has been initialised.
 * getDescriptor returns the shared file descriptor. Every static field is set inside the static
 * blocks, which run top to bottom.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyDialIndex {

    /**
     * This file declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Casting makes the call bind to the Lite overload; without the cast it would resolve back
        // to this method and recurse.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyDialIndex() {}

    /**
     * Descriptor of message type 0 in this file. It is a blank final, assigned exactly once in the
     * static block below.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialTransInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialTransInfo_fieldAccessorTable;

    static {
        // Fails class initialisation with an exception if the protobuf runtime is not compatible
        // with 4.31.1. Because this block runs first, that happens before any descriptor is built.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyDialIndex.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\027notify_dial_index.proto\022Icom.transsion.wearablelinkplugin.trans_flutte"
                        + "r_lib_odm_watch_plugin.model\032\033google/protobuf/empty.proto\032\021dial_"
                        + "layout.proto\"\251\001\n\022TransDialTransInfo\022n\n\005state\030\001 \001(\0162_.com."
                        + "transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plu"
                        + "gin.model.TransDialTransStatus\022\020\n\010progress\030\002 \001(\005\022\021\n\terro"
                        + "rCode\030\003 \001(\005*\217\001\n\024TransDialTransStatus\022\032\n\026DialTransSta"
                        + "tusUnknown\020\000\022\"\n\036DialTransStatusFileTransferin"
                        + "g\020\001\022\035\n\031DialTransStatusInstalling\020\002\022\030\n\024DialTr"
                        + "ansStatusError\020\0032\271\002\n\027DialLayoutNotifyServ"
                        + "ice\022\216\001\n\022onDialLayoutChange\022^.com.transsion"
                        + ".wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.mo"
                        + "del.TransDialLayoutInfo\032\026.google.protobu"
                        + "f.Empty\"\000\022\214\001\n\021onDialTransUpdate\022].com.trans"
                        + "sion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin."
                        + "model.TransDialTransInfo\032\026.google.protob"
                        + "uf.Empty\"\000B\002P\001b\006proto3"
        };
        // Joins the string array into one serialized descriptor and resolves its imports against
        // the listed descriptors. Calling their getDescriptor here forces those classes to
        // initialise first.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        DialLayout.getDescriptor(),
                });
        // This must come after the assignment above, because getDescriptor reads the same static
        // field and would return null before it. Index 0 takes the first message type in the
        // serialized data.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialTransInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names line up one-to-one, in order, with the message's fields, and the library
        // derives accessor method names from them, for example State gives getState. A name out of
        // step with the field order binds the wrong accessor.
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialTransInfo_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransDialTransInfo_descriptor,
                        new String[] { "State", "Progress", "ErrorCode", });
        // Resolves the feature settings of every element in the descriptor, after which they are
        // fixed.
        descriptor.resolveAllFeaturesImmutable();
        // The returned descriptors are discarded. These calls only touch the dependency classes,
        // which the array above has already initialised.
        com.google.protobuf.EmptyProto.getDescriptor();
        DialLayout.getDescriptor();
    }
}
