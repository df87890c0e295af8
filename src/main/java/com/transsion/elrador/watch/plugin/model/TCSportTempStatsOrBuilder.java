package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSportTempStatsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSportTempStats)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> 
      getPaceList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCPaceBean getPace(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  int getPaceCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
      getPaceOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder getPaceOrBuilder(
      int index);
}
