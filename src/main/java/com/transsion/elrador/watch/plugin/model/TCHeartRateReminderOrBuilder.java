package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCHeartRateReminderOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCHeartRateReminder)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>bool enableDailyLow = 1;</code>
   * @return The enableDailyLow.
   */
  boolean getEnableDailyLow();

  /**
   * <code>int32 thresholdDailyLow = 2;</code>
   * @return The thresholdDailyLow.
   */
  int getThresholdDailyLow();

  /**
   * <code>bool enableDailyHigh = 3;</code>
   * @return The enableDailyHigh.
   */
  boolean getEnableDailyHigh();

  /**
   * <code>int32 thresholdDailyHigh = 4;</code>
   * @return The thresholdDailyHigh.
   */
  int getThresholdDailyHigh();

  /**
   * <code>bool enableSportHigh = 5;</code>
   * @return The enableSportHigh.
   */
  boolean getEnableSportHigh();

  /**
   * <code>int32 thresholdSportHigh = 6;</code>
   * @return The thresholdSportHigh.
   */
  int getThresholdSportHigh();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  boolean hasResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
