package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCQuickMessageListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCQuickMessageList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated string quickMessageData = 1;</code>
   * @return A list containing the quickMessageData.
   */
  java.util.List<java.lang.String>
      getQuickMessageDataList();
  /**
   * <code>repeated string quickMessageData = 1;</code>
   * @return The count of quickMessageData.
   */
  int getQuickMessageDataCount();
  /**
   * <code>repeated string quickMessageData = 1;</code>
   * @param index The index of the element to return.
   * @return The quickMessageData at the given index.
   */
  java.lang.String getQuickMessageData(int index);
  /**
   * <code>repeated string quickMessageData = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the quickMessageData at the given index.
   */
  com.google.protobuf.ByteString
      getQuickMessageDataBytes(int index);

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
