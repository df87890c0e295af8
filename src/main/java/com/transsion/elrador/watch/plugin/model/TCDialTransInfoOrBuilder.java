package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCDialTransInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCDialTransInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTransStatus state = 1;</code>
   * @return The enum numeric value on the wire for state.
   */
  int getStateValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCDialTransStatus state = 1;</code>
   * @return The state.
   */
  com.transsion.elrador.watch.plugin.model.TCDialTransStatus getState();

  /**
   * <code>int32 progress = 2;</code>
   * @return The progress.
   */
  int getProgress();

  /**
   * <code>int32 errorCode = 3;</code>
   * @return The errorCode.
   */
  int getErrorCode();
}
