package com.transsion.elrador.watch.plugin.model;

@com.google.protobuf.Generated
public interface TCUiSportDataRecordOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCUiSportDataRecord)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>uint32 startTime = 1;</code>
   * @return The startTime.
   */
  int getStartTime();

  /**
   * <code>uint32 accomplishTime = 2;</code>
   * @return The accomplishTime.
   */
  int getAccomplishTime();

  /**
   * <code>uint32 pauseTime = 3;</code>
   * @return The pauseTime.
   */
  int getPauseTime();

  /**
   * <code>uint32 endTime = 4;</code>
   * @return The endTime.
   */
  int getEndTime();

  /**
   * <code>uint32 step = 5;</code>
   * @return The step.
   */
  int getStep();

  /**
   * <code>uint32 distance = 6;</code>
   * @return The distance.
   */
  int getDistance();

  /**
   * <code>uint32 calorie = 7;</code>
   * @return The calorie.
   */
  int getCalorie();

  /**
   * <code>uint32 pace = 8;</code>
   * @return The pace.
   */
  int getPace();

  /**
   * <code>uint32 averagePace = 9;</code>
   * @return The averagePace.
   */
  int getAveragePace();

  /**
   * <code>uint32 maxPace = 10;</code>
   * @return The maxPace.
   */
  int getMaxPace();

  /**
   * <code>int32 startLatitude = 11;</code>
   * @return The startLatitude.
   */
  int getStartLatitude();

  /**
   * <code>int32 startLongitude = 12;</code>
   * @return The startLongitude.
   */
  int getStartLongitude();

  /**
   * <code>uint32 speed = 13;</code>
   * @return The speed.
   */
  int getSpeed();

  /**
   * <code>uint32 maxSpeed = 14;</code>
   * @return The maxSpeed.
   */
  int getMaxSpeed();

  /**
   * <code>uint32 avgSpeed = 15;</code>
   * @return The avgSpeed.
   */
  int getAvgSpeed();

  /**
   * <code>uint32 avgCadence = 16;</code>
   * @return The avgCadence.
   */
  int getAvgCadence();

  /**
   * <code>uint32 maxCadence = 17;</code>
   * @return The maxCadence.
   */
  int getMaxCadence();

  /**
   * <code>uint32 cadence = 18;</code>
   * @return The cadence.
   */
  int getCadence();

  /**
   * <code>uint32 stepLenth = 19;</code>
   * @return The stepLenth.
   */
  int getStepLenth();

  /**
   * <code>uint32 avgStepLenth = 20;</code>
   * @return The avgStepLenth.
   */
  int getAvgStepLenth();

  /**
   * <code>uint32 vo2Max = 21;</code>
   * @return The vo2Max.
   */
  int getVo2Max();

  /**
   * <code>uint32 aerobicTe = 22;</code>
   * @return The aerobicTe.
   */
  int getAerobicTe();

  /**
   * <code>uint32 anaerobicTe = 23;</code>
   * @return The anaerobicTe.
   */
  int getAnaerobicTe();

  /**
   * <code>uint32 recoveryTime = 24;</code>
   * @return The recoveryTime.
   */
  int getRecoveryTime();

  /**
   * <code>int32 timeZone = 25;</code>
   * @return The timeZone.
   */
  int getTimeZone();

  /**
   * <code>int32 mode = 26;</code>
   * @return The mode.
   */
  int getMode();

  /**
   * <code>int32 heartRate = 27;</code>
   * @return The heartRate.
   */
  int getHeartRate();

  /**
   * <code>int32 maxHeartRate = 28;</code>
   * @return The maxHeartRate.
   */
  int getMaxHeartRate();

  /**
   * <code>int32 minHeartRate = 29;</code>
   * @return The minHeartRate.
   */
  int getMinHeartRate();

  /**
   * <code>int32 averageHeartRate = 30;</code>
   * @return The averageHeartRate.
   */
  int getAverageHeartRate();

  /**
   * <code>int32 interval = 31;</code>
   * @return The interval.
   */
  int getInterval();

  /**
   * <code>uint32 activityZone = 32;</code>
   * @return The activityZone.
   */
  int getActivityZone();

  /**
   * <code>repeated uint32 hearRateZone = 33;</code>
   * @return A list containing the hearRateZone.
   */
  java.util.List<java.lang.Integer> getHearRateZoneList();
  /**
   * <code>repeated uint32 hearRateZone = 33;</code>
   * @return The count of hearRateZone.
   */
  int getHearRateZoneCount();
  /**
   * <code>repeated uint32 hearRateZone = 33;</code>
   * @param index The index of the element to return.
   * @return The hearRateZone at the given index.
   */
  int getHearRateZone(int index);

  /**
   * <code>bool supportRealTimeData = 34;</code>
   * @return The supportRealTimeData.
   */
  boolean getSupportRealTimeData();

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
   * @return Whether the gameSportInfo field is set.
   */
  boolean hasGameSportInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
   * @return The gameSportInfo.
   */
  com.transsion.elrador.watch.plugin.model.TCGameSportInfo getGameSportInfo();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCGameSportInfoOrBuilder getGameSportInfoOrBuilder();

  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> 
      getPaceListList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCPaceBean getPaceList(int index);
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  int getPaceListCount();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
      getPaceListOrBuilderList();
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder getPaceListOrBuilder(
      int index);

  /**
   * <code>repeated int32 elevationList = 98;</code>
   * @return A list containing the elevationList.
   */
  java.util.List<java.lang.Integer> getElevationListList();
  /**
   * <code>repeated int32 elevationList = 98;</code>
   * @return The count of elevationList.
   */
  int getElevationListCount();
  /**
   * <code>repeated int32 elevationList = 98;</code>
   * @param index The index of the element to return.
   * @return The elevationList at the given index.
   */
  int getElevationList(int index);

  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
   * @return Whether the sportPath field is set.
   */
  boolean hasSportPath();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
   * @return The sportPath.
   */
  com.transsion.elrador.watch.plugin.model.TCSportPath getSportPath();
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
   */
  com.transsion.elrador.watch.plugin.model.TCSportPathOrBuilder getSportPathOrBuilder();
}
