/*
 * Builds a protobuf file descriptor once, when the class is initialised, from serialized bytes
 * linked against the Empty and HeartRate descriptors, and exposes it through getDescriptor. The
 * version check runs before the build because the static blocks execute in the order they appear.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyHeartRate {

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Both overloads end in the empty Lite body, since this file has no extensions to add.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The explicit cast keeps the call from resolving back to this overload and recursing.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyHeartRate() {}

    static {
        // Throws if the protobuf runtime is not compatible with 4.31.1, so class initialisation
        // fails.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyHeartRate.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\027notify_heart_rate.proto\022Icom.transsion.wearablelinkplugin.trans"
                        + "_flutter_lib_odm_watch_plugin.model\032\033google/protobuf/empty.p"
                        + "roto\032\020heart_rate.proto2\261\001\n\026HeartRateNotifyServ"
                        + "ice\022\226\001\n\022onMeasureHeartRate\022f.com.transsion.weara"
                        + "blelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Trans"
                        + "HeartRateMeasureResult\032\026.google.protobuf."
                        + "Empty\"\000B\002P\001b\006proto3"
        };
        // Reads the joined strings as a single serialized descriptor and resolves its imports
        // against the Empty and HeartRate descriptors.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        HeartRate.getDescriptor(),
                });
        // Resolves feature settings for every element and locks them.
        descriptor.resolveAllFeaturesImmutable();
        // The returned values are discarded; these calls only ensure the two dependency classes
        // are initialised.
        com.google.protobuf.EmptyProto.getDescriptor();
        HeartRate.getDescriptor();
    }
}
