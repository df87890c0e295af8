/*
 * Read-only view of a sport record: about thirty numeric fields, a GPS-support flag, repeated
 * integer lists for heart-rate zones and elevation, a repeated list of TCPaceBean entries, and an
 * optional TCSportPath. A message and its builder can both implement it, so callers read either
 * through the same getters.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCSportRecordOrBuilder extends
        MessageOrBuilder {

    int getMode();

    int getStartTime();

    int getEndTime();

    int getActivityZone();

    /**
     * Each repeated field has three matching getters: the whole list, its count, and one element
     * by index. Index access is bounded by the count.
     */
    List<java.lang.Integer> getHearRateZoneList();

    int getHearRateZoneCount();

    int getHearRateZone(int index);

    int getAccomplishTime();

    int getAverageHeartRate();

    int getMinHeartRate();

    int getMaxHeartRate();

    int getCadence();

    int getStep();

    int getAvgCadence();

    int getMaxCadence();

    int getDistance();

    int getSpeed();

    int getAvgSpeed();

    int getMaxSpeed();

    int getPace();

    int getAveragePace();

    int getMaxPace();

    int getCalorie();

    int getStepLenth();

    int getAvgStepLenth();

    int getHeartRate();

    int getStartLatitude();

    int getStartLongitude();

    int getInterval();

    int getPauseTime();

    int getRecoveryTime();

    int getTimeZone();

    boolean getSupportGps();

    List<java.lang.Integer> getElevationListList();

    int getElevationListCount();

    int getElevationList(int index);

    int getAerobicTe();

    int getAnaerobicTe();

    int getVo2Max();

    List<TCPaceBean>
    getPaceListList();

    TCPaceBean getPaceList(int index);

    int getPaceListCount();

    /**
     * The OrBuilder variants give read access to pace entries without requiring a built
     * TCPaceBean.
     */
    List<? extends TCPaceBeanOrBuilder>
    getPaceListOrBuilderList();

    TCPaceBeanOrBuilder getPaceListOrBuilder(
            int index);

    /**
     * Reports whether a sport path is present, which the getters alone cannot show.
     */
    boolean hasSportPath();

    TCSportPath getSportPath();

    TCSportPathOrBuilder getSportPathOrBuilder();
}
