package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCCallActionOnWatchOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCCallActionOnWatch)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction callAction = 1;</code>
   * @return The enum numeric value on the wire for callAction.
   */
  int getCallActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCallAction callAction = 1;</code>
   * @return The callAction.
   */
  com.transsion.elrador.watch.plugin.model.TCCallAction getCallAction();
}
