package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public final class TcBrightScreen {
  private TcBrightScreen() {}
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcBrightScreen.class.getName());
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
    internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\026tc_bright_screen.proto\022-com.transsion." +
      "transconnect.watch.plugin.model\032\017tc_comm" +
      "on.proto\032\033google/protobuf/empty.proto\"\273\001" +
      "\n\024TCBrightScreenPeriod\022\021\n\tstartHour\030\001 \001(" +
      "\005\022\023\n\013startMinute\030\002 \001(\005\022\017\n\007endHour\030\003 \001(\005\022" +
      "\021\n\tendMinute\030\004 \001(\005\022W\n\016responseStatus\030d \001" +
      "(\0132?.com.transsion.transconnect.watch.pl" +
      "ugin.model.TCResponseStatus2\317\004\n\023BrightSc" +
      "reenService\022x\n\034queryBrightScreenSwitchSt" +
      "ate\022\026.google.protobuf.Empty\032>.com.transs" +
      "ion.transconnect.watch.plugin.model.TCCo" +
      "mmonBoolean\"\000\022\240\001\n\033sendBrightScreenSwitch" +
      "State\022>.com.transsion.transconnect.watch" +
      ".plugin.model.TCCommonBoolean\032?.com.tran" +
      "ssion.transconnect.watch.plugin.model.TC" +
      "CommonResponse\"\000\022x\n\027queryBrightScreenPer" +
      "iod\022\026.google.protobuf.Empty\032C.com.transs" +
      "ion.transconnect.watch.plugin.model.TCBr" +
      "ightScreenPeriod\"\000\022\240\001\n\026sendBrightScreenP" +
      "eriod\022C.com.transsion.transconnect.watch" +
      ".plugin.model.TCBrightScreenPeriod\032?.com" +
      ".transsion.transconnect.watch.plugin.mod" +
      "el.TCCommonResponse\"\000B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_descriptor,
        new java.lang.String[] { "StartHour", "StartMinute", "EndHour", "EndMinute", "ResponseStatus", });
    descriptor.resolveAllFeaturesImmutable();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
