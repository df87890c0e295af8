package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCMaxCacheFileRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCMaxCacheFileRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest requestList = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest> 
      getRequestListList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest requestList = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest getRequestList(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest requestList = 1;</code>
   */
  int getRequestListCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest requestList = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCLongDataFileRequestOrBuilder> 
      getRequestListOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCLongDataFileRequest requestList = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCLongDataFileRequestOrBuilder getRequestListOrBuilder(
      int index);

  /**
   * <code>bytes pbArgs = 2;</code>
   * @return The pbArgs.
   */
  com.google.protobuf.ByteString getPbArgs();
}
