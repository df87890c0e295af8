/*
 * Builds and holds the protobuf descriptors for the function-control schema: a static initialiser
 * checks the runtime version, parses the embedded serialized file descriptor against its two
 * dependency files, then takes three message descriptors by position and pairs each with a field
 * accessor table for reflective access. Every package-private static field here is assigned once,
 * in that block, so it is non-null only after the class is initialised. The finished file
 * descriptor is then passed to DescriptorRegistrar.register. Both extension-registration methods
 * leave the registry unchanged.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import descriptors.DescriptorRegistrar;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

/**
 * Final with a private constructor, so it is only a holder of static descriptor state and is never
 * instantiated.
 */
public final class FunctionControl {

  /**
   * Descriptor of TransPhoneCameraControl, the message at index 0 of the file descriptor.
   */
  static final Descriptors.Descriptor
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPhoneCameraControl_descriptor;

  /**
   * Accessor table for TransPhoneCameraControl, built from the single property name Action, which
   * the table uses to find that field's accessor methods.
   */
  static final
  GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPhoneCameraControl_fieldAccessorTable;

  /**
   * Descriptor of TransMediaControl, the message at index 1.
   */
  static final Descriptors.Descriptor
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMediaControl_descriptor;

  /**
   * Accessor table for TransMediaControl, built from the single property name MediaAction.
   */
  static final
  GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMediaControl_fieldAccessorTable;

  /**
   * Descriptor of TransVolumeControl, the message at index 2.
   */
  static final Descriptors.Descriptor
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransVolumeControl_descriptor;

  /**
   * Accessor table for TransVolumeControl, built from the two property names VolumePercent and
   * Action.
   */
  static final
  GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransVolumeControl_fieldAccessorTable;

  /**
   * The body is empty because this schema registers no extensions, so a call leaves the registry
   * as it was.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it, overload resolution would
    // pick this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  private FunctionControl() {
  }

  /**
   * Returns the descriptor built in the static block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Checks the protobuf runtime against version 4.31.1 in the PUBLIC domain before anything is
    // built, so a mismatched runtime fails during class initialisation instead of producing a bad
    // descriptor later.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
        FunctionControl.class.getName());
    // The concatenated literals make up one serialized descriptor and are joined before parsing,
    // so the split points carry no meaning.
    java.lang.String[] descriptorData = {
      "\n\026function_control.proto\022Icom.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model\032\014common.proto\032\033google" +
      "/protobuf/empty.proto\"\216\001\n\027TransPhoneCame" +
      "raControl\022s\n\006action\030\001 \001(\0162c.com.transsio" +
      "n.wearablelinkplugin.trans_flutter_lib_o" +
      "dm_watch_plugin.model.TransCameraControl" +
      "Action\"\205\001\n\021TransMediaControl\022p\n\013mediaAct" +
      "ion\030\001 \001(\0162[.com.transsion.wearablelinkpl" +
      "ugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransMediaAction\"\231\001\n\022TransVolumeCo" +
      "ntrol\022\025\n\rvolumePercent\030\001 \001(\005\022l\n\006action\030\002" +
      " \001(\0162\\.com.transsion.wearablelinkplugin.t" +
      "rans_flutter_lib_odm_watch_plugin.model." +
      "TransVolumeAction*a\n\030TransCameraControlAc" +
      "tion\022\020\n\014ACTION_ENTER\020\000\022\017\n\013ACTION_EXIT\020\001" +
      "\022\017\n\013ACTION_TAKE\020\002\022\021\n\rACTION_SWITCH\020\003*\215\001" +
      "\n\020TransMediaAction\022\017\n\013MEDIA_PAUSE\020\000\022\016\n\nM" +
      "EDIA_PLAY\020\001\022\024\n\020MEDIA_PLAY_PAUSE\020\002\022\016\n\nMED" +
      "IA_NEXT\020\003\022\022\n\016MEDIA_PREVIOUS\020\004\022\r\n\tVOLUME_" +
      "UP\020\005\022\017\n\013VOLUME_DOWN\020\006*A\n\021TransVolumeActi" +
      "on\022\024\n\020ACTION_VOLUME_UP\020\000\022\026\n\022ACTION_VOLUM" +
      "E_DOWN\020\0012\325\010\n\026FunctionControlService\022\212\001\n\016" +
      "sendFindDevice\022\026.google.protobuf.Empty\032^." +
      "com.transsion.wearablelinkplugin.trans_fl" +
      "utter_lib_odm_watch_plugin.model.TransCom" +
      "monResponse\"\000\022\222\001\n\026sendWatchExitFindPhone\022" +
      "\026.google.protobuf.Empty\032^.com.transsion.w" +
      "earablelinkplugin.trans_flutter_lib_odm_w" +
      "atch_plugin.model.TransCommonResponse\"\000\022" +
      "\327\001\n\024sendWatchEnterCamera\022].com.transsion." +
      "wearablelinkplugin.trans_flutter_lib_odm_" +
      "watch_plugin.model.TransCommonBoolean\032^.c" +
      "om.transsion.wearablelinkplugin.trans_flu" +
      "tter_lib_odm_watch_plugin.model.TransComm" +
      "onResponse\"\000\022\330\001\n\026sendMediaControlAction\022\\" +
      ".com.transsion.wearablelinkplugin.trans_f" +
      "lutter_lib_odm_watch_plugin.model.TransMe" +
      "diaControl\032^.com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin." +
      "model.TransCommonResponse\"\000\022\322\001\n\017sendPhon" +
      "eVolume\022].com.transsion.wearablelinkplugi" +
      "n.trans_flutter_lib_odm_watch_plugin.mode" +
      "l.TransVolumeControl\032^.com.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_watc" +
      "h_plugin.model.TransCommonResponse\"\000\022\216\001\n\022" +
      "sendStopFindDevice\022\026.google.protobuf.Empt" +
      "y\032^.com.transsion.wearablelinkplugin.tran" +
      "s_flutter_lib_odm_watch_plugin.model.Tran" +
      "sCommonResponse\"\000B\002P\001b\006proto3"
    };
    // Parses the serialized data and resolves the types it names from other files against the
    // Common and EmptyProto descriptors; calling getDescriptor on each forces those classes to
    // initialise first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Indices 0 to 2 follow the order in which the messages appear in the serialized data, so
    // reordering that data changes which descriptor each field receives.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPhoneCameraControl_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPhoneCameraControl_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransPhoneCameraControl_descriptor,
        new java.lang.String[] { "Action", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMediaControl_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMediaControl_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransMediaControl_descriptor,
        new java.lang.String[] { "MediaAction", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransVolumeControl_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The names must follow the message's field order, VolumePercent first and then Action.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransVolumeControl_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransVolumeControl_descriptor,
        new java.lang.String[] { "VolumePercent", "Action", });
    // Runs last, after every descriptor and accessor-table field has been assigned.
    DescriptorRegistrar.register(descriptor);
  }
}
