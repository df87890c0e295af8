package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCGpsSignalQualityInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCGpsSignalQualityInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsSignalQuality signalQuality = 1;</code>
   * @return The enum numeric value on the wire for signalQuality.
   */
  int getSignalQualityValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsSignalQuality signalQuality = 1;</code>
   * @return The signalQuality.
   */
  com.transsion.elrador.watch.plugin.model.TCGpsSignalQuality getSignalQuality();
}
