package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCPressureDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCPressureData)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 time = 1;</code>
   * @return The time.
   */
  int getTime();

  /**
   * <code>int32 intervalTime = 2;</code>
   * @return The intervalTime.
   */
  int getIntervalTime();

  /**
   * <code>bytes pressuerList = 3;</code>
   * @return The pressuerList.
   */
  com.google.protobuf.ByteString getPressuerList();
}
