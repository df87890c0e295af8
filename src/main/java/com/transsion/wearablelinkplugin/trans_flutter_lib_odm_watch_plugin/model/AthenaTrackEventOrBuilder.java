package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so reading code accepts either. For a
 * Builder, each call returns its current state, not a snapshot.
 */
public interface AthenaTrackEventOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.AthenaTrackEvent)
        MessageOrBuilder {

  /**
   * <code>int32 eventKey = 1;</code>
   * @return The eventKey.
   */
  int getEventKey();

  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  int getEventMapCount();
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  boolean containsEventMap(
      int key);
  /**
   * Use {@link #getEventMapMap()} instead.
   */
  @Deprecated
  java.util.Map<Integer, Integer>
  getEventMap();
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  java.util.Map<Integer, Integer>
  getEventMapMap();
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  int getEventMapOrDefault(
      int key,
      int defaultValue);
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  int getEventMapOrThrow(
      int key);
}
