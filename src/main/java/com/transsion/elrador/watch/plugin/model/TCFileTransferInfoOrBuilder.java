package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCFileTransferInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCFileTransferInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
   * @return Whether the fileInfo field is set.
   */
  boolean hasFileInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
   * @return The fileInfo.
   */
  com.transsion.elrador.watch.plugin.model.TCFileInfo getFileInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCFileInfoOrBuilder getFileInfoOrBuilder();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
   * @return Whether the fileTransferRequest field is set.
   */
  boolean hasFileTransferRequest();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
   * @return The fileTransferRequest.
   */
  com.transsion.elrador.watch.plugin.model.TCFileTransferRequest getFileTransferRequest();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCFileTransferRequestOrBuilder getFileTransferRequestOrBuilder();
}
