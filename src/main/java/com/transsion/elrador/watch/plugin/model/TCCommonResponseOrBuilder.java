package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCCommonResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCCommonResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 eventId = 1;</code>
   * @return The eventId.
   */
  int getEventId();

  /**
   * <code>int32 responseCode = 2;</code>
   * @return The responseCode.
   */
  int getResponseCode();

  /**
   * <code>bytes extraData = 3;</code>
   * @return The extraData.
   */
  com.google.protobuf.ByteString getExtraData();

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
