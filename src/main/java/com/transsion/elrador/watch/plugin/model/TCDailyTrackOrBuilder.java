/*
 * Read accessors shared by a TCDailyTrack message and its builder: an ordered, repeated list of
 * TCAthenaTrackEvent entries and a map from int keys to int values. The map is read through a
 * count, a key test and three lookups that differ only in how a missing key is handled.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

public interface TCDailyTrackOrBuilder extends
        // @@protoc_insertion_point(interface_extends:TCDailyTrack)
        MessageOrBuilder {

    java.util.List<com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent>
    getTrackEventListList();

    com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent getTrackEventList(int index);

    int getTrackEventListCount();

    java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCAthenaTrackEventOrBuilder>
    getTrackEventListOrBuilderList();

    com.transsion.elrador.watch.plugin.model.TCAthenaTrackEventOrBuilder getTrackEventListOrBuilder(
            int index);

    int getDayParameterMapCount();

    boolean containsDayParameterMap(
            int key);
    /**
     * Use {@link #getDayParameterMapMap()} instead.
     */
    @Deprecated
    java.util.Map<Integer, Integer>
    getDayParameterMap();

    java.util.Map<Integer, Integer>
    getDayParameterMapMap();

    /**
     * Returns defaultValue when the key is absent. With a default of 0, a stored 0 and a missing
     * key look the same, so use containsDayParameterMap to tell them apart.
     */
    int getDayParameterMapOrDefault(
            int key,
            int defaultValue);

    /**
     * Use this lookup where the key must be present: it throws instead of returning a value when
     * the key is missing.
     */
    int getDayParameterMapOrThrow(
            int key);
}
