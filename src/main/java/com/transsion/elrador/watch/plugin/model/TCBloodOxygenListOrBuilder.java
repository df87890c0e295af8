package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCBloodOxygenListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCBloodOxygenList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1 [json_name = "bloodOxygenData"];</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCBloodOxygenData> 
      getBloodOxygenDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1 [json_name = "bloodOxygenData"];</code>
   */
  com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getBloodOxygenData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1 [json_name = "bloodOxygenData"];</code>
   */
  int getBloodOxygenDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1 [json_name = "bloodOxygenData"];</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder> 
      getBloodOxygenDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygenData = 1 [json_name = "bloodOxygenData"];</code>
   */
  com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder getBloodOxygenDataOrBuilder(
      int index);

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100 [json_name = "responseStatus"];</code>
   * @return Whether the responseStatus field is set.
   */
  boolean hasResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100 [json_name = "responseStatus"];</code>
   * @return The responseStatus.
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100 [json_name = "responseStatus"];</code>
   */
  com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
