package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWatchSosContactOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWatchSosContact)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string contactName = 1;</code>
   * @return The contactName.
   */
  java.lang.String getContactName();
  /**
   * <code>string contactName = 1;</code>
   * @return The bytes for contactName.
   */
  com.google.protobuf.ByteString
      getContactNameBytes();

  /**
   * <code>string contactPhone = 2;</code>
   * @return The contactPhone.
   */
  java.lang.String getContactPhone();
  /**
   * <code>string contactPhone = 2;</code>
   * @return The bytes for contactPhone.
   */
  com.google.protobuf.ByteString
      getContactPhoneBytes();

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
