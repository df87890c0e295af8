package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCNotificationsSwitchSettingOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType transMessageTypeData = 1;</code>
   * @return A list containing the transMessageTypeData.
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCMessageType> getTransMessageTypeDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType transMessageTypeData = 1;</code>
   * @return The count of transMessageTypeData.
   */
  int getTransMessageTypeDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType transMessageTypeData = 1;</code>
   * @param index The index of the element to return.
   * @return The transMessageTypeData at the given index.
   */
  com.transsion.elrador.watch.plugin.model.TCMessageType getTransMessageTypeData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType transMessageTypeData = 1;</code>
   * @return A list containing the enum numeric values on the wire for transMessageTypeData.
   */
  java.util.List<java.lang.Integer>
  getTransMessageTypeDataValueList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCMessageType transMessageTypeData = 1;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of transMessageTypeData at the given index.
   */
  int getTransMessageTypeDataValue(int index);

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
