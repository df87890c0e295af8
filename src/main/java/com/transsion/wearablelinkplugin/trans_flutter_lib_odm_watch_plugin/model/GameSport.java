/*
 * Builds and holds the protobuf descriptors for the game-sport schema: after a runtime version
 * check, the static initialiser parses the embedded serialized descriptor against the Common and
 * Timestamp descriptors, then takes three message descriptors by index and pairs each with a field
 * accessor table. GameCountdownReminderType.getDescriptor reads enum type 1 from this file
 * descriptor, so the order of enums in the serialized data is part of that enum's contract. The
 * block ends by resolving features and touching both dependency classes.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class GameSport {
  /**
   * Descriptor of GameSportInfo, the message at index 0.
   */
  static final Descriptors.Descriptor
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameSportInfo_descriptor;

  /**
   * Accessor table for GameSportInfo, built from the names GamePackage and GameName in field
   * order.
   */
  static final
  GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameSportInfo_fieldAccessorTable;

  /**
   * Descriptor of NotificationReminderModeInfo, the message at index 1.
   */
  static final Descriptors.Descriptor
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_descriptor;

  /**
   * Accessor table for NotificationReminderModeInfo, built from the single name ReminderMode.
   */
  static final
  GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_fieldAccessorTable;

  /**
   * Descriptor of GameCountdownReminderInfo, the message at index 2.
   */
  static final Descriptors.Descriptor
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_descriptor;

  /**
   * Accessor table for GameCountdownReminderInfo, covering its five fields.
   */
  static final
  GeneratedMessage.FieldAccessorTable
      internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_fieldAccessorTable;

  /**
   * Registers nothing; the empty body leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it this method would call
    // itself.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Private, so the class is never instantiated and is used only through its static members.
   */
  private GameSport() {
  }

  /**
   * Returns the file descriptor assigned in the static block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Checks the runtime against version 4.31.1 before building, so a mismatch fails during class
    // initialisation.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
        GameSport.class.getName());
    // The literals are joined into one serialized descriptor before parsing, so their split points
    // do not matter.
    java.lang.String[] descriptorData = {
      "\n\020game_sport.proto\022Icom.transsion.wearabl" +
      "elinkplugin.trans_flutter_lib_odm_watch_p" +
      "lugin.model\032\014common.proto\032\037google/protob" +
      "uf/timestamp.proto\"6\n\rGameSportInfo\022\023\n\013g" +
      "amePackage\030\001 \001(\t\022\020\n\010gameName\030\002 \001(\t\"\231\001\n\034No" +
      "tificationReminderModeInfo\022y\n\014reminderMod" +
      "e\030\001 \001(\0162c.com.transsion.wearablelinkplug" +
      "in.trans_flutter_lib_odm_watch_plugin.mod" +
      "el.NotificationReminderMode\"\355\002\n\031GameCount" +
      "downReminderInfo\022\035\n\025showCountdownReminde" +
      "r\030\001 \001(\010\022o\n\rgameSportInfo\030\002 \001(\0132X.com.trans" +
      "sion.wearablelinkplugin.trans_flutter_li" +
      "b_odm_watch_plugin.model.GameSportInfo\022\025\n" +
      "\rcountdownTime\030\003 \001(\005\022z\n\014reminderType\030\004 \001(" +
      "\0162d.com.transsion.wearablelinkplugin.tra" +
      "ns_flutter_lib_odm_watch_plugin.model.Gam" +
      "eCountdownReminderType\022-\n\tphoneTime\030\005 \001(" +
      "\0132\032.google.protobuf.Timestamp*\215\001\n\030Notific" +
      "ationReminderMode\022\031\n\025MODE_REMINDER_UNKNO" +
      "WN\020\000\022\031\n\025MODE_REMINDER_DEFAULT\020\001\022\035\n\031MODE_" +
      "ENTER_DO_NOT_DISTURB\020\002\022\034\n\030MODE_ENTER_WEA" +
      "K_REMINDER\020\003*\220\001\n\031GameCountdownReminderTyp" +
      "e\022#\n\037TYPE_COUNTDOWN_REMINDER_UNKNOWN\020\000\022$" +
      "\n TYPE_COUNTDOWN_REMINDER_TAKE_OFF\020\001\022(\n$" +
      "TYPE_COUNTDOWN_REMINDER_RESURRECTION\020\0022\344" +
      "\003\n\020GameSportService\022\351\001\n\034sendNotificationR" +
      "eminderMode\022g.com.transsion.wearablelinkp" +
      "lugin.trans_flutter_lib_odm_watch_plugin" +
      ".model.NotificationReminderModeInfo\032^.com" +
      ".transsion.wearablelinkplugin.trans_flutt" +
      "er_lib_odm_watch_plugin.model.TransCommon" +
      "Response\"\000\022\343\001\n\031sendGameCountdownReminder\022" +
      "d.com.transsion.wearablelinkplugin.trans_" +
      "flutter_lib_odm_watch_plugin.model.GameCo" +
      "untdownReminderInfo\032^.com.transsion.wear" +
      "ablelinkplugin.trans_flutter_lib_odm_watc" +
      "h_plugin.model.TransCommonResponse\"\000B\002P\001" +
      "b\006proto3"
    };
    // The dependency descriptors resolve the types the data names from common.proto and
    // timestamp.proto; calling getDescriptor on each initialises those classes before this file is
    // built.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
        });
    // Indices follow the order of messages in the serialized data, so a reorder there would give
    // each field the wrong descriptor.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameSportInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameSportInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameSportInfo_descriptor,
        new java.lang.String[] { "GamePackage", "GameName", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_descriptor,
        new java.lang.String[] { "ReminderMode", });
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The five names follow the field order ShowCountdownReminder, GameSportInfo, CountdownTime,
    // ReminderType, PhoneTime, matching the getters in GameCountdownReminderInfoOrBuilder.
    internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_descriptor,
        new java.lang.String[] { "ShowCountdownReminder", "GameSportInfo", "CountdownTime", "ReminderType", "PhoneTime", });
    // Resolves the descriptor's features once all accessor tables have been created.
    descriptor.resolveAllFeaturesImmutable();
    // These calls discard their results; they only make sure the Common and TimestampProto classes
    // have been initialised.
    com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.Common.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
  }
}
