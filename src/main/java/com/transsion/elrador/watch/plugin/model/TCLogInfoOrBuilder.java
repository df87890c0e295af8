package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCLogInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCLogInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 1;</code>
   * @return The enum numeric value on the wire for logLevel.
   */
  int getLogLevelValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 1;</code>
   * @return The logLevel.
   */
  com.transsion.elrador.watch.plugin.model.TCLogLevel getLogLevel();

  /**
   * <code>string tag = 2;</code>
   * @return The tag.
   */
  java.lang.String getTag();
  /**
   * <code>string tag = 2;</code>
   * @return The bytes for tag.
   */
  com.google.protobuf.ByteString
      getTagBytes();

  /**
   * <code>string content = 3;</code>
   * @return The content.
   */
  java.lang.String getContent();
  /**
   * <code>string content = 3;</code>
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
      getContentBytes();
}
