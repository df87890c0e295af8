package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCFirmwareVersionInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus status = 1;</code>
   * @return The status.
   */
  com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus getStatus();

  /**
   * <code>string versionInfo = 2;</code>
   * @return The versionInfo.
   */
  java.lang.String getVersionInfo();
  /**
   * <code>string versionInfo = 2;</code>
   * @return The bytes for versionInfo.
   */
  com.google.protobuf.ByteString
      getVersionInfoBytes();

  /**
   * <code>string versionNewInfo = 3;</code>
   * @return The versionNewInfo.
   */
  java.lang.String getVersionNewInfo();
  /**
   * <code>string versionNewInfo = 3;</code>
   * @return The bytes for versionNewInfo.
   */
  com.google.protobuf.ByteString
      getVersionNewInfoBytes();

  /**
   * <code>string modemVersionInfo = 4;</code>
   * @return The modemVersionInfo.
   */
  java.lang.String getModemVersionInfo();
  /**
   * <code>string modemVersionInfo = 4;</code>
   * @return The bytes for modemVersionInfo.
   */
  com.google.protobuf.ByteString
      getModemVersionInfoBytes();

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
