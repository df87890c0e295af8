package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCFileTransferRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCFileTransferRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string fileName = 1;</code>
   * @return The fileName.
   */
  java.lang.String getFileName();
  /**
   * <code>string fileName = 1;</code>
   * @return The bytes for fileName.
   */
  com.google.protobuf.ByteString
      getFileNameBytes();

  /**
   * <code>int32 fileSize = 2;</code>
   * @return The fileSize.
   */
  int getFileSize();

  /**
   * <code>int32 fileType = 3;</code>
   * @return The fileType.
   */
  int getFileType();

  /**
   * <code>int32 action = 4;</code>
   * @return The action.
   */
  int getAction();

  /**
   * <code>int32 offset = 5;</code>
   * @return The offset.
   */
  int getOffset();
}
