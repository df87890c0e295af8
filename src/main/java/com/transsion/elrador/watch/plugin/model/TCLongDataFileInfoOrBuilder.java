package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCLongDataFileInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 date = 1;</code>
   * @return The date.
   */
  int getDate();

  /**
   * <code>int32 messageLength = 2;</code>
   * @return The messageLength.
   */
  int getMessageLength();

  /**
   * <code>int32 messageSize = 3;</code>
   * @return The messageSize.
   */
  int getMessageSize();
}
