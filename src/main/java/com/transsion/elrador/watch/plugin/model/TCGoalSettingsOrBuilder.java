package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCGoalSettingsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCGoalSettings)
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

  /**
   * <code>int32 goalNumber = 2;</code>
   * @return The goalNumber.
   */
  int getGoalNumber();
}
