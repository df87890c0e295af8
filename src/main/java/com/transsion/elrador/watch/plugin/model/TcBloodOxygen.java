package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public final class TcBloodOxygen {
  private TcBloodOxygen() {}
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcBloodOxygen.class.getName());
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
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\025tc_blood_oxygen.proto\022-com.transsion.t" +
      "ransconnect.watch.plugin.model\032\017tc_commo" +
      "n.proto\032\033google/protobuf/empty.proto\"\316\001\n" +
      "\032TCBloodOxygenMeasureResult\022Y\n\014measureSt" +
      "ate\030\001 \001(\0162C.com.transsion.transconnect.w" +
      "atch.plugin.model.TCCommonMeasureState\022U" +
      "\n\013bloodOxygen\030\002 \001(\0132@.com.transsion.tran" +
      "sconnect.watch.plugin.model.TCBloodOxyge" +
      "nData\"\307\001\n\021TCBloodOxygenList\022Y\n\017bloodOxyg" +
      "enData\030\001 \003(\0132@.com.transsion.transconnec" +
      "t.watch.plugin.model.TCBloodOxygenData\022W" +
      "\n\016responseStatus\030d \001(\0132?.com.transsion.t" +
      "ransconnect.watch.plugin.model.TCRespons" +
      "eStatus\"6\n\021TCBloodOxygenData\022\014\n\004time\030\001 \001" +
      "(\005\022\023\n\013bloodOxygen\030\002 \001(\005\"k\n\024TCBloodOxygen" +
      "Request\022S\n\tqueryTime\030\001 \001(\0162@.com.transsi" +
      "on.transconnect.watch.plugin.model.TCCom" +
      "monQueryTime\"Q\n\022TCDailyBloodOxygen\022\014\n\004da" +
      "te\030\001 \001(\005\022\024\n\014timeInterval\030\002 \001(\005\022\027\n\017bloodO" +
      "xygenList\030\003 \001(\014\"\321\001\n\025TCMultiDayBloodOxyge" +
      "n\022_\n\024dailyBloodOxygenData\030\001 \003(\0132A.com.tr" +
      "anssion.transconnect.watch.plugin.model." +
      "TCDailyBloodOxygen\022W\n\016responseStatus\030d \001" +
      "(\0132?.com.transsion.transconnect.watch.pl" +
      "ugin.model.TCResponseStatus2\275\006\n\022BloodOxy" +
      "genService\022u\n\027queryHistoryBloodOxygen\022\026." +
      "google.protobuf.Empty\032@.com.transsion.tr" +
      "ansconnect.watch.plugin.model.TCBloodOxy" +
      "genList\"\000\022t\n\027startMeasureBloodOxygen\022\026.g" +
      "oogle.protobuf.Empty\032?.com.transsion.tra" +
      "nsconnect.watch.plugin.model.TCCommonRes" +
      "ponse\"\000\022s\n\026stopMeasureBloodOxygen\022\026.goog" +
      "le.protobuf.Empty\032?.com.transsion.transc" +
      "onnect.watch.plugin.model.TCCommonRespon" +
      "se\"\000\022z\n\036query24hBloodOxygenSwitchState\022\026" +
      ".google.protobuf.Empty\032>.com.transsion.t" +
      "ransconnect.watch.plugin.model.TCCommonB" +
      "oolean\"\000\022\242\001\n\035send24hBloodOxygenSwitchSta" +
      "te\022>.com.transsion.transconnect.watch.pl" +
      "ugin.model.TCCommonBoolean\032?.com.transsi" +
      "on.transconnect.watch.plugin.model.TCCom" +
      "monResponse\"\000\022\243\001\n\024queryBloodOxygenData\022C" +
      ".com.transsion.transconnect.watch.plugin" +
      ".model.TCBloodOxygenRequest\032D.com.transs" +
      "ion.transconnect.watch.plugin.model.TCMu" +
      "ltiDayBloodOxygen\"\000B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_descriptor,
        new java.lang.String[] { "MeasureState", "BloodOxygen", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenList_descriptor,
        new java.lang.String[] { "BloodOxygenData", "ResponseStatus", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_descriptor,
        new java.lang.String[] { "Time", "BloodOxygen", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_descriptor,
        new java.lang.String[] { "QueryTime", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_descriptor,
        new java.lang.String[] { "Date", "TimeInterval", "BloodOxygenList", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayBloodOxygen_descriptor,
        new java.lang.String[] { "DailyBloodOxygenData", "ResponseStatus", });
    descriptor.resolveAllFeaturesImmutable();
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
