package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWatchElectronCardTotalInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 count = 1;</code>
   * @return The count.
   */
  int getCount();

  /**
   * <code>int32 urlBytesLimit = 2;</code>
   * @return The urlBytesLimit.
   */
  int getUrlBytesLimit();

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCWatchElectronCard> 
      getElectronCardDataList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCWatchElectronCard getElectronCardData(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
   */
  int getElectronCardDataCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCWatchElectronCardOrBuilder> 
      getElectronCardDataOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCWatchElectronCard electronCardData = 3;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCWatchElectronCardOrBuilder getElectronCardDataOrBuilder(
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
