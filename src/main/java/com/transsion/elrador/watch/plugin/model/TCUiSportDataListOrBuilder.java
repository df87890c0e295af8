package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCUiSportDataListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCUiSportDataList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord> 
      getTransSportDataRecordList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord getTransSportDataRecord(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
   */
  int getTransSportDataRecordCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCUiSportDataRecordOrBuilder> 
      getTransSportDataRecordOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord transSportDataRecord = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCUiSportDataRecordOrBuilder getTransSportDataRecordOrBuilder(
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
