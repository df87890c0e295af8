package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCLogConfigOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCLogConfig)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>bool enableLog = 1;</code>
   * @return The enableLog.
   */
  boolean getEnableLog();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
   * @return The enum numeric value on the wire for logLevel.
   */
  int getLogLevelValue();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
   * @return The logLevel.
   */
  com.transsion.elrador.watch.plugin.model.TCLogLevel getLogLevel();
}
