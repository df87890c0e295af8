/*
 * Holds the runtime schema for a set of sport-related protobuf messages and hands it out through
 * getDescriptor. When the class is first initialized, its static block checks the protobuf runtime
 * version. It then builds one FileDescriptor from serialized schema text plus the descriptors of
 * TcCommon, TcGameSport and EmptyProto, and looks up seventeen message descriptors by position.
 * For each message it also builds a FieldAccessorTable from a list of camel-cased field names,
 * which protobuf reflection uses to reach fields through descriptors. All of this static state is
 * written once, in a fixed order, during class initialization and is only read afterwards.
 */
package com.transsion.elrador.watch.plugin.model;

/**
 * A final class whose only constructor is private, so it is never instantiated. It serves purely
 * as a holder for the static schema state and the static methods below.
 */
public final class TcSport {
  private TcSport() {}
  /**
   * Adds this schema's extensions to a lite registry. The body is empty, so a call leaves the
   * registry unchanged. Code that registers extensions for many schema files can still call it
   * uniformly without special cases.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full ExtensionRegistry type. It forwards to the lite overload, so it also
   * registers nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The explicit cast makes Java pick the ExtensionRegistryLite overload. Passing registry
    // uncast would resolve to this same method, since it is the more specific match, and would
    // recurse until a StackOverflowError. The cast is a widening one and cannot fail, because
    // ExtensionRegistry extends ExtensionRegistryLite.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor for message type 0, TCSportData. Like every descriptor and accessor-table field
   * below, it is static final yet assigned in the static block rather than at its declaration. It
   * is package-private, so other classes in this package can read it once TcSport has been
   * initialized.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_descriptor;
  /**
   * Accessor table for TCSportData. Reflective reads and writes on that message are routed through
   * the entries this table holds.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_fieldAccessorTable;
  /**
   * Descriptor for message type 1, TCSportInfo. The position used to fetch it in the static block
   * must match where this message sits in the serialized schema.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_descriptor;
  /**
   * Accessor table for TCSportInfo, built from fourteen field names in field order.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_fieldAccessorTable;
  /**
   * Descriptor for message type 2, TCSportPath.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_descriptor;
  /**
   * Accessor table for TCSportPath, built from two names, Locations and Time.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_fieldAccessorTable;
  /**
   * Descriptor for message type 3, TCPaceBean.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_descriptor;
  /**
   * Accessor table for TCPaceBean, built from three names.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_fieldAccessorTable;
  /**
   * Descriptor for message type 4, TCSportTempStats.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_descriptor;
  /**
   * Accessor table for TCSportTempStats. Its single name, Pace, also appears in the TCSportInfo
   * table. Names are scoped to each table's own descriptor, so the reuse does not collide.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_fieldAccessorTable;
  /**
   * Descriptor for message type 5, TCLocationList.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_fieldAccessorTable;
  /**
   * Descriptor for message type 6, TCLocation.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_descriptor;
  /**
   * Accessor table for TCLocation, built from four names: two coordinates followed by signal
   * quality and location source.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_fieldAccessorTable;
  /**
   * Descriptor for message type 7, TCSportRecord.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_descriptor;
  /**
   * Accessor table for TCSportRecord. It is built from thirty-seven names, and its first
   * thirty-three match the opening names of the TCSportDataRecord and TCUiSportDataRecord tables.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_fieldAccessorTable;
  /**
   * Descriptor for message type 8, TCSportRecordList.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_fieldAccessorTable;
  /**
   * Descriptor for message type 9, TCStoreRealtimeData.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_fieldAccessorTable;
  /**
   * Descriptor for message type 10, TCRealTimeDataList.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_fieldAccessorTable;
  /**
   * Descriptor for message type 11, TCRealTimeDataRequest.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataRequest_fieldAccessorTable;
  /**
   * Descriptor for message type 12, TCSendSportStatusRequest.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_fieldAccessorTable;
  /**
   * Descriptor for message type 13, TCSportDataList.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_fieldAccessorTable;
  /**
   * Descriptor for message type 14, TCSportDataRecord.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_fieldAccessorTable;
  /**
   * Descriptor for message type 15, TCUiSportDataList.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_fieldAccessorTable;
  /**
   * Descriptor for message type 16, TCUiSportDataRecord, the last of the seventeen positions.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_fieldAccessorTable;

  /**
   * Returns the file-level descriptor built in the static block. The JVM finishes that block
   * before any outside caller can reach this method, so such callers see the fully built
   * descriptor. The static block itself calls this method only after the build step has assigned
   * the field.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Left non-final because it is assigned inside the static block from a factory call, not at
   * declaration. It is private, so getDescriptor is the only way to read it.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Runs first in the static block. It checks that the protobuf runtime on the classpath is
    // compatible with the version numbers passed here. On a mismatch the call throws,
    // initialization of TcSport fails, and nothing below runs. The class name is passed so the
    // resulting error can say which class failed the check.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      TcSport.class.getName());
    // The schema in serialized form, split into string chunks that the build call joins and parses
    // as bytes. The backslash sequences are Java octal escapes, each standing for one byte. Moving
    // a chunk boundary does not change the result, but editing any character changes the parsed
    // schema. An edit that reorders messages would also break every positional lookup below.
    String[] descriptorData = {
      "\n\016tc_sport.proto\022-com.transsion.transcon" +
      "nect.watch.plugin.model\032\017tc_common.proto" +
      "\032\023tc_game_sport.proto\032\033google/protobuf/em" +
      "pty.proto\"`\n\013TCSportData\022Q\n\rsportInfoDat" +
      "a\030\001 \003(\0132:.com.transsion.transconnect.watc" +
      "h.plugin.model.TCSportInfo\"\262\004\n\013TCSportIn" +
      "fo\022\021\n\tstartTime\030\001 \001(\005\022\017\n\007endTime\030\002 \001(\005\022" +
      "\021\n\tvalidTime\030\003 \001(\005\022H\n\004type\030\004 \001(\0162:.com.t" +
      "ranssion.transconnect.watch.plugin.model." +
      "TCSportType\022\r\n\005steps\030\005 \001(\005\022\020\n\010distance\030" +
      "\006 \001(\005\022\020\n\010calories\030\007 \001(\005\022\025\n\rheartRateDat" +
      "a\030\010 \001(\014\022\013\n\003gap\030\t \001(\005\022R\n\005state\030\n \001(\0162C.co" +
      "m.transsion.transconnect.watch.plugin.mod" +
      "el.TCCommonMeasureState\022L\n\006action\030\013 \001(\0162" +
      "<.com.transsion.transconnect.watch.plugin" +
      ".model.TCSportAction\022G\n\004pace\030\014 \003(\01329.co" +
      "m.transsion.transconnect.watch.plugin.mod" +
      "el.TCPaceBean\022M\n\tsportPath\030\r \001(\0132:.com.t" +
      "ranssion.transconnect.watch.plugin.model." +
      "TCSportPath\022\021\n\televation\030\016 \003(\005\"i\n\013TCSpor" +
      "tPath\022L\n\tlocations\030\001 \003(\01329.com.transsio" +
      "n.transconnect.watch.plugin.model.TCLocat" +
      "ion\022\014\n\004time\030\002 \001(\005\"{\n\nTCPaceBean\022\r\n\005index" +
      "\030\001 \001(\005\022\020\n\010timeCost\030\002 \001(\005\022L\n\tpacePoint\030\003 " +
      "\001(\01329.com.transsion.transconnect.watch.p" +
      "lugin.model.TCLocation\"[\n\020TCSportTempSta" +
      "ts\022G\n\004pace\030\001 \003(\01329.com.transsion.transco" +
      "nnect.watch.plugin.model.TCPaceBean\"a\n\016T" +
      "CLocationList\022O\n\014locationList\030\001 \003(\01329.c" +
      "om.transsion.transconnect.watch.plugin.mo" +
      "del.TCLocation\"\344\001\n\nTCLocation\022\020\n\010latitud" +
      "e\030\001 \001(\005\022\021\n\tlongitude\030\002 \001(\005\022X\n\rsignalQual" +
      "ity\030\003 \001(\0162A.com.transsion.transconnect.wa" +
      "tch.plugin.model.TCGpsSignalQuality\022W\n\016l" +
      "ocationSource\030\004 \001(\0162?.com.transsion.trans" +
      "connect.watch.plugin.model.TCLocationSour" +
      "ce\"\323\006\n\rTCSportRecord\022\021\n\tstartTime\030\001 \001(\r\022" +
      "\026\n\016accomplishTime\030\002 \001(\r\022\021\n\tpauseTime\030\003 \001" +
      "(\r\022\017\n\007endTime\030\004 \001(\r\022\014\n\004step\030\005 \001(\r\022\020\n\010dis" +
      "tance\030\006 \001(\r\022\017\n\007calorie\030\007 \001(\r\022\014\n\004pace\030\010 \001" +
      "(\r\022\023\n\013averagePace\030\t \001(\r\022\017\n\007maxPace\030\n \001(\r" +
      "\022\025\n\rstartLatitude\030\013 \001(\005\022\026\n\016startLongitud" +
      "e\030\014 \001(\005\022\r\n\005speed\030\r \001(\r\022\020\n\010maxSpeed\030\016 \001(\r" +
      "\022\020\n\010avgSpeed\030\017 \001(\r\022\022\n\navgCadence\030\020 \001(\r\022\022" +
      "\n\nmaxCadence\030\021 \001(\r\022\017\n\007cadence\030\022 \001(\r\022\021\n\tst" +
      "epLenth\030\023 \001(\r\022\024\n\favgStepLenth\030\024 \001(\r\022\016\n\006vo" +
      "2Max\030\025 \001(\r\022\021\n\taerobicTe\030\026 \001(\r\022\023\n\013anaerob" +
      "icTe\030\027 \001(\r\022\024\n\frecoveryTime\030\030 \001(\r\022\020\n\btime" +
      "Zone\030\031 \001(\005\022\014\n\004mode\030\032 \001(\005\022\021\n\theartRate\030\033 \001" +
      "(\005\022\024\n\014maxHeartRate\030\034 \001(\005\022\024\n\014minHeartRate" +
      "\030\035 \001(\005\022\030\n\020averageHeartRate\030\036 \001(\005\022\020\n\binter" +
      "val\030\037 \001(\005\022\024\n\factivityZone\030  \001(\r\022\024\n\fhearRa" +
      "teZone\030! \003(\r\022\022\n\nsupportGps\030\" \001(\010\022K\n\010paceL" +
      "ist\030# \003(\01329.com.transsion.transconnect.w" +
      "atch.plugin.model.TCPaceBean\022\025\n\relevatio" +
      "nList\030$ \003(\005\022M\n\tsportPath\030% \001(\0132:.com.tran" +
      "ssion.transconnect.watch.plugin.model.TCS" +
      "portPath\"\310\001\n\021TCSportRecordList\022Z\n\024transS" +
      "portRecordData\030\001 \003(\0132<.com.transsion.tran" +
      "sconnect.watch.plugin.model.TCSportRecord" +
      "\022W\n\016responseStatus\030d \001(\0132?.com.transsion." +
      "transconnect.watch.plugin.model.TCRespons" +
      "eStatus\"q\n\023TCStoreRealtimeData\022\020\n\010latitud" +
      "e\030\001 \001(\005\022\021\n\tlongitude\030\002 \001(\005\022\017\n\007cadence\030\003 " +
      "\001(\005\022\021\n\theartRate\030\004 \001(\005\022\021\n\televation\030\005 \001(" +
      "\005\"\314\001\n\022TCRealTimeDataList\022]\n\021storeRealtime" +
      "Data\030\001 \003(\0132B.com.transsion.transconnect.w" +
      "atch.plugin.model.TCStoreRealtimeData\022W\n" +
      "\016responseStatus\030d \001(\0132?.com.transsion.tra" +
      "nsconnect.watch.plugin.model.TCResponseSt" +
      "atus\"y\n\025TCRealTimeDataRequest\022\021\n\tstartTi" +
      "me\030\001 \001(\r\022M\n\tsportType\030\002 \001(\0162:.com.transsi" +
      "on.transconnect.watch.plugin.model.TCSpor" +
      "tType\"\225\002\n\030TCSendSportStatusRequest\022M\n\tsp" +
      "ortType\030\001 \001(\0162:.com.transsion.transconnec" +
      "t.watch.plugin.model.TCSportType\022Q\n\013spor" +
      "tAction\030\002 \001(\0162<.com.transsion.transconnec" +
      "t.watch.plugin.model.TCSportAction\022W\n\016res" +
      "ponseStatus\030d \001(\0132?.com.transsion.transco" +
      "nnect.watch.plugin.model.TCResponseStatus" +
      "\"\312\001\n\017TCSportDataList\022^\n\024transSportDataRe" +
      "cord\030\001 \003(\0132@.com.transsion.transconnect.w" +
      "atch.plugin.model.TCSportDataRecord\022W\n\016re" +
      "sponseStatus\030d \001(\0132?.com.transsion.transc" +
      "onnect.watch.plugin.model.TCResponseStatus" +
      "\"\204\006\n\021TCSportDataRecord\022\021\n\tstartTime\030\001 \001(" +
      "\r\022\026\n\016accomplishTime\030\002 \001(\r\022\021\n\tpauseTime\030\003" +
      " \001(\r\022\017\n\007endTime\030\004 \001(\r\022\014\n\004step\030\005 \001(\r\022\020\n\010di" +
      "stance\030\006 \001(\r\022\017\n\007calorie\030\007 \001(\r\022\014\n\004pace\030\010 " +
      "\001(\r\022\023\n\013averagePace\030\t \001(\r\022\017\n\007maxPace\030\n \001(\r" +
      "\022\025\n\rstartLatitude\030\013 \001(\005\022\026\n\016startLongitud" +
      "e\030\014 \001(\005\022\r\n\005speed\030\r \001(\r\022\020\n\010maxSpeed\030\016 \001(\r" +
      "\022\020\n\010avgSpeed\030\017 \001(\r\022\022\n\navgCadence\030\020 \001(\r\022\022" +
      "\n\nmaxCadence\030\021 \001(\r\022\017\n\007cadence\030\022 \001(\r\022\021\n\tst" +
      "epLenth\030\023 \001(\r\022\024\n\favgStepLenth\030\024 \001(\r\022\016\n\006vo" +
      "2Max\030\025 \001(\r\022\021\n\taerobicTe\030\026 \001(\r\022\023\n\013anaerob" +
      "icTe\030\027 \001(\r\022\024\n\frecoveryTime\030\030 \001(\r\022\020\n\btime" +
      "Zone\030\031 \001(\005\022\014\n\004mode\030\032 \001(\005\022\021\n\theartRate\030\033 \001" +
      "(\005\022\024\n\014maxHeartRate\030\034 \001(\005\022\024\n\014minHeartRate" +
      "\030\035 \001(\005\022\030\n\020averageHeartRate\030\036 \001(\005\022\020\n\binter" +
      "val\030\037 \001(\005\022\024\n\factivityZone\030  \001(\r\022\024\n\fhearRa" +
      "teZone\030! \003(\r\022\033\n\023supportRealTimeData\030\" \001(\010" +
      "\022U\n\rgameSportInfo\030# \001(\0132>.com.transsion.t" +
      "ransconnect.watch.plugin.model.TCGameSpor" +
      "tInfo\"\316\001\n\021TCUiSportDataList\022`\n\024transSport" +
      "DataRecord\030\001 \003(\0132B.com.transsion.transcon" +
      "nect.watch.plugin.model.TCUiSportDataReco" +
      "rd\022W\n\016responseStatus\030d \001(\0132?.com.transsio" +
      "n.transconnect.watch.plugin.model.TCRespo" +
      "nseStatus\"\271\007\n\023TCUiSportDataRecord\022\021\n\tstar" +
      "tTime\030\001 \001(\r\022\026\n\016accomplishTime\030\002 \001(\r\022\021\n\tp" +
      "auseTime\030\003 \001(\r\022\017\n\007endTime\030\004 \001(\r\022\014\n\004step\030" +
      "\005 \001(\r\022\020\n\010distance\030\006 \001(\r\022\017\n\007calorie\030\007 \001(\r\022" +
      "\014\n\004pace\030\010 \001(\r\022\023\n\013averagePace\030\t \001(\r\022\017\n\007ma" +
      "xPace\030\n \001(\r\022\025\n\rstartLatitude\030\013 \001(\005\022\026\n\016st" +
      "artLongitude\030\014 \001(\005\022\r\n\005speed\030\r \001(\r\022\020\n\010maxS" +
      "peed\030\016 \001(\r\022\020\n\010avgSpeed\030\017 \001(\r\022\022\n\navgCaden" +
      "ce\030\020 \001(\r\022\022\n\nmaxCadence\030\021 \001(\r\022\017\n\007cadence\030" +
      "\022 \001(\r\022\021\n\tstepLenth\030\023 \001(\r\022\024\n\favgStepLenth" +
      "\030\024 \001(\r\022\016\n\006vo2Max\030\025 \001(\r\022\021\n\taerobicTe\030\026 \001(\r" +
      "\022\023\n\013anaerobicTe\030\027 \001(\r\022\024\n\frecoveryTime\030\030 \001" +
      "(\r\022\020\n\btimeZone\030\031 \001(\005\022\014\n\004mode\030\032 \001(\005\022\021\n\thea" +
      "rtRate\030\033 \001(\005\022\024\n\014maxHeartRate\030\034 \001(\005\022\024\n\014mi" +
      "nHeartRate\030\035 \001(\005\022\030\n\020averageHeartRate\030\036 \001" +
      "(\005\022\020\n\010interval\030\037 \001(\005\022\024\n\factivityZone\030  \001" +
      "(\r\022\024\n\fhearRateZone\030! \003(\r\022\033\n\023supportRealT" +
      "imeData\030\" \001(\010\022U\n\rgameSportInfo\030# \001(\0132>.co" +
      "m.transsion.transconnect.watch.plugin.mod" +
      "el.TCGameSportInfo\022K\n\010paceList\030a \003(\01329.c" +
      "om.transsion.transconnect.watch.plugin.mo" +
      "del.TCPaceBean\022\025\n\relevationList\030b \003(\005\022M\n" +
      "\tsportPath\030c \001(\0132:.com.transsion.transco" +
      "nnect.watch.plugin.model.TCSportPath*\235\001\n" +
      "\020TCLocationSource\022\033\n\027LOCATION_SOURCE_UNK" +
      "NOWN\020\000\022\027\n\023LOCATION_SOURCE_GPS\020\001\022\033\n\027LOCA" +
      "TION_SOURCE_NETWORK\020\002\022\033\n\027LOCATION_SOURC" +
      "E_PASSIVE\020\003\022\031\n\025LOCATION_SOURCE_FUSED\020\004*\232" +
      "\001\n\022TCGpsSignalQuality\022\026\n\022GPS_SIGNAL_UNKN" +
      "OWN\020\000\022\030\n\024GPS_SIGNAL_SEARCHING\020\001\022\022\n\016GPS_" +
      "SIGNAL_BAD\020\002\022\023\n\017GPS_SIGNAL_WEAK\020\003\022\022\n\016GPS" +
      "_SIGNAL_MID\020\004\022\025\n\021GPS_SIGNAL_STRONG\020\005*\253\001" +
      "\n\rTCSportAction\022\026\n\022SPORT_START_ACTION\020\000\022" +
      " \n\034ACTION_SPORT_COMPLETE_ACTION\020\001\022\035\n\031ACT" +
      "ION_SPORT_PAUSE_ACTION\020\002\022 \n\034ACTION_SPORT" +
      "_CONTINUE_ACTION\020\003\022\037\n\033ACTION_SPORT_RUNNI" +
      "NG_ACTION\020\004*\204$\n\013TCSportType\022\023\n\017SPORT_WA" +
      "LK_TYPE\020\000\022\022\n\016SPORT_RUN_TYPE\020\001\022\036\n\032SPORT_O" +
      "UTDOOR_CYCLING_TYPE\020\002\022\023\n\017SPORT_ROPE_TYPE" +
      "\020\003\022\030\n\024SPORT_BADMINTON_TYPE\020\004\022\031\n\025SPORT_BAS" +
      "KETBALL_TYPE\020\005\022\027\n\023SPORT_FOOTBALL_TYPE\020\006\022" +
      "\023\n\017SPORT_SWIM_TYPE\020\007\022\035\n\031SPORT_MOUNTAINEE" +
      "RING_TYPE\020\010\022\035\n\031SPORT_INDOOR_CYCLING_TYPE" +
      "\020\n\022\031\n\025SPORT_ELLIPTICAL_TYPE\020\013\022\023\n\017SPORT_Y" +
      "OGA_TYPE\020\014\022\026\n\022SPORT_CRICKET_TYPE\020\r\022\024\n\020SP" +
      "ORT_DANCE_TYPE\020\016\022 \n\034SPORT_STRENGTH_TRAIN" +
      "ING_TYPE\020\017\022\031\n\025SPORT_INDOOR_RUN_TYPE\020\020\022\033\n" +
      "\027SPORT_FREE_WORKOUT_TYPE\020\021\022\035\n\031SPORT_OUTD" +
      "OOR_SPORTS_TYPE\020\022\022\023\n\017SPORT_HIIT_TYPE\020\023\022\034" +
      "\n\030SPORT_WEIGHTLIFTING_TYPE\020\024\022 \n\034SPORT_PH" +
      "YSICAL_TRAINING_TYPE\020\025\022\035\n\031SPORT_STAIR_CL" +
      "IMBING_TYPE\020\026\022\026\n\022SPORT_STEPPER_TYPE\020\027\022\026\n" +
      "\022SPORT_SIT_UPS_TYPE\020\030\022\027\n\023SPORT_PULL_UPS_T" +
      "YPE\020\031\022\025\n\021SPORT_SQUATS_TYPE\020\032\022\027\n\023SPORT_PU" +
      "SH_UPS_TYPE\020\033\022\024\n\020SPORT_PLANK_TYPE\020\034\022\034\n\030" +
      "SPORT_STAIR_CLIMBER_TYPE\020\035\022\027\n\023SPORT_DUMB" +
      "BELL_TYPE\020\036\022\026\n\022SPORT_BARBELL_TYPE\020\037\022\035\n\031S" +
      "PORT_ROWING_MACHINE_TYPE\020 \022\037\n\033SPORT_AERO" +
      "BIC_EXERCISE_TYPE\020!\022\027\n\023SPORT_AEROBICS_TY" +
      "PE\020\"\022\"\n\036SPORT_KETTLEBELL_TRAINING_TYPE\020#\022" +
      "\022\n\016SPORT_MMA_TYPE\020$\022\034\n\030SPORT_ROCK_CLIMBI" +
      "NG_TYPE\020%\022(\n$SPORT_MOUNTAIN_CLIMBING_MAC" +
      "HINE_TYPE\020&\022\"\n\036SPORT_UPPER_BODY_TRAINING" +
      "_TYPE\020\'\022\"\n\036SPORT_LOWER_BODY_TRAINING_TYP" +
      "E\020(\022\034\n\030SPORT_BACK_TRAINING_TYPE\020)\022\035\n\031SPO" +
      "RT_HORIZONTAL_BAR_TYPE\020*\022\034\n\030SPORT_PARALL" +
      "EL_BARS_TYPE\020+\022\033\n\027SPORT_BATTLE_ROPES_TYP" +
      "E\020,\022\031\n\025SPORT_HAND_WHEEL_TYPE\020-\022\036\n\032SPORT_" +
      "TRACK_AND_FIELD_TYPE\020.\022\031\n\025SPORT_STRETCHI" +
      "NG_TYPE\020/\022\035\n\031SPORT_MIXED_AEROBICS_TYPE\0200" +
      "\022\035\n\031SPORT_CROSS_TRAINING_TYPE\0201\022\035\n\031SPORT" +
      "_STAIR_TRAINING_TYPE\0202\022\027\n\023SPORT_CROSSFIT" +
      "_TYPE\0203\022\026\n\022SPORT_BURPEES_TYPE\0204\022/\n+SPORT_" +
      "HIGH_INTENSITY_INTERVAL_TRAINING_TYPE\0205\022-" +
      "\n)SPORT_TOTAL_BODY_RESISTANCE_EXERCISE_TY" +
      "PE\0206\022\035\n\031SPORT_INDOOR_WALKING_TYPE\0207\022\030\n\024S" +
      "PORT_HULA_HOOP_TYPE\0208\022\024\n\020SPORT_DARTS_TYP" +
      "E\0209\022\035\n\031SPORT_ROLLER_SKATING_TYPE\020:\022\025\n\021SP" +
      "ORT_SKIING_TYPE\020;\022\032\n\026SPORT_ICE_SKATING_T" +
      "YPE\020<\022\031\n\025SPORT_ICE_HOCKEY_TYPE\020=\022\026\n\022SPOR" +
      "T_CURLING_TYPE\020>\022\030\n\024SPORT_BOBSLEIGH_TYPE" +
      "\020?\022\027\n\023SPORT_SLEDDING_TYPE\020@\022\026\n\022SPORT_PIL" +
      "ATES_TYPE\020A\022\025\n\021SPORT_HIKING_TYPE\020B\022\026\n\022SP" +
      "ORT_FRISBEE_TYPE\020C\022$\n SPORT_SYNCHRONIZED" +
      "_SWIMMING_TYPE\020D\022\"\n\036SPORT_OPEN_WATER_SWI" +
      "MMING_TYPE\020E\022\032\n\026SPORT_FINSWIMMING_TYPE\020F" +
      "\022\026\n\022SPORT_SURFING_TYPE\020G\022\032\n\026SPORT_KITESU" +
      "RFING_TYPE\020H\022\034\n\030SPORT_SKATEBOARDING_TYPE" +
      "\020I\022\031\n\025SPORT_TRAMPOLINE_TYPE\020J\022\026\n\022SPORT_S" +
      "COOTER_TYPE\020K\022\034\n\030SPORT_WATER_CYCLING_TYP" +
      "E\020L\022\035\n\031SPORT_PADDLEBOARDING_TYPE\020M\022\033\n\027SP" +
      "ORT_WATER_SKIING_TYPE\020N\022\027\n\023SPORT_KAYAKIN" +
      "G_TYPE\020O\022\034\n\030SPORT_EQUESTRIANISM_TYPE\020P\022\026" +
      "\n\022SPORT_ARCHERY_TYPE\020Q\022\034\n\030SPORT_FENCING_" +
      "KENDO_TYPE\020R\022\030\n\024SPORT_LEG_PRESS_TYPE\020S\022\026" +
      "\n\022SPORT_FISHING_TYPE\020T\022\026\n\022SPORT_HUNTING_" +
      "TYPE\020U\022\026\n\022SPORT_TAI_CHI_TYPE\020V\022\030\n\024SPORT_S" +
      "KYDIVING_TYPE\020W\022\033\n\027SPORT_BODY_BALANCE_TY" +
      "PE\020X\022\031\n\025SPORT_TUG_OF_WAR_TYPE\020Y\022\032\n\026SPORT" +
      "_KITE_FLYING_TYPE\020Z\022\"\n\036SPORT_SHUTTLECOCK" +
      "_KICKING_TYPE\020[\022\024\n\020SPORT_CHESS_TYPE\020\\\022\027\n" +
      "\023SPORT_CHECKERS_TYPE\020]\022\021\n\rSPORT_GO_TYPE\020" +
      "^\022\025\n\021SPORT_BRIDGE_TYPE\020_\022\032\n\026SPORT_BOARD_" +
      "GAMES_TYPE\020`\022\023\n\017SPORT_PLAY_TYPE\020a\022\027\n\023SPOR" +
      "T_MARATHON_TYPE\020b\022\031\n\025SPORT_GYMNASTICS_TY" +
      "PE\020c\022\025\n\021SPORT_BOXING_TYPE\020d\022\030\n\024SPORT_TAEK" +
      "WONDO_TYPE\020e\022\033\n\027SPORT_MARTIAL_ARTS_TYPE\020" +
      "f\022\025\n\021SPORT_KARATE_TYPE\020g\022\030\n\024SPORT_LONG_JU" +
      "MP_TYPE\020h\022\030\n\024SPORT_HIGH_JUMP_TYPE\020i\022\035\n\031S" +
      "PORT_BUNGEE_JUMPING_TYPE\020j\022\032\n\026SPORT_PARAG" +
      "LIDING_TYPE\020k\022\030\n\024SPORT_TRIATHLON_TYPE\020l\022\026" +
      "\n\022SPORT_JAVELIN_TYPE\020m\022\033\n\027SPORT_HORSE_RA" +
      "CING_TYPE\020n\022$\n SPORT_CROSS_COUNTRY_CYCLI" +
      "NG_TYPE\020o\022\030\n\024SPORT_MOTOCROSS_TYPE\020p\022\026\n\022S" +
      "PORT_SAILING_TYPE\020q\022\027\n\023SPORT_CANOEING_TY" +
      "PE\020r\022\025\n\021SPORT_ROWING_TYPE\020s\022\033\n\027SPORT_MOT" +
      "ORBOATING_TYPE\020t\022\032\n\026SPORT_BOAT_RACING_TY" +
      "PE\020u\022\031\n\025SPORT_SNORKELING_TYPE\020v\022\033\n\027SPORT" +
      "_HAMMER_THROW_TYPE\020w\022\033\n\027SPORT_DISCUS_THR" +
      "OW_TYPE\020x\022\026\n\022SPORT_FENCING_TYPE\020y\022\030\n\024SPOR" +
      "T_MUAY_THAI_TYPE\020z\022\030\n\024SPORT_WRESTLING_TYP" +
      "E\020{\022\025\n\021SPORT_COMBAT_TYPE\020|\022\025\n\021SPORT_TAE_B" +
      "O_TYPE\020}\022\033\n\027SPORT_TABLE_TENNIS_TYPE\020~\022\025\n\021" +
      "SPORT_TENNIS_TYPE\020\177\022\032\n\025SPORT_VOLLEYBALL_T" +
      "YPE\020\200\001\022\030\n\023SPORT_BASEBALL_TYPE\020\201\001\022\026\n\021SPORT" +
      "_HOCKEY_TYPE\020\202\001\022\024\n\017SPORT_GOLF_TYPE\020\203\001\022\024\n\017" +
      "SPORT_POLO_TYPE\020\204\001\022\030\n\023SPORT_HANDBALL_TYP" +
      "E\020\205\001\022\031\n\024SPORT_BILLIARDS_TYPE\020\206\001\022\026\n\021SPORT_" +
      "SQUASH_TYPE\020\207\001\022\027\n\022SPORT_BOWLING_TYPE\020\210\001\022" +
      "\025\n\020SPORT_RUGBY_TYPE\020\211\001\022\030\n\023SPORT_SHOT_PUT" +
      "_TYPE\020\212\001\022\036\n\031SPORT_TENNIS_DOUBLES_TYPE\020\213\001" +
      "\022 \n\033SPORT_WATER_VOLLEYBALL_TYPE\020\214\001\022\032\n\025SP" +
      "ORT_WATER_POLO_TYPE\020\215\001\022\030\n\023SPORT_SOFTBALL" +
      "_TYPE\020\216\001\022\027\n\022SPORT_CROQUET_TYPE\020\217\001\022\030\n\023SPO" +
      "RT_JAI_ALAI_TYPE\020\220\001\022\031\n\024SPORT_FLOORBALL_TY" +
      "PE\020\221\001\022\033\n\026SPORT_SHUTTLECOCK_TYPE\020\222\001\022\034\n\027S" +
      "PORT_BEACH_SOCCER_TYPE\020\223\001\022 \n\033SPORT_BEACH" +
      "_VOLLEYBALL_TYPE\020\224\001\022\034\n\027SPORT_SANDBAG_BAL" +
      "L_TYPE\020\225\001\022\025\n\020SPORT_BOCCE_TYPE\020\226\001\022\030\n\023SPOR" +
      "T_GATEBALL_TYPE\020\227\001\022\031\n\024SPORT_DODGEBALL_TY" +
      "PE\020\230\001\022\033\n\026SPORT_BELLY_DANCE_TYPE\020\231\001\022\034\n\027SP" +
      "ORT_STREET_DANCE_TYPE\020\232\001\022\034\n\027SPORT_MODERN" +
      "_DANCE_TYPE\020\233\001\022\032\n\025SPORT_JAZZ_DANCE_TYPE\020" +
      "\234\001\022\034\n\027SPORT_SQUARE_DANCE_TYPE\020\235\001\022\025\n\020SPOR" +
      "T_ZUMBA_TYPE\020\236\001\022\026\n\021SPORT_BALLET_TYPE\020\237\001\022" +
      "\032\n\025SPORT_POLE_DANCE_TYPE\020\240\001\022\025\n\020SPORT_DISC" +
      "O_TYPE\020\241\001\022\031\n\024SPORT_TAP_DANCE_TYPE\020\242\001\022\032\n\025" +
      "SPORT_FOLK_DANCE_TYPE\020\243\001\022\033\n\026SPORT_LATIN_" +
      "DANCE_TYPE\020\244\001\022\035\n\030SPORT_HIP_HOP_DANCE_TYP" +
      "E\020\245\001\022\032\n\025SPORT_BREAKDANCE_TYPE\020\246\001\022\036\n\031SPO" +
      "RT_BALLROOM_DANCE_TYPE\020\247\001\022\025\n\020SPORT_OTHER" +
      "_TYPE\020\200\0102\276\010\n\021QuerySportService\022m\n\017queryS" +
      "portsInfo\022\026.google.protobuf.Empty\032@.com." +
      "transsion.transconnect.watch.plugin.model" +
      ".TCSportRecordList\"\000\022\236\001\n\021queryRealTimeDa" +
      "ta\022D.com.transsion.transconnect.watch.plu" +
      "gin.model.TCRealTimeDataRequest\032A.com.tra" +
      "nssion.transconnect.watch.plugin.model.TC" +
      "RealTimeDataList\"\000\022\235\001\n\017sendSportStatus\022G" +
      ".com.transsion.transconnect.watch.plugin." +
      "model.TCSendSportStatusRequest\032?.com.tran" +
      "ssion.transconnect.watch.plugin.model.TCC" +
      "ommonResponse\"\000\022u\n\020querySportStatus\022\026.go" +
      "ogle.protobuf.Empty\032G.com.transsion.trans" +
      "connect.watch.plugin.model.TCSendSportSta" +
      "tusRequest\"\000\022k\n\017querySportsData\022\026.google" +
      ".protobuf.Empty\032>.com.transsion.transconn" +
      "ect.watch.plugin.model.TCSportDataList\"\000\022" +
      "\221\001\n\021sendPhoneLocation\0229.com.transsion.tra" +
      "nsconnect.watch.plugin.model.TCLocation\032?" +
      ".com.transsion.transconnect.watch.plugin." +
      "model.TCCommonResponse\"\000\022\217\001\n\013sendGpsList" +
      "\022=.com.transsion.transconnect.watch.plugi" +
      "n.model.TCLocationList\032?.com.transsion.t" +
      "ransconnect.watch.plugin.model.TCCommonRe" +
      "sponse\"\000\022o\n\021queryUiSportsData\022\026.google.pr" +
      "otobuf.Empty\032@.com.transsion.transconnect" +
      ".watch.plugin.model.TCUiSportDataList\"\000B\002" +
      "P\001b\006proto3"
    };
    // Parses the joined chunks and links the schema against the three dependency descriptors
    // passed in the array. Types the schema takes from other files resolve against those entries,
    // and an unresolved reference makes the build throw. Calling getDescriptor on each dependency
    // here forces those classes to finish their own initialization before this file's descriptor
    // is built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
          com.transsion.elrador.watch.plugin.model.TcGameSport.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // getMessageTypes lists the file's top-level messages in declaration order, so position 0 is
    // TCSportData. Every get call from here to the end relies on that order. For example, get(7)
    // yields TCSportRecord, whose table then needs its thirty-seven names in field order. This
    // line calls getDescriptor, which already returns the value assigned by the build step just
    // above.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array needs one entry per field, in the same order as the descriptor's fields,
    // because the table pairs them by position. Here the single name SportInfoData pairs with
    // field 0. The table waits to look up accessor methods until a message class asks it to bind
    // them. Building it here therefore does not load or touch any message class.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_descriptor,
        new java.lang.String[] { "SportInfoData", });
    // Position 1 is TCSportInfo. From here on, each pair of assignments repeats the same pattern:
    // fetch a descriptor by position, then wrap it in a table with its ordered names.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Fourteen names map to fourteen fields by position: StartTime pairs with field 0 and
    // Elevation with field 13. A field added to the schema without its name being added here, at
    // the matching position, would leave the two lists out of step.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_descriptor,
        new java.lang.String[] { "StartTime", "EndTime", "ValidTime", "Type", "Steps", "Distance", "Calories", "HeartRateData", "Gap", "State", "Action", "Pace", "SportPath", "Elevation", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Locations pairs with field 0 and Time with field 1 of TCSportPath.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportPath_descriptor,
        new java.lang.String[] { "Locations", "Time", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // The three names Index, TimeCost and PacePoint map in order to fields 0, 1 and 2 of
    // TCPaceBean.
    internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCPaceBean_descriptor,
        new java.lang.String[] { "Index", "TimeCost", "PacePoint", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // A one-field table. The shared name Pace is resolved only against this table's own
    // descriptor.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_descriptor,
        new java.lang.String[] { "Pace", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // One name for TCLocationList's single field.
    internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCLocationList_descriptor,
        new java.lang.String[] { "LocationList", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // Latitude, Longitude, SignalQuality and LocationSource map in order to fields 0 to 3 of
    // TCLocation.
    internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCLocation_descriptor,
        new java.lang.String[] { "Latitude", "Longitude", "SignalQuality", "LocationSource", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // Thirty-seven names, counted as follows. Thirty-three are shared with the two data-record
    // tables further down, ending at HearRateZone. They are followed by SupportGps, PaceList,
    // ElevationList and SportPath, which map to fields 33 to 36. The spellings StepLenth and
    // HearRateZone are used as they stand, and they must match the names the table expects.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_descriptor,
        new java.lang.String[] { "StartTime", "AccomplishTime", "PauseTime", "EndTime", "Step", "Distance", "Calorie", "Pace", "AveragePace", "MaxPace", "StartLatitude", "StartLongitude", "Speed", "MaxSpeed", "AvgSpeed", "AvgCadence", "MaxCadence", "Cadence", "StepLenth", "AvgStepLenth", "Vo2Max", "AerobicTe", "AnaerobicTe", "RecoveryTime", "TimeZone", "Mode", "HeartRate", "MaxHeartRate", "MinHeartRate", "AverageHeartRate", "Interval", "ActivityZone", "HearRateZone", "SupportGps", "PaceList", "ElevationList", "SportPath", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // TransSportRecordData is field 0 and ResponseStatus is field 1. Positions 10, 13 and 15 use
    // the same two-name shape with a different first name.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecordList_descriptor,
        new java.lang.String[] { "TransSportRecordData", "ResponseStatus", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // Five names for TCStoreRealtimeData. Latitude and Longitude also appear in the TCLocation
    // table, but each table only ever resolves against its own descriptor.
    internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_descriptor,
        new java.lang.String[] { "Latitude", "Longitude", "Cadence", "HeartRate", "Elevation", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // StoreRealtimeData is field 0 and ResponseStatus is field 1 of TCRealTimeDataList.
    internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataList_descriptor,
        new java.lang.String[] { "StoreRealtimeData", "ResponseStatus", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataRequest_descriptor =
      getDescriptor().getMessageTypes().get(11);
    // StartTime and SportType map to fields 0 and 1 of TCRealTimeDataRequest.
    internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCRealTimeDataRequest_descriptor,
        new java.lang.String[] { "StartTime", "SportType", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_descriptor =
      getDescriptor().getMessageTypes().get(12);
    // SportType, SportAction and ResponseStatus map in order to fields 0 to 2 of
    // TCSendSportStatusRequest.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_descriptor,
        new java.lang.String[] { "SportType", "SportAction", "ResponseStatus", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_descriptor =
      getDescriptor().getMessageTypes().get(13);
    // TransSportDataRecord and ResponseStatus map to fields 0 and 1 of TCSportDataList.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataList_descriptor,
        new java.lang.String[] { "TransSportDataRecord", "ResponseStatus", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_descriptor =
      getDescriptor().getMessageTypes().get(14);
    // Thirty-five names: the same thirty-three that open the TCSportRecord table, then
    // SupportRealTimeData and GameSportInfo as fields 33 and 34. This table ends there and has no
    // path or pace names.
    internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_descriptor,
        new java.lang.String[] { "StartTime", "AccomplishTime", "PauseTime", "EndTime", "Step", "Distance", "Calorie", "Pace", "AveragePace", "MaxPace", "StartLatitude", "StartLongitude", "Speed", "MaxSpeed", "AvgSpeed", "AvgCadence", "MaxCadence", "Cadence", "StepLenth", "AvgStepLenth", "Vo2Max", "AerobicTe", "AnaerobicTe", "RecoveryTime", "TimeZone", "Mode", "HeartRate", "MaxHeartRate", "MinHeartRate", "AverageHeartRate", "Interval", "ActivityZone", "HearRateZone", "SupportRealTimeData", "GameSportInfo", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_descriptor =
      getDescriptor().getMessageTypes().get(15);
    // The names are identical to those at position 13, but this table is bound to a different
    // descriptor. Here TransSportDataRecord refers to position 15's own field 0, not to the field
    // in TCSportDataList.
    internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataList_descriptor,
        new java.lang.String[] { "TransSportDataRecord", "ResponseStatus", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_descriptor =
      getDescriptor().getMessageTypes().get(16);
    // The widest table, with thirty-eight names. It has the shared thirty-three, then
    // SupportRealTimeData and GameSportInfo as fields 33 and 34, then PaceList, ElevationList and
    // SportPath as fields 35 to 37. This is two more than TCSportDataRecord and one more than
    // TCSportRecord.
    internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_descriptor,
        new java.lang.String[] { "StartTime", "AccomplishTime", "PauseTime", "EndTime", "Step", "Distance", "Calorie", "Pace", "AveragePace", "MaxPace", "StartLatitude", "StartLongitude", "Speed", "MaxSpeed", "AvgSpeed", "AvgCadence", "MaxCadence", "Cadence", "StepLenth", "AvgStepLenth", "Vo2Max", "AerobicTe", "AnaerobicTe", "RecoveryTime", "TimeZone", "Mode", "HeartRate", "MaxHeartRate", "MinHeartRate", "AverageHeartRate", "Interval", "ActivityZone", "HearRateZone", "SupportRealTimeData", "GameSportInfo", "PaceList", "ElevationList", "SportPath", });
    // Resolves the feature settings of every element in the file and makes them immutable. It runs
    // only after every descriptor lookup and table above, so later readers of the descriptor see
    // fixed feature values.
    descriptor.resolveAllFeaturesImmutable();
    // Reads each dependency's descriptor once more after this file's setup is finished, discarding
    // the results. This ensures the classes behind the imported schemas have been initialized
    // whenever TcSport has.
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
    com.transsion.elrador.watch.plugin.model.TcGameSport.getDescriptor();
    com.google.protobuf.EmptyProto.getDescriptor();
  }
}
