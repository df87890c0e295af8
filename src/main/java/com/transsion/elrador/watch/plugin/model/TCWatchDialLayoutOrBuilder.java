package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWatchDialLayoutOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWatchDialLayout)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTimePosition timePosition = 1;</code>
   * @return The enum numeric value on the wire for timePosition.
   */
  int getTimePositionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTimePosition timePosition = 1;</code>
   * @return The timePosition.
   */
  com.transsion.elrador.watch.plugin.model.TCDialTimePosition getTimePosition();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTimeContent timeTopContent = 2;</code>
   * @return The enum numeric value on the wire for timeTopContent.
   */
  int getTimeTopContentValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTimeContent timeTopContent = 2;</code>
   * @return The timeTopContent.
   */
  com.transsion.elrador.watch.plugin.model.TCDialTimeContent getTimeTopContent();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTimeContent timeBottomContent = 3;</code>
   * @return The enum numeric value on the wire for timeBottomContent.
   */
  int getTimeBottomContentValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTimeContent timeBottomContent = 3;</code>
   * @return The timeBottomContent.
   */
  com.transsion.elrador.watch.plugin.model.TCDialTimeContent getTimeBottomContent();

  /**
   * <code>int32 textColor = 4;</code>
   * @return The textColor.
   */
  int getTextColor();

  /**
   * <code>string backgroundPictureMd5 = 5;</code>
   * @return The backgroundPictureMd5.
   */
  java.lang.String getBackgroundPictureMd5();
  /**
   * <code>string backgroundPictureMd5 = 5;</code>
   * @return The bytes for backgroundPictureMd5.
   */
  com.google.protobuf.ByteString
      getBackgroundPictureMd5Bytes();

  /**
   * <code>int32 height = 6;</code>
   * @return The height.
   */
  int getHeight();

  /**
   * <code>int32 width = 7;</code>
   * @return The width.
   */
  int getWidth();

  /**
   * <code>int32 thumHeight = 8;</code>
   * @return The thumHeight.
   */
  int getThumHeight();

  /**
   * <code>int32 thumWidth = 9;</code>
   * @return The thumWidth.
   */
  int getThumWidth();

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
