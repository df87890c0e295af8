/*
 * Builds the protobuf file descriptor for a display-options notification schema with one service
 * and two methods. onTemperatureFormatChange takes TCTemperatureFormat and onTimeFormatChange
 * takes TCTimeFormat, both defined in the TcOptionsControl schema, and each returns
 * TCCommonResponse. The static block checks the runtime, parses the serialized data against the
 * empty, TcOptionsControl and TcCommon descriptors, and resolves features.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcOptionsControl {

    /**
     * The schema declares no extensions, so nothing is registered.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the Lite overload; without it the call would recurse endlessly.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    /**
     * Blocks instances; the class exists only for its static descriptor.
     */
    private NotifyTcOptionsControl() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Throws before any parsing if the protobuf runtime is incompatible with 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcOptionsControl.class.getName());
        String[] descriptorData = {
                "\n\037notify_tc_options_control.proto\022-com.t"
                        + "ranssion.transconnect.watch.plugin.model\032"
                        + "\033google/protobuf/empty.proto\032\030tc_options"
                        + "_control.proto\032\017tc_common.proto2\331\002\n\033Notif"
                        + "yOptionsControlService\022\242\001\n\031onTemperature"
                        + "FormatChange\022B.com.transsion.transconnect"
                        + ".watch.plugin.model.TCTemperatureFormat\032"
                        + "?.com.transsion.transconnect.watch.plugin"
                        + ".model.TCCommonResponse\"\000\022\224\001\n\022onTimeForm"
                        + "atChange\022;.com.transsion.transconnect.wa"
                        + "tch.plugin.model.TCTimeFormat\032?.com.tran"
                        + "ssion.transconnect.watch.plugin.model.TCCo"
                        + "mmonResponse\"\000B\002P\001b\006proto3"
        };
        // Fetching each dependency first runs its static initializer, so both format types and the
        // shared response type are built before this file links to them.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcOptionsControl.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        // Freezes resolved features before the descriptor is used. The later getDescriptor calls
        // discard their values and only ensure the dependencies are loaded.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        TcOptionsControl.getDescriptor();
        TcCommon.getDescriptor();
    }
}
