package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCDrinkWaterRemindTimeOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 period = 1;</code>
   * @return The period.
   */
  int getPeriod();

  /**
   * <code>int32 startHour = 2;</code>
   * @return The startHour.
   */
  int getStartHour();

  /**
   * <code>int32 startMinute = 3;</code>
   * @return The startMinute.
   */
  int getStartMinute();

  /**
   * <code>int32 endHour = 4;</code>
   * @return The endHour.
   */
  int getEndHour();

  /**
   * <code>int32 endMinute = 5;</code>
   * @return The endMinute.
   */
  int getEndMinute();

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
