/*
 * Builds and holds the protobuf descriptor for a group of sport-related message types, enums and a
 * service, and exposes the per-message descriptors and field accessor tables that reflective
 * message access relies on. All state is static and is set once, inside the static initializer,
 * when the class is first used. That initializer first checks the protobuf runtime version and
 * then parses an embedded serialized descriptor, linking it to three dependency descriptors. It
 * then looks up each message type by its position in the file and wraps it in a FieldAccessorTable
 * keyed by property names. getDescriptor hands the finished file descriptor to callers, and the
 * two registerAllExtensions overloads register nothing.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

/**
 * Final, with only static members and a private constructor, so it serves purely as a holder for
 * descriptor state and can be neither subclassed nor instantiated.
 */
public final class SportInfo {
  /**
   * Private and empty, so no instance can ever be created from outside this class.
   */
  private SportInfo() {}

  /**
   * The body is empty, so passing any registry here leaves it unchanged; the full-registry
   * overload below ends up here too.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, so this overload accepts the richer
   * registry and narrows it before delegating.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast is what selects the Lite overload; without it, overload resolution would pick this
    // same method again and recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor field below is package-private, static and final, and is assigned exactly once
   * in the static block. This one receives the message type at index 0 of the file.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportData_descriptor;
  /**
   * Pairs the index-0 descriptor with a single property name, SportInfoData. A FieldAccessorTable
   * matches names to the descriptor's fields by position, so name i must describe field i.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportData_fieldAccessorTable;
  /**
   * Receives the message type at index 1; its accessor table below is built with 26 property
   * names, one per field.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_descriptor;
  /**
   * Accessor table for the index-1 message. Its name array is the longest but one in this class,
   * so any change to that message's fields must keep this array aligned with them.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_fieldAccessorTable;
  /**
   * Receives the message type at index 2 of the file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportPath_descriptor;
  /**
   * Accessor table for the index-2 message, built from two property names, Locations and Time, in
   * field order.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportPath_fieldAccessorTable;
  /**
   * Receives the message type at index 3 of the file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_descriptor;
  /**
   * Accessor table for the index-3 message, built from three names: Index, TimeCost and PacePoint.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_fieldAccessorTable;
  /**
   * Receives the message type at index 4; its table has a single name, LocationList.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_descriptor;
  /**
   * Accessor table for the index-4 message, keyed by one property name.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_fieldAccessorTable;
  /**
   * Receives the message type at index 5; its table has one name, SportType.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_SupportLinkageRequest_descriptor;
  /**
   * Accessor table for the index-5 message, keyed by one property name.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_SupportLinkageRequest_fieldAccessorTable;
  /**
   * Receives the message type at index 6 of the file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_descriptor;
  /**
   * Accessor table for the index-6 message, built from four names: Latitude, Longitude,
   * SignalQuality and LocationSource.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_fieldAccessorTable;
  /**
   * Receives the message type at index 7, the message with the most fields here; its table lists
   * 38 property names.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_descriptor;
  /**
   * Accessor table for the index-7 message. With 38 positional names, one missing or extra entry
   * shifts every later pairing, so later fields would be bound to the wrong accessors.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_fieldAccessorTable;
  /**
   * Receives the message type at index 8; its table has one name, TransSportRecordData.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecordList_descriptor;
  /**
   * Accessor table for the index-8 message, keyed by one property name.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecordList_fieldAccessorTable;
  /**
   * Receives the message type at index 9 of the file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStoreRealtimeData_descriptor;
  /**
   * Accessor table for the index-9 message, built from five names: Latitude, Longitude, Cadence,
   * HeartRate and Elevation.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStoreRealtimeData_fieldAccessorTable;
  /**
   * Receives the message type at index 10; its table has one name, StoreRealtimeData.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataList_descriptor;
  /**
   * Accessor table for the index-10 message, keyed by one property name.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataList_fieldAccessorTable;
  /**
   * Receives the message type at index 11 of the file's message list.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataRequest_descriptor;
  /**
   * Accessor table for the index-11 message, built from two names: StartTime and SportType.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataRequest_fieldAccessorTable;
  /**
   * Receives the message type at index 12, the last one looked up in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendSportStatusRequest_descriptor;
  /**
   * Accessor table for the index-12 message, built from three names: SportType, SportAction and
   * GameSportInfo.
   */
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendSportStatusRequest_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block. An outside call first triggers class
   * initialization, so the caller receives the fully linked descriptor. The static block also
   * calls this method itself, but only after the descriptor field has been assigned, so each
   * lookup there sees a non-null value.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Reads the static field directly, without copying or locking; thread safety comes from Java's
    // class initialization, which completes before any other thread can see the field.
    return descriptor;
  }
  /**
   * Assigned once, in the static block, from the parsed data and its dependencies; all later
   * access goes through getDescriptor.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Runs first in the static block and checks that the protobuf runtime on the classpath is
    // compatible with the version numbers passed here. If it is not, the call throws, class
    // initialization fails, and every later use of this class fails with it.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      SportInfo.class.getName());
    // Holds the serialized file descriptor as one Java string made of many concatenated literal
    // pieces. Each character stands for one byte of the binary descriptor, and length-prefixed
    // fields inside it depend on exact byte counts. Editing a piece by hand therefore corrupts
    // parsing rather than just renaming something. It is read only by the build call below.
    String[] descriptorData = {
      "\n\020sport_info.proto\022Icom.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model\032\014common.proto\032\033google/prot" +
      "obuf/empty.proto\032\020game_sport.proto\"\202\001\n\016T" +
      "ransSportData\022p\n\rsportInfoData\030\001 \003(\0132Y.c" +
      "om.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.TransSp" +
      "ortInfo\"\236\010\n\016TransSportInfo\022\021\n\tstartTime\030" +
      "\001 \001(\005\022\017\n\007endTime\030\002 \001(\005\022\021\n\tvalidTime\030\003 \001(" +
      "\005\022g\n\004type\030\004 \001(\0162Y.com.transsion.wearablel" +
      "inkplugin.trans_flutter_lib_odm_watch_pl" +
      "ugin.model.TransSportType\022\r\n\005steps\030\005 \001(\005" +
      "\022\020\n\010distance\030\006 \001(\005\022\020\n\010calories\030\007 \001(\005\022\025\n\r" +
      "heartRateData\030\010 \001(\014\022\013\n\003gap\030\t \001(\005\022q\n\005stat" +
      "e\030\n \001(\0162b.com.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mo" +
      "del.TransCommonMeasureState\022p\n\013sportActi" +
      "on\030\013 \001(\0162[.com.transsion.wearablelinkplu" +
      "gin.trans_flutter_lib_odm_watch_plugin.m" +
      "odel.TransSportAction\022f\n\004pace\030\014 \003(\0132X.co" +
      "m.transsion.wearablelinkplugin.trans_flu" +
      "tter_lib_odm_watch_plugin.model.TransPac" +
      "eBean\022l\n\tsportPath\030\r \001(\0132Y.com.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm" +
      "_watch_plugin.model.TransSportPath\022\021\n\tel" +
      "evation\030\016 \003(\005\022\023\n\013averagePace\030\017 \001(\r\022\017\n\007ma" +
      "xPace\030\020 \001(\r\022o\n\rgameSportInfo\030\021 \001(\0132X.com" +
      ".transsion.wearablelinkplugin.trans_flut" +
      "ter_lib_odm_watch_plugin.model.GameSport" +
      "Info\022\r\n\005speed\030\022 \001(\r\022\020\n\010maxSpeed\030\023 \001(\r\022\020" +
      "\n\010avgSpeed\030\024 \001(\r\022\024\n\014maxHeartRate\030\025 \001(\r\022\024\n" +
      "\014minHeartRate\030\026 \001(\r\022\030\n\020averageHeartRate\030" +
      "\027 \001(\r\022\017\n\007cadence\030\030 \001(\r\022\022\n\nmaxCadence\030\031 \001(" +
      "\r\022\022\n\navgCadence\030\032 \001(\r\"\213\001\n\016TransSportPath" +
      "\022k\n\tlocations\030\001 \003(\0132X.com.transsion.wearab" +
      "lelinkplugin.trans_flutter_lib_odm_watch" +
      "_plugin.model.TransLocation\022\014\n\004time\030\002 \001(\005" +
      "\"\235\001\n\rTransPaceBean\022\r\n\005index\030\001 \001(\005\022\020\n\010time" +
      "Cost\030\002 \001(\005\022k\n\tpacePoint\030\003 \001(\0132X.com.trans" +
      "sion.wearablelinkplugin.trans_flutter_li" +
      "b_odm_watch_plugin.model.TransLocation\"\203" +
      "\001\n\021TransLocationList\022n\n\flocationList\030\001 \003(" +
      "\0132X.com.transsion.wearablelinkplugin.tra" +
      "ns_flutter_lib_odm_watch_plugin.model.Tr" +
      "ansLocation\"\205\001\n\025SupportLinkageRequest\022l\n" +
      "\tsportType\030\001 \001(\0162Y.com.transsion.wearable" +
      "linkplugin.trans_flutter_lib_odm_watch_pl" +
      "ugin.model.TransSportType\"\245\002\n\rTransLocat" +
      "ion\022\020\n\010latitude\030\001 \001(\001\022\021\n\tlongitude\030\002 \001(\001" +
      "\022w\n\rsignalQuality\030\003 \001(\0162`.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransGpsSignalQuality" +
      "\022v\n\016locationSource\030\004 \001(\0162^.com.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm" +
      "_watch_plugin.model.TransLocationSource\"" +
      "\205\010\n\020TransSportRecord\022\021\n\tstartTime\030\001 \001(\r\022" +
      "\026\n\016accomplishTime\030\002 \001(\r\022\021\n\tpauseTime\030\003 \001" +
      "(\r\022\017\n\007endTime\030\004 \001(\r\022\014\n\004step\030\005 \001(\r\022\020\n\010dis" +
      "tance\030\006 \001(\r\022\017\n\007calorie\030\007 \001(\r\022\014\n\004pace\030\010 \001" +
      "(\r\022\023\n\013averagePace\030\t \001(\r\022\017\n\007maxPace\030\n \001(\r" +
      "\022\025\n\rstartLatitude\030\013 \001(\005\022\026\n\016startLongitud" +
      "e\030\014 \001(\005\022\r\n\005speed\030\r \001(\r\022\020\n\010maxSpeed\030\016 \001(\r" +
      "\022\020\n\010avgSpeed\030\017 \001(\r\022\022\n\navgCadence\030\020 \001(\r\022\022" +
      "\n\nmaxCadence\030\021 \001(\r\022\017\n\007cadence\030\022 \001(\r\022\021\n\ts" +
      "tepLenth\030\023 \001(\r\022\024\n\favgStepLenth\030\024 \001(\r\022\016\n\006" +
      "vo2Max\030\025 \001(\r\022\021\n\taerobicTe\030\026 \001(\r\022\023\n\013anaer" +
      "obicTe\030\027 \001(\r\022\024\n\frecoveryTime\030\030 \001(\r\022\020\n\010t" +
      "imeZone\030\031 \001(\005\022\014\n\004mode\030\032 \001(\005\022\021\n\theartRate" +
      "\030\033 \001(\005\022\024\n\014maxHeartRate\030\034 \001(\005\022\024\n\014minHeart" +
      "Rate\030\035 \001(\005\022\030\n\020averageHeartRate\030\036 \001(\005\022\020\n\b" +
      "interval\030\037 \001(\005\022\024\n\factivityZone\030  \001(\r\022\024\n\fh" +
      "earRateZone\030! \003(\r\022\022\n\nsupportGps\030\" \001(\010\022j\n" +
      "\bpaceList\030# \003(\0132X.com.transsion.wearable" +
      "linkplugin.trans_flutter_lib_odm_watch_p" +
      "lugin.model.TransPaceBean\022\025\n\relevationLi" +
      "st\030$ \003(\005\022l\n\tsportPath\030% \001(\0132Y.com.transsi" +
      "on.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model.TransSportPath\022o\n\r" +
      "gameSportInfo\030& \001(\0132X.com.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_wat" +
      "ch_plugin.model.GameSportInfo\"\221\001\n\024TransS" +
      "portRecordList\022y\n\024transSportRecordData\030\001" +
      " \003(\0132[.com.transsion.wearablelinkplugin." +
      "trans_flutter_lib_odm_watch_plugin.model" +
      ".TransSportRecord\"t\n\026TransStoreRealtimeD" +
      "ata\022\020\n\010latitude\030\001 \001(\005\022\021\n\tlongitude\030\002 \001(\005" +
      "\022\017\n\007cadence\030\003 \001(\005\022\021\n\theartRate\030\004 \001(\005\022\021\n\te" +
      "levation\030\005 \001(\005\"\225\001\n\025TransRealTimeDataList\022" +
      "|\n\021storeRealtimeData\030\001 \003(\0132a.com.transsi" +
      "on.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model.TransStoreRealtime" +
      "Data\"\233\001\n\030TransRealTimeDataRequest\022\021\n\tstar" +
      "tTime\030\001 \001(\r\022l\n\tsportType\030\002 \001(\0162Y.com.tran" +
      "ssion.wearablelinkplugin.trans_flutter_l" +
      "ib_odm_watch_plugin.model.TransSportType" +
      "\"\356\002\n\033TransSendSportStatusRequest\022l\n\tspor" +
      "tType\030\001 \001(\0162Y.com.transsion.wearablelink" +
      "plugin.trans_flutter_lib_odm_watch_plugi" +
      "n.model.TransSportType\022p\n\013sportAction\030\002 " +
      "\001(\0162[.com.transsion.wearablelinkplugin.t" +
      "rans_flutter_lib_odm_watch_plugin.model." +
      "TransSportAction\022o\n\rgameSportInfo\030\003 \001(\0132" +
      "X.com.transsion.wearablelinkplugin.trans" +
      "_flutter_lib_odm_watch_plugin.model.GameS" +
      "portInfo*\240\001\n\023TransLocationSource\022\033\n\027LOCAT" +
      "ION_SOURCE_UNKNOWN\020\000\022\027\n\023LOCATION_SOURCE_" +
      "GPS\020\001\022\033\n\027LOCATION_SOURCE_NETWORK\020\002\022\033\n\027LO" +
      "CATION_SOURCE_PASSIVE\020\003\022\031\n\025LOCATION_SOUR" +
      "CE_FUSED\020\004*\235\001\n\025TransGpsSignalQuality\022\026\n\022" +
      "GPS_SIGNAL_UNKNOWN\020\000\022\030\n\024GPS_SIGNAL_SEARCH" +
      "ING\020\001\022\022\n\016GPS_SIGNAL_BAD\020\002\022\023\n\017GPS_SIGNAL_W" +
      "EAK\020\003\022\022\n\016GPS_SIGNAL_MID\020\004\022\025\n\021GPS_SIGNAL_S" +
      "TRONG\020\005*x\n\020TransSportAction\022\026\n\022ACTION_SP" +
      "ORT_START\020\000\022\031\n\025ACTION_SPORT_COMPLETE\020\001\022\026" +
      "\n\022ACTION_SPORT_PAUSE\020\002\022\031\n\025ACTION_SPORT_C" +
      "ONTINUE\020\003*\303#\n\016TransSportType\022\r\n\tWALK_TYP" +
      "E\020\000\022\014\n\010RUN_TYPE\020\001\022\030\n\024OUTDOOR_CYCLING_TYP" +
      "E\020\002\022\r\n\tROPE_TYPE\020\003\022\022\n\016BADMINTON_TYPE\020\004\022\023" +
      "\n\017BASKETBALL_TYPE\020\005\022\021\n\rFOOTBALL_TYPE\020\006\022\r" +
      "\n\tSWIM_TYPE\020\007\022\027\n\023MOUNTAINEERING_TYPE\020\010\022\027" +
      "\n\023INDOOR_CYCLING_TYPE\020\n\022\023\n\017ELLIPTICAL_TY" +
      "PE\020\013\022\r\n\tYOGA_TYPE\020\014\022\020\n\014CRICKET_TYPE\020\r\022\016\n" +
      "\nDANCE_TYPE\020\016\022\032\n\026STRENGTH_TRAINING_TYPE\020" +
      "\017\022\023\n\017INDOOR_RUN_TYPE\020\020\022\033\n\027SPORT_FREE_WORK" +
      "OUT_TYPE\020\021\022\035\n\031SPORT_OUTDOOR_SPORTS_TYPE\020" +
      "\022\022\023\n\017SPORT_HIIT_TYPE\020\023\022\034\n\030SPORT_WEIGHTLIF" +
      "TING_TYPE\020\024\022 \n\034SPORT_PHYSICAL_TRAINING_TY" +
      "PE\020\025\022\035\n\031SPORT_STAIR_CLIMBING_TYPE\020\026\022\026\n\022S" +
      "PORT_STEPPER_TYPE\020\027\022\026\n\022SPORT_SIT_UPS_TYP" +
      "E\020\030\022\027\n\023SPORT_PULL_UPS_TYPE\020\031\022\025\n\021SPORT_SQ" +
      "UATS_TYPE\020\032\022\027\n\023SPORT_PUSH_UPS_TYPE\020\033\022\024\n\020" +
      "SPORT_PLANK_TYPE\020\034\022\034\n\030SPORT_STAIR_CLIMBE" +
      "R_TYPE\020\035\022\027\n\023SPORT_DUMBBELL_TYPE\020\036\022\026\n\022SPO" +
      "RT_BARBELL_TYPE\020\037\022\035\n\031SPORT_ROWING_MACHIN" +
      "E_TYPE\020 \022\037\n\033SPORT_AEROBIC_EXERCISE_TYPE\020!" +
      "\022\027\n\023SPORT_AEROBICS_TYPE\020\"\022\"\n\036SPORT_KETTL" +
      "EBELL_TRAINING_TYPE\020#\022\022\n\016SPORT_MMA_TYPE\020" +
      "$\022\034\n\030SPORT_ROCK_CLIMBING_TYPE\020%\022(\n$SPORT_" +
      "MOUNTAIN_CLIMBING_MACHINE_TYPE\020&\022\"\n\036SPOR" +
      "T_UPPER_BODY_TRAINING_TYPE\020\'\022\"\n\036SPORT_LO" +
      "WER_BODY_TRAINING_TYPE\020(\022\034\n\030SPORT_BACK_T" +
      "RAINING_TYPE\020)\022\035\n\031SPORT_HORIZONTAL_BAR_T" +
      "YPE\020*\022\034\n\030SPORT_PARALLEL_BARS_TYPE\020+\022\033\n\027S" +
      "PORT_BATTLE_ROPES_TYPE\020,\022\031\n\025SPORT_HAND_W" +
      "HEEL_TYPE\020-\022\036\n\032SPORT_TRACK_AND_FIELD_TYPE" +
      "\020.\022\031\n\025SPORT_STRETCHING_TYPE\020/\022\035\n\031SPORT_MI" +
      "XED_AEROBICS_TYPE\0200\022\035\n\031SPORT_CROSS_TRAIN" +
      "ING_TYPE\0201\022\035\n\031SPORT_STAIR_TRAINING_TYPE\0202" +
      "\022\027\n\023SPORT_CROSSFIT_TYPE\0203\022\026\n\022SPORT_BURPEE" +
      "S_TYPE\0204\022/\n+SPORT_HIGH_INTENSITY_INTERVAL" +
      "_TRAINING_TYPE\0205\022-\n)SPORT_TOTAL_BODY_RES" +
      "ISTANCE_EXERCISE_TYPE\0206\022\035\n\031SPORT_INDOOR_" +
      "WALKING_TYPE\0207\022\030\n\024SPORT_HULA_HOOP_TYPE\0208\022" +
      "\024\n\020SPORT_DARTS_TYPE\0209\022\035\n\031SPORT_ROLLER_SKA" +
      "TING_TYPE\020:\022\025\n\021SPORT_SKIING_TYPE\020;\022\032\n\026SP" +
      "ORT_ICE_SKATING_TYPE\020<\022\031\n\025SPORT_ICE_HOCK" +
      "EY_TYPE\020=\022\026\n\022SPORT_CURLING_TYPE\020>\022\030\n\024SPO" +
      "RT_BOBSLEIGH_TYPE\020?\022\027\n\023SPORT_SLEDDING_TY" +
      "PE\020@\022\026\n\022SPORT_PILATES_TYPE\020A\022\025\n\021SPORT_HI" +
      "KING_TYPE\020B\022\026\n\022SPORT_FRISBEE_TYPE\020C\022$\n S" +
      "PORT_SYNCHRONIZED_SWIMMING_TYPE\020D\022\"\n\036SPO" +
      "RT_OPEN_WATER_SWIMMING_TYPE\020E\022\032\n\026SPORT_FI" +
      "NSWIMMING_TYPE\020F\022\026\n\022SPORT_SURFING_TYPE\020G" +
      "\022\032\n\026SPORT_KITESURFING_TYPE\020H\022\034\n\030SPORT_SK" +
      "ATEBOARDING_TYPE\020I\022\031\n\025SPORT_TRAMPOLINE_T" +
      "YPE\020J\022\026\n\022SPORT_SCOOTER_TYPE\020K\022\034\n\030SPORT_WA" +
      "TER_CYCLING_TYPE\020L\022\035\n\031SPORT_PADDLEBOARDI" +
      "NG_TYPE\020M\022\033\n\027SPORT_WATER_SKIING_TYPE\020N\022\027" +
      "\n\023SPORT_KAYAKING_TYPE\020O\022\034\n\030SPORT_EQUESTRI" +
      "ANISM_TYPE\020P\022\026\n\022SPORT_ARCHERY_TYPE\020Q\022\034\n\030" +
      "SPORT_FENCING_KENDO_TYPE\020R\022\030\n\024SPORT_LEG_P" +
      "RESS_TYPE\020S\022\026\n\022SPORT_FISHING_TYPE\020T\022\026\n\022SP" +
      "ORT_HUNTING_TYPE\020U\022\026\n\022SPORT_TAI_CHI_TYPE\020" +
      "V\022\030\n\024SPORT_SKYDIVING_TYPE\020W\022\033\n\027SPORT_BODY" +
      "_BALANCE_TYPE\020X\022\031\n\025SPORT_TUG_OF_WAR_TYPE\020" +
      "Y\022\032\n\026SPORT_KITE_FLYING_TYPE\020Z\022\"\n\036SPORT_SH" +
      "UTTLECOCK_KICKING_TYPE\020[\022\024\n\020SPORT_CHESS_T" +
      "YPE\020\\\022\027\n\023SPORT_CHECKERS_TYPE\020]\022\021\n\rSPORT_G" +
      "O_TYPE\020^\022\025\n\021SPORT_BRIDGE_TYPE\020_\022\032\n\026SPORT_" +
      "BOARD_GAMES_TYPE\020`\022\023\n\017SPORT_PLAY_TYPE\020a\022\027" +
      "\n\023SPORT_MARATHON_TYPE\020b\022\031\n\025SPORT_GYMNAST" +
      "ICS_TYPE\020c\022\025\n\021SPORT_BOXING_TYPE\020d\022\030\n\024SPOR" +
      "T_TAEKWONDO_TYPE\020e\022\033\n\027SPORT_MARTIAL_ARTS_" +
      "TYPE\020f\022\025\n\021SPORT_KARATE_TYPE\020g\022\030\n\024SPORT_LO" +
      "NG_JUMP_TYPE\020h\022\030\n\024SPORT_HIGH_JUMP_TYPE\020i" +
      "\022\035\n\031SPORT_BUNGEE_JUMPING_TYPE\020j\022\032\n\026SPORT" +
      "_PARAGLIDING_TYPE\020k\022\030\n\024SPORT_TRIATHLON_T" +
      "YPE\020l\022\026\n\022SPORT_JAVELIN_TYPE\020m\022\033\n\027SPORT_HO" +
      "RSE_RACING_TYPE\020n\022$\n SPORT_CROSS_COUNTRY" +
      "_CYCLING_TYPE\020o\022\030\n\024SPORT_MOTOCROSS_TYPE\020" +
      "p\022\026\n\022SPORT_SAILING_TYPE\020q\022\027\n\023SPORT_CANOE" +
      "ING_TYPE\020r\022\025\n\021SPORT_ROWING_TYPE\020s\022\033\n\027SPO" +
      "RT_MOTORBOATING_TYPE\020t\022\032\n\026SPORT_BOAT_RAC" +
      "ING_TYPE\020u\022\031\n\025SPORT_SNORKELING_TYPE\020v\022\033\n" +
      "\027SPORT_HAMMER_THROW_TYPE\020w\022\033\n\027SPORT_DISC" +
      "US_THROW_TYPE\020x\022\026\n\022SPORT_FENCING_TYPE\020y\022" +
      "\030\n\024SPORT_MUAY_THAI_TYPE\020z\022\030\n\024SPORT_WRESTL" +
      "ING_TYPE\020{\022\025\n\021SPORT_COMBAT_TYPE\020|\022\025\n\021SPO" +
      "RT_TAE_BO_TYPE\020}\022\033\n\027SPORT_TABLE_TENNIS_TY" +
      "PE\020~\022\025\n\021SPORT_TENNIS_TYPE\020\177\022\032\n\025SPORT_VOLL" +
      "EYBALL_TYPE\020\200\001\022\030\n\023SPORT_BASEBALL_TYPE\020\201\001\022" +
      "\026\n\021SPORT_HOCKEY_TYPE\020\202\001\022\024\n\017SPORT_GOLF_TYP" +
      "E\020\203\001\022\024\n\017SPORT_POLO_TYPE\020\204\001\022\030\n\023SPORT_HANDB" +
      "ALL_TYPE\020\205\001\022\031\n\024SPORT_BILLIARDS_TYPE\020\206\001\022\026\n" +
      "\021SPORT_SQUASH_TYPE\020\207\001\022\027\n\022SPORT_BOWLING_TY" +
      "PE\020\210\001\022\025\n\020SPORT_RUGBY_TYPE\020\211\001\022\030\n\023SPORT_SHO" +
      "T_PUT_TYPE\020\212\001\022\036\n\031SPORT_TENNIS_DOUBLES_TYP" +
      "E\020\213\001\022 \n\033SPORT_WATER_VOLLEYBALL_TYPE\020\214\001\022\032" +
      "\n\025SPORT_WATER_POLO_TYPE\020\215\001\022\030\n\023SPORT_SOFTB" +
      "ALL_TYPE\020\216\001\022\027\n\022SPORT_CROQUET_TYPE\020\217\001\022\030\n\023S" +
      "PORT_JAI_ALAI_TYPE\020\220\001\022\031\n\024SPORT_FLOORBALL_" +
      "TYPE\020\221\001\022\033\n\026SPORT_SHUTTLECOCK_TYPE\020\222\001\022\034\n\027" +
      "SPORT_BEACH_SOCCER_TYPE\020\223\001\022 \n\033SPORT_BEACH" +
      "_VOLLEYBALL_TYPE\020\224\001\022\034\n\027SPORT_SANDBAG_BAL" +
      "L_TYPE\020\225\001\022\025\n\020SPORT_BOCCE_TYPE\020\226\001\022\030\n\023SPORT" +
      "_GATEBALL_TYPE\020\227\001\022\031\n\024SPORT_DODGEBALL_TYPE" +
      "\020\230\001\022\033\n\026SPORT_BELLY_DANCE_TYPE\020\231\001\022\034\n\027SPORT" +
      "_STREET_DANCE_TYPE\020\232\001\022\034\n\027SPORT_MODERN_DA" +
      "NCE_TYPE\020\233\001\022\032\n\025SPORT_JAZZ_DANCE_TYPE\020\234\001\022\034" +
      "\n\027SPORT_SQUARE_DANCE_TYPE\020\235\001\022\025\n\020SPORT_ZUM" +
      "BA_TYPE\020\236\001\022\026\n\021SPORT_BALLET_TYPE\020\237\001\022\032\n\025SPO" +
      "RT_POLE_DANCE_TYPE\020\240\001\022\025\n\020SPORT_DISCO_TYPE" +
      "\020\241\001\022\031\n\024SPORT_TAP_DANCE_TYPE\020\242\001\022\032\n\025SPORT_FO" +
      "LK_DANCE_TYPE\020\243\001\022\033\n\026SPORT_LATIN_DANCE_TYP" +
      "E\020\244\001\022\035\n\030SPORT_HIP_HOP_DANCE_TYPE\020\245\001\022\032\n\025S" +
      "PORT_BREAKDANCE_TYPE\020\246\001\022\036\n\031SPORT_BALLROOM" +
      "_DANCE_TYPE\020\247\001\022\032\n\025SPORT_GAME_SPORT_TYPE\020\250" +
      "\001\022\025\n\020SPORT_OTHER_TYPE\020\377\0012\361\013\n\021QuerySportS" +
      "ervice\022\206\001\n\017querySportsInfo\022\026.google.proto" +
      "buf.Empty\032Y.com.transsion.wearablelinkpl" +
      "ugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransSportData\"\000\022\333\001\n\017sendSportStat" +
      "us\022f.com.transsion.wearablelinkplugin.tr" +
      "ans_flutter_lib_odm_watch_plugin.model.T" +
      "ransSendSportStatusRequest\032^.com.transsi" +
      "on.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model.TransCommonRespon" +
      "se\"\000\022\224\001\n\020querySportStatus\022\026.google.proto" +
      "buf.Empty\032f.com.transsion.wearablelinkpl" +
      "ugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransSendSportStatusRequest\"\000\022\206\001\n\017" +
      "querySportsData\022\026.google.protobuf.Empty\032" +
      "Y.com.transsion.wearablelinkplugin.trans" +
      "_flutter_lib_odm_watch_plugin.model.Trans" +
      "SportData\"\000\022\317\001\n\021sendPhoneLocation\022X.com." +
      "transsion.wearablelinkplugin.trans_flutte" +
      "r_lib_odm_watch_plugin.model.TransLocatio" +
      "n\032^.com.transsion.wearablelinkplugin.tran" +
      "s_flutter_lib_odm_watch_plugin.model.Tran" +
      "sCommonResponse\"\000\022\315\001\n\013sendGpsList\022\\.com." +
      "transsion.wearablelinkplugin.trans_flutte" +
      "r_lib_odm_watch_plugin.model.TransLocatio" +
      "nList\032^.com.transsion.wearablelinkplugin" +
      ".trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransCommonResponse\"\000\022\332\001\n\025queryIsSuppo" +
      "rtLinkage\022`.com.transsion.wearablelinkpl" +
      "ugin.trans_flutter_lib_odm_watch_plugin." +
      "model.SupportLinkageRequest\032].com.transs" +
      "ion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransCommonBoole" +
      "an\"\000\022\325\001\n\022startSyncSportData\022].com.transs" +
      "ion.wearablelinkplugin.trans_flutter_lib" +
      "_odm_watch_plugin.model.TransCommonBoole" +
      "an\032^.com.transsion.wearablelinkplugin.tr" +
      "ans_flutter_lib_odm_watch_plugin.model.T" +
      "ransCommonResponse\"\000B\002P\001b\006proto3"
    };
    // Parses the embedded data and links it to three dependency file descriptors, whose types it
    // refers to. Each dependency's getDescriptor call in the array initializes that class first,
    // so its descriptor exists before this file is resolved. The build throws if a referenced type
    // cannot be found among these dependencies.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSport.getDescriptor(),
        });
    // Message types come back in the order they are declared in the embedded data. The index used
    // for each lookup must therefore match that order, or a field would hold the wrong message's
    // descriptor. For example, index 0 here must be the first declared message.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportData_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Built right after its descriptor is assigned, because the constructor needs that descriptor
    // to pair the one name, SportInfoData, with field 0.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportData_descriptor,
        new java.lang.String[] { "SportInfoData", });
    // Index 1 in declaration order. Each later lookup takes the next index, so the pattern runs 0
    // through 12 with no gaps.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The 26 names pair with fields by position. For example, the name at position 3, Type, binds
    // to the descriptor's field at index 3, and AvgCadence, at position 25, binds to the last
    // field.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_descriptor,
        new java.lang.String[] { "StartTime", "EndTime", "ValidTime", "Type", "Steps", "Distance", "Calories", "HeartRateData", "Gap", "State", "SportAction", "Pace", "SportPath", "Elevation", "AveragePace", "MaxPace", "GameSportInfo", "Speed", "MaxSpeed", "AvgSpeed", "MaxHeartRate", "MinHeartRate", "AverageHeartRate", "Cadence", "MaxCadence", "AvgCadence", });
    // Index 2 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportPath_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Two names, so this message's descriptor is expected to declare exactly two fields, in the
    // order Locations then Time.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportPath_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportPath_descriptor,
        new java.lang.String[] { "Locations", "Time", });
    // Index 3 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Three names pair with fields 0, 1 and 2 in order: Index, TimeCost, PacePoint.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPaceBean_descriptor,
        new java.lang.String[] { "Index", "TimeCost", "PacePoint", });
    // Index 4 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // One name, LocationList, bound to field 0.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocationList_descriptor,
        new java.lang.String[] { "LocationList", });
    // Index 5 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_SupportLinkageRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // One name, SportType, bound to field 0.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_SupportLinkageRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_SupportLinkageRequest_descriptor,
        new java.lang.String[] { "SportType", });
    // Index 6 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // Four names: Latitude binds to field 0, Longitude to field 1, SignalQuality to field 2 and
    // LocationSource to field 3.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLocation_descriptor,
        new java.lang.String[] { "Latitude", "Longitude", "SignalQuality", "LocationSource", });
    // Index 7 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // 38 names in field order. For example, position 0 is StartTime, position 33 is SupportGps,
    // and the last, GameSportInfo, sits at position 37. Inserting a name anywhere without a
    // matching field would shift every pairing after it.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_descriptor,
        new java.lang.String[] { "StartTime", "AccomplishTime", "PauseTime", "EndTime", "Step", "Distance", "Calorie", "Pace", "AveragePace", "MaxPace", "StartLatitude", "StartLongitude", "Speed", "MaxSpeed", "AvgSpeed", "AvgCadence", "MaxCadence", "Cadence", "StepLenth", "AvgStepLenth", "Vo2Max", "AerobicTe", "AnaerobicTe", "RecoveryTime", "TimeZone", "Mode", "HeartRate", "MaxHeartRate", "MinHeartRate", "AverageHeartRate", "Interval", "ActivityZone", "HearRateZone", "SupportGps", "PaceList", "ElevationList", "SportPath", "GameSportInfo", });
    // Index 8 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecordList_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // One name, TransSportRecordData, bound to field 0.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecordList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecordList_descriptor,
        new java.lang.String[] { "TransSportRecordData", });
    // Index 9 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStoreRealtimeData_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // Five names bound to fields 0 through 4, from Latitude to Elevation.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStoreRealtimeData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStoreRealtimeData_descriptor,
        new java.lang.String[] { "Latitude", "Longitude", "Cadence", "HeartRate", "Elevation", });
    // Index 10 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataList_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // One name, StoreRealtimeData, bound to field 0.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataList_descriptor,
        new java.lang.String[] { "StoreRealtimeData", });
    // Index 11 in declaration order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataRequest_descriptor =
      getDescriptor().getMessageTypes().get(11);
    // Two names: StartTime binds to field 0 and SportType to field 1.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransRealTimeDataRequest_descriptor,
        new java.lang.String[] { "StartTime", "SportType", });
    // Index 12 in declaration order, the last message looked up. The descriptor's service is not
    // read into any field here.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendSportStatusRequest_descriptor =
      getDescriptor().getMessageTypes().get(12);
    // Three names bound to fields 0, 1 and 2: SportType, SportAction, GameSportInfo.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendSportStatusRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendSportStatusRequest_descriptor,
        new java.lang.String[] { "SportType", "SportAction", "GameSportInfo", });
    // Runs on the finished descriptor after every message lookup and accessor table above, and
    // resolves feature settings across the file's descriptor tree before class initialization
    // completes.
    descriptor.resolveAllFeaturesImmutable();
    // The first of three calls that reach each dependency's descriptor again after this file's
    // setup. They keep those dependency classes initialized together with this one, and their
    // return values are discarded.
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor();
    // Same as the line above, for the protobuf library's Empty descriptor; its result is unused
    // here.
    com.google.protobuf.EmptyProto.getDescriptor();
    // Last of the three dependency calls. Its result is unused, and the static initializer ends
    // after it.
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSport.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
