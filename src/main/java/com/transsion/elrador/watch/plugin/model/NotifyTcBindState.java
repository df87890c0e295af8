/*
 * Builds the protobuf file descriptor for the TCBindStateInfo message and its reflection table, on
 * top of EmptyProto and TcCommon. The static block that fills the two package-private statics sits
 * above their declarations. Java accepts this because, before the declarations, they are only
 * assigned by simple name and read through the class name. Class initialization runs in this
 * order: version check, parsing, message lookup, accessor table, feature resolution.
 */
package com.transsion.elrador.watch.plugin.model;

public final class NotifyTcBindState {
  private NotifyTcBindState() {}

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotifyTcBindState.class.getName());
  }

  /**
   * Assigned only by the static block below.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // Serialized descriptor data, parsed as it stands.
    String[] descriptorData = {
      "\n\032notify_tc_bind_state.proto\022-com.transsi"
          + "on.transconnect.watch.plugin.model\032\033goog"
          + "le/protobuf/empty.proto\032\017tc_common.proto"
          + "\"r\n\017TCBindStateInfo\022\024\n\014userIdentity\030\001 \001("
          + "\t\022I\n\005state\030\002 \001(\0162:.com.transsion.transco"
          + "nnect.watch.plugin.model.TCBindState*2\n\013"
          + "TCBindState\022\014\n\010TIME_OUT\020\000\022\t\n\005AGREE\020\001\022\n\n\006"
          + "REFUSE\020\0022\261\001\n\026NotifyBindStateService\022\226\001\n\021o"
          + "nBindStateChange\022>.com.transsion.transco"
          + "nnect.watch.plugin.model.TCBindStateInfo"
          + "\032?.com.transsion.transconnect.watch.plug"
          + "in.model.TCCommonResponse\"\000B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.protobuf.EmptyProto.getDescriptor(),
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            });
    // First message type in the data. It must be assigned before the accessor table below reads
    // it.
    internal_static_com_transsion_elrador_watch_plugin_model_TCBindStateInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The read is qualified with the class name because reading a static field by simple name
    // before its declaration does not compile. The names pair with the fields in order:
    // UserIdentity, then State.
    internal_static_com_transsion_elrador_watch_plugin_model_TCBindStateInfo_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        NotifyTcBindState.internal_static_com_transsion_elrador_watch_plugin_model_TCBindStateInfo_descriptor,
        new String[] { "UserIdentity", "State", });
    // Resolves feature settings for the whole file after the table exists.
    descriptor.resolveAllFeaturesImmutable();
    // Discarded lookups that only make sure both dependency classes are initialized.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCBindStateInfo_descriptor;
  static final 
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCBindStateInfo_fieldAccessorTable;

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes this call the Lite overload instead of this method.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
