package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSportDataListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSportDataList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportDataRecord transSportDataRecord = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCSportDataRecord> 
      getTransSportDataRecordList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportDataRecord transSportDataRecord = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCSportDataRecord getTransSportDataRecord(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportDataRecord transSportDataRecord = 1;</code>
   */
  int getTransSportDataRecordCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportDataRecord transSportDataRecord = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCSportDataRecordOrBuilder> 
      getTransSportDataRecordOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportDataRecord transSportDataRecord = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCSportDataRecordOrBuilder getTransSportDataRecordOrBuilder(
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
