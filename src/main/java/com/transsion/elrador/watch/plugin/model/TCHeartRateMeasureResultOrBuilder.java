package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCHeartRateMeasureResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
   * @return The enum numeric value on the wire for measureState.
   */
  int getMeasureStateValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
   * @return The measureState.
   */
  com.transsion.elrador.watch.plugin.model.TCCommonMeasureState getMeasureState();

  /**
   * <code>int32 measureHeartRate = 2;</code>
   * @return The measureHeartRate.
   */
  int getMeasureHeartRate();
}
