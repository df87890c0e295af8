package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCLongDataFileDescriptionRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest)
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

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
   * @return The enum numeric value on the wire for dataType.
   */
  int getDataTypeValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
   * @return The dataType.
   */
  com.transsion.elrador.watch.plugin.model.TCLongDataFileType getDataType();

  /**
   * <code>int32 requestId = 3;</code>
   * @return The requestId.
   */
  int getRequestId();
}
