/*
 * Builds the protobuf file descriptor for a do-not-disturb notification schema with one service
 * that has two methods. onNoDisturbTimeChange takes TCDoNotDisturbTime and onNoDisturbSwitchChange
 * takes TCCommonBoolean, and both return TCCommonResponse. The static block checks the runtime,
 * parses the serialized data against the TcCommon, TcNoDisturbModel and empty descriptors, and
 * resolves features; getDescriptor returns the result.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcNoDisturb {

    /**
     * The schema has no extensions, so the registry is unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast routes the call to the Lite overload instead of back into this method.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private NotifyTcNoDisturb() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Throws during class loading if the protobuf runtime is incompatible with 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcNoDisturb.class.getName());
        String[] descriptorData = {
                "\n\032notify_tc_no_disturb.proto\022-com.transsi"
                        + "on.transconnect.watch.plugin.model\032\017tc_co"
                        + "mmon.proto\032\031tc_no_disturb_model.proto\032\033go"
                        + "ogle/protobuf/empty.proto2\327\002\n\026NotifyNoDis"
                        + "turbService\022\235\001\n\025onNoDisturbTimeChange\022A.c"
                        + "om.transsion.transconnect.watch.plugin.mo"
                        + "del.TCDoNotDisturbTime\032?.com.transsion.t"
                        + "ransconnect.watch.plugin.model.TCCommonRe"
                        + "sponse\"\000\022\234\001\n\027onNoDisturbSwitchChange\022>.co"
                        + "m.transsion.transconnect.watch.plugin.mod"
                        + "el.TCCommonBoolean\032?.com.transsion.transc"
                        + "onnect.watch.plugin.model.TCCommonRespons"
                        + "e\"\000B\002P\001b\006proto3"
        };
        // The order here is TcCommon, TcNoDisturbModel, then empty, matching the imports named in
        // the data. Each getDescriptor call initializes that class before linking.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        TcCommon.getDescriptor(),
                        TcNoDisturbModel.getDescriptor(),
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });
        // Features are resolved and frozen before the class hands the descriptor out; the calls
        // after it only touch the dependencies.
        descriptor.resolveAllFeaturesImmutable();
        TcCommon.getDescriptor();
        TcNoDisturbModel.getDescriptor();
        com.google.protobuf.EmptyProto.getDescriptor();
    }
}
