package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCBloodOxygenMeasureResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
   * @return The enum numeric value on the wire for measureState.
   */
  int getMeasureStateValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
   * @return The measureState.
   */
  com.transsion.elrador.watch.plugin.model.TCCommonMeasureState getMeasureState();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   * @return Whether the bloodOxygen field is set.
   */
  boolean hasBloodOxygen();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   * @return The bloodOxygen.
   */
  com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getBloodOxygen();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   */
  com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder getBloodOxygenOrBuilder();
}
