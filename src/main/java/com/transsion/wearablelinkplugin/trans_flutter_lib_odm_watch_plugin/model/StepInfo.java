/*
 * Builds and exposes the protobuf file descriptor for five message types: a step request, a list
 * of step entries, a single step entry, a goal-type request and goal settings. When the class
 * loads, the runtime version is checked and the embedded descriptor is parsed against the Common
 * dependency. Each message's descriptor is then taken by position and paired with an accessor
 * table naming its fields. The five descriptor and table pairs are package-private statics,
 * visible to the rest of the package once this class finishes initializing, and getDescriptor
 * gives the whole file.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public final class StepInfo {
  static {
    // The class name passed last identifies this class in the exception thrown when the runtime is
    // incompatible.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      StepInfo.class.getName());
  }
  /**
   * Only static state lives here, so the class is never instantiated.
   */
  private StepInfo() {}
  /**
   * The body is empty, so registering with this file adds nothing, and the full-registry overload
   * below funnels into it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each message type gets a descriptor and accessor-table pair, and both are assigned once in the
   * static block below and then stay fixed.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepsInfoList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepsInfoList_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalTypeRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalTypeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalSettings_descriptor;
  static final 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalSettings_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned during static initialization, and because the field is
   * set in this class's own initializer, callers outside that initializer see it non-null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor is split into literals, and the five messages inside appear
    // in the order that the get(0) to get(4) lookups below assume.
    String[] descriptorData = {
      "\n\017step_info.proto\022Icom.transsion.wearable" +
      "linkplugin.trans_flutter_lib_odm_watch_pl" +
      "ugin.model\032\014common.proto\"\225\001\n\020TransStepReq" +
      "uest\022r\n\tqueryTime\030\001 \001(\0162_.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransCommonQueryTime\022\r" +
      "\n\005index\030\002 \001(\005\"\211\001\n\022TransStepsInfoList\022s\n\021" +
      "transStepInfoData\030\001 \003(\0132X.com.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm" +
      "_watch_plugin.model.TransStepInfo\"F\n\rTrans" +
      "StepInfo\022\014\n\004date\030\001 \001(\005\022\021\n\tstepsData\030\002 \003(" +
      "\005\022\024\n\014intervalTime\030\003 \001(\005\"\202\001\n\024TransGoalType" +
      "Request\022j\n\010goalType\030\001 \001(\0162X.com.transsion" +
      ".wearablelinkplugin.trans_flutter_lib_od" +
      "m_watch_plugin.model.TransGoalType\"\223\001\n\021Tr" +
      "ansGoalSettings\022j\n\010goalType\030\001 \001(\0162X.com.t" +
      "ranssion.wearablelinkplugin.trans_flutter" +
      "_lib_odm_watch_plugin.model.TransGoalType" +
      "\022\022\n\ngoalNumber\030\002 \001(\005*;\n\rTransGoalType\022\010\n" +
      "\004STEP\020\000\022\014\n\010CALORIES\020\001\022\022\n\016SPORT_DURATION\020" +
      "\0022\207\005\n\017StepInfoService\022\315\001\n\rqueryStepList\022[" +
      ".com.transsion.wearablelinkplugin.trans_f" +
      "lutter_lib_odm_watch_plugin.model.TransS" +
      "tepRequest\032].com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransStepsInfoList\"\0\022\321\001\n\016queryWatch" +
      "Goal\022_.com.transsion.wearablelinkplugin.t" +
      "rans_flutter_lib_odm_watch_plugin.model.T" +
      "ransGoalTypeRequest\032\\.com.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_watc" +
      "h_plugin.model.TransCommonNumber\"\0\022\317\001\n\rse" +
      "ndWatchGoal\022\\.com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransGoalSettings\032^.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_w" +
      "atch_plugin.model.TransCommonResponse\"\0B\002" +
      "P\001b\006proto3"
    };
    // Only Common is passed as a dependency, and the array must match the serialized imports, or
    // the build throws and class initialization fails.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          Common.getDescriptor(),
        });
    // Position 0 is the step request, and because lookups are positional, adding or reordering
    // messages in the serialized data shifts every index after it.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // QueryTime and Index name the two fields in declaration order, and reflection builds accessor
    // method names such as getQueryTime from these strings.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepRequest_descriptor,
        new String[] { "QueryTime", "Index", });
    // Index 1 is the step list, and its table names one field, TransStepInfoData.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepsInfoList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepsInfoList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepsInfoList_descriptor,
        new String[] { "TransStepInfoData", });
    // For example, get(2) picks the third message, the single step entry, whose table below lists
    // three fields: Date, StepsData and IntervalTime.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransStepInfo_descriptor,
        new String[] { "Date", "StepsData", "IntervalTime", });
    // The goal-type request has one field, so its table holds a single name.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalTypeRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalTypeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalTypeRequest_descriptor,
        new String[] { "GoalType", });
    // The last message, at index 4, reuses the GoalType name alongside GoalNumber, which works
    // because names only need to be unique within one message.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalSettings_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalSettings_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransGoalSettings_descriptor,
        new String[] { "GoalType", "GoalNumber", });
    // Feature resolution happens once here, after all descriptors and tables are wired, so later
    // reflection reads fixed settings.
    descriptor.resolveAllFeaturesImmutable();
    // Calling Common.getDescriptor again ensures the dependency class stays initialized, and the
    // result is discarded.
    Common.getDescriptor();
  }
}
