/*
 * Builds the protobuf file descriptor for a single message type once, at class load, then stores
 * that type's descriptor and a FieldAccessorTable over its two fields in static fields. It follows
 * the same two-step static setup as the HRV class: a runtime version check, then parsing against
 * TcCommon and Empty and a final DescriptorUtils.initFileDescriptor call.
 */
package com.transsion.elrador.watch.plugin.model;

public final class TcLog {
  private TcLog() {}

  static {
    // Class loading fails early here if the protobuf runtime is incompatible with 4.31.1.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcLog.class.getName());
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload, so this delegates to it instead of calling itself.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // This is byte-exact serialized descriptor data; editing it changes what get(0) below returns.
    String[] descriptorData = {
      "\n\ftc_log.proto\022-com.transsion.transconnec" +
      "t.watch.plugin.model\032\017tc_common.proto\032\033g" +
      "oogle/protobuf/empty.proto\"m\n\013TCLogConfi" +
      "g\022\021\n\tenableLog\030\001 \001(\b\022K\n\010logLevel\030\002 \001(\0162" +
      "9.com.transsion.transconnect.watch.plugin" +
      ".model.TCLogLevel*\217\001\n\nTCLogLevel\022\025\n\021LOG_" +
      "LEVEL_UNKNOWN\020\000\022\025\n\021LOG_LEVEL_VERBOSE\020\001\022\023" +
      "\n\017LOG_LEVEL_DEBUG\020\002\022\022\n\016LOG_LEVEL_INFO\020\003\022" +
      "\025\n\021LOG_LEVEL_WARNING\020\004\022\023\n\017LOG_LEVEL_ERRO" +
      "R\020\0052\235\001\n\nLogService\022\216\001\n\rsendLogConfig\022:.c" +
      "om.transsion.transconnect.watch.plugin.mo" +
      "del.TCLogConfig\032?.com.transsion.transconn" +
      "ect.watch.plugin.model.TCCommonResponse\"\000" +
      "B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Position 0 is the only message type read from this file.
    internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // EnableLog and LogLevel are one name per field, in field order.
    internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_descriptor,
        new String[] { "EnableLog", "LogLevel", });
    DescriptorUtils.initFileDescriptor(descriptor);
  }
}
