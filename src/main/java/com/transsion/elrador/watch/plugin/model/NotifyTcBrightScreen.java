/*
 * Builds and exposes a protobuf file descriptor that depends on TcCommon and EmptyProto and
 * declares no message classes or extensions. After the runtime version check, the static block
 * parses the serialized data and passes the built descriptor to
 * DescriptorUtils.initFileDescriptor. getDescriptor returns the stored descriptor; the overloads
 * for registering extensions add nothing.
 */
package com.transsion.elrador.watch.plugin.model;

public final class NotifyTcBrightScreen {
  private NotifyTcBrightScreen() {}
  static {
    // Fails class initialization if the runtime does not accept code built for 4.31.1.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotifyTcBrightScreen.class.getName());
  }

  /**
   * Assigned only by the static block further down.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Serialized descriptor data, parsed as it stands.
    String[] descriptorData = {
      "\n\035notify_tc_bright_screen.proto\022-com.tran"
          + "ssion.transconnect.watch.plugin.model\032\017t"
          + "c_common.proto\032\033google/protobuf/empty.pr"
          + "oto2\334\002\n\031NotifyBrightScreenService\022\234\001\n\030onBr"
          + "ightScreenTimeChange\022=.com.transsion.tra"
          + "nsconnect.watch.plugin.model.TCCommonNum"
          + "ber\032?.com.transsion.transconnect.watch.p"
          + "lugin.model.TCCommonResponse\"\000\022\237\001\n\032onBrig"
          + "htScreenSwitchChange\022>.com.transsion.tra"
          + "nsconnect.watch.plugin.model.TCCommonBoo"
          + "lean\032?.com.transsion.transconnect.watch.p"
          + "lugin.model.TCCommonResponse\"\000B\002P\001b\006proto3"
    };
    // The array supplies the imported files, initializing TcCommon and EmptyProto along the way.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
              com.google.protobuf.EmptyProto.getDescriptor(),
            });
    // Remaining setup is left to DescriptorUtils.initFileDescriptor once building succeeds.
    DescriptorUtils.initFileDescriptor(descriptor);
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload, so this call does not recurse.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
