package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCGameCountdownReminderInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>bool showCountdownReminder = 1;</code>
   * @return The showCountdownReminder.
   */
  boolean getShowCountdownReminder();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 2;</code>
   * @return Whether the gameSportInfo field is set.
   */
  boolean hasGameSportInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 2;</code>
   * @return The gameSportInfo.
   */
  com.transsion.elrador.watch.plugin.model.TCGameSportInfo getGameSportInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 2;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCGameSportInfoOrBuilder getGameSportInfoOrBuilder();

  /**
   * <code>int32 countdownTime = 3;</code>
   * @return The countdownTime.
   */
  int getCountdownTime();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderType reminderType = 4;</code>
   * @return The enum numeric value on the wire for reminderType.
   */
  int getReminderTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderType reminderType = 4;</code>
   * @return The reminderType.
   */
  com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderType getReminderType();

  /**
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   * @return Whether the phoneTime field is set.
   */
  boolean hasPhoneTime();
  /**
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   * @return The phoneTime.
   */
  com.google.protobuf.Timestamp getPhoneTime();
  /**
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   */
  com.google.protobuf.TimestampOrBuilder getPhoneTimeOrBuilder();
}
