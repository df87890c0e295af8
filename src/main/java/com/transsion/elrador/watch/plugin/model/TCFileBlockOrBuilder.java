package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCFileBlockOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCFileBlock)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>bytes fileData = 1;</code>
   * @return The fileData.
   */
  com.google.protobuf.ByteString getFileData();
}
