/*
 * Read accessors shared by a TCDailySleepDataList message and its builder: an ordered, repeated
 * list of TCDailySleepData entries and an optional TCResponseStatus.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCDailySleepDataListOrBuilder extends
        // @@protoc_insertion_point(interface_extends:TCDailySleepDataList)
        MessageOrBuilder {

    java.util.List<com.transsion.elrador.watch.plugin.model.TCDailySleepData>
    getDailySleepDataList();

    com.transsion.elrador.watch.plugin.model.TCDailySleepData getDailySleepData(int index);

    int getDailySleepDataCount();

    /**
     * Returns the same entries typed as TCDailySleepDataOrBuilder, so a caller can read them
     * whether they are built messages or still builders.
     */
    List<? extends com.transsion.elrador.watch.plugin.model.TCDailySleepDataOrBuilder>
    getDailySleepDataOrBuilderList();

    com.transsion.elrador.watch.plugin.model.TCDailySleepDataOrBuilder getDailySleepDataOrBuilder(
            int index);

    /**
     * @return Whether the responseStatus field is set.
     */
    boolean hasResponseStatus();
    /**
     * @return The responseStatus.
     */
    com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus();

    /**
     * Gives a read-only view of the status without building it; call hasResponseStatus first to
     * tell an absent status from one that is set.
     */
    com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
