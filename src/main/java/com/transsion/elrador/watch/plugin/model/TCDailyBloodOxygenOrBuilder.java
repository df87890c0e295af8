package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCDailyBloodOxygenOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 date = 1 [json_name = "date"];</code>
   * @return The date.
   */
  int getDate();

  /**
   * <code>int32 timeInterval = 2 [json_name = "timeInterval"];</code>
   * @return The timeInterval.
   */
  int getTimeInterval();

  /**
   * <code>bytes bloodOxygenList = 3 [json_name = "bloodOxygenList"];</code>
   * @return The bloodOxygenList.
   */
  com.google.protobuf.ByteString getBloodOxygenList();
}
