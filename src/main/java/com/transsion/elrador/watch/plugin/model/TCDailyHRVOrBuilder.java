package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCDailyHRVOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCDailyHRV)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 date = 1;</code>
   * @return The date.
   */
  int getDate();

  /**
   * <code>int32 intervalTime = 2;</code>
   * @return The intervalTime.
   */
  int getIntervalTime();

  /**
   * <code>bytes HRVList = 3;</code>
   * @return The hRVList.
   */
  com.google.protobuf.ByteString getHRVList();
}
