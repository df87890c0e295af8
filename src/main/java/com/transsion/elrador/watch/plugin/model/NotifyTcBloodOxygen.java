/*
 * Builds and exposes a protobuf file descriptor that depends on EmptyProto, TcBloodOxygen and
 * TcCommon and declares no message classes or extensions. Class initialization runs the runtime
 * version check, parses the serialized data against those three dependencies and resolves
 * features. getDescriptor then returns the stored result.
 */
package com.transsion.elrador.watch.plugin.model;

public final class NotifyTcBloodOxygen {
  private NotifyTcBloodOxygen() {}

  static {
    // Stops class loading when the protobuf runtime does not accept code built for 4.31.1.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotifyTcBloodOxygen.class.getName());
  }

  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data, parsed as it stands.
    String[] descriptorData = {
      "\n\034notify_tc_blood_oxygen.proto\022-com.trans"
          + "sion.transconnect.watch.plugin.model\032\033g"
          + "oogle/protobuf/empty.proto\032\025tc_blood_oxy"
          + "gen.proto\032\017tc_common.proto2\301\001\n\030NotifyBlo"
          + "odOxygenService\022\244\001\n\024onMeasureBloodOxygen"
          + "\022I.com.transsion.transconnect.watch.plugi"
          + "n.model.TCBloodOxygenMeasureResult\032?.com"
          + ".transsion.transconnect.watch.plugin.mod"
          + "el.TCCommonResponse\"\000B\002P\001b\006proto3"
    };
    // All imported files must be supplied. Evaluating this array initializes the three dependency
    // classes.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.protobuf.EmptyProto.getDescriptor(),
              com.transsion.elrador.watch.plugin.model.TcBloodOxygen.getDescriptor(),
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            });
    // Fixes feature settings for every element in the file once it is built.
    descriptor.resolveAllFeaturesImmutable();
    // Results are discarded, so these calls only make sure the dependencies are initialized.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcBloodOxygen.getDescriptor();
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
    // Without the cast this call would bind back to itself and recurse.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
