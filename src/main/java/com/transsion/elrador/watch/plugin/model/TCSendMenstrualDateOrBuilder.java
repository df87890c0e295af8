package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSendMenstrualDateOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSendMenstrualDate)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>bool isStartDate = 1;</code>
   * @return The isStartDate.
   */
  boolean getIsStartDate();

  /**
   * <code>string date = 2;</code>
   * @return The date.
   */
  java.lang.String getDate();
  /**
   * <code>string date = 2;</code>
   * @return The bytes for date.
   */
  com.google.protobuf.ByteString
      getDateBytes();
}
