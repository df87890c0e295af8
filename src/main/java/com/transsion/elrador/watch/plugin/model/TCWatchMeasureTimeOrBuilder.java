package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWatchMeasureTimeOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWatchMeasureTime)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 bloodOxygenTime = 1;</code>
   * @return The bloodOxygenTime.
   */
  int getBloodOxygenTime();

  /**
   * <code>int32 heartRateTime = 2;</code>
   * @return The heartRateTime.
   */
  int getHeartRateTime();

  /**
   * <code>int32 hrvTime = 3;</code>
   * @return The hrvTime.
   */
  int getHrvTime();

  /**
   * <code>int32 pressureTime = 4;</code>
   * @return The pressureTime.
   */
  int getPressureTime();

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
