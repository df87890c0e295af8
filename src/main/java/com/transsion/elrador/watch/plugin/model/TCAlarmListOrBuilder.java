/*
 * Read-only view of an alarm list message and its builder: an indexed sequence of alarms, readable
 * as messages or builder views, plus an optional response status.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCAlarmListOrBuilder extends MessageOrBuilder {
    List<TCAlarmInfo> getAlarmDataList();

    TCAlarmInfo getAlarmData(int index);

    int getAlarmDataCount();

    List<? extends TCAlarmInfoOrBuilder> getAlarmDataOrBuilderList();

    TCAlarmInfoOrBuilder getAlarmDataOrBuilder(int index);

    boolean hasResponseStatus();

    TCResponseStatus getResponseStatus();

    TCResponseStatusOrBuilder getResponseStatusOrBuilder();
}
