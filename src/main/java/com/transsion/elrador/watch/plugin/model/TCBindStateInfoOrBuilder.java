package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCBindStateInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCBindStateInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string userIdentity = 1;</code>
   * @return The userIdentity.
   */
  java.lang.String getUserIdentity();
  /**
   * <code>string userIdentity = 1;</code>
   * @return The bytes for userIdentity.
   */
  com.google.protobuf.ByteString
      getUserIdentityBytes();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBindState state = 2;</code>
   * @return The enum numeric value on the wire for state.
   */
  int getStateValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBindState state = 2;</code>
   * @return The state.
   */
  com.transsion.elrador.watch.plugin.model.TCBindState getState();
}
