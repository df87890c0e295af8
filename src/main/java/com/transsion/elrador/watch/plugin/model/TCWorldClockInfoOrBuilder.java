package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCWorldClockInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCWorldClockInfo)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  int getId();

  /**
   * <code>int32 timeZone = 2;</code>
   * @return The timeZone.
   */
  int getTimeZone();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWorldClockLocation location = 3;</code>
   * @return Whether the location field is set.
   */
  boolean hasLocation();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWorldClockLocation location = 3;</code>
   * @return The location.
   */
  com.transsion.elrador.watch.plugin.model.TCWorldClockLocation getLocation();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWorldClockLocation location = 3;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCWorldClockLocationOrBuilder getLocationOrBuilder();

  /**
   * <code>int32 timeDifference = 4;</code>
   * @return The timeDifference.
   */
  int getTimeDifference();

  /**
   * <code>string cityName = 5;</code>
   * @return The cityName.
   */
  java.lang.String getCityName();
  /**
   * <code>string cityName = 5;</code>
   * @return The bytes for cityName.
   */
  com.google.protobuf.ByteString
      getCityNameBytes();
}
