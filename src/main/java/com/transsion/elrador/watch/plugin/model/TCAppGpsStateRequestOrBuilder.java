package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCAppGpsStateRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
   * @return The action.
   */
  com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction getAction();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
   * @return Whether the gpsConfig field is set.
   */
  boolean hasGpsConfig();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
   * @return The gpsConfig.
   */
  com.transsion.elrador.watch.plugin.model.TCGpsConfig getGpsConfig();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCGpsConfigOrBuilder getGpsConfigOrBuilder();
}
