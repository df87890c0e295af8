/*
 * Builds a protobuf file descriptor once, at class initialisation, from serialized bytes whose
 * only linked dependency is the Empty descriptor. The descriptor is then made available through
 * getDescriptor. The runtime version check runs in the earlier static block, before the build.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyEpoFile {

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Forwards to the Lite overload through the cast, which prevents self-recursion; that
        // overload adds nothing to the registry.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyEpoFile() {}

    static {
        // Compares the protobuf runtime with 4.31.1 and throws if they are incompatible, stopping
        // class initialisation.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyEpoFile.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\025notify_epo_file.proto\022Icom.transsion.wearablelinkplugin.tran"
                        + "s_flutter_lib_odm_watch_plugin.model\032\033google/protobuf/empty.p"
                        + "roto2\\\n\024EpoFileNotifyService\022D\n\020onEpoFileRequest\022"
                        + "\026.google.protobuf.Empty\032\026.google.protobuf.Empty\"\000"
                        + "B\002P\001b\006proto3"
        };
        // Parses the serialized data and resolves its single import against the Empty descriptor
        // passed here.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });
        // Resolves feature settings across the whole descriptor and makes them unchangeable.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
    }
}
