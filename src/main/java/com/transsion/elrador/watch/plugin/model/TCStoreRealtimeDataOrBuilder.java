package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCStoreRealtimeDataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 latitude = 1;</code>
   * @return The latitude.
   */
  int getLatitude();

  /**
   * <code>int32 longitude = 2;</code>
   * @return The longitude.
   */
  int getLongitude();

  /**
   * <code>int32 cadence = 3;</code>
   * @return The cadence.
   */
  int getCadence();

  /**
   * <code>int32 heartRate = 4;</code>
   * @return The heartRate.
   */
  int getHeartRate();

  /**
   * <code>int32 elevation = 5;</code>
   * @return The elevation.
   */
  int getElevation();
}
