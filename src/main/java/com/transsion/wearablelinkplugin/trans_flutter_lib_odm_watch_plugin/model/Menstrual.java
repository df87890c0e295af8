/*
 * Builds and holds the protobuf file descriptor for four messages. TransMenstrualElements has
 * MenstrualPeriod, DurationOfMenstrualPeriod and LengthOfMenstrualCycle.
 * TransMenstrualDataForMonth has MonthsData. TransMenstrualDataRequest has Year and Month.
 * TransSendMenstrualDate has IsStartDate and Date. The static initializer checks runtime
 * compatibility and parses the serialized descriptor against the Empty and Common descriptors. It
 * then pairs each message, by index 0 to 3, with a field accessor table. Finally it resolves
 * features for the whole file and touches both dependency descriptors again. All state is static
 * and is set once at class load.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class Menstrual {
  private Menstrual() {}
  /**
   * The empty body adds nothing, so any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Accepts the full registry type, which extends the Lite one, so callers holding either type can
   * use this class the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload. Without it, this call would bind to itself and recurse
    // without end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptors and accessor tables come in one pair per message. Each is static final,
   * package-private so code in the same package can reach it, and assigned exactly once in the
   * static initializer.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualElements_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualElements_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataForMonth_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataForMonth_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendMenstrualDate_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendMenstrualDate_fieldAccessorTable;

  /**
   * Being static, the first call forces class initialization, so the descriptor it returns has
   * already been built and resolved.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Checked first, so a protobuf runtime that does not match the stated generation version
    // throws before any descriptor is parsed.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      31,
      1,
      "",
      Menstrual.class.getName());
    // The serialized file descriptor is split across concatenated literals only for line length.
    // Its bytes must stay exactly as written, because the message indices and field-name lists
    // below depend on what it declares.
    String[] descriptorData = {
      "\n\017menstrual.proto\022Icom.transsion.wearabl" +
      "elinkplugin.trans_flutter_lib_odm_watch_" +
      "plugin.model\032\033google/protobuf/empty.proto" +
      "\032\014common.proto\"t\n\026TransMenstrualElements\022" +
      "\027\n\017menstrualPeriod\030\001 \001(\005\022!\n\031durationOfMe" +
      "nstrualPeriod\030\002 \001(\005\022\036\n\026lengthOfMenstrual" +
      "Cycle\030\003 \001(\005\"0\n\032TransMenstrualDataForMonth" +
      "\022\022\n\nmonthsData\030\001 \003(\005\"8\n\031TransMenstrualDat" +
      "aRequest\022\014\n\004year\030\001 \001(\005\022\r\n\005month\030\002 \001(\005\";\n" +
      "\026TransSendMenstrualDate\022\023\n\013isStartDate\030\001" +
      " \001(\010\022\014\n\004date\030\002 \001(\t2\341\007\n\024MenstrualDataServ" +
      "ice\022\220\001\n\025querySupportMenstrual\022\026.google.pr" +
      "otobuf.Empty\032].com.transsion.wearablelin" +
      "kplugin.trans_flutter_lib_odm_watch_plug" +
      "in.model.TransCommonBoolean\"\000\022\225\001\n\026queryM" +
      "enstrualElements\022\026.google.protobuf.Empty\032" +
      "a.com.transsion.wearablelinkplugin.trans_" +
      "flutter_lib_odm_watch_plugin.model.Trans" +
      "MenstrualElements\"\000\022\334\001\n\025sendMenstrualEle" +
      "ments\022a.com.transsion.wearablelinkplugin" +
      ".trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransMenstrualElements\032^.com.transsion" +
      ".wearablelinkplugin.trans_flutter_lib_od" +
      "m_watch_plugin.model.TransCommonResponse" +
      "\"\000\022\343\001\n\022queryMenstrualData\022d.com.transsio" +
      "n.wearablelinkplugin.trans_flutter_lib_o" +
      "dm_watch_plugin.model.TransMenstrualData" +
      "Request\032e.com.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mo" +
      "del.TransMenstrualDataForMonth\"\000\022\330\001\n\021sen" +
      "dMenstrualDate\022a.com.transsion.wearablel" +
      "inkplugin.trans_flutter_lib_odm_watch_pl" +
      "ugin.model.TransSendMenstrualDate\032^.com." +
      "transsion.wearablelinkplugin.trans_flutt" +
      "er_lib_odm_watch_plugin.model.TransCommo" +
      "nResponse\"\000B\002P\001b\006proto3"
    };
    // The dependencies are supplied as built descriptors. Calling getDescriptor on Empty and
    // Common here also makes sure those classes finish initializing before this file is assembled.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
        });
    // Indices 0 to 3 below follow the order in which messages are declared in the parsed data. A
    // message inserted earlier in that data would shift every later index, and the accessor tables
    // would then mismatch.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualElements_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names must match the descriptor's field order in upper camel case. For example,
    // MenstrualPeriod yields getMenstrualPeriod on messages and setMenstrualPeriod on builders.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualElements_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualElements_descriptor,
        new String[] { "MenstrualPeriod", "DurationOfMenstrualPeriod", "LengthOfMenstrualCycle", });
    // The second declared message pairs with the single name MonthsData. The array length has to
    // equal the message's field count.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataForMonth_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataForMonth_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataForMonth_descriptor,
        new String[] { "MonthsData", });
    // Index 2 is the request message, whose two names, Year then Month, must keep that order.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMenstrualDataRequest_descriptor,
        new String[] { "Year", "Month", });
    // Index 3 is the last message. IsStartDate keeps its Is prefix, so the accessor is
    // getIsStartDate.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendMenstrualDate_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendMenstrualDate_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSendMenstrualDate_descriptor,
        new String[] { "IsStartDate", "Date", });
    // Resolves feature settings for every descriptor in the file now, after all accessor tables
    // exist, and fixes them so they do not change once message classes start reading them.
    descriptor.resolveAllFeaturesImmutable();
    // The returned descriptor is discarded. The call only ensures the Empty descriptor class is
    // initialized alongside this one.
    com.google.protobuf.EmptyProto.getDescriptor();
    // Same as above for Common, whose descriptor this file also depends on.
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor();
  }
}
