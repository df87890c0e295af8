package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCBrightScreenPeriodOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 startHour = 1 [json_name = "startHour"];</code>
   * @return The startHour.
   */
  int getStartHour();

  /**
   * <code>int32 startMinute = 2 [json_name = "startMinute"];</code>
   * @return The startMinute.
   */
  int getStartMinute();

  /**
   * <code>int32 endHour = 3 [json_name = "endHour"];</code>
   * @return The endHour.
   */
  int getEndHour();

  /**
   * <code>int32 endMinute = 4 [json_name = "endMinute"];</code>
   * @return The endMinute.
   */
  int getEndMinute();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100 [json_name = "responseStatus"];</code>
   * @return Whether the responseStatus field is set.
   */
  boolean hasResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100 [json_name = "responseStatus"];</code>
   * @return The responseStatus.
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100 [json_name = "responseStatus"];</code>
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
