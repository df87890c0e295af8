/*
 * Builds the protobuf file descriptor for an HRV notification schema. It has no messages of its
 * own; its single service method, onMeasureHRV, takes TCHRVMeasureResult and returns
 * TCCommonResponse. The static block checks the runtime version, parses the serialized data
 * against the empty, TcHrv and TcCommon descriptors, and resolves features; getDescriptor exposes
 * the finished descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcHrv {

    /**
     * Nothing to register: the schema defines no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the Lite overload; without it the method would call itself forever.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    private NotifyTcHrv() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Throws during class initialization if the protobuf runtime on the classpath is
        // incompatible with 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcHrv.class.getName());
        String[] descriptorData = {"\n\023notify_tc_hrv.proto\022-com.transsion.transconne"
                + "ct.watch.plugin.model\032\033google/protobuf/empty."
                + "proto\032\014tc_hrv.proto\032\017tc_common.proto2\251\001\n\020"
                + "NotifyHRVService\022\224\001\n\014onMeasureHRV\022A.com."
                + "transsion.transconnect.watch.plugin.model"
                + ".TCHRVMeasureResult\032?.com.transsion.trans"
                + "connect.watch.plugin.model.TCCommonRespon"
                + "se\"\000B\002P\001b\006proto3"
        };
        // Dependencies are fetched first, which runs their static initializers, so
        // TCHRVMeasureResult and TCCommonResponse can be linked by name.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcHrv.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        // Features must be resolved and frozen before the descriptor is used; the later
        // getDescriptor calls only touch the dependency classes.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        TcHrv.getDescriptor();
        TcCommon.getDescriptor();
    }
}
