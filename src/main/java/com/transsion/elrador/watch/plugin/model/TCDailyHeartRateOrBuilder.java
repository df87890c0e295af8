package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCDailyHeartRateOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCDailyHeartRate)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 date = 1;</code>
   * @return The date.
   */
  int getDate();

  /**
   * <code>int32 timeInterval = 2;</code>
   * @return The timeInterval.
   */
  int getTimeInterval();

  /**
   * <code>bytes heartRateList = 3;</code>
   * @return The heartRateList.
   */
  com.google.protobuf.ByteString getHeartRateList();
}
