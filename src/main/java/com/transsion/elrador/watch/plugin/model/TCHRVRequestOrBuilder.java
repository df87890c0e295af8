package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCHRVRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCHRVRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
   * @return The enum numeric value on the wire for queryTime.
   */
  int getQueryTimeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
   * @return The queryTime.
   */
  com.transsion.elrador.watch.plugin.model.TCCommonQueryTime getQueryTime();
}
