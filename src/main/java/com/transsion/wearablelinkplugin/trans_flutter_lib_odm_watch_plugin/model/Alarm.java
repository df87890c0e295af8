/*
 * Holds the protobuf file descriptor for the alarm schema, plus the descriptors and reflection
 * accessor tables for the TransAlarmList and TransAlarmInfo messages. Two static blocks run in
 * order when the class loads. The first checks that the protobuf runtime accepts this code. The
 * second builds the file descriptor from descriptorData, linked against the Empty and Common
 * descriptors, and then fills the four static fields from it.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class Alarm {
  /**
   * Only static members are used, so the private constructor keeps the class from being
   * instantiated.
   */
  private Alarm() {}
  static {
    // Throws during class initialization if the protobuf runtime on the classpath rejects code
    // built for version 4.31.1. The failure then shows on first use of the class.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      Alarm.class.getName());
  }
  /**
   * No extensions are declared in this schema, so registering into a lite registry does nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // ExtensionRegistry extends ExtensionRegistryLite, and the cast selects the lite overload
    // above. Without the cast, this call would resolve back to this same method and recurse
    // without end.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Assigned in the static block from message index 0 of the file descriptor.
   */
  static final Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_descriptor;
  /**
   * Maps each field name to reflective getters and setters so that the message can be read and
   * built through the descriptor API.
   */
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block below. Other schema descriptors that
   * import this one link through this method.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor, split into concatenated string literals. Its bytes must stay
    // exactly as they are, because the message indexes and field names used below depend on them.
    String[] descriptorData = {
      "\n\013alarm.proto\022Icom.transsion.wearablelink" +
      "plugin.trans_flutter_lib_odm_watch_plugi" +
      "n.model\032\033google/protobuf/empty.proto\032\014co" +
      "mmon.proto\"~\n\016TransAlarmList\022l\n\talarmDat" +
      "a\030\001 \003(\0132Y.com.transsion.wearablelinkplugi" +
      "n.trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransAlarmInfo\"\310\001\n\016TransAlarmInfo\022\n\n\002i" +
      "d\030\001 \001(\005\022\014\n\004hour\030\002 \001(\005\022\016\n\006minute\030\003 \001(\005\022n\n" +
      "\nrepeatMode\030\004 \003(\0162Z.com.transsion.wearabl" +
      "elinkplugin.trans_flutter_lib_odm_watch_" +
      "plugin.model.TransRepeatMode\022\016\n\006enable\030\005" +
      " \001(\010\022\014\n\004date\030\006 \001(\005*w\n\017TransRepeatMode\022\010\n" +
      "\004NONE\020\000\022\n\n\006SUNDAY\020\001\022\n\n\006MONDAY\020\002\022\013\n\007TUESD" +
      "AY\020\004\022\r\n\tWEDNESDAY\020\010\022\014\n\010THURSDAY\020\020\022\n\n\006FRI" +
      "DAY\020 \022\014\n\010SATURDAY\020@2\262\004\n\014AlarmService\022\205\001\n" +
      "\016queryAlarmList\022\026.google.protobuf.Empty\032" +
      "Y.com.transsion.wearablelinkplugin.trans_" +
      "flutter_lib_odm_watch_plugin.model.TransA" +
      "larmList\"\000\022\314\001\n\rsendAlarmInfo\022Y.com.transs" +
      "ion.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model.TransAlarmInfo\032^.c" +
      "om.transsion.wearablelinkplugin.trans_flu" +
      "tter_lib_odm_watch_plugin.model.TransComm" +
      "onResponse\"\000\022\312\001\n\013deleteAlarm\022Y.com.transs" +
      "ion.wearablelinkplugin.trans_flutter_lib_" +
      "odm_watch_plugin.model.TransAlarmInfo\032^.c" +
      "om.transsion.wearablelinkplugin.trans_flu" +
      "tter_lib_odm_watch_plugin.model.TransComm" +
      "onResponse\"\000B\002P\001b\006proto3"
    };
    // Parses descriptorData and resolves its imports against the given dependency descriptors. Any
    // mismatch throws here, which fails loading of this class.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
        });
    // Index 0 relies on TransAlarmList being the first message declared in descriptorData.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessors are found by the name in this array. For example, "AlarmData" must match the
    // getAlarmData style methods on the message class.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmList_descriptor,
        new String[] { "AlarmData", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Six names in field order, each matched by name against the TransAlarmInfo accessor methods.
    // Renaming one without renaming its methods breaks reflection.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAlarmInfo_descriptor,
        new String[] { "Id", "Hour", "Minute", "RepeatMode", "Enable", "Date", });
    // Runs only after every descriptor and accessor table is assigned. It fixes the resolved
    // feature settings so that they are read-only afterwards.
    descriptor.resolveAllFeaturesImmutable();
    // The return values are discarded. These calls only make sure that both dependency classes
    // have finished static initialization.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
