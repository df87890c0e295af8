/*
 * Builds the protobuf file descriptor for a notification-settings schema. Its single service
 * method, onNotificationSwitchSettingsChange, takes TCNotificationsSwitchSetting from the
 * TcPushMessage schema and returns TCCommonResponse. The static block checks the runtime, parses
 * the serialized data against the empty, TcPushMessage and TcCommon descriptors, and resolves
 * features; getDescriptor returns the finished descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcPushNotificationSetting {

    /**
     * Nothing to register, since the schema declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the Lite overload; without it the call would recurse until the stack
        // overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    private NotifyTcPushNotificationSetting() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Throws at class load if the protobuf runtime is incompatible with 4.31.1, before the
        // data is parsed.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcPushNotificationSetting.class.getName());
        String[] descriptorData = {
                "\n)notify_tc_push_notification_setting.pr"
                        + "oto\022-com.transsion.transconnect.watch.pl"
                        + "ugin.model\032\033google/protobuf/empty.proto\032"
                        + "\025tc_push_message.proto\032\017tc_common.proto2\335"
                        + "\001\n$NotifyPushNotificationSettingService\022\264"
                        + "\001\n\"onNotificationSwitchSettingsChange\022K.c"
                        + "om.transsion.transconnect.watch.plugin.m"
                        + "odel.TCNotificationsSwitchSetting\032?.com."
                        + "transsion.transconnect.watch.plugin.model"
                        + ".TCCommonResponse\"\000B\002P\001b\006proto3"
        };
        // Calling each dependency's getDescriptor initializes that class first, so the settings
        // message and the response type are already built.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcPushMessage.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        // Resolves and freezes feature settings before use; the calls that follow only confirm the
        // dependencies are initialized.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        TcPushMessage.getDescriptor();
        TcCommon.getDescriptor();
    }
}
