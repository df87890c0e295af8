/*
 * Builds one protobuf file descriptor when the class is initialised and hands it out through
 * getDescriptor. The descriptor comes from serialized descriptor bytes linked against the Common
 * and Empty descriptors. Static blocks run in source order, so the runtime version check comes
 * before the build, and the finished descriptor is then passed to DescriptorRegistrar.register.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyContact {

    /**
     * No extensions are declared here, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the Lite overload. Without it, overload resolution would pick this same
        // method and recurse until the stack overflows.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyContact() {}

    static {
        // Checks that the protobuf runtime in use is compatible with version 4.31.1. If it is not,
        // the call throws, class initialisation fails, and no descriptor is built.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyContact.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\024notify_contact.proto\022Icom.transsion.wearablelinkplugin.trans_flutte"
                        + "r_lib_odm_watch_plugin.model\032\014common.proto\032\033google/protob"
                        + "uf/empty.proto2\254\001\n\024ContactNotifyService\022\223\001\n\031onContactTransferPro"
                        + "gress\022\\.com.transsion.wearablelinkplugin.trans_flutter_"
                        + "lib_odm_watch_plugin.model.TransCommonNumber\032\026.google.protob"
                        + "uf.Empty\"\000B\002P\001b\006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        Common.getDescriptor(),
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });

        DescriptorRegistrar.register(descriptor);
    }
}
