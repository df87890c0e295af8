package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Both LogConfig and its Builder implement this, so read-only code can take either one.
 */
public interface LogConfigOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 日志开关，默认关闭
     * </pre>
     *
     * <code>bool enableLog = 1;</code>
     * @return The enableLog.
     */
    boolean getEnableLog();

    /**
     * <pre>
     * 日志级别
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
     * @return The enum numeric value on the wire for logLevel.
     */
    int getLogLevelValue();
    /**
     * <pre>
     * 日志级别
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.LogLevel logLevel = 2;</code>
     * @return The logLevel.
     */
    LogLevel getLogLevel();
}
