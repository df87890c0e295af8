/*
 * Read accessors shared by a DailyTrack message and its builder: an indexed list of
 * AthenaTrackEvent entries and an int-to-int map, dayParameterMap.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public interface DailyTrackOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<AthenaTrackEvent> 
      getTrackEventListList();
  AthenaTrackEvent getTrackEventList(int index);
  int getTrackEventListCount();
  java.util.List<? extends AthenaTrackEventOrBuilder> 
      getTrackEventListOrBuilderList();
  AthenaTrackEventOrBuilder getTrackEventListOrBuilder(
      int index);

  int getDayParameterMapCount();
  boolean containsDayParameterMap(
      int key);
  /**
   * This deprecated view has the same map type as getDayParameterMapMap.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, java.lang.Integer>
  getDayParameterMap();
  java.util.Map<java.lang.Integer, java.lang.Integer>
  getDayParameterMapMap();

  int getDayParameterMapOrDefault(
      int key,
      int defaultValue);

  /**
   * Returns the value stored under key, or throws when the key is absent.
   */
  int getDayParameterMapOrThrow(
      int key);
}
