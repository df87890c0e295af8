package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCFindPhoneMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFindPhoneAction action = 1;</code>
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFindPhoneAction action = 1;</code>
   * @return The action.
   */
  com.transsion.elrador.watch.plugin.model.TCFindPhoneAction getAction();
}
