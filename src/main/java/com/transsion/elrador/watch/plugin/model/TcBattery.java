/*
 * Builds, when the class loads, the protobuf file descriptor for the TcBattery schema, linked
 * against TcCommon and EmptyProto. It declares no message descriptors or accessor tables of its
 * own.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.RuntimeVersion;

public final class TcBattery {
  private TcBattery() {
  }

  static {
    // Runs first; an incompatible protobuf runtime throws and fails class initialization.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcBattery.class.getName());
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the ExtensionRegistryLite overload instead of recursing into this method.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes with embedded length prefixes; hand edits break the parse below.
    String[] descriptorData = {
      "\n\020tc_battery.proto\022-com.transsion.transconnec" +
      "t.watch.plugin.model\032\017tc_common.proto\032\033go" +
      "ogle/protobuf/empty.proto2~\n\016BatteryServi" +
      "ce\022l\n\021queryWatchBattery\022\026.google.protobuf" +
      ".Empty\032=.com.transsion.transconnect.watc" +
      "h.plugin.model.TCCommonNumber\"\000B\002P\001b\006pro" +
      "to3"
    };
    // Initializing TcCommon and EmptyProto first lets this link their referenced types.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          TcCommon.getDescriptor(),
          EmptyProto.getDescriptor(),
        });
    // Runs once the descriptor is assigned, as the last step of class initialization.
    DescriptorUtils.initFileDescriptor(descriptor);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
