package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCAthenaTrackEventOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent)
    com.google.protobuf.MessageOrBuilder {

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
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, java.lang.Integer>
  getEventMap();
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  java.util.Map<java.lang.Integer, java.lang.Integer>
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
