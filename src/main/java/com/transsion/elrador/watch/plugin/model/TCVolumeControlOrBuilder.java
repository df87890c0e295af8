package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCVolumeControlOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCVolumeControl)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 volumePercent = 1;</code>
   * @return The volumePercent.
   */
  int getVolumePercent();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
   * @return The action.
   */
  com.transsion.elrador.watch.plugin.model.TCVolumeAction getAction();
}
