/*
 * Creates a protobuf file descriptor once, at class initialisation, from serialized bytes linked
 * against the Common and Empty descriptors, and returns it from getDescriptor. Static blocks run
 * in source order, so the runtime version check precedes the build. After the build, the
 * descriptor is passed to DescriptorRegistrar.register.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyFindingDeviceDuration {

    /**
     * This file has no extensions, so the body leaves the registry as it is.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Without the cast, this call would select the same overload and recurse; with it, the
        // call reaches the empty Lite version.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyFindingDeviceDuration() {}

    static {
        // Throws if the protobuf runtime in use is not compatible with 4.31.1, aborting class
        // initialisation before the descriptor exists.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyFindingDeviceDuration.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n$notify_finding_device_duration.proto\022Icom.transsion.wearablel"
                        + "inkplugin.trans_flutter_lib_odm_watch_plugin.model\032\014common.pr"
                        + "oto\032\033google/protobuf/empty.proto2\262\001\n\034FindingDurationN"
                        + "otifyService\022\221\001\n\027onFindingDeviceDuration\022\\.com.t"
                        + "ranssion.wearablelinkplugin.trans_flutter_lib_odm_watch_plug"
                        + "in.model.TransCommonNumber\032\026.google.protobu"
                        + "f.Empty\"\000B\002P\001b\006proto3"
        };
        // Dependencies are passed as already-built descriptors, so the Common and EmptyProto
        // classes are initialised before parsing.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        Common.getDescriptor(),
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });

        DescriptorRegistrar.register(descriptor);
    }
}
