/*
 * Read-only view shared by an event dictionary message and its builder, exposing two map fields,
 * one keyed by int and one keyed by String, both holding String values.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

public interface EventDictionaryOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  int getEventKeyMapCount();
  /**
   * Int keys arrive as primitives, so lookups on this map can never pass a null key.
   */
  boolean containsEventKeyMap(
      int key);
  /**
   * Use {@link #getEventKeyMapMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, java.lang.String>
  getEventKeyMap();
  java.util.Map<java.lang.Integer, java.lang.String>
  getEventKeyMapMap();
  /* nullable */
java.lang.String getEventKeyMapOrDefault(
      int key,
      /* nullable */
java.lang.String defaultValue);
  java.lang.String getEventKeyMapOrThrow(
      int key);

  int getCommonParameterMapCount();
  /**
   * This map is keyed by String, so a null key can reach this method; what happens then is up to
   * the implementing class.
   */
  boolean containsCommonParameterMap(
      java.lang.String key);
  /**
   * Use {@link #getCommonParameterMapMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getCommonParameterMap();
  java.util.Map<java.lang.String, java.lang.String>
  getCommonParameterMapMap();
  /* nullable */
java.lang.String getCommonParameterMapOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue);
  java.lang.String getCommonParameterMapOrThrow(
      java.lang.String key);
}
