/*
 * Builds and exposes a protobuf file descriptor that depends on TcCommon and EmptyProto and
 * declares no message classes or extensions. After the runtime version check, the static block
 * parses the serialized data and passes the result to DescriptorUtils.initFileDescriptor to finish
 * setup. getDescriptor returns the stored descriptor.
 */
package com.transsion.elrador.watch.plugin.model;

public final class NotifyTcBattery {
  private NotifyTcBattery() {}

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotifyTcBattery.class.getName());
  }

  /**
   * Set only by the static block below, and read back through getDescriptor.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data, parsed as it stands when the class loads.
    String[] descriptorData = {
      "\n\027notify_tc_battery.proto\022-com.transsion."
          + "transconnect.watch.plugin.model\032\017tc_com"
          + "mon.proto\032\033google/protobuf/empty.proto2\313"
          + "\002\n\024NotifyBatteryService\022\224\001\n\020onBatteryCha"
          + "nged\022=.com.transsion.transconnect.watch."
          + "plugin.model.TCCommonNumber\032?.com.transs"
          + "ion.transconnect.watch.plugin.model.TCCo"
          + "mmonResponse\"\000\022\233\001\n\026onBatterySavingChange"
          + "d\022>.com.transsion.transconnect.watch.plu"
          + "gin.model.TCCommonBoolean\032?.com.transsio"
          + "n.transconnect.watch.plugin.model.TCComm"
          + "onResponse\"\000B\002P\001b\006proto3"
    };
    // Each file the data imports must be supplied here. Evaluating the array also initializes
    // TcCommon and EmptyProto.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
              com.google.protobuf.EmptyProto.getDescriptor(),
            });
    // Setup after building is left to DescriptorUtils.initFileDescriptor, which runs once per
    // class load.
    DescriptorUtils.initFileDescriptor(descriptor);
  }

  /**
   * Empty because this file declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casting selects the Lite overload. Calling without the cast would recurse into this method.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
