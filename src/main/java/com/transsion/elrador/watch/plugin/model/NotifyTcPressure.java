/*
 * Builds the protobuf file descriptor for a pressure-measurement notification schema. It declares
 * no messages, only a service whose onMeasurePressure method takes TCPressureMeasureResult from
 * the TcPressure schema and returns TCCommonResponse. The static block checks the runtime, parses
 * the serialized data against the empty, TcPressure and TcCommon descriptors, and resolves
 * features.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcPressure {

    /**
     * No extensions are declared, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the Lite overload; an uncast call would bind back here.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private NotifyTcPressure() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Throws during class initialization if the protobuf runtime is incompatible with 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcPressure.class.getName());
        String[] descriptorData = {
                "\n\030notify_tc_pressure.proto\022-com.transsio"
                        + "n.transconnect.watch.plugin.model\032\033googl"
                        + "e/protobuf/empty.proto\032\021tc_pressure.prot"
                        + "o\032\017tc_common.proto2\270\001\n\025NotifyPressureServ"
                        + "ice\022\236\001\n\021onMeasurePressure\022F.com.transsion"
                        + ".transconnect.watch.plugin.model.TCPress"
                        + "ureMeasureResult\032?.com.transsion.transco"
                        + "nnect.watch.plugin.model.TCCommonResponse"
                        + "\"\000B\002P\001b\006proto3"
        };
        // Each dependency's getDescriptor runs first and initializes its class, so
        // TCPressureMeasureResult and TCCommonResponse exist when the service is linked.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcPressure.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        // Freezes features; this must follow the build and precede use. The trailing calls only
        // touch dependency classes.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        TcPressure.getDescriptor();
        TcCommon.getDescriptor();
    }
}
