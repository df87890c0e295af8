package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCLongDataFileRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 date = 1;</code>
   * @return The date.
   */
  int getDate();

  /**
   * <code>int32 offset = 2;</code>
   * @return The offset.
   */
  int getOffset();
}
