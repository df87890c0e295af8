/*
 * Read-only accessors shared by an alarm message and its builder: time fields, an enable flag, a
 * repeated repeat-mode field and an optional response status.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCAlarmInfoOrBuilder extends MessageOrBuilder {
    int getId();

    int getHour();

    int getMinute();

    int getDate();

    List<TCAlarmRepeatMode> getRepeatModeList();

    int getRepeatModeCount();

    TCAlarmRepeatMode getRepeatMode(int index);

    /**
     * Raw numbers, including ones forNumber has no constant for.
     */
    List<Integer> getRepeatModeValueList();

    int getRepeatModeValue(int index);

    boolean getEnable();

    boolean hasResponseStatus();

    TCResponseStatus getResponseStatus();

    TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
