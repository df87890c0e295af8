/*
 * Parses an embedded serialized descriptor into a file descriptor with five message types:
 * TCStepRequest, TCStepsInfoList, TCStepInfo, TCGoalTypeRequest and TCGoalSettings. It then builds
 * a field accessor table for each. Class initialization runs the version check first and the
 * descriptor block second; that block takes message types by index 0 to 4 and pairs each with its
 * field names. The resulting package-private fields are the shared state other classes in this
 * package read. getDescriptor returns the file descriptor, and the class has no instances.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class TcStep {
  /**
   * Set once in the second static block; that block reads it back through getDescriptor while
   * picking the message types.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCStepRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCGoalTypeRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCGoalTypeRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_fieldAccessorTable;

  static {
    // A runtime that rejects these version numbers makes class initialization fail here, before
    // the descriptor is parsed.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        TcStep.class.getName());
  }
  static {
    // Serialized descriptor of the file, in concatenated chunks. The indexes below depend on the
    // message order inside it.
    String[] descriptorData = {
      "\n\rtc_step.proto\022-com.transsion.transconne"
          + "ct.watch.plugin.model\032\017tc_common.proto\"d"
          + "\n\rTCStepRequest\022S\n\tqueryTime\030\001 \001(\0162@.com"
          + ".transsion.transconnect.watch.plugin.mod"
          + "el.TCCommonQueryTime\"\300\001\n\017TCStepsInfoList"
          + "\022T\n\021transStepInfoData\030\001 \003(\0132\071.com.transs"
          + "ion.transconnect.watch.plugin.model.TCSte"
          + "pInfo\022W\n\016responseStatus\030d \001(\0132?.com.trans"
          + "sion.transconnect.watch.plugin.model.TCRe"
          + "sponseStatus\"C\n\nTCStepInfo\022\014\n\004date\030\001 \001(\005"
          + "\022\021\n\tstepsData\030\002 \003(\005\022\024\n\014intervalTime\030\003 \001("
          + "\005\"`\n\021TCGoalTypeRequest\022K\n\010goalType\030\001 \001(\016"
          + "29.com.transsion.transconnect.watch.plug"
          + "in.model.TCGoalType\"q\n\016TCGoalSettings\022K\n"
          + "\010goalType\030\001 \001(\01629.com.transsion.transcon"
          + "nect.watch.plugin.model.TCGoalType\022\022\n\ngo"
          + "alNumber\030\002 \001(\005*G\n\nTCGoalType\022\r\n\tGOAL_STE"
          + "P\020\000\022\021\n\rGOAL_CALORIES\020\001\022\027\n\023GOAL_SPORT_DU"
          + "RATION\020\0022\315\003\n\017StepInfoService\022\217\001\n\rqueryS"
          + "tepList\022<.com.transsion.transconnect.wat"
          + "ch.plugin.model.TCStepRequest\032>.com.trans"
          + "sion.transconnect.watch.plugin.model.TCSt"
          + "epsInfoList\"\000\022\223\001\n\016queryWatchGoal\022@.com.t"
          + "ranssion.transconnect.watch.plugin.model."
          + "TCGoalTypeRequest\032=.com.transsion.transc"
          + "onnect.watch.plugin.model.TCCommonNumber\""
          + "\000\022\221\001\n\rsendWatchGoal\022=.com.transsion.trans"
          + "connect.watch.plugin.model.TCGoalSettings"
          + "\032?.com.transsion.transconnect.watch.plug"
          + "in.model.TCCommonResponse\"\000B\002P\001b\006proto3"
    };
    // TcCommon's descriptor is the only dependency passed. Building it here also initializes that
    // class before this file's types are resolved.
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[] {
              com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor(),
            });
    // Index 0 is the first declared message type. Each later get call takes the next index, up to
    // 4.
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepRequest_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCStepRequest_descriptor,
            new String[] { "QueryTime", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCStepsInfoList_descriptor,
            new String[] { "TransStepInfoData", "ResponseStatus", });
    // Worked case: get(2) is TCStepInfo. Its table gets three names, Date, StepsData and
    // IntervalTime, one per field in field order.
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCStepInfo_descriptor,
            new String[] { "Date", "StepsData", "IntervalTime", });
    internal_static_com_transsion_elrador_watch_plugin_model_TCGoalTypeRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_transsion_elrador_watch_plugin_model_TCGoalTypeRequest_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCGoalTypeRequest_descriptor,
            new String[] { "GoalType", });
    // GoalType also appears in the index 3 table. The two tables are separate, so each name is
    // matched only against its own message's fields.
    internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_fieldAccessorTable =
        new GeneratedMessage.FieldAccessorTable(
          internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_descriptor,
            new String[] { "GoalType", "GoalNumber", });
    // Resolves feature settings for every element once, after all five descriptors are taken.
    descriptor.resolveAllFeaturesImmutable();
    // Return value unused; the call only ensures TcCommon is initialized.
    com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor();
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the Lite overload, avoiding a call back into this method that would recurse
    // without end.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the same instance on every call once initialization has finished.
    return descriptor;
  }

  /**
   * Private, so the class is only a holder of static descriptor state.
   */
  private TcStep() {}
}
