package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSyncUserIdentityOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string identity = 1;</code>
   * @return The identity.
   */
  java.lang.String getIdentity();
  /**
   * <code>string identity = 1;</code>
   * @return The bytes for identity.
   */
  com.google.protobuf.ByteString
      getIdentityBytes();
}
