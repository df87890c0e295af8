package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCRealTimeDataListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCRealTimeDataList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData storeRealtimeData = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData> 
      getStoreRealtimeDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData storeRealtimeData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData getStoreRealtimeData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData storeRealtimeData = 1;</code>
   */
  int getStoreRealtimeDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData storeRealtimeData = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCStoreRealtimeDataOrBuilder> 
      getStoreRealtimeDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData storeRealtimeData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCStoreRealtimeDataOrBuilder getStoreRealtimeDataOrBuilder(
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
