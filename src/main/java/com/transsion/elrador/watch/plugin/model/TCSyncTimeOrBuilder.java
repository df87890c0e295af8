package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCSyncTimeOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCSyncTime)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>uint32 phoneTime = 1;</code>
   * @return The phoneTime.
   */
  int getPhoneTime();

  /**
   * <code>int32 timeZone = 2;</code>
   * @return The timeZone.
   */
  int getTimeZone();
}
