package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public final class TcCallingRemind {
  private TcCallingRemind() {}
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcCallingRemind.class.getName());
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\027tc_calling_remind.proto\022-com.transsion" +
      ".transconnect.watch.plugin.model\032\017tc_com" +
      "mon.proto\"\247\001\n\023TCCallingRemindInfo\022\016\n\006ena" +
      "ble\030\001 \001(\010\022K\n\006action\030\002 \001(\0162;.com.transsio" +
      "n.transconnect.watch.plugin.model.TCCall" +
      "Action\022\023\n\013contactInfo\030\003 \001(\t\022\014\n\004name\030\004 \001(" +
      "\t\022\020\n\010phoneNum\030\005 \001(\t*O\n\014TCCallAction\022\020\n\014C" +
      "ALL_DEFAULT\020\000\022\016\n\nCALL_START\020\001\022\014\n\010CALL_EN" +
      "D\020\002\022\017\n\013CALL_REJECT\020\0032\256\001\n\024CallingRemindSe" +
      "rvice\022\225\001\n\014sendCallInfo\022B.com.transsion.t" +
      "ransconnect.watch.plugin.model.TCCalling" +
      "RemindInfo\032?.com.transsion.transconnect." +
      "watch.plugin.model.TCCommonResponse\"\000B\002P" +
      "\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
        });
    internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCCallingRemindInfo_descriptor,
        new java.lang.String[] { "Enable", "Action", "ContactInfo", "Name", "PhoneNum", });
    descriptor.resolveAllFeaturesImmutable();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
