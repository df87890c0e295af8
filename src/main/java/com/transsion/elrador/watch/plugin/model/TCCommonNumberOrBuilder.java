package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCCommonNumberOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCCommonNumber)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 number = 1;</code>
   * @return The number.
   */
  int getNumber();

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
