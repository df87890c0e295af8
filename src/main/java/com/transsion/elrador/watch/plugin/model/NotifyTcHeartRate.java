/*
 * Builds the protobuf file descriptor for a heart-rate notification schema. The schema declares no
 * messages of its own, only a service whose onMeasureHeartRate method takes
 * TCHeartRateMeasureResult and returns TCCommonResponse. The static block checks the runtime
 * version, parses the serialized data against the empty, TcHeartRate and TcCommon descriptors, and
 * resolves features; getDescriptor returns that result.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcHeartRate {

    /**
     * No extensions exist in this schema, so nothing is registered.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // Casting picks the Lite overload; an uncast call would bind back to this method and never
        // return.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Prevents instances; everything here is static.
     */
    private NotifyTcHeartRate() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Rejects an incompatible protobuf runtime before parsing, so a mismatch shows up as a
        // class initialization error.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcHeartRate.class.getName());
        String[] descriptorData = {
                "\n\032notify_tc_heart_rate.proto\022-com.transs"
                        + "ion.transconnect.watch.plugin.model\032\033goog"
                        + "le/protobuf/empty.proto\032\023tc_heart_rate.p"
                        + "roto\032\017tc_common.proto2\273\001\n\026NotifyHeartRate"
                        + "Service\022\240\001\n\022onMeasureHeartRate\022G.com.tran"
                        + "ssion.transconnect.watch.plugin.model.TC"
                        + "HeartRateMeasureResult\032?.com.transsion.t"
                        + "ransconnect.watch.plugin.model.TCCommonRe"
                        + "sponse\"\000B\002P\001b\006proto3"
        };
        // Calling each dependency's getDescriptor forces its class to initialize first, so the
        // request and response types named by the service already exist.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcHeartRate.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        // Freezes resolved features; the trailing getDescriptor calls only confirm that the
        // dependencies are initialized.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        TcHeartRate.getDescriptor();
        TcCommon.getDescriptor();
    }
}
