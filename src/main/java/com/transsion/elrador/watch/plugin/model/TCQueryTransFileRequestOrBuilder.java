package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCQueryTransFileRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCQueryTransFileRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 fileType = 1;</code>
   * @return The fileType.
   */
  int getFileType();
}
