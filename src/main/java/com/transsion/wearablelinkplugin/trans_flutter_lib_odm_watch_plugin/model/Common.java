/*
 * Builds the protobuf file descriptor for common.proto once, at class load, from a serialized
 * descriptor embedded in the class. It then looks up six message descriptors by position and pairs
 * each one with a reflection accessor table. The static block runs in a fixed order: version
 * check, file build, per-message lookups, then feature resolution. Connect and Contact pass
 * Common.getDescriptor() as a dependency when they build their own files, so this class is always
 * initialised before them.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class Common {
  /**
   * The private constructor keeps the class from being instantiated; it only carries static
   * descriptor state.
   */
  private Common() {}
  /**
   * This file declares no extensions, so registering leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The full-registry overload upcasts and delegates to the lite overload, so both overloads do
   * nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * The descriptor and accessor-table pairs below, one pair per message type, are package-private
   * and static final. Each is assigned exactly once, inside the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonBoolean_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonBoolean_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonNumber_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonNumber_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonString_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonString_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonResponse_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPackageVerify_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPackageVerify_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLostPackageInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLostPackageInfo_fieldAccessorTable;

  /**
   * Calling this from outside triggers class initialisation first, so callers always receive the
   * descriptor the static block has built.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * This field is written once by the static block and only read after that.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Fails class initialisation if the protobuf runtime on the classpath cannot run code made for
    // 4.31.1. Because it runs first, nothing below executes against an incompatible runtime.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      Common.class.getName());
    // This is a serialized FileDescriptorProto, joined with + into a single array element. Each
    // char stands for one byte, so every escape must stay byte-exact or parsing fails.
    java.lang.String[] descriptorData = {
      "\n\014common.proto\022Icom.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model\"$\n\022Tran" +
      "sCommonBoolean\022\016\n\006enable\030\001 \001(\b\"#\n\021TransC" +
      "ommonNumber\022\016\n\006number\030\001 \001(\005\" \n\021TransComm" +
      "onString\022\013\n\003str\030\001 \001(\t\"O\n\023TransCommonResp" +
      "onse\022\017\n\007eventId\030\001 \001(\005\022\024\n\014responseCode\030\002 " +
      "\001(\005\022\021\n\textraData\030\003 \001(\014\"\311\001\n\022TransPackageVe" +
      "rify\022\017\n\007eventId\030\001 \001(\005\022\024\n\014responseCode\030\002 " +
      "\001(\005\022\025\n\rparameterData\030\003 \001(\014\022u\n\014lostPackag" +
      "es\030\004 \001(\0132_.com.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mo" +
      "del.TransLostPackageInfo\"0\n\024TransLostPac" +
      "kageInfo\022\030\n\020lostPackageIndex\030\001 \003(\005*8\n\024Tr" +
      "ansCommonQueryTime\022\016\n\nTIME_TODAY\020\000\022\020\n\014TI" +
      "ME_HISTORY\020\001*\354\001\n\027TransCommonMeasureState" +
      "\022\020\n\014ON_MEASURING\020\000\022\027\n\023ON_MEASURE_COMPLET" +
      "E\020\001\022\023\n\017ON_MEASURE_BUSY\020\002\022\032\n\026ON_MEASURE_LO" +
      "W_BATTERY\020\003\022\032\n\026ON_MEASURE_STATE_ERROR\020\004\022" +
      "\027\n\023ON_MEASURE_NOT_WORN\020\005\022\017\n\013ON_CHARGING\020" +
      "\006\022\021\n\rON_POWER_SAVE\020\007\022\034\n\030ON_MEASURE_STATE" +
      "_UNKNOWN\020d*o\n\014TransOdmName\022\r\n\tTRANSSION\020" +
      "\000\022\007\n\003CRP\020\001\022\007\n\003UTE\020\002\022\014\n\010TOP_STEP\020\003\022\007\n\003VE" +
      "P\020\004\022\010\n\004QIWO\020\005\022\n\n\006CODING\020\006\022\t\n\005WIZWL\020\007\022\006\n\002Q" +
      "C\020\010*H\n\025TransChipManufacturer\022\n\n\006JIE_LI\020\000" +
      "\022\013\n\007REALTEK\020\001\022\n\n\006SI_CHE\020\002\022\n\n\006GOODIX\020\003B\002P" +
      "\001b\006proto3"
    };
    // Parses the bytes into a FileDescriptor. The empty dependency array means common.proto links
    // against no other file, so no other descriptor class has to load first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message descriptors are taken by their position in the serialized data, 0 through 5. Each
    // index must match the order the messages appear there, or a field would be bound to the wrong
    // message type.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonBoolean_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table uses the camel-case field names to find reflective methods such as
    // getEnable. Each entry must name a real field, listed in the message's field order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonBoolean_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonBoolean_descriptor,
        new java.lang.String[] { "Enable", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonNumber_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Index 1 has one accessor name, Number.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonNumber_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonNumber_descriptor,
        new java.lang.String[] { "Number", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonString_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonString_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonString_descriptor,
        new java.lang.String[] { "Str", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // These are the three accessor names of the message at index 3, in field order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonResponse_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransCommonResponse_descriptor,
        new java.lang.String[] { "EventId", "ResponseCode", "ExtraData", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPackageVerify_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // The message at index 4 has four accessor names. EventId and ResponseCode repeat the names
    // used at index 3, but this table belongs to a separate message.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPackageVerify_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPackageVerify_descriptor,
        new java.lang.String[] { "EventId", "ResponseCode", "ParameterData", "LostPackages", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLostPackageInfo_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Index 5 is the last message lookup. One more get beyond the messages in the file would throw
    // IndexOutOfBoundsException.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLostPackageInfo_fieldAccessorTable =
      new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransLostPackageInfo_descriptor,
        new java.lang.String[] { "LostPackageIndex", });
    // Runs only after every lookup and table above is in place, and resolves features for all
    // descriptors in the file at once.
    descriptor.resolveAllFeaturesImmutable();
  }
}
