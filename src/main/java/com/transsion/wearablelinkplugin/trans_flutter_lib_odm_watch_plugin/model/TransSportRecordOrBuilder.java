/*
 * Read-only accessors for one sport-record message. Most values are plain ints: times, distance,
 * speed, pace, heart-rate figures, cadence, elevation, calories and steps. The sport path and game
 * sport info are optional nested messages, each with a has-check. The heart-rate zones, paces and
 * elevations are repeated lists, each given as the whole list, a count and an indexed element. The
 * built message and its builder are both read through this one type.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransSportRecordOrBuilder extends
        MessageOrBuilder {

  int getStartTime();

  int getTimeZone();

  int getEndTime();

  int getMode();

  boolean hasSportPath();

  TransSportPath getSportPath();

  TransSportPathOrBuilder getSportPathOrBuilder();

  boolean hasGameSportInfo();

  GameSportInfo getGameSportInfo();

  GameSportInfoOrBuilder getGameSportInfoOrBuilder();

  int getDistance();

  int getSpeed();

  List<Integer> getHearRateZoneList();

  int getHearRateZoneCount();

  int getHearRateZone(int index);

  int getRecoveryTime();

  int getVo2Max();

  int getActivityZone();

  int getAerobicTe();

  int getAnaerobicTe();

  int getCalorie();

  int getHeartRate();

  int getPace();

  int getMinHeartRate();

  int getMaxHeartRate();

  List<TransPaceBean> getPaceListList();

  /**
   * Indexed getters take a position from 0 to the matching count minus one.
   */
  TransPaceBean getPaceList(int index);

  int getPaceListCount();

  List<? extends TransPaceBeanOrBuilder>
  getPaceListOrBuilderList();

  TransPaceBeanOrBuilder getPaceListOrBuilder(
      int index);

  int getStepLenth();

  int getCadence();

  int getPauseTime();

  int getAverageHeartRate();

  int getAveragePace();

  int getMaxPace();

  int getAvgSpeed();

  int getMaxSpeed();

  int getAvgCadence();

  int getMaxCadence();

  int getInterval();

  List<Integer> getElevationListList();

  int getElevationListCount();

  int getElevationList(int index);

  int getAvgStepLenth();

  int getAccomplishTime();

  int getStartLatitude();

  int getStartLongitude();

  boolean getSupportGps();

  int getStep();
}
