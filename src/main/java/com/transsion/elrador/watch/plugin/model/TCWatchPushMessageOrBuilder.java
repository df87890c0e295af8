package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWatchPushMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWatchPushMessage)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string title = 1;</code>
   * @return The title.
   */
  java.lang.String getTitle();
  /**
   * <code>string title = 1;</code>
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <code>string content = 2;</code>
   * @return The content.
   */
  java.lang.String getContent();
  /**
   * <code>string content = 2;</code>
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCMessageType type = 3;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCMessageType type = 3;</code>
   * @return The type.
   */
  com.transsion.elrador.watch.plugin.model.TCMessageType getType();

  /**
   * <code>string pkg = 4;</code>
   * @return The pkg.
   */
  java.lang.String getPkg();
  /**
   * <code>string pkg = 4;</code>
   * @return The bytes for pkg.
   */
  com.google.protobuf.ByteString
      getPkgBytes();
}
