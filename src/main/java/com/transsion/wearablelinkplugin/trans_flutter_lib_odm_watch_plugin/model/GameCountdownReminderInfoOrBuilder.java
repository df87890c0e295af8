package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by a GameCountdownReminderInfo message and its builder. The scalar fields
 * have no presence: an unset showCountdownReminder reads false and an unset countdownTime reads 0,
 * the same as explicit values. Only gameSportInfo and phoneTime, being message fields, have
 * has-methods that tell set from unset. getReminderTypeValue returns the raw wire number, which
 * may be one GameCountdownReminderType does not name.
 */
public interface GameCountdownReminderInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * 是否开启游戏倒计时提醒 true 开启 false 关闭
   * </pre>
   *
   * <code>bool showCountdownReminder = 1;</code>
   * @return The showCountdownReminder.
   */
  boolean getShowCountdownReminder();

  /**
   * <pre>
   * 游戏运动信息
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
   * @return Whether the gameSportInfo field is set.
   */
  boolean hasGameSportInfo();
  /**
   * <pre>
   * 游戏运动信息
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
   * @return The gameSportInfo.
   */
  GameSportInfo getGameSportInfo();
  /**
   * <pre>
   * 游戏运动信息
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
   */
  GameSportInfoOrBuilder getGameSportInfoOrBuilder();

  /**
   * <pre>
   * 倒计时时长
   * </pre>
   *
   * <code>int32 countdownTime = 3;</code>
   * @return The countdownTime.
   */
  int getCountdownTime();

  /**
   * <pre>
   * 倒计时提醒类型
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
   * @return The enum numeric value on the wire for reminderType.
   */
  int getReminderTypeValue();
  /**
   * <pre>
   * 倒计时提醒类型
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
   * @return The reminderType.
   */
  GameCountdownReminderType getReminderType();

  /**
   * <pre>
   * 手机时间
   * </pre>
   *
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   * @return Whether the phoneTime field is set.
   */
  boolean hasPhoneTime();
  /**
   * <pre>
   * 手机时间
   * </pre>
   *
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   * @return The phoneTime.
   */
  Timestamp getPhoneTime();
  /**
   * <pre>
   * 手机时间
   * </pre>
   *
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   */
  TimestampOrBuilder getPhoneTimeOrBuilder();
}
