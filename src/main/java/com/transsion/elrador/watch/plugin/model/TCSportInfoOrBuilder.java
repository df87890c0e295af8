/*
 * Read-only view of a protobuf sport session, shared by message and builder, with integer totals,
 * repeated elevation and pace entries, enum type, action and state, an optional path, and raw
 * heart-rate bytes.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCSportInfoOrBuilder extends MessageOrBuilder {

    // 开始时间
    int getStartTime();

    // 有效时长
    int getValidTime();

    // 结束时间
    int getEndTime();

    // 步数
    int getSteps();

    // 距离
    int getDistance();

    // 热量
    int getCalories();

    int getGap();

    List<Integer> getElevationList();

    int getElevationCount();

    int getElevation(int index);

    List<TCPaceBean> getPaceList();

    TCPaceBean getPace(int index);

    int getPaceCount();

    List<? extends TCPaceBeanOrBuilder>
            getPaceOrBuilderList();

    TCPaceBeanOrBuilder getPaceOrBuilder(
            int index);

    /**
     * Each enum here also has an int Value accessor giving the raw wire number, which stays
     * readable even when it matches no known constant.
     */
    TCSportType getType();

    int getTypeValue();

    TCSportAction getAction();

    int getActionValue();

    TCCommonMeasureState getState();

    int getStateValue();

    boolean hasSportPath();

    TCSportPath getSportPath();

    TCSportPathOrBuilder getSportPathOrBuilder();

    ByteString getHeartRateData();
}
