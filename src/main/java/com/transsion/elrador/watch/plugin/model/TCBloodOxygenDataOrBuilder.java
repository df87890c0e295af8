package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCBloodOxygenDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCBloodOxygenData)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 time = 1 [json_name = "time"];</code>
   * @return The time.
   */
  int getTime();

  /**
   * <code>int32 bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   * @return The bloodOxygen.
   */
  int getBloodOxygen();
}
