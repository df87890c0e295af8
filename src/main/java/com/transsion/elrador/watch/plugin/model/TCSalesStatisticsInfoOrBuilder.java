package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSalesStatisticsInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string deviceModel = 1;</code>
   * @return The deviceModel.
   */
  java.lang.String getDeviceModel();
  /**
   * <code>string deviceModel = 1;</code>
   * @return The bytes for deviceModel.
   */
  com.google.protobuf.ByteString
      getDeviceModelBytes();

  /**
   * <code>string deviceSn = 2;</code>
   * @return The deviceSn.
   */
  java.lang.String getDeviceSn();
  /**
   * <code>string deviceSn = 2;</code>
   * @return The bytes for deviceSn.
   */
  com.google.protobuf.ByteString
      getDeviceSnBytes();

  /**
   * <code>string firmwareVersion = 3;</code>
   * @return The firmwareVersion.
   */
  java.lang.String getFirmwareVersion();
  /**
   * <code>string firmwareVersion = 3;</code>
   * @return The bytes for firmwareVersion.
   */
  com.google.protobuf.ByteString
      getFirmwareVersionBytes();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWatchDeviceType deviceType = 4;</code>
   * @return The enum numeric value on the wire for deviceType.
   */
  int getDeviceTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWatchDeviceType deviceType = 4;</code>
   * @return The deviceType.
   */
  com.transsion.elrador.watch.plugin.model.TCWatchDeviceType getDeviceType();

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
