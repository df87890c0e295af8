package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCPressureListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCPressureList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPressureData pressureData = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCPressureData> 
      getPressureDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPressureData pressureData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCPressureData getPressureData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPressureData pressureData = 1;</code>
   */
  int getPressureDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPressureData pressureData = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCPressureDataOrBuilder> 
      getPressureDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPressureData pressureData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCPressureDataOrBuilder getPressureDataOrBuilder(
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
