package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWorldClockListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWorldClockList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWorldClockInfo worldClockData = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCWorldClockInfo> 
      getWorldClockDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWorldClockInfo worldClockData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCWorldClockInfo getWorldClockData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWorldClockInfo worldClockData = 1;</code>
   */
  int getWorldClockDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWorldClockInfo worldClockData = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCWorldClockInfoOrBuilder> 
      getWorldClockDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWorldClockInfo worldClockData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCWorldClockInfoOrBuilder getWorldClockDataOrBuilder(
      int index);

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  boolean hasResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
