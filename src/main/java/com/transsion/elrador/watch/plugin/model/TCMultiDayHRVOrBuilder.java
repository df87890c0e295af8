package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Index arguments must lie in 0 to
 * getDailyHRVDataCount() minus one; hasResponseStatus tells whether a status was set at all.
 */
public interface TCMultiDayHRVOrBuilder extends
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
     * 多天数据
     * </pre>
     */
    java.util.List<TCDailyHRV>
    getDailyHRVDataList();
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    TCDailyHRV getDailyHRVData(int index);
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    int getDailyHRVDataCount();
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    java.util.List<? extends TCDailyHRVOrBuilder>
    getDailyHRVDataOrBuilderList();
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    TCDailyHRVOrBuilder getDailyHRVDataOrBuilder(
            int index);
}
