package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWatchDialLayoutInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
   * @return The enum numeric value on the wire for dialType.
   */
  int getDialTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialType dialType = 1;</code>
   * @return The dialType.
   */
  com.transsion.elrador.watch.plugin.model.TCDialType getDialType();

  /**
   * <code>int32 dialIndex = 2;</code>
   * @return The dialIndex.
   */
  int getDialIndex();

  /**
   * <code>bool isCirCle = 3;</code>
   * @return The isCirCle.
   */
  boolean getIsCirCle();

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
