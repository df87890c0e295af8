package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Index arguments must lie in 0 to
 * getDailyHeartRateDataCount() minus one; an empty list gives count 0. Use hasResponseStatus to
 * tell whether a status was set.
 */
public interface TCMultiDayHeartRateOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 响应状态
     * </pre>
     */
    boolean hasResponseStatus();
    /**
     * <pre>
     * 响应状态
     * </pre>
     */
    TCResponseStatus getResponseStatus();
    /**
     * <pre>
     * 响应状态
     * </pre>
     */
    TCResponseStatusOrBuilder getResponseStatusOrBuilder();

    /**
     * <pre>
     * 多天的数据
     * </pre>
     */
    java.util.List<TCDailyHeartRate>
    getDailyHeartRateDataList();
    /**
     * <pre>
     * 多天的数据
     * </pre>
     */
    TCDailyHeartRate getDailyHeartRateData(int index);
    /**
     * <pre>
     * 多天的数据
     * </pre>
     */
    int getDailyHeartRateDataCount();
    /**
     * <pre>
     * 多天的数据
     * </pre>
     */
    java.util.List<? extends TCDailyHeartRateOrBuilder>
    getDailyHeartRateDataOrBuilderList();
    /**
     * <pre>
     * 多天的数据
     * </pre>
     */
    TCDailyHeartRateOrBuilder getDailyHeartRateDataOrBuilder(
            int index);
}
