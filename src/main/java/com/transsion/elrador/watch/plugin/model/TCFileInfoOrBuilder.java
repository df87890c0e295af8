package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCFileInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCFileInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string filePath = 1;</code>
   * @return The filePath.
   */
  java.lang.String getFilePath();
  /**
   * <code>string filePath = 1;</code>
   * @return The bytes for filePath.
   */
  com.google.protobuf.ByteString
      getFilePathBytes();

  /**
   * <code>bytes fileData = 2;</code>
   * @return The fileData.
   */
  com.google.protobuf.ByteString getFileData();

  /**
   * <code>bool isSendFile = 3;</code>
   * @return The isSendFile.
   */
  boolean getIsSendFile();
}
