/*
 * Builds one protobuf file descriptor when the class is initialised, from serialized bytes linked
 * against the DrinkWaterRemind and Empty descriptors, and exposes it through getDescriptor. The
 * version check in the first static block runs before the build because Java runs static blocks in
 * source order.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class NotifyDrinkWaterRemind {

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Both overloads end in the same empty body, because this file declares no extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is required; without it the call would choose this overload again and recurse.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    private NotifyDrinkWaterRemind() {}

    static {
        // Throws during class initialisation if the protobuf runtime is not compatible with
        // 4.31.1.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 31,
                /* patch= */ 1,
                /* suffix= */ "",
                NotifyDrinkWaterRemind.class.getName());
    }
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\037notify_drink_water_remind.proto\022Icom.transsion.wearablelinkpl"
                        + "ugin.trans_flutter_lib_odm_watch_plugin.model\032\030drink_water_re"
                        + "mind.proto\032\033google/protobuf/empty.proto2\264\001\n"
                        + "\027DrinkWaterNotifyService\022\230\001\n\026onDrinkWaterTimeChange\022d."
                        + "com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_"
                        + "plugin.model.TransDrinkWaterRemindTime\032\026"
                        + ".google.protobuf.Empty\"\000B\002P\001b\006proto3"
        };
        // Parses the concatenated strings as one descriptor and links its imports to the two
        // listed descriptors. Calling their getDescriptor first ensures those classes are
        // initialised.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
                        DrinkWaterRemind.getDescriptor(),
                        com.google.protobuf.EmptyProto.getDescriptor(),
                });
        // Fixes the resolved feature settings for every element of the descriptor.
        descriptor.resolveAllFeaturesImmutable();
        // Results are discarded; these calls only make sure the dependency classes are loaded.
        DrinkWaterRemind.getDescriptor();
        com.google.protobuf.EmptyProto.getDescriptor();
    }
}
