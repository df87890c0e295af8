package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCHistoryTrackOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCHistoryTrack)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyTrack dayList = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCDailyTrack> 
      getDayListList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyTrack dayList = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCDailyTrack getDayList(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyTrack dayList = 1;</code>
   */
  int getDayListCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyTrack dayList = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCDailyTrackOrBuilder> 
      getDayListOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyTrack dayList = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCDailyTrackOrBuilder getDayListOrBuilder(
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
