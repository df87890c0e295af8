/*
 * Read-only contract for a protobuf sport-activity record, shared by a message and its builder so
 * callers can read fields from either. Most fields are plain integers; heart-rate zones form a
 * repeated list, and game-sport info is an optional nested message.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TCSportDataRecordOrBuilder extends MessageOrBuilder {

    int getStartTime();

    int getMode();

    int getSpeed();

    int getStep();

    int getDistance();

    int getCalorie();

    int getHeartRate();

    int getStepLenth();

    int getMaxHeartRate();

    int getMinHeartRate();

    int getStartLongitude();

    int getStartLatitude();

    int getInterval();

    int getMaxPace();

    int getAveragePace();

    int getCadence();

    int getMaxCadence();

    int getPace();

    int getAvgCadence();

    int getAvgStepLenth();

    int getMaxSpeed();

    int getPauseTime();

    int getRecoveryTime();

    int getAccomplishTime();

    /**
     * The repeated zone values can be read three ways: as the whole list, as its size, or as one
     * element by index, which must be below the count.
     */
    List<Integer> getHearRateZoneList();

    int getHearRateZoneCount();

    int getHearRateZone(int index);

    int getAverageHeartRate();

    int getAvgSpeed();

    int getEndTime();

    int getVo2Max();

    int getActivityZone();

    int getAnaerobicTe();

    int getAerobicTe();

    boolean getSupportRealTimeData();

    /**
     * Call hasGameSportInfo to learn whether this nested message is present.
     */
    TCGameSportInfo getGameSportInfo();

    TCGameSportInfoOrBuilder getGameSportInfoOrBuilder();

    int getTimeZone();

    boolean hasGameSportInfo();
}
