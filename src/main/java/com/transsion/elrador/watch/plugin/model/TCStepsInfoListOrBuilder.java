package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCStepsInfoListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCStepsInfoList)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStepInfo transStepInfoData = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCStepInfo> 
      getTransStepInfoDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStepInfo transStepInfoData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCStepInfo getTransStepInfoData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStepInfo transStepInfoData = 1;</code>
   */
  int getTransStepInfoDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStepInfo transStepInfoData = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCStepInfoOrBuilder> 
      getTransStepInfoDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCStepInfo transStepInfoData = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCStepInfoOrBuilder getTransStepInfoDataOrBuilder(
      int index);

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
