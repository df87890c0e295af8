/*
 * Builds, when the class loads, the protobuf file descriptor for a step-change notification schema
 * that depends on three files: Common, Empty and StepInfo. getDescriptor returns it. The file
 * keeps no message descriptors or accessor tables, so callers reach its definitions through the
 * returned FileDescriptor alone. The static block checks the runtime version, parses the schema
 * with all three dependencies, resolves features, and then calls each dependency's getDescriptor
 * again.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyStepChange {
    private NotifyStepChange() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Passes a full registry to the empty Lite overload; neither overload registers anything.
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
        // Makes class loading fail if the runtime cannot serve code built against 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyStepChange.class.getName());
        java.lang.String[] descriptorData = {
                "\n\030notify_step_change.proto\022Icom.transsion" +
                        ".wearablelinkplugin.trans_flutter_lib_od" +
                        "m_watch_plugin.model\032\014common.proto\032\033goo" +
                        "gle/protobuf/empty.proto\032\017step_info.prot" +
                        "o2\245\002\n\021StepNotifyService\022\206\001\n\014onStepChange" +
                        "\022\\.com.transsion.wearablelinkplugin.trans" +
                        "_flutter_lib_odm_watch_plugin.model.Tran" +
                        "sCommonNumber\032\026.google.protobuf.Empty\"\000\022" +
                        "\206\001\n\014onGoalChange\022\\.com.transsion.wearabl" +
                        "elinkplugin.trans_flutter_lib_odm_watch_" +
                        "plugin.model.TransGoalSettings\032\026.google." +
                        "protobuf.Empty\"\000B\002P\001b\006proto3"
        };
        // Each dependency's getDescriptor runs before parsing, which initializes Common,
        // EmptyProto and StepInfo first so their types resolve when this schema refers to them.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                Common.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                                StepInfo.getDescriptor(),
                        });
        // Resolves and freezes features across this file's descriptors once parsing succeeds.
        descriptor.resolveAllFeaturesImmutable();
        // Repeated dependency calls whose results are ignored; they only ensure those classes have
        // initialized.
        Common.getDescriptor();
        com.google.protobuf.EmptyProto.getDescriptor();
        StepInfo.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
