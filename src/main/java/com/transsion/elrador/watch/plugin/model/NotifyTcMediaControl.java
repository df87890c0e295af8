/*
 * Builds the protobuf file descriptor for a media-control notification schema. It declares only a
 * service whose onMediaControl method takes TCMediaControl, defined in the TcFunctionControl
 * schema, and returns TCCommonResponse. The static block checks the runtime, parses the serialized
 * data against the empty, TcFunctionControl and TcCommon descriptors, and then resolves features.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class NotifyTcMediaControl {

    /**
     * No extensions are declared, so this does nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the Lite overload; without it this would be unbounded recursion.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Prevents instantiation; the class only carries the static descriptor.
     */
    private NotifyTcMediaControl() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Fails class initialization if the protobuf runtime is incompatible with 4.31.1.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                31,
                1,
                "",
                NotifyTcMediaControl.class.getName());
        String[] descriptorData = {
                "\n\035notify_tc_media_control.proto\022-com.tran"
                        + "ssion.transconnect.watch.plugin.model\032\033go"
                        + "ogle/protobuf/empty.proto\032\031tc_function_c"
                        + "ontrol.proto\032\017tc_common.proto2\260\001\n\031NotifyM"
                        + "ediaControlService\022\222\001\n\016onMediaControl\022=."
                        + "com.transsion.transconnect.watch.plugin."
                        + "model.TCMediaControl\032?.com.transsion.tra"
                        + "nsconnect.watch.plugin.model.TCCommonResp"
                        + "onse\"\000B\002P\001b\006proto3"
        };
        // Each dependency is initialized by its getDescriptor call before the build, so the
        // request type from TcFunctionControl already exists.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, new Descriptors.FileDescriptor[]{
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        TcFunctionControl.getDescriptor(),
                        TcCommon.getDescriptor(),
                });
        // Freezes feature settings, which must happen before use. The following calls discard
        // their results and only touch the dependency classes.
        descriptor.resolveAllFeaturesImmutable();
        com.google.protobuf.EmptyProto.getDescriptor();
        TcFunctionControl.getDescriptor();
        TcCommon.getDescriptor();
    }
}
