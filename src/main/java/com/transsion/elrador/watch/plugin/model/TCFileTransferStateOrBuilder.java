package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCFileTransferStateOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCFileTransferState)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferAction action = 1;</code>
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferAction action = 1;</code>
   * @return The action.
   */
  com.transsion.elrador.watch.plugin.model.TCFileTransferAction getAction();

  /**
   * <code>int32 progress = 2;</code>
   * @return The progress.
   */
  int getProgress();

  /**
   * <code>int32 errorCode = 3;</code>
   * @return The errorCode.
   */
  int getErrorCode();

  /**
   * <code>string fileName = 4;</code>
   * @return The fileName.
   */
  java.lang.String getFileName();
  /**
   * <code>string fileName = 4;</code>
   * @return The bytes for fileName.
   */
  com.google.protobuf.ByteString
      getFileNameBytes();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferType fileType = 5;</code>
   * @return The enum numeric value on the wire for fileType.
   */
  int getFileTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferType fileType = 5;</code>
   * @return The fileType.
   */
  com.transsion.elrador.watch.plugin.model.TCFileTransferType getFileType();
}
