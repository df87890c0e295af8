/*
 * Builds the protobuf file descriptor for the TCAppGpsStateRequest message, plus the reflection
 * table that message needs, on top of EmptyProto, TcAppGpsState and TcCommon. Class initialization
 * first checks the runtime version, then parses the serialized data. It then takes the file's
 * first message type and pairs it with the field names Action and GpsConfig. The two statics are
 * package-private so that code in the same package can reach them.
 */
package com.transsion.elrador.watch.plugin.model;

public final class NotifyTcAppGpsState {
  private NotifyTcAppGpsState() {}

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotifyTcAppGpsState.class.getName());
  }

  /**
   * Descriptor of the file's first message type, assigned in the static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_descriptor;
  /**
   * Reflection table for that message, built from its descriptor and the field names listed below.
   */
  static final 
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data, parsed as it stands.
    String[] descriptorData = {
      "\n\035notify_tc_app_gps_state.proto\022-com.tran"
          + "ssion.transconnect.watch.plugin.model\032\033g"
          + "oogle/protobuf/empty.proto\032\026tc_app_gps_s"
          + "tate.proto\032\017tc_common.proto\"\273\001\n\024TCAppGp"
          + "sStateRequest\022T\n\006action\030\001 \001(\0162D.com.trans"
          + "sion.transconnect.watch.plugin.model.TCR"
          + "equestAppGpsAction\022M\n\tgpsConfig\030\002 \001(\0132:."
          + "com.transsion.transconnect.watch.plugin."
          + "model.TCGpsConfig2\273\001\n\030NotifyAppGpsStateS"
          + "ervice\022\236\001\n\024onAppGpsStateRequest\022C.com.tr"
          + "anssion.transconnect.watch.plugin.model."
          + "TCAppGpsStateRequest\032?.com.transsion.tran"
          + "sconnect.watch.plugin.model.TCCommonResp"
          + "onse\"\000B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              com.google.protobuf.EmptyProto.getDescriptor(),
              com.transsion.elrador.watch.plugin.model.TcAppGpsState.getDescriptor(),
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            });
    // Index 0 picks the first message type in the data. It must be set before the accessor table,
    // which is built from it.
    internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names pair with the message's fields in order, Action first and then GpsConfig. Protobuf
    // reflection derives accessor names such as getAction from them.
    internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_descriptor,
        new String[] { "Action", "GpsConfig", });
    // Runs after the tables are built, fixing feature settings for every element in the file.
    descriptor.resolveAllFeaturesImmutable();
    // Repeated lookups whose results are discarded. They only make sure the three dependency
    // classes are initialized.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcAppGpsState.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes to the Lite overload and avoids calling this method again.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
