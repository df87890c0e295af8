/*
 * Read-only view of a multi-day blood-oxygen response, shared by the message and its builder. It
 * holds an optional response status plus a repeated list of per-day records. The list can be read
 * whole, by index together with a count, or as OrBuilder views.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * hasResponseStatus tells an unset status apart from a default one. The daily list has no presence
 * check; an absent list is simply empty.
 */
public interface TCMultiDayBloodOxygenOrBuilder extends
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
    com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();
    /**
     * <pre>
     * 响应状态
     * </pre>
     */
    com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();

    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    java.util.List<com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen> 
    getDailyBloodOxygenDataList();
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen getDailyBloodOxygenData(int index);
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    int getDailyBloodOxygenDataCount();
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygenOrBuilder> 
    getDailyBloodOxygenDataOrBuilderList();
    /**
     * <pre>
     * 多天数据
     * </pre>
     */
    com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygenOrBuilder getDailyBloodOxygenDataOrBuilder(
            int index);
}
