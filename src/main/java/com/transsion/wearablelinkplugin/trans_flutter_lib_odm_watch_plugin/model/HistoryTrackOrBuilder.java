/*
 * Read-only access to the day list that both HistoryTrack and its Builder provide, so callers can
 * read entries without building first.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface HistoryTrackOrBuilder extends MessageOrBuilder {
    List<DailyTrack> getDayListList();

    DailyTrack getDayList(int index);

    int getDayListCount();

    List<? extends DailyTrackOrBuilder> getDayListOrBuilderList();

    DailyTrackOrBuilder getDayListOrBuilder(int index);
}
