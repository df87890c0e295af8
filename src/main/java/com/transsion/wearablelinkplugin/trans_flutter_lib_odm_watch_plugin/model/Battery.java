package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class Battery {
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                Battery.class.getName());
    }

    static {
        String[] descriptorData = {
                "\n" +
                        "\rbattery.proto\u0012Icom.transsion.wearablelinkplugin.trans_fl" +
                        "utter_lib_odm_watch_plugin.model\u001a\fcommon.proto\u001a\u001bg" +
                        "oogle/protobuf/empty.proto2\u009e\u0001\n" +
                        "\u000eBatteryService\u0012\u008b\u0001\n" +
                        "\u0011queryWatchBattery\u0012\u0016.google.protobuf.Empty\u001a\\.com." +
                        "transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin." +
                        "model.TransCommonNumber\"\u0000B\u0002P\u0001b\u0006proto3"
        };
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        Common.getDescriptor(),
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });
        DescriptorRegistrar.register(Battery.descriptor);
    }

    // @@protoc_insertion_point(outer_class_scope)
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private Battery() {
    }
}
