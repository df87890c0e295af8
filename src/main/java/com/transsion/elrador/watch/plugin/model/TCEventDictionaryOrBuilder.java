package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCEventDictionaryOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCEventDictionary)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
   */
  int getCommonParameterMapCount();
  /**
   * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
   */
  boolean containsCommonParameterMap(
      java.lang.String key);
  /**
   * Use {@link #getCommonParameterMapMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getCommonParameterMap();
  /**
   * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
   */
  java.util.Map<java.lang.String, java.lang.String>
  getCommonParameterMapMap();
  /**
   * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
   */
  /* nullable */
java.lang.String getCommonParameterMapOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue);
  /**
   * <code>map&lt;string, string&gt; commonParameterMap = 1;</code>
   */
  java.lang.String getCommonParameterMapOrThrow(
      java.lang.String key);

  /**
   * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
   */
  int getEventKeyMapCount();
  /**
   * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
   */
  boolean containsEventKeyMap(
      int key);
  /**
   * Use {@link #getEventKeyMapMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, java.lang.String>
  getEventKeyMap();
  /**
   * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
   */
  java.util.Map<java.lang.Integer, java.lang.String>
  getEventKeyMapMap();
  /**
   * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
   */
  /* nullable */
java.lang.String getEventKeyMapOrDefault(
      int key,
      /* nullable */
java.lang.String defaultValue);
  /**
   * <code>map&lt;int32, string&gt; eventKeyMap = 2;</code>
   */
  java.lang.String getEventKeyMapOrThrow(
      int key);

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
