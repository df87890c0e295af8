package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSportDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSportData)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCSportInfo> 
      getSportInfoDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCSportInfo getSportInfoData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  int getSportInfoDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder> 
      getSportInfoDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder getSportInfoDataOrBuilder(
      int index);
}
