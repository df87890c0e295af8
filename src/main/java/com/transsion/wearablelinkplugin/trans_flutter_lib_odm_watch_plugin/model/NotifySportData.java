/*
 * Builds, when the class loads, the protobuf file descriptor for a sport-data notification schema
 * that depends on SportInfo's file and the Empty type. getDescriptor returns it. The file keeps no
 * message descriptors of its own, so callers can use the schema only through that FileDescriptor.
 * The static block checks the runtime version, parses the schema with both dependencies, resolves
 * features, and finally calls each dependency again.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifySportData {
    private NotifySportData() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Hands a full registry to the empty Lite overload, so no extensions are ever added.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Stops class loading with an exception if the runtime cannot serve code built against
        // 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifySportData.class.getName());
        java.lang.String[] descriptorData = {
                "\n\027notify_sport_data.proto\022Icom.transsion." +
                        "wearablelinkplugin.trans_flutter_lib_odm" +
                        "_watch_plugin.model\032\020sport_info.proto\032\033google/protobuf/empty.proto2\243\001\n\026S" +
                        "portDataNotifyService\022\210\001\n\021onSportDataC" +
                        "hange\022Y.com.transsion.wearablelinkplugin" +
                        ".trans_flutter_lib_odm_watch_plugin.mode" +
                        "l.TransSportInfo\032\026.google.protobuf.Empty" +
                        "\"\000B\002P\001b\006proto3"
        };
        // SportInfo's descriptor is built first by this call, so the schema's references to its
        // types resolve during parsing.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                SportInfo.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // Resolves and freezes features for the whole file once parsing succeeds.
        descriptor.resolveAllFeaturesImmutable();
        // Extra dependency calls whose results are discarded; they only ensure both classes have
        // initialized.
        SportInfo.getDescriptor();
        com.google.protobuf.EmptyProto.getDescriptor();
    }
    // @@protoc_insertion_point(outer_class_scope)
}
