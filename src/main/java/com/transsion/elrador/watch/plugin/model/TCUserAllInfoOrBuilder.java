package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCUserAllInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCUserAllInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity identity = 1;</code>
   * @return Whether the identity field is set.
   */
  boolean hasIdentity();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity identity = 1;</code>
   * @return The identity.
   */
  com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity getIdentity();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity identity = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCSyncUserIdentityOrBuilder getIdentityOrBuilder();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSyncUserInfo userInfo = 2;</code>
   * @return Whether the userInfo field is set.
   */
  boolean hasUserInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSyncUserInfo userInfo = 2;</code>
   * @return The userInfo.
   */
  com.transsion.elrador.watch.plugin.model.TCSyncUserInfo getUserInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSyncUserInfo userInfo = 2;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCSyncUserInfoOrBuilder getUserInfoOrBuilder();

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
