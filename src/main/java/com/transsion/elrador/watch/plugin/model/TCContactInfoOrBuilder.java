package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCContactInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCContactInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  int getId();

  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  java.lang.String getName();
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>string number = 3;</code>
   * @return The number.
   */
  java.lang.String getNumber();
  /**
   * <code>string number = 3;</code>
   * @return The bytes for number.
   */
  com.google.protobuf.ByteString
      getNumberBytes();

  /**
   * <code>bytes avatar = 4;</code>
   * @return The avatar.
   */
  com.google.protobuf.ByteString getAvatar();
}
