package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCGoalTypeRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCGoalTypeRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
   * @return The enum numeric value on the wire for goalType.
   */
  int getGoalTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
   * @return The goalType.
   */
  com.transsion.elrador.watch.plugin.model.TCGoalType getGoalType();
}
