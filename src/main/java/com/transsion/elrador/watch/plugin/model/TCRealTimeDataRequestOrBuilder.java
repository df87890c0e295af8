package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCRealTimeDataRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCRealTimeDataRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>uint32 startTime = 1;</code>
   * @return The startTime.
   */
  int getStartTime();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 2;</code>
   * @return The enum numeric value on the wire for sportType.
   */
  int getSportTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 2;</code>
   * @return The sportType.
   */
  com.transsion.elrador.watch.plugin.model.TCSportType getSportType();
}
