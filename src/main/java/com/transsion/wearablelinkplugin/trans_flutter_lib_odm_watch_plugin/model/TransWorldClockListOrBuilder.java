/*
 * Gives read-only access to the repeated worldClockData entries. Both TransWorldClockList and its
 * Builder implement it, so calling code can inspect the entries the same way whether it holds a
 * built message or a builder.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Protobuf interface {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClockList}
 */
public interface TransWorldClockListOrBuilder extends
        MessageOrBuilder {
    /**
     * On a built message this is the stored list; on a Builder it is a read-only view of the
     * current entries.
     */
    List<TransWorldClock>
    getWorldClockDataList();

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock worldClockData = 1;</code>
     */
    TransWorldClock getWorldClockData(int index);

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock worldClockData = 1;</code>
     */
    int getWorldClockDataCount();

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock worldClockData = 1;</code>
     */
    List<? extends TransWorldClockOrBuilder>
    getWorldClockDataOrBuilderList();

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWorldClock worldClockData = 1;</code>
     */
    TransWorldClockOrBuilder getWorldClockDataOrBuilder(
            int index);
}
