/*
 * Read accessors shared by a TCDailySleepData message and its builder: an int date and an ordered,
 * repeated list of TCSleepData entries.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCDailySleepDataOrBuilder extends
        // @@protoc_insertion_point(interface_extends:TCDailySleepData)
        MessageOrBuilder {

    /**
     * @return The date.
     */
    int getDate();

    List<com.transsion.elrador.watch.plugin.model.TCSleepData>
    getSleepDataList();

    com.transsion.elrador.watch.plugin.model.TCSleepData getSleepData(int index);

    int getSleepDataCount();

    /**
     * Returns the same entries typed as TCSleepDataOrBuilder, so each one can be read without
     * building it.
     */
    List<? extends com.transsion.elrador.watch.plugin.model.TCSleepDataOrBuilder>
    getSleepDataOrBuilderList();

    com.transsion.elrador.watch.plugin.model.TCSleepDataOrBuilder getSleepDataOrBuilder(
            int index);
}
