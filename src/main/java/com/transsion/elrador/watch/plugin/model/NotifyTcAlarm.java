/*
 * Builds and exposes a protobuf file descriptor that depends on the Empty well-known type and on
 * TcCommon, and that declares no message classes or extensions of its own. Class initialization
 * runs the runtime version check, parses the serialized data against those two dependencies and
 * resolves features. getDescriptor returns the stored result.
 */
package com.transsion.elrador.watch.plugin.model;

public final class NotifyTcAlarm {
  private NotifyTcAlarm() {}

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotifyTcAlarm.class.getName());
  }

  static {
    // Serialized descriptor data, parsed as it stands when the class loads.
    String[] descriptorData = {
      "\n\025notify_tc_alarm.proto\022-com.transsion.t"
          + "ransconnect.watch.plugin.model\032\033google/"
          + "protobuf/empty.proto\032\017tc_common.proto2\201\001"
          + "\n\022NotifyAlarmService\022k\n\016onAlarmChanged\022\026"
          + ".google.protobuf.Empty\032?.com.transsion.t"
          + "ransconnect.watch.plugin.model.TCCommonR"
          + "esponse\"\000B\002P\001b\006proto3"
    };

    // The array must supply every file the data imports. Evaluating it initializes EmptyProto and
    // TcCommon if they were not loaded yet.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
        });
    NotifyTcAlarm.descriptor.resolveAllFeaturesImmutable();
    // These repeat the dependency lookups and discard the results, so they only make sure both
    // classes are initialized.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  /**
   * Empty because this file declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload. Without it the call would bind to this same method and
    // recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Assigned only by the static block above.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
