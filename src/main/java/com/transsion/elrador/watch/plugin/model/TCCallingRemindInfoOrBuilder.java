package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCCallingRemindInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>bool enable = 1 [json_name = "enable"];</code>
   * @return The enable.
   */
  boolean getEnable();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction action = 2 [json_name = "action"];</code>
   * @return The action.
   */
  com.transsion.elrador.watch.plugin.model.TCCallAction getAction();

  /**
   * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
   * @return The contactInfo.
   */
  java.lang.String getContactInfo();
  /**
   * <code>string contactInfo = 3 [json_name = "contactInfo"];</code>
   * @return The bytes for contactInfo.
   */
  com.google.protobuf.ByteString
      getContactInfoBytes();

  /**
   * <code>string name = 4 [json_name = "name"];</code>
   * @return The name.
   */
  java.lang.String getName();
  /**
   * <code>string name = 4 [json_name = "name"];</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
   * @return The phoneNum.
   */
  java.lang.String getPhoneNum();
  /**
   * <code>string phoneNum = 5 [json_name = "phoneNum"];</code>
   * @return The bytes for phoneNum.
   */
  com.google.protobuf.ByteString
      getPhoneNumBytes();
}
