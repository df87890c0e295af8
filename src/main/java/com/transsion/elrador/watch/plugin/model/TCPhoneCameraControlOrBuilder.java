package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCPhoneCameraControlOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCameraControlAction action = 1;</code>
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCameraControlAction action = 1;</code>
   * @return The action.
   */
  com.transsion.elrador.watch.plugin.model.TCCameraControlAction getAction();
}
