package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSleepDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSleepData)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 startTime = 1;</code>
   * @return The startTime.
   */
  int getStartTime();

  /**
   * <code>int32 endTime = 2;</code>
   * @return The endTime.
   */
  int getEndTime();

  /**
   * <code>int32 totalTime = 3;</code>
   * @return The totalTime.
   */
  int getTotalTime();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSleepState state = 4;</code>
   * @return The enum numeric value on the wire for state.
   */
  int getStateValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSleepState state = 4;</code>
   * @return The state.
   */
  com.transsion.elrador.watch.plugin.model.TCSleepState getState();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSleepCategory category = 5;</code>
   * @return The enum numeric value on the wire for category.
   */
  int getCategoryValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSleepCategory category = 5;</code>
   * @return The category.
   */
  com.transsion.elrador.watch.plugin.model.TCSleepCategory getCategory();
}
