/*
 * Builds, when the class loads, the protobuf file descriptor for a sedentary-notification schema
 * that depends on SedentaryReminder's file and the Empty type. getDescriptor returns it. No
 * message descriptors or accessor tables are kept here, so the schema's content is reachable only
 * through the returned FileDescriptor. Initialization runs in order: version check, parsing with
 * both dependencies, feature resolution, then a repeat call on each dependency.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifySedentaryReminder {
    private NotifySedentaryReminder() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast routes a full registry to the empty Lite overload, so registration is a no-op for
     * either kind.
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
        // Fails class loading if the runtime cannot serve code built against 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifySedentaryReminder.class.getName());
        java.lang.String[] descriptorData = {
                "\n\037notify_sedentary_reminder.proto\022Icom.tr" +
                        "anssion.wearablelinkplugin.trans_flutter" +
                        "_lib_odm_watch_plugin.model\032\030sedentary_" +
                        "reminder.proto\032\033google/protobuf/empty.pr" +
                        "oto2\261\001\n\026SedentaryNotifyService\022\226\001\n\025onSede" +
                        "ntaryTimeChange\022c.com.transsion.wearable" +
                        "linkplugin.trans_flutter_lib_odm_watch_p" +
                        "lugin.model.TransSedentaryRemindInfo\032\026." +
                        "google.protobuf.Empty\"\000B\002P\001b\006proto3"
        };
        // SedentaryReminder.getDescriptor() initializes that class before parsing begins, so its
        // types already exist when this schema refers to them.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                SedentaryReminder.getDescriptor(),
                                com.google.protobuf.EmptyProto.getDescriptor(),
                        });
        // Resolves and freezes the features of every descriptor in this file.
        descriptor.resolveAllFeaturesImmutable();
        // Repeats the dependency calls and ignores their results; the only effect is that both
        // classes are already initialized.
        SedentaryReminder.getDescriptor();
        com.google.protobuf.EmptyProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
