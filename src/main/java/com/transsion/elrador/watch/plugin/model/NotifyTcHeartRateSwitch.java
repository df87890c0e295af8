/*
 * Holds the protobuf file descriptor for a schema with one service, NotifyHeartRateSwitchService.
 * Its onHeartRateSwitchStateChange method takes TCCommonBoolean and returns TCCommonResponse. The
 * static block checks the runtime version, builds the descriptor from its serialized form with
 * TcCommon and the empty proto as dependencies, and then passes it to
 * DescriptorUtils.initFileDescriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

/**
 * 健康-心率检测开关
 *
 */
public final class NotifyTcHeartRateSwitch {

    /**
     * The schema declares no extensions, so the registry is not touched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast routes to the Lite overload and avoids infinite self-recursion.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private NotifyTcHeartRateSwitch() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static  Descriptors.FileDescriptor descriptor;
static {
    // Throws at class load if the protobuf runtime is incompatible with 4.31.1.
    RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            4,
            31,
            1,
            "",
            NotifyTcHeartRateSwitch.class.getName());
    String[] descriptorData = {
            "\n!notify_tc_heart_rate_switch.proto\022-com"
                    + ".transsion.transconnect.watch.plugin.mode"
                    + "l\032\017tc_common.proto\032\033google/protobuf/empty"
                    + ".proto2\302\001\n\034NotifyHeartRateSwitchService\022"
                    + "\241\001\n\034onHeartRateSwitchStateChange\022>.com.tr"
                    + "anssion.transconnect.watch.plugin.model.T"
                    + "CCommonBoolean\032?.com.transsion.transconne"
                    + "ct.watch.plugin.model.TCCommonResponse\"\000B"
                    + "\002P\001b\006proto3"
    };
    // The dependency array lists TcCommon before the empty proto, the same order as the imports
    // named in the data. Each getDescriptor call initializes that class first.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, new Descriptors.FileDescriptor[]{
                    TcCommon.getDescriptor(),
                    com.google.protobuf.EmptyProto.getDescriptor(),
            });
    // This block hands the descriptor to DescriptorUtils.initFileDescriptor instead of calling
    // resolveAllFeaturesImmutable itself, and does so only after the descriptor is fully assigned.
    DescriptorUtils.initFileDescriptor(descriptor);
}
}
