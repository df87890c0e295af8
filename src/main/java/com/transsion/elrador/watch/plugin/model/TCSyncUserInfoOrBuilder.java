package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSyncUserInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSyncUserInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>double weight = 1;</code>
   * @return The weight.
   */
  double getWeight();

  /**
   * <code>int32 height = 2;</code>
   * @return The height.
   */
  int getHeight();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGender gender = 3;</code>
   * @return The enum numeric value on the wire for gender.
   */
  int getGenderValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGender gender = 3;</code>
   * @return The gender.
   */
  com.transsion.elrador.watch.plugin.model.TCGender getGender();

  /**
   * <code>int32 age = 4;</code>
   * @return The age.
   */
  int getAge();
}
