package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportDataRecord}
 */
@com.google.protobuf.Generated
public final class TCSportDataRecord extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCSportDataRecord)
    TCSportDataRecordOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSportDataRecord.class.getName());
  }
  // Use TCSportDataRecord.newBuilder() to construct.
  private TCSportDataRecord(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCSportDataRecord() {
    hearRateZone_ = emptyIntList();
    paceList_ = java.util.Collections.emptyList();
    elevationList_ = emptyIntList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCSportDataRecord.class, com.transsion.elrador.watch.plugin.model.TCSportDataRecord.Builder.class);
  }

  private int bitField0_;
  public static final int STARTTIME_FIELD_NUMBER = 1;
  private int startTime_ = 0;
  /**
   * <code>uint32 startTime = 1;</code>
   * @return The startTime.
   */
  @java.lang.Override
  public int getStartTime() {
    return startTime_;
  }

  public static final int ACCOMPLISHTIME_FIELD_NUMBER = 2;
  private int accomplishTime_ = 0;
  /**
   * <code>uint32 accomplishTime = 2;</code>
   * @return The accomplishTime.
   */
  @java.lang.Override
  public int getAccomplishTime() {
    return accomplishTime_;
  }

  public static final int PAUSETIME_FIELD_NUMBER = 3;
  private int pauseTime_ = 0;
  /**
   * <code>uint32 pauseTime = 3;</code>
   * @return The pauseTime.
   */
  @java.lang.Override
  public int getPauseTime() {
    return pauseTime_;
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  private int endTime_ = 0;
  /**
   * <code>uint32 endTime = 4;</code>
   * @return The endTime.
   */
  @java.lang.Override
  public int getEndTime() {
    return endTime_;
  }

  public static final int STEP_FIELD_NUMBER = 5;
  private int step_ = 0;
  /**
   * <code>uint32 step = 5;</code>
   * @return The step.
   */
  @java.lang.Override
  public int getStep() {
    return step_;
  }

  public static final int DISTANCE_FIELD_NUMBER = 6;
  private int distance_ = 0;
  /**
   * <code>uint32 distance = 6;</code>
   * @return The distance.
   */
  @java.lang.Override
  public int getDistance() {
    return distance_;
  }

  public static final int CALORIE_FIELD_NUMBER = 7;
  private int calorie_ = 0;
  /**
   * <code>uint32 calorie = 7;</code>
   * @return The calorie.
   */
  @java.lang.Override
  public int getCalorie() {
    return calorie_;
  }

  public static final int PACE_FIELD_NUMBER = 8;
  private int pace_ = 0;
  /**
   * <code>uint32 pace = 8;</code>
   * @return The pace.
   */
  @java.lang.Override
  public int getPace() {
    return pace_;
  }

  public static final int AVERAGEPACE_FIELD_NUMBER = 9;
  private int averagePace_ = 0;
  /**
   * <code>uint32 averagePace = 9;</code>
   * @return The averagePace.
   */
  @java.lang.Override
  public int getAveragePace() {
    return averagePace_;
  }

  public static final int MAXPACE_FIELD_NUMBER = 10;
  private int maxPace_ = 0;
  /**
   * <code>uint32 maxPace = 10;</code>
   * @return The maxPace.
   */
  @java.lang.Override
  public int getMaxPace() {
    return maxPace_;
  }

  public static final int STARTLATITUDE_FIELD_NUMBER = 11;
  private int startLatitude_ = 0;
  /**
   * <code>int32 startLatitude = 11;</code>
   * @return The startLatitude.
   */
  @java.lang.Override
  public int getStartLatitude() {
    return startLatitude_;
  }

  public static final int STARTLONGITUDE_FIELD_NUMBER = 12;
  private int startLongitude_ = 0;
  /**
   * <code>int32 startLongitude = 12;</code>
   * @return The startLongitude.
   */
  @java.lang.Override
  public int getStartLongitude() {
    return startLongitude_;
  }

  public static final int SPEED_FIELD_NUMBER = 13;
  private int speed_ = 0;
  /**
   * <code>uint32 speed = 13;</code>
   * @return The speed.
   */
  @java.lang.Override
  public int getSpeed() {
    return speed_;
  }

  public static final int MAXSPEED_FIELD_NUMBER = 14;
  private int maxSpeed_ = 0;
  /**
   * <code>uint32 maxSpeed = 14;</code>
   * @return The maxSpeed.
   */
  @java.lang.Override
  public int getMaxSpeed() {
    return maxSpeed_;
  }

  public static final int AVGSPEED_FIELD_NUMBER = 15;
  private int avgSpeed_ = 0;
  /**
   * <code>uint32 avgSpeed = 15;</code>
   * @return The avgSpeed.
   */
  @java.lang.Override
  public int getAvgSpeed() {
    return avgSpeed_;
  }

  public static final int AVGCADENCE_FIELD_NUMBER = 16;
  private int avgCadence_ = 0;
  /**
   * <code>uint32 avgCadence = 16;</code>
   * @return The avgCadence.
   */
  @java.lang.Override
  public int getAvgCadence() {
    return avgCadence_;
  }

  public static final int MAXCADENCE_FIELD_NUMBER = 17;
  private int maxCadence_ = 0;
  /**
   * <code>uint32 maxCadence = 17;</code>
   * @return The maxCadence.
   */
  @java.lang.Override
  public int getMaxCadence() {
    return maxCadence_;
  }

  public static final int CADENCE_FIELD_NUMBER = 18;
  private int cadence_ = 0;
  /**
   * <code>uint32 cadence = 18;</code>
   * @return The cadence.
   */
  @java.lang.Override
  public int getCadence() {
    return cadence_;
  }

  public static final int STEPLENTH_FIELD_NUMBER = 19;
  private int stepLenth_ = 0;
  /**
   * <code>uint32 stepLenth = 19;</code>
   * @return The stepLenth.
   */
  @java.lang.Override
  public int getStepLenth() {
    return stepLenth_;
  }

  public static final int AVGSTEPLENTH_FIELD_NUMBER = 20;
  private int avgStepLenth_ = 0;
  /**
   * <code>uint32 avgStepLenth = 20;</code>
   * @return The avgStepLenth.
   */
  @java.lang.Override
  public int getAvgStepLenth() {
    return avgStepLenth_;
  }

  public static final int VO2MAX_FIELD_NUMBER = 21;
  private int vo2Max_ = 0;
  /**
   * <code>uint32 vo2Max = 21;</code>
   * @return The vo2Max.
   */
  @java.lang.Override
  public int getVo2Max() {
    return vo2Max_;
  }

  public static final int AEROBICTE_FIELD_NUMBER = 22;
  private int aerobicTe_ = 0;
  /**
   * <code>uint32 aerobicTe = 22;</code>
   * @return The aerobicTe.
   */
  @java.lang.Override
  public int getAerobicTe() {
    return aerobicTe_;
  }

  public static final int ANAEROBICTE_FIELD_NUMBER = 23;
  private int anaerobicTe_ = 0;
  /**
   * <code>uint32 anaerobicTe = 23;</code>
   * @return The anaerobicTe.
   */
  @java.lang.Override
  public int getAnaerobicTe() {
    return anaerobicTe_;
  }

  public static final int RECOVERYTIME_FIELD_NUMBER = 24;
  private int recoveryTime_ = 0;
  /**
   * <code>uint32 recoveryTime = 24;</code>
   * @return The recoveryTime.
   */
  @java.lang.Override
  public int getRecoveryTime() {
    return recoveryTime_;
  }

  public static final int TIMEZONE_FIELD_NUMBER = 25;
  private int timeZone_ = 0;
  /**
   * <code>int32 timeZone = 25;</code>
   * @return The timeZone.
   */
  @java.lang.Override
  public int getTimeZone() {
    return timeZone_;
  }

  public static final int MODE_FIELD_NUMBER = 26;
  private int mode_ = 0;
  /**
   * <code>int32 mode = 26;</code>
   * @return The mode.
   */
  @java.lang.Override
  public int getMode() {
    return mode_;
  }

  public static final int HEARTRATE_FIELD_NUMBER = 27;
  private int heartRate_ = 0;
  /**
   * <code>int32 heartRate = 27;</code>
   * @return The heartRate.
   */
  @java.lang.Override
  public int getHeartRate() {
    return heartRate_;
  }

  public static final int MAXHEARTRATE_FIELD_NUMBER = 28;
  private int maxHeartRate_ = 0;
  /**
   * <code>int32 maxHeartRate = 28;</code>
   * @return The maxHeartRate.
   */
  @java.lang.Override
  public int getMaxHeartRate() {
    return maxHeartRate_;
  }

  public static final int MINHEARTRATE_FIELD_NUMBER = 29;
  private int minHeartRate_ = 0;
  /**
   * <code>int32 minHeartRate = 29;</code>
   * @return The minHeartRate.
   */
  @java.lang.Override
  public int getMinHeartRate() {
    return minHeartRate_;
  }

  public static final int AVERAGEHEARTRATE_FIELD_NUMBER = 30;
  private int averageHeartRate_ = 0;
  /**
   * <code>int32 averageHeartRate = 30;</code>
   * @return The averageHeartRate.
   */
  @java.lang.Override
  public int getAverageHeartRate() {
    return averageHeartRate_;
  }

  public static final int INTERVAL_FIELD_NUMBER = 31;
  private int interval_ = 0;
  /**
   * <code>int32 interval = 31;</code>
   * @return The interval.
   */
  @java.lang.Override
  public int getInterval() {
    return interval_;
  }

  public static final int ACTIVITYZONE_FIELD_NUMBER = 32;
  private int activityZone_ = 0;
  /**
   * <code>uint32 activityZone = 32;</code>
   * @return The activityZone.
   */
  @java.lang.Override
  public int getActivityZone() {
    return activityZone_;
  }

  public static final int HEARRATEZONE_FIELD_NUMBER = 33;
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.IntList hearRateZone_ =
      emptyIntList();
  /**
   * <code>repeated uint32 hearRateZone = 33;</code>
   * @return A list containing the hearRateZone.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getHearRateZoneList() {
    return hearRateZone_;
  }
  /**
   * <code>repeated uint32 hearRateZone = 33;</code>
   * @return The count of hearRateZone.
   */
  public int getHearRateZoneCount() {
    return hearRateZone_.size();
  }
  /**
   * <code>repeated uint32 hearRateZone = 33;</code>
   * @param index The index of the element to return.
   * @return The hearRateZone at the given index.
   */
  public int getHearRateZone(int index) {
    return hearRateZone_.getInt(index);
  }
  private int hearRateZoneMemoizedSerializedSize = -1;

  public static final int SUPPORTREALTIMEDATA_FIELD_NUMBER = 34;
  private boolean supportRealTimeData_ = false;
  /**
   * <code>bool supportRealTimeData = 34;</code>
   * @return The supportRealTimeData.
   */
  @java.lang.Override
  public boolean getSupportRealTimeData() {
    return supportRealTimeData_;
  }

  public static final int GAMESPORTINFO_FIELD_NUMBER = 35;
  private com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
   * @return Whether the gameSportInfo field is set.
   */
  @java.lang.Override
  public boolean hasGameSportInfo() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
   * @return The gameSportInfo.
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCGameSportInfo getGameSportInfo() {
    return gameSportInfo_ == null ? com.transsion.elrador.watch.plugin.model.TCGameSportInfo.getDefaultInstance() : gameSportInfo_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCGameSportInfoOrBuilder getGameSportInfoOrBuilder() {
    return gameSportInfo_ == null ? com.transsion.elrador.watch.plugin.model.TCGameSportInfo.getDefaultInstance() : gameSportInfo_;
  }

  public static final int PACELIST_FIELD_NUMBER = 97;
  @SuppressWarnings("serial")
  private java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> paceList_;
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  public java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> getPaceListList() {
    return paceList_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
      getPaceListOrBuilderList() {
    return paceList_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  public int getPaceListCount() {
    return paceList_.size();
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  public com.transsion.elrador.watch.plugin.model.TCPaceBean getPaceList(int index) {
    return paceList_.get(index);
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
   */
  public com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder getPaceListOrBuilder(
      int index) {
    return paceList_.get(index);
  }

  public static final int ELEVATIONLIST_FIELD_NUMBER = 98;
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.IntList elevationList_ =
      emptyIntList();
  /**
   * <code>repeated int32 elevationList = 98;</code>
   * @return A list containing the elevationList.
   */
  public java.util.List<java.lang.Integer>
      getElevationListList() {
    return elevationList_;
  }
  /**
   * <code>repeated int32 elevationList = 98;</code>
   * @return The count of elevationList.
   */
  public int getElevationListCount() {
    return elevationList_.size();
  }
  /**
   * <code>repeated int32 elevationList = 98;</code>
   * @param index The index of the element to return.
   * @return The elevationList at the given index.
   */
  public int getElevationList(int index) {
    return elevationList_.getInt(index);
  }
  private int elevationListMemoizedSerializedSize = -1;

  public static final int SPORTPATH_FIELD_NUMBER = 99;
  private com.transsion.elrador.watch.plugin.model.TCSportPath sportPath_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
   * @return Whether the sportPath field is set.
   */
  public boolean hasSportPath() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
   * @return The sportPath.
   */
  public com.transsion.elrador.watch.plugin.model.TCSportPath getSportPath() {
    return sportPath_ == null ? com.transsion.elrador.watch.plugin.model.TCSportPath.getDefaultInstance() : sportPath_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
   */
  public com.transsion.elrador.watch.plugin.model.TCSportPathOrBuilder getSportPathOrBuilder() {
    return sportPath_ == null ? com.transsion.elrador.watch.plugin.model.TCSportPath.getDefaultInstance() : sportPath_;
  }

  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (startTime_ != 0) {
      output.writeUInt32(1, startTime_);
    }
    if (accomplishTime_ != 0) {
      output.writeUInt32(2, accomplishTime_);
    }
    if (pauseTime_ != 0) {
      output.writeUInt32(3, pauseTime_);
    }
    if (endTime_ != 0) {
      output.writeUInt32(4, endTime_);
    }
    if (step_ != 0) {
      output.writeUInt32(5, step_);
    }
    if (distance_ != 0) {
      output.writeUInt32(6, distance_);
    }
    if (calorie_ != 0) {
      output.writeUInt32(7, calorie_);
    }
    if (pace_ != 0) {
      output.writeUInt32(8, pace_);
    }
    if (averagePace_ != 0) {
      output.writeUInt32(9, averagePace_);
    }
    if (maxPace_ != 0) {
      output.writeUInt32(10, maxPace_);
    }
    if (startLatitude_ != 0) {
      output.writeInt32(11, startLatitude_);
    }
    if (startLongitude_ != 0) {
      output.writeInt32(12, startLongitude_);
    }
    if (speed_ != 0) {
      output.writeUInt32(13, speed_);
    }
    if (maxSpeed_ != 0) {
      output.writeUInt32(14, maxSpeed_);
    }
    if (avgSpeed_ != 0) {
      output.writeUInt32(15, avgSpeed_);
    }
    if (avgCadence_ != 0) {
      output.writeUInt32(16, avgCadence_);
    }
    if (maxCadence_ != 0) {
      output.writeUInt32(17, maxCadence_);
    }
    if (cadence_ != 0) {
      output.writeUInt32(18, cadence_);
    }
    if (stepLenth_ != 0) {
      output.writeUInt32(19, stepLenth_);
    }
    if (avgStepLenth_ != 0) {
      output.writeUInt32(20, avgStepLenth_);
    }
    if (vo2Max_ != 0) {
      output.writeUInt32(21, vo2Max_);
    }
    if (aerobicTe_ != 0) {
      output.writeUInt32(22, aerobicTe_);
    }
    if (anaerobicTe_ != 0) {
      output.writeUInt32(23, anaerobicTe_);
    }
    if (recoveryTime_ != 0) {
      output.writeUInt32(24, recoveryTime_);
    }
    if (timeZone_ != 0) {
      output.writeInt32(25, timeZone_);
    }
    if (mode_ != 0) {
      output.writeInt32(26, mode_);
    }
    if (heartRate_ != 0) {
      output.writeInt32(27, heartRate_);
    }
    if (maxHeartRate_ != 0) {
      output.writeInt32(28, maxHeartRate_);
    }
    if (minHeartRate_ != 0) {
      output.writeInt32(29, minHeartRate_);
    }
    if (averageHeartRate_ != 0) {
      output.writeInt32(30, averageHeartRate_);
    }
    if (interval_ != 0) {
      output.writeInt32(31, interval_);
    }
    if (activityZone_ != 0) {
      output.writeUInt32(32, activityZone_);
    }
    if (getHearRateZoneList().size() > 0) {
      output.writeUInt32NoTag(266);
      output.writeUInt32NoTag(hearRateZoneMemoizedSerializedSize);
    }
    for (int i = 0; i < hearRateZone_.size(); i++) {
      output.writeUInt32NoTag(hearRateZone_.getInt(i));
    }
    if (supportRealTimeData_ != false) {
      output.writeBool(34, supportRealTimeData_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(35, getGameSportInfo());
    }
    for (int i = 0; i < paceList_.size(); i++) {
      output.writeMessage(97, paceList_.get(i));
    }
    if (getElevationListList().size() > 0) {
      output.writeUInt32NoTag(786);
      output.writeUInt32NoTag(elevationListMemoizedSerializedSize);
    }
    for (int i = 0; i < elevationList_.size(); i++) {
      output.writeInt32NoTag(elevationList_.getInt(i));
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(99, getSportPath());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (startTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, startTime_);
    }
    if (accomplishTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, accomplishTime_);
    }
    if (pauseTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(3, pauseTime_);
    }
    if (endTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(4, endTime_);
    }
    if (step_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(5, step_);
    }
    if (distance_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(6, distance_);
    }
    if (calorie_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(7, calorie_);
    }
    if (pace_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(8, pace_);
    }
    if (averagePace_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(9, averagePace_);
    }
    if (maxPace_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(10, maxPace_);
    }
    if (startLatitude_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, startLatitude_);
    }
    if (startLongitude_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(12, startLongitude_);
    }
    if (speed_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(13, speed_);
    }
    if (maxSpeed_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(14, maxSpeed_);
    }
    if (avgSpeed_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(15, avgSpeed_);
    }
    if (avgCadence_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(16, avgCadence_);
    }
    if (maxCadence_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(17, maxCadence_);
    }
    if (cadence_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(18, cadence_);
    }
    if (stepLenth_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(19, stepLenth_);
    }
    if (avgStepLenth_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(20, avgStepLenth_);
    }
    if (vo2Max_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(21, vo2Max_);
    }
    if (aerobicTe_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(22, aerobicTe_);
    }
    if (anaerobicTe_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(23, anaerobicTe_);
    }
    if (recoveryTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(24, recoveryTime_);
    }
    if (timeZone_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(25, timeZone_);
    }
    if (mode_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(26, mode_);
    }
    if (heartRate_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(27, heartRate_);
    }
    if (maxHeartRate_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(28, maxHeartRate_);
    }
    if (minHeartRate_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(29, minHeartRate_);
    }
    if (averageHeartRate_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(30, averageHeartRate_);
    }
    if (interval_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(31, interval_);
    }
    if (activityZone_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(32, activityZone_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < hearRateZone_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeUInt32SizeNoTag(hearRateZone_.getInt(i));
      }
      size += dataSize;
      if (!getHearRateZoneList().isEmpty()) {
        size += 2;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      hearRateZoneMemoizedSerializedSize = dataSize;
    }
    if (supportRealTimeData_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(34, supportRealTimeData_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(35, getGameSportInfo());
    }
    for (int i = 0; i < paceList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(97, paceList_.get(i));
    }
    {
      int dataSize = 0;
      for (int i = 0; i < elevationList_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(elevationList_.getInt(i));
      }
      size += dataSize;
      if (!getElevationListList().isEmpty()) {
        size += 2;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      elevationListMemoizedSerializedSize = dataSize;
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(99, getSportPath());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCSportDataRecord)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCSportDataRecord other = (com.transsion.elrador.watch.plugin.model.TCSportDataRecord) obj;

    if (getStartTime()
        != other.getStartTime()) return false;
    if (getAccomplishTime()
        != other.getAccomplishTime()) return false;
    if (getPauseTime()
        != other.getPauseTime()) return false;
    if (getEndTime()
        != other.getEndTime()) return false;
    if (getStep()
        != other.getStep()) return false;
    if (getDistance()
        != other.getDistance()) return false;
    if (getCalorie()
        != other.getCalorie()) return false;
    if (getPace()
        != other.getPace()) return false;
    if (getAveragePace()
        != other.getAveragePace()) return false;
    if (getMaxPace()
        != other.getMaxPace()) return false;
    if (getStartLatitude()
        != other.getStartLatitude()) return false;
    if (getStartLongitude()
        != other.getStartLongitude()) return false;
    if (getSpeed()
        != other.getSpeed()) return false;
    if (getMaxSpeed()
        != other.getMaxSpeed()) return false;
    if (getAvgSpeed()
        != other.getAvgSpeed()) return false;
    if (getAvgCadence()
        != other.getAvgCadence()) return false;
    if (getMaxCadence()
        != other.getMaxCadence()) return false;
    if (getCadence()
        != other.getCadence()) return false;
    if (getStepLenth()
        != other.getStepLenth()) return false;
    if (getAvgStepLenth()
        != other.getAvgStepLenth()) return false;
    if (getVo2Max()
        != other.getVo2Max()) return false;
    if (getAerobicTe()
        != other.getAerobicTe()) return false;
    if (getAnaerobicTe()
        != other.getAnaerobicTe()) return false;
    if (getRecoveryTime()
        != other.getRecoveryTime()) return false;
    if (getTimeZone()
        != other.getTimeZone()) return false;
    if (getMode()
        != other.getMode()) return false;
    if (getHeartRate()
        != other.getHeartRate()) return false;
    if (getMaxHeartRate()
        != other.getMaxHeartRate()) return false;
    if (getMinHeartRate()
        != other.getMinHeartRate()) return false;
    if (getAverageHeartRate()
        != other.getAverageHeartRate()) return false;
    if (getInterval()
        != other.getInterval()) return false;
    if (getActivityZone()
        != other.getActivityZone()) return false;
    if (!getHearRateZoneList()
        .equals(other.getHearRateZoneList())) return false;
    if (getSupportRealTimeData()
        != other.getSupportRealTimeData()) return false;
    if (hasGameSportInfo() != other.hasGameSportInfo()) return false;
    if (hasGameSportInfo()) {
      if (!getGameSportInfo()
          .equals(other.getGameSportInfo())) return false;
    }
    if (!getPaceListList()
        .equals(other.getPaceListList())) return false;
    if (!getElevationListList()
        .equals(other.getElevationListList())) return false;
    if (hasSportPath() != other.hasSportPath()) return false;
    if (hasSportPath()) {
      if (!getSportPath()
          .equals(other.getSportPath())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStartTime();
    hash = (37 * hash) + ACCOMPLISHTIME_FIELD_NUMBER;
    hash = (53 * hash) + getAccomplishTime();
    hash = (37 * hash) + PAUSETIME_FIELD_NUMBER;
    hash = (53 * hash) + getPauseTime();
    hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndTime();
    hash = (37 * hash) + STEP_FIELD_NUMBER;
    hash = (53 * hash) + getStep();
    hash = (37 * hash) + DISTANCE_FIELD_NUMBER;
    hash = (53 * hash) + getDistance();
    hash = (37 * hash) + CALORIE_FIELD_NUMBER;
    hash = (53 * hash) + getCalorie();
    hash = (37 * hash) + PACE_FIELD_NUMBER;
    hash = (53 * hash) + getPace();
    hash = (37 * hash) + AVERAGEPACE_FIELD_NUMBER;
    hash = (53 * hash) + getAveragePace();
    hash = (37 * hash) + MAXPACE_FIELD_NUMBER;
    hash = (53 * hash) + getMaxPace();
    hash = (37 * hash) + STARTLATITUDE_FIELD_NUMBER;
    hash = (53 * hash) + getStartLatitude();
    hash = (37 * hash) + STARTLONGITUDE_FIELD_NUMBER;
    hash = (53 * hash) + getStartLongitude();
    hash = (37 * hash) + SPEED_FIELD_NUMBER;
    hash = (53 * hash) + getSpeed();
    hash = (37 * hash) + MAXSPEED_FIELD_NUMBER;
    hash = (53 * hash) + getMaxSpeed();
    hash = (37 * hash) + AVGSPEED_FIELD_NUMBER;
    hash = (53 * hash) + getAvgSpeed();
    hash = (37 * hash) + AVGCADENCE_FIELD_NUMBER;
    hash = (53 * hash) + getAvgCadence();
    hash = (37 * hash) + MAXCADENCE_FIELD_NUMBER;
    hash = (53 * hash) + getMaxCadence();
    hash = (37 * hash) + CADENCE_FIELD_NUMBER;
    hash = (53 * hash) + getCadence();
    hash = (37 * hash) + STEPLENTH_FIELD_NUMBER;
    hash = (53 * hash) + getStepLenth();
    hash = (37 * hash) + AVGSTEPLENTH_FIELD_NUMBER;
    hash = (53 * hash) + getAvgStepLenth();
    hash = (37 * hash) + VO2MAX_FIELD_NUMBER;
    hash = (53 * hash) + getVo2Max();
    hash = (37 * hash) + AEROBICTE_FIELD_NUMBER;
    hash = (53 * hash) + getAerobicTe();
    hash = (37 * hash) + ANAEROBICTE_FIELD_NUMBER;
    hash = (53 * hash) + getAnaerobicTe();
    hash = (37 * hash) + RECOVERYTIME_FIELD_NUMBER;
    hash = (53 * hash) + getRecoveryTime();
    hash = (37 * hash) + TIMEZONE_FIELD_NUMBER;
    hash = (53 * hash) + getTimeZone();
    hash = (37 * hash) + MODE_FIELD_NUMBER;
    hash = (53 * hash) + getMode();
    hash = (37 * hash) + HEARTRATE_FIELD_NUMBER;
    hash = (53 * hash) + getHeartRate();
    hash = (37 * hash) + MAXHEARTRATE_FIELD_NUMBER;
    hash = (53 * hash) + getMaxHeartRate();
    hash = (37 * hash) + MINHEARTRATE_FIELD_NUMBER;
    hash = (53 * hash) + getMinHeartRate();
    hash = (37 * hash) + AVERAGEHEARTRATE_FIELD_NUMBER;
    hash = (53 * hash) + getAverageHeartRate();
    hash = (37 * hash) + INTERVAL_FIELD_NUMBER;
    hash = (53 * hash) + getInterval();
    hash = (37 * hash) + ACTIVITYZONE_FIELD_NUMBER;
    hash = (53 * hash) + getActivityZone();
    if (getHearRateZoneCount() > 0) {
      hash = (37 * hash) + HEARRATEZONE_FIELD_NUMBER;
      hash = (53 * hash) + getHearRateZoneList().hashCode();
    }
    hash = (37 * hash) + SUPPORTREALTIMEDATA_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getSupportRealTimeData());
    if (hasGameSportInfo()) {
      hash = (37 * hash) + GAMESPORTINFO_FIELD_NUMBER;
      hash = (53 * hash) + getGameSportInfo().hashCode();
    }
    if (getPaceListCount() > 0) {
      hash = (37 * hash) + PACELIST_FIELD_NUMBER;
      hash = (53 * hash) + getPaceListList().hashCode();
    }
    if (getElevationListCount() > 0) {
      hash = (37 * hash) + ELEVATIONLIST_FIELD_NUMBER;
      hash = (53 * hash) + getElevationListList().hashCode();
    }
    if (hasSportPath()) {
      hash = (37 * hash) + SPORTPATH_FIELD_NUMBER;
      hash = (53 * hash) + getSportPath().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCSportDataRecord prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportDataRecord}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCSportDataRecord)
      com.transsion.elrador.watch.plugin.model.TCSportDataRecordOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCSportDataRecord.class, com.transsion.elrador.watch.plugin.model.TCSportDataRecord.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCSportDataRecord.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
        internalGetGameSportInfoFieldBuilder();
        internalGetPaceListFieldBuilder();
        internalGetSportPathFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      bitField1_ = 0;
      startTime_ = 0;
      accomplishTime_ = 0;
      pauseTime_ = 0;
      endTime_ = 0;
      step_ = 0;
      distance_ = 0;
      calorie_ = 0;
      pace_ = 0;
      averagePace_ = 0;
      maxPace_ = 0;
      startLatitude_ = 0;
      startLongitude_ = 0;
      speed_ = 0;
      maxSpeed_ = 0;
      avgSpeed_ = 0;
      avgCadence_ = 0;
      maxCadence_ = 0;
      cadence_ = 0;
      stepLenth_ = 0;
      avgStepLenth_ = 0;
      vo2Max_ = 0;
      aerobicTe_ = 0;
      anaerobicTe_ = 0;
      recoveryTime_ = 0;
      timeZone_ = 0;
      mode_ = 0;
      heartRate_ = 0;
      maxHeartRate_ = 0;
      minHeartRate_ = 0;
      averageHeartRate_ = 0;
      interval_ = 0;
      activityZone_ = 0;
      hearRateZone_ = emptyIntList();
      supportRealTimeData_ = false;
      gameSportInfo_ = null;
      if (gameSportInfoBuilder_ != null) {
        gameSportInfoBuilder_.dispose();
        gameSportInfoBuilder_ = null;
      }
      if (paceListBuilder_ == null) {
        paceList_ = java.util.Collections.emptyList();
      } else {
        paceList_ = null;
        paceListBuilder_.clear();
      }
      bitField1_ = (bitField1_ & ~0x00000008);
      elevationList_ = emptyIntList();
      sportPath_ = null;
      if (sportPathBuilder_ != null) {
        sportPathBuilder_.dispose();
        sportPathBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportDataRecord_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportDataRecord getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCSportDataRecord.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportDataRecord build() {
      com.transsion.elrador.watch.plugin.model.TCSportDataRecord result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportDataRecord buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCSportDataRecord result = new com.transsion.elrador.watch.plugin.model.TCSportDataRecord(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      if (bitField1_ != 0) { buildPartial1(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(com.transsion.elrador.watch.plugin.model.TCSportDataRecord result) {
      if (paceListBuilder_ == null) {
        if (((bitField1_ & 0x00000008) != 0)) {
          paceList_ = java.util.Collections.unmodifiableList(paceList_);
          bitField1_ = (bitField1_ & ~0x00000008);
        }
        result.paceList_ = paceList_;
      } else {
        result.paceList_ = paceListBuilder_.build();
      }
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCSportDataRecord result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.startTime_ = startTime_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.accomplishTime_ = accomplishTime_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.pauseTime_ = pauseTime_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.endTime_ = endTime_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.step_ = step_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.distance_ = distance_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.calorie_ = calorie_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.pace_ = pace_;
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.averagePace_ = averagePace_;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        result.maxPace_ = maxPace_;
      }
      if (((from_bitField0_ & 0x00000400) != 0)) {
        result.startLatitude_ = startLatitude_;
      }
      if (((from_bitField0_ & 0x00000800) != 0)) {
        result.startLongitude_ = startLongitude_;
      }
      if (((from_bitField0_ & 0x00001000) != 0)) {
        result.speed_ = speed_;
      }
      if (((from_bitField0_ & 0x00002000) != 0)) {
        result.maxSpeed_ = maxSpeed_;
      }
      if (((from_bitField0_ & 0x00004000) != 0)) {
        result.avgSpeed_ = avgSpeed_;
      }
      if (((from_bitField0_ & 0x00008000) != 0)) {
        result.avgCadence_ = avgCadence_;
      }
      if (((from_bitField0_ & 0x00010000) != 0)) {
        result.maxCadence_ = maxCadence_;
      }
      if (((from_bitField0_ & 0x00020000) != 0)) {
        result.cadence_ = cadence_;
      }
      if (((from_bitField0_ & 0x00040000) != 0)) {
        result.stepLenth_ = stepLenth_;
      }
      if (((from_bitField0_ & 0x00080000) != 0)) {
        result.avgStepLenth_ = avgStepLenth_;
      }
      if (((from_bitField0_ & 0x00100000) != 0)) {
        result.vo2Max_ = vo2Max_;
      }
      if (((from_bitField0_ & 0x00200000) != 0)) {
        result.aerobicTe_ = aerobicTe_;
      }
      if (((from_bitField0_ & 0x00400000) != 0)) {
        result.anaerobicTe_ = anaerobicTe_;
      }
      if (((from_bitField0_ & 0x00800000) != 0)) {
        result.recoveryTime_ = recoveryTime_;
      }
      if (((from_bitField0_ & 0x01000000) != 0)) {
        result.timeZone_ = timeZone_;
      }
      if (((from_bitField0_ & 0x02000000) != 0)) {
        result.mode_ = mode_;
      }
      if (((from_bitField0_ & 0x04000000) != 0)) {
        result.heartRate_ = heartRate_;
      }
      if (((from_bitField0_ & 0x08000000) != 0)) {
        result.maxHeartRate_ = maxHeartRate_;
      }
      if (((from_bitField0_ & 0x10000000) != 0)) {
        result.minHeartRate_ = minHeartRate_;
      }
      if (((from_bitField0_ & 0x20000000) != 0)) {
        result.averageHeartRate_ = averageHeartRate_;
      }
      if (((from_bitField0_ & 0x40000000) != 0)) {
        result.interval_ = interval_;
      }
      if (((from_bitField0_ & 0x80000000) != 0)) {
        result.activityZone_ = activityZone_;
      }
    }

    private void buildPartial1(com.transsion.elrador.watch.plugin.model.TCSportDataRecord result) {
      int from_bitField1_ = bitField1_;
      if (((from_bitField1_ & 0x00000001) != 0)) {
        hearRateZone_.makeImmutable();
        result.hearRateZone_ = hearRateZone_;
      }
      if (((from_bitField1_ & 0x00000002) != 0)) {
        result.supportRealTimeData_ = supportRealTimeData_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField1_ & 0x00000004) != 0)) {
        result.gameSportInfo_ = gameSportInfoBuilder_ == null
            ? gameSportInfo_
            : gameSportInfoBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField1_ & 0x00000010) != 0)) {
        elevationList_.makeImmutable();
        result.elevationList_ = elevationList_;
      }
      if (((from_bitField1_ & 0x00000020) != 0)) {
        result.sportPath_ = sportPathBuilder_ == null
            ? sportPath_
            : sportPathBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCSportDataRecord) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCSportDataRecord)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCSportDataRecord other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCSportDataRecord.getDefaultInstance()) return this;
      if (other.getStartTime() != 0) {
        setStartTime(other.getStartTime());
      }
      if (other.getAccomplishTime() != 0) {
        setAccomplishTime(other.getAccomplishTime());
      }
      if (other.getPauseTime() != 0) {
        setPauseTime(other.getPauseTime());
      }
      if (other.getEndTime() != 0) {
        setEndTime(other.getEndTime());
      }
      if (other.getStep() != 0) {
        setStep(other.getStep());
      }
      if (other.getDistance() != 0) {
        setDistance(other.getDistance());
      }
      if (other.getCalorie() != 0) {
        setCalorie(other.getCalorie());
      }
      if (other.getPace() != 0) {
        setPace(other.getPace());
      }
      if (other.getAveragePace() != 0) {
        setAveragePace(other.getAveragePace());
      }
      if (other.getMaxPace() != 0) {
        setMaxPace(other.getMaxPace());
      }
      if (other.getStartLatitude() != 0) {
        setStartLatitude(other.getStartLatitude());
      }
      if (other.getStartLongitude() != 0) {
        setStartLongitude(other.getStartLongitude());
      }
      if (other.getSpeed() != 0) {
        setSpeed(other.getSpeed());
      }
      if (other.getMaxSpeed() != 0) {
        setMaxSpeed(other.getMaxSpeed());
      }
      if (other.getAvgSpeed() != 0) {
        setAvgSpeed(other.getAvgSpeed());
      }
      if (other.getAvgCadence() != 0) {
        setAvgCadence(other.getAvgCadence());
      }
      if (other.getMaxCadence() != 0) {
        setMaxCadence(other.getMaxCadence());
      }
      if (other.getCadence() != 0) {
        setCadence(other.getCadence());
      }
      if (other.getStepLenth() != 0) {
        setStepLenth(other.getStepLenth());
      }
      if (other.getAvgStepLenth() != 0) {
        setAvgStepLenth(other.getAvgStepLenth());
      }
      if (other.getVo2Max() != 0) {
        setVo2Max(other.getVo2Max());
      }
      if (other.getAerobicTe() != 0) {
        setAerobicTe(other.getAerobicTe());
      }
      if (other.getAnaerobicTe() != 0) {
        setAnaerobicTe(other.getAnaerobicTe());
      }
      if (other.getRecoveryTime() != 0) {
        setRecoveryTime(other.getRecoveryTime());
      }
      if (other.getTimeZone() != 0) {
        setTimeZone(other.getTimeZone());
      }
      if (other.getMode() != 0) {
        setMode(other.getMode());
      }
      if (other.getHeartRate() != 0) {
        setHeartRate(other.getHeartRate());
      }
      if (other.getMaxHeartRate() != 0) {
        setMaxHeartRate(other.getMaxHeartRate());
      }
      if (other.getMinHeartRate() != 0) {
        setMinHeartRate(other.getMinHeartRate());
      }
      if (other.getAverageHeartRate() != 0) {
        setAverageHeartRate(other.getAverageHeartRate());
      }
      if (other.getInterval() != 0) {
        setInterval(other.getInterval());
      }
      if (other.getActivityZone() != 0) {
        setActivityZone(other.getActivityZone());
      }
      if (!other.hearRateZone_.isEmpty()) {
        if (hearRateZone_.isEmpty()) {
          hearRateZone_ = other.hearRateZone_;
          hearRateZone_.makeImmutable();
          bitField1_ |= 0x00000001;
        } else {
          ensureHearRateZoneIsMutable();
          hearRateZone_.addAll(other.hearRateZone_);
        }
        onChanged();
      }
      if (other.getSupportRealTimeData() != false) {
        setSupportRealTimeData(other.getSupportRealTimeData());
      }
      if (other.hasGameSportInfo()) {
        mergeGameSportInfo(other.getGameSportInfo());
      }
      if (paceListBuilder_ == null) {
        if (!other.paceList_.isEmpty()) {
          if (paceList_.isEmpty()) {
            paceList_ = other.paceList_;
            bitField1_ = (bitField1_ & ~0x00000008);
          } else {
            ensurePaceListIsMutable();
            paceList_.addAll(other.paceList_);
          }
          onChanged();
        }
      } else {
        if (!other.paceList_.isEmpty()) {
          if (paceListBuilder_.isEmpty()) {
            paceListBuilder_.dispose();
            paceListBuilder_ = null;
            paceList_ = other.paceList_;
            bitField1_ = (bitField1_ & ~0x00000008);
            paceListBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetPaceListFieldBuilder() : null;
          } else {
            paceListBuilder_.addAllMessages(other.paceList_);
          }
        }
      }
      if (!other.elevationList_.isEmpty()) {
        if (elevationList_.isEmpty()) {
          elevationList_ = other.elevationList_;
          elevationList_.makeImmutable();
          bitField1_ |= 0x00000010;
        } else {
          ensureElevationListIsMutable();
          elevationList_.addAll(other.elevationList_);
        }
        onChanged();
      }
      if (other.hasSportPath()) {
        mergeSportPath(other.getSportPath());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              startTime_ = input.readUInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              accomplishTime_ = input.readUInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              pauseTime_ = input.readUInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              endTime_ = input.readUInt32();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 40: {
              step_ = input.readUInt32();
              bitField0_ |= 0x00000010;
              break;
            } // case 40
            case 48: {
              distance_ = input.readUInt32();
              bitField0_ |= 0x00000020;
              break;
            } // case 48
            case 56: {
              calorie_ = input.readUInt32();
              bitField0_ |= 0x00000040;
              break;
            } // case 56
            case 64: {
              pace_ = input.readUInt32();
              bitField0_ |= 0x00000080;
              break;
            } // case 64
            case 72: {
              averagePace_ = input.readUInt32();
              bitField0_ |= 0x00000100;
              break;
            } // case 72
            case 80: {
              maxPace_ = input.readUInt32();
              bitField0_ |= 0x00000200;
              break;
            } // case 80
            case 88: {
              startLatitude_ = input.readInt32();
              bitField0_ |= 0x00000400;
              break;
            } // case 88
            case 96: {
              startLongitude_ = input.readInt32();
              bitField0_ |= 0x00000800;
              break;
            } // case 96
            case 104: {
              speed_ = input.readUInt32();
              bitField0_ |= 0x00001000;
              break;
            } // case 104
            case 112: {
              maxSpeed_ = input.readUInt32();
              bitField0_ |= 0x00002000;
              break;
            } // case 112
            case 120: {
              avgSpeed_ = input.readUInt32();
              bitField0_ |= 0x00004000;
              break;
            } // case 120
            case 128: {
              avgCadence_ = input.readUInt32();
              bitField0_ |= 0x00008000;
              break;
            } // case 128
            case 136: {
              maxCadence_ = input.readUInt32();
              bitField0_ |= 0x00010000;
              break;
            } // case 136
            case 144: {
              cadence_ = input.readUInt32();
              bitField0_ |= 0x00020000;
              break;
            } // case 144
            case 152: {
              stepLenth_ = input.readUInt32();
              bitField0_ |= 0x00040000;
              break;
            } // case 152
            case 160: {
              avgStepLenth_ = input.readUInt32();
              bitField0_ |= 0x00080000;
              break;
            } // case 160
            case 168: {
              vo2Max_ = input.readUInt32();
              bitField0_ |= 0x00100000;
              break;
            } // case 168
            case 176: {
              aerobicTe_ = input.readUInt32();
              bitField0_ |= 0x00200000;
              break;
            } // case 176
            case 184: {
              anaerobicTe_ = input.readUInt32();
              bitField0_ |= 0x00400000;
              break;
            } // case 184
            case 192: {
              recoveryTime_ = input.readUInt32();
              bitField0_ |= 0x00800000;
              break;
            } // case 192
            case 200: {
              timeZone_ = input.readInt32();
              bitField0_ |= 0x01000000;
              break;
            } // case 200
            case 208: {
              mode_ = input.readInt32();
              bitField0_ |= 0x02000000;
              break;
            } // case 208
            case 216: {
              heartRate_ = input.readInt32();
              bitField0_ |= 0x04000000;
              break;
            } // case 216
            case 224: {
              maxHeartRate_ = input.readInt32();
              bitField0_ |= 0x08000000;
              break;
            } // case 224
            case 232: {
              minHeartRate_ = input.readInt32();
              bitField0_ |= 0x10000000;
              break;
            } // case 232
            case 240: {
              averageHeartRate_ = input.readInt32();
              bitField0_ |= 0x20000000;
              break;
            } // case 240
            case 248: {
              interval_ = input.readInt32();
              bitField0_ |= 0x40000000;
              break;
            } // case 248
            case 256: {
              activityZone_ = input.readUInt32();
              bitField0_ |= 0x80000000;
              break;
            } // case 256
            case 264: {
              int v = input.readUInt32();
              ensureHearRateZoneIsMutable();
              hearRateZone_.addInt(v);
              break;
            } // case 264
            case 266: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureHearRateZoneIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                hearRateZone_.addInt(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            } // case 266
            case 272: {
              supportRealTimeData_ = input.readBool();
              bitField1_ |= 0x00000002;
              break;
            } // case 272
            case 282: {
              input.readMessage(
                  internalGetGameSportInfoFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField1_ |= 0x00000004;
              break;
            } // case 282
            case 778: {
              com.transsion.elrador.watch.plugin.model.TCPaceBean m =
                  input.readMessage(
                      com.transsion.elrador.watch.plugin.model.TCPaceBean.parser(),
                      extensionRegistry);
              if (paceListBuilder_ == null) {
                ensurePaceListIsMutable();
                paceList_.add(m);
              } else {
                paceListBuilder_.addMessage(m);
              }
              break;
            } // case 778
            case 784: {
              int v = input.readInt32();
              ensureElevationListIsMutable();
              elevationList_.addInt(v);
              break;
            } // case 784
            case 786: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureElevationListIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                elevationList_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 786
            case 794: {
              input.readMessage(
                  internalGetSportPathFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField1_ |= 0x00000020;
              break;
            } // case 794
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
      return this;
    }
    private int bitField0_;
    private int bitField1_;

    private int startTime_ ;
    /**
     * <code>uint32 startTime = 1;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public int getStartTime() {
      return startTime_;
    }
    /**
     * <code>uint32 startTime = 1;</code>
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(int value) {

      startTime_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 startTime = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      startTime_ = 0;
      onChanged();
      return this;
    }

    private int accomplishTime_ ;
    /**
     * <code>uint32 accomplishTime = 2;</code>
     * @return The accomplishTime.
     */
    @java.lang.Override
    public int getAccomplishTime() {
      return accomplishTime_;
    }
    /**
     * <code>uint32 accomplishTime = 2;</code>
     * @param value The accomplishTime to set.
     * @return This builder for chaining.
     */
    public Builder setAccomplishTime(int value) {

      accomplishTime_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 accomplishTime = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccomplishTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      accomplishTime_ = 0;
      onChanged();
      return this;
    }

    private int pauseTime_ ;
    /**
     * <code>uint32 pauseTime = 3;</code>
     * @return The pauseTime.
     */
    @java.lang.Override
    public int getPauseTime() {
      return pauseTime_;
    }
    /**
     * <code>uint32 pauseTime = 3;</code>
     * @param value The pauseTime to set.
     * @return This builder for chaining.
     */
    public Builder setPauseTime(int value) {

      pauseTime_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 pauseTime = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPauseTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      pauseTime_ = 0;
      onChanged();
      return this;
    }

    private int endTime_ ;
    /**
     * <code>uint32 endTime = 4;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public int getEndTime() {
      return endTime_;
    }
    /**
     * <code>uint32 endTime = 4;</code>
     * @param value The endTime to set.
     * @return This builder for chaining.
     */
    public Builder setEndTime(int value) {

      endTime_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 endTime = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndTime() {
      bitField0_ = (bitField0_ & ~0x00000008);
      endTime_ = 0;
      onChanged();
      return this;
    }

    private int step_ ;
    /**
     * <code>uint32 step = 5;</code>
     * @return The step.
     */
    @java.lang.Override
    public int getStep() {
      return step_;
    }
    /**
     * <code>uint32 step = 5;</code>
     * @param value The step to set.
     * @return This builder for chaining.
     */
    public Builder setStep(int value) {

      step_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 step = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearStep() {
      bitField0_ = (bitField0_ & ~0x00000010);
      step_ = 0;
      onChanged();
      return this;
    }

    private int distance_ ;
    /**
     * <code>uint32 distance = 6;</code>
     * @return The distance.
     */
    @java.lang.Override
    public int getDistance() {
      return distance_;
    }
    /**
     * <code>uint32 distance = 6;</code>
     * @param value The distance to set.
     * @return This builder for chaining.
     */
    public Builder setDistance(int value) {

      distance_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 distance = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000020);
      distance_ = 0;
      onChanged();
      return this;
    }

    private int calorie_ ;
    /**
     * <code>uint32 calorie = 7;</code>
     * @return The calorie.
     */
    @java.lang.Override
    public int getCalorie() {
      return calorie_;
    }
    /**
     * <code>uint32 calorie = 7;</code>
     * @param value The calorie to set.
     * @return This builder for chaining.
     */
    public Builder setCalorie(int value) {

      calorie_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 calorie = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearCalorie() {
      bitField0_ = (bitField0_ & ~0x00000040);
      calorie_ = 0;
      onChanged();
      return this;
    }

    private int pace_ ;
    /**
     * <code>uint32 pace = 8;</code>
     * @return The pace.
     */
    @java.lang.Override
    public int getPace() {
      return pace_;
    }
    /**
     * <code>uint32 pace = 8;</code>
     * @param value The pace to set.
     * @return This builder for chaining.
     */
    public Builder setPace(int value) {

      pace_ = value;
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 pace = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearPace() {
      bitField0_ = (bitField0_ & ~0x00000080);
      pace_ = 0;
      onChanged();
      return this;
    }

    private int averagePace_ ;
    /**
     * <code>uint32 averagePace = 9;</code>
     * @return The averagePace.
     */
    @java.lang.Override
    public int getAveragePace() {
      return averagePace_;
    }
    /**
     * <code>uint32 averagePace = 9;</code>
     * @param value The averagePace to set.
     * @return This builder for chaining.
     */
    public Builder setAveragePace(int value) {

      averagePace_ = value;
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 averagePace = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearAveragePace() {
      bitField0_ = (bitField0_ & ~0x00000100);
      averagePace_ = 0;
      onChanged();
      return this;
    }

    private int maxPace_ ;
    /**
     * <code>uint32 maxPace = 10;</code>
     * @return The maxPace.
     */
    @java.lang.Override
    public int getMaxPace() {
      return maxPace_;
    }
    /**
     * <code>uint32 maxPace = 10;</code>
     * @param value The maxPace to set.
     * @return This builder for chaining.
     */
    public Builder setMaxPace(int value) {

      maxPace_ = value;
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 maxPace = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxPace() {
      bitField0_ = (bitField0_ & ~0x00000200);
      maxPace_ = 0;
      onChanged();
      return this;
    }

    private int startLatitude_ ;
    /**
     * <code>int32 startLatitude = 11;</code>
     * @return The startLatitude.
     */
    @java.lang.Override
    public int getStartLatitude() {
      return startLatitude_;
    }
    /**
     * <code>int32 startLatitude = 11;</code>
     * @param value The startLatitude to set.
     * @return This builder for chaining.
     */
    public Builder setStartLatitude(int value) {

      startLatitude_ = value;
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    /**
     * <code>int32 startLatitude = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartLatitude() {
      bitField0_ = (bitField0_ & ~0x00000400);
      startLatitude_ = 0;
      onChanged();
      return this;
    }

    private int startLongitude_ ;
    /**
     * <code>int32 startLongitude = 12;</code>
     * @return The startLongitude.
     */
    @java.lang.Override
    public int getStartLongitude() {
      return startLongitude_;
    }
    /**
     * <code>int32 startLongitude = 12;</code>
     * @param value The startLongitude to set.
     * @return This builder for chaining.
     */
    public Builder setStartLongitude(int value) {

      startLongitude_ = value;
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }
    /**
     * <code>int32 startLongitude = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartLongitude() {
      bitField0_ = (bitField0_ & ~0x00000800);
      startLongitude_ = 0;
      onChanged();
      return this;
    }

    private int speed_ ;
    /**
     * <code>uint32 speed = 13;</code>
     * @return The speed.
     */
    @java.lang.Override
    public int getSpeed() {
      return speed_;
    }
    /**
     * <code>uint32 speed = 13;</code>
     * @param value The speed to set.
     * @return This builder for chaining.
     */
    public Builder setSpeed(int value) {

      speed_ = value;
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 speed = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpeed() {
      bitField0_ = (bitField0_ & ~0x00001000);
      speed_ = 0;
      onChanged();
      return this;
    }

    private int maxSpeed_ ;
    /**
     * <code>uint32 maxSpeed = 14;</code>
     * @return The maxSpeed.
     */
    @java.lang.Override
    public int getMaxSpeed() {
      return maxSpeed_;
    }
    /**
     * <code>uint32 maxSpeed = 14;</code>
     * @param value The maxSpeed to set.
     * @return This builder for chaining.
     */
    public Builder setMaxSpeed(int value) {

      maxSpeed_ = value;
      bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 maxSpeed = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxSpeed() {
      bitField0_ = (bitField0_ & ~0x00002000);
      maxSpeed_ = 0;
      onChanged();
      return this;
    }

    private int avgSpeed_ ;
    /**
     * <code>uint32 avgSpeed = 15;</code>
     * @return The avgSpeed.
     */
    @java.lang.Override
    public int getAvgSpeed() {
      return avgSpeed_;
    }
    /**
     * <code>uint32 avgSpeed = 15;</code>
     * @param value The avgSpeed to set.
     * @return This builder for chaining.
     */
    public Builder setAvgSpeed(int value) {

      avgSpeed_ = value;
      bitField0_ |= 0x00004000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 avgSpeed = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvgSpeed() {
      bitField0_ = (bitField0_ & ~0x00004000);
      avgSpeed_ = 0;
      onChanged();
      return this;
    }

    private int avgCadence_ ;
    /**
     * <code>uint32 avgCadence = 16;</code>
     * @return The avgCadence.
     */
    @java.lang.Override
    public int getAvgCadence() {
      return avgCadence_;
    }
    /**
     * <code>uint32 avgCadence = 16;</code>
     * @param value The avgCadence to set.
     * @return This builder for chaining.
     */
    public Builder setAvgCadence(int value) {

      avgCadence_ = value;
      bitField0_ |= 0x00008000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 avgCadence = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvgCadence() {
      bitField0_ = (bitField0_ & ~0x00008000);
      avgCadence_ = 0;
      onChanged();
      return this;
    }

    private int maxCadence_ ;
    /**
     * <code>uint32 maxCadence = 17;</code>
     * @return The maxCadence.
     */
    @java.lang.Override
    public int getMaxCadence() {
      return maxCadence_;
    }
    /**
     * <code>uint32 maxCadence = 17;</code>
     * @param value The maxCadence to set.
     * @return This builder for chaining.
     */
    public Builder setMaxCadence(int value) {

      maxCadence_ = value;
      bitField0_ |= 0x00010000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 maxCadence = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxCadence() {
      bitField0_ = (bitField0_ & ~0x00010000);
      maxCadence_ = 0;
      onChanged();
      return this;
    }

    private int cadence_ ;
    /**
     * <code>uint32 cadence = 18;</code>
     * @return The cadence.
     */
    @java.lang.Override
    public int getCadence() {
      return cadence_;
    }
    /**
     * <code>uint32 cadence = 18;</code>
     * @param value The cadence to set.
     * @return This builder for chaining.
     */
    public Builder setCadence(int value) {

      cadence_ = value;
      bitField0_ |= 0x00020000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 cadence = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearCadence() {
      bitField0_ = (bitField0_ & ~0x00020000);
      cadence_ = 0;
      onChanged();
      return this;
    }

    private int stepLenth_ ;
    /**
     * <code>uint32 stepLenth = 19;</code>
     * @return The stepLenth.
     */
    @java.lang.Override
    public int getStepLenth() {
      return stepLenth_;
    }
    /**
     * <code>uint32 stepLenth = 19;</code>
     * @param value The stepLenth to set.
     * @return This builder for chaining.
     */
    public Builder setStepLenth(int value) {

      stepLenth_ = value;
      bitField0_ |= 0x00040000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 stepLenth = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearStepLenth() {
      bitField0_ = (bitField0_ & ~0x00040000);
      stepLenth_ = 0;
      onChanged();
      return this;
    }

    private int avgStepLenth_ ;
    /**
     * <code>uint32 avgStepLenth = 20;</code>
     * @return The avgStepLenth.
     */
    @java.lang.Override
    public int getAvgStepLenth() {
      return avgStepLenth_;
    }
    /**
     * <code>uint32 avgStepLenth = 20;</code>
     * @param value The avgStepLenth to set.
     * @return This builder for chaining.
     */
    public Builder setAvgStepLenth(int value) {

      avgStepLenth_ = value;
      bitField0_ |= 0x00080000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 avgStepLenth = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvgStepLenth() {
      bitField0_ = (bitField0_ & ~0x00080000);
      avgStepLenth_ = 0;
      onChanged();
      return this;
    }

    private int vo2Max_ ;
    /**
     * <code>uint32 vo2Max = 21;</code>
     * @return The vo2Max.
     */
    @java.lang.Override
    public int getVo2Max() {
      return vo2Max_;
    }
    /**
     * <code>uint32 vo2Max = 21;</code>
     * @param value The vo2Max to set.
     * @return This builder for chaining.
     */
    public Builder setVo2Max(int value) {

      vo2Max_ = value;
      bitField0_ |= 0x00100000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 vo2Max = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearVo2Max() {
      bitField0_ = (bitField0_ & ~0x00100000);
      vo2Max_ = 0;
      onChanged();
      return this;
    }

    private int aerobicTe_ ;
    /**
     * <code>uint32 aerobicTe = 22;</code>
     * @return The aerobicTe.
     */
    @java.lang.Override
    public int getAerobicTe() {
      return aerobicTe_;
    }
    /**
     * <code>uint32 aerobicTe = 22;</code>
     * @param value The aerobicTe to set.
     * @return This builder for chaining.
     */
    public Builder setAerobicTe(int value) {

      aerobicTe_ = value;
      bitField0_ |= 0x00200000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 aerobicTe = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearAerobicTe() {
      bitField0_ = (bitField0_ & ~0x00200000);
      aerobicTe_ = 0;
      onChanged();
      return this;
    }

    private int anaerobicTe_ ;
    /**
     * <code>uint32 anaerobicTe = 23;</code>
     * @return The anaerobicTe.
     */
    @java.lang.Override
    public int getAnaerobicTe() {
      return anaerobicTe_;
    }
    /**
     * <code>uint32 anaerobicTe = 23;</code>
     * @param value The anaerobicTe to set.
     * @return This builder for chaining.
     */
    public Builder setAnaerobicTe(int value) {

      anaerobicTe_ = value;
      bitField0_ |= 0x00400000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 anaerobicTe = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearAnaerobicTe() {
      bitField0_ = (bitField0_ & ~0x00400000);
      anaerobicTe_ = 0;
      onChanged();
      return this;
    }

    private int recoveryTime_ ;
    /**
     * <code>uint32 recoveryTime = 24;</code>
     * @return The recoveryTime.
     */
    @java.lang.Override
    public int getRecoveryTime() {
      return recoveryTime_;
    }
    /**
     * <code>uint32 recoveryTime = 24;</code>
     * @param value The recoveryTime to set.
     * @return This builder for chaining.
     */
    public Builder setRecoveryTime(int value) {

      recoveryTime_ = value;
      bitField0_ |= 0x00800000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 recoveryTime = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearRecoveryTime() {
      bitField0_ = (bitField0_ & ~0x00800000);
      recoveryTime_ = 0;
      onChanged();
      return this;
    }

    private int timeZone_ ;
    /**
     * <code>int32 timeZone = 25;</code>
     * @return The timeZone.
     */
    @java.lang.Override
    public int getTimeZone() {
      return timeZone_;
    }
    /**
     * <code>int32 timeZone = 25;</code>
     * @param value The timeZone to set.
     * @return This builder for chaining.
     */
    public Builder setTimeZone(int value) {

      timeZone_ = value;
      bitField0_ |= 0x01000000;
      onChanged();
      return this;
    }
    /**
     * <code>int32 timeZone = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimeZone() {
      bitField0_ = (bitField0_ & ~0x01000000);
      timeZone_ = 0;
      onChanged();
      return this;
    }

    private int mode_ ;
    /**
     * <code>int32 mode = 26;</code>
     * @return The mode.
     */
    @java.lang.Override
    public int getMode() {
      return mode_;
    }
    /**
     * <code>int32 mode = 26;</code>
     * @param value The mode to set.
     * @return This builder for chaining.
     */
    public Builder setMode(int value) {

      mode_ = value;
      bitField0_ |= 0x02000000;
      onChanged();
      return this;
    }
    /**
     * <code>int32 mode = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearMode() {
      bitField0_ = (bitField0_ & ~0x02000000);
      mode_ = 0;
      onChanged();
      return this;
    }

    private int heartRate_ ;
    /**
     * <code>int32 heartRate = 27;</code>
     * @return The heartRate.
     */
    @java.lang.Override
    public int getHeartRate() {
      return heartRate_;
    }
    /**
     * <code>int32 heartRate = 27;</code>
     * @param value The heartRate to set.
     * @return This builder for chaining.
     */
    public Builder setHeartRate(int value) {

      heartRate_ = value;
      bitField0_ |= 0x04000000;
      onChanged();
      return this;
    }
    /**
     * <code>int32 heartRate = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeartRate() {
      bitField0_ = (bitField0_ & ~0x04000000);
      heartRate_ = 0;
      onChanged();
      return this;
    }

    private int maxHeartRate_ ;
    /**
     * <code>int32 maxHeartRate = 28;</code>
     * @return The maxHeartRate.
     */
    @java.lang.Override
    public int getMaxHeartRate() {
      return maxHeartRate_;
    }
    /**
     * <code>int32 maxHeartRate = 28;</code>
     * @param value The maxHeartRate to set.
     * @return This builder for chaining.
     */
    public Builder setMaxHeartRate(int value) {

      maxHeartRate_ = value;
      bitField0_ |= 0x08000000;
      onChanged();
      return this;
    }
    /**
     * <code>int32 maxHeartRate = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxHeartRate() {
      bitField0_ = (bitField0_ & ~0x08000000);
      maxHeartRate_ = 0;
      onChanged();
      return this;
    }

    private int minHeartRate_ ;
    /**
     * <code>int32 minHeartRate = 29;</code>
     * @return The minHeartRate.
     */
    @java.lang.Override
    public int getMinHeartRate() {
      return minHeartRate_;
    }
    /**
     * <code>int32 minHeartRate = 29;</code>
     * @param value The minHeartRate to set.
     * @return This builder for chaining.
     */
    public Builder setMinHeartRate(int value) {

      minHeartRate_ = value;
      bitField0_ |= 0x10000000;
      onChanged();
      return this;
    }
    /**
     * <code>int32 minHeartRate = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearMinHeartRate() {
      bitField0_ = (bitField0_ & ~0x10000000);
      minHeartRate_ = 0;
      onChanged();
      return this;
    }

    private int averageHeartRate_ ;
    /**
     * <code>int32 averageHeartRate = 30;</code>
     * @return The averageHeartRate.
     */
    @java.lang.Override
    public int getAverageHeartRate() {
      return averageHeartRate_;
    }
    /**
     * <code>int32 averageHeartRate = 30;</code>
     * @param value The averageHeartRate to set.
     * @return This builder for chaining.
     */
    public Builder setAverageHeartRate(int value) {

      averageHeartRate_ = value;
      bitField0_ |= 0x20000000;
      onChanged();
      return this;
    }
    /**
     * <code>int32 averageHeartRate = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearAverageHeartRate() {
      bitField0_ = (bitField0_ & ~0x20000000);
      averageHeartRate_ = 0;
      onChanged();
      return this;
    }

    private int interval_ ;
    /**
     * <code>int32 interval = 31;</code>
     * @return The interval.
     */
    @java.lang.Override
    public int getInterval() {
      return interval_;
    }
    /**
     * <code>int32 interval = 31;</code>
     * @param value The interval to set.
     * @return This builder for chaining.
     */
    public Builder setInterval(int value) {

      interval_ = value;
      bitField0_ |= 0x40000000;
      onChanged();
      return this;
    }
    /**
     * <code>int32 interval = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearInterval() {
      bitField0_ = (bitField0_ & ~0x40000000);
      interval_ = 0;
      onChanged();
      return this;
    }

    private int activityZone_ ;
    /**
     * <code>uint32 activityZone = 32;</code>
     * @return The activityZone.
     */
    @java.lang.Override
    public int getActivityZone() {
      return activityZone_;
    }
    /**
     * <code>uint32 activityZone = 32;</code>
     * @param value The activityZone to set.
     * @return This builder for chaining.
     */
    public Builder setActivityZone(int value) {

      activityZone_ = value;
      bitField0_ |= 0x80000000;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 activityZone = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivityZone() {
      bitField0_ = (bitField0_ & ~0x80000000);
      activityZone_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.Internal.IntList hearRateZone_ = emptyIntList();
    private void ensureHearRateZoneIsMutable() {
      if (!hearRateZone_.isModifiable()) {
        hearRateZone_ = makeMutableCopy(hearRateZone_);
      }
      bitField1_ |= 0x00000001;
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @return A list containing the hearRateZone.
     */
    public java.util.List<java.lang.Integer>
        getHearRateZoneList() {
      hearRateZone_.makeImmutable();
      return hearRateZone_;
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @return The count of hearRateZone.
     */
    public int getHearRateZoneCount() {
      return hearRateZone_.size();
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @param index The index of the element to return.
     * @return The hearRateZone at the given index.
     */
    public int getHearRateZone(int index) {
      return hearRateZone_.getInt(index);
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @param index The index to set the value at.
     * @param value The hearRateZone to set.
     * @return This builder for chaining.
     */
    public Builder setHearRateZone(
        int index, int value) {

      ensureHearRateZoneIsMutable();
      hearRateZone_.setInt(index, value);
      bitField1_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @param value The hearRateZone to add.
     * @return This builder for chaining.
     */
    public Builder addHearRateZone(int value) {

      ensureHearRateZoneIsMutable();
      hearRateZone_.addInt(value);
      bitField1_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @param values The hearRateZone to add.
     * @return This builder for chaining.
     */
    public Builder addAllHearRateZone(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureHearRateZoneIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, hearRateZone_);
      bitField1_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearHearRateZone() {
      hearRateZone_ = emptyIntList();
      bitField1_ = (bitField1_ & ~0x00000001);
      onChanged();
      return this;
    }

    private boolean supportRealTimeData_ ;
    /**
     * <code>bool supportRealTimeData = 34;</code>
     * @return The supportRealTimeData.
     */
    @java.lang.Override
    public boolean getSupportRealTimeData() {
      return supportRealTimeData_;
    }
    /**
     * <code>bool supportRealTimeData = 34;</code>
     * @param value The supportRealTimeData to set.
     * @return This builder for chaining.
     */
    public Builder setSupportRealTimeData(boolean value) {

      supportRealTimeData_ = value;
      bitField1_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>bool supportRealTimeData = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearSupportRealTimeData() {
      bitField1_ = (bitField1_ & ~0x00000002);
      supportRealTimeData_ = false;
      onChanged();
      return this;
    }

    private com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCGameSportInfo, com.transsion.elrador.watch.plugin.model.TCGameSportInfo.Builder, com.transsion.elrador.watch.plugin.model.TCGameSportInfoOrBuilder> gameSportInfoBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     * @return Whether the gameSportInfo field is set.
     */
    public boolean hasGameSportInfo() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     * @return The gameSportInfo.
     */
    public com.transsion.elrador.watch.plugin.model.TCGameSportInfo getGameSportInfo() {
      if (gameSportInfoBuilder_ == null) {
        return gameSportInfo_ == null ? com.transsion.elrador.watch.plugin.model.TCGameSportInfo.getDefaultInstance() : gameSportInfo_;
      } else {
        return gameSportInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     */
    public Builder setGameSportInfo(com.transsion.elrador.watch.plugin.model.TCGameSportInfo value) {
      if (gameSportInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        gameSportInfo_ = value;
      } else {
        gameSportInfoBuilder_.setMessage(value);
      }
      bitField1_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     */
    public Builder setGameSportInfo(
        com.transsion.elrador.watch.plugin.model.TCGameSportInfo.Builder builderForValue) {
      if (gameSportInfoBuilder_ == null) {
        gameSportInfo_ = builderForValue.build();
      } else {
        gameSportInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField1_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     */
    public Builder mergeGameSportInfo(com.transsion.elrador.watch.plugin.model.TCGameSportInfo value) {
      if (gameSportInfoBuilder_ == null) {
        if (((bitField1_ & 0x00000004) != 0) &&
          gameSportInfo_ != null &&
          gameSportInfo_ != com.transsion.elrador.watch.plugin.model.TCGameSportInfo.getDefaultInstance()) {
          getGameSportInfoBuilder().mergeFrom(value);
        } else {
          gameSportInfo_ = value;
        }
      } else {
        gameSportInfoBuilder_.mergeFrom(value);
      }
      if (gameSportInfo_ != null) {
        bitField1_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     */
    public Builder clearGameSportInfo() {
      bitField1_ = (bitField1_ & ~0x00000004);
      gameSportInfo_ = null;
      if (gameSportInfoBuilder_ != null) {
        gameSportInfoBuilder_.dispose();
        gameSportInfoBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCGameSportInfo.Builder getGameSportInfoBuilder() {
      bitField1_ |= 0x00000004;
      onChanged();
      return internalGetGameSportInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCGameSportInfoOrBuilder getGameSportInfoOrBuilder() {
      if (gameSportInfoBuilder_ != null) {
        return gameSportInfoBuilder_.getMessageOrBuilder();
      } else {
        return gameSportInfo_ == null ?
            com.transsion.elrador.watch.plugin.model.TCGameSportInfo.getDefaultInstance() : gameSportInfo_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGameSportInfo gameSportInfo = 35;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCGameSportInfo, com.transsion.elrador.watch.plugin.model.TCGameSportInfo.Builder, com.transsion.elrador.watch.plugin.model.TCGameSportInfoOrBuilder> 
        internalGetGameSportInfoFieldBuilder() {
      if (gameSportInfoBuilder_ == null) {
        gameSportInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCGameSportInfo, com.transsion.elrador.watch.plugin.model.TCGameSportInfo.Builder, com.transsion.elrador.watch.plugin.model.TCGameSportInfoOrBuilder>(
                getGameSportInfo(),
                getParentForChildren(),
                isClean());
        gameSportInfo_ = null;
      }
      return gameSportInfoBuilder_;
    }

    private java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> paceList_ =
      java.util.Collections.emptyList();
    private void ensurePaceListIsMutable() {
      if (!((bitField1_ & 0x00000008) != 0)) {
        paceList_ = new java.util.ArrayList<com.transsion.elrador.watch.plugin.model.TCPaceBean>(paceList_);
        bitField1_ |= 0x00000008;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCPaceBean, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder, com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> paceListBuilder_;

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> getPaceListList() {
      if (paceListBuilder_ == null) {
        return java.util.Collections.unmodifiableList(paceList_);
      } else {
        return paceListBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public int getPaceListCount() {
      if (paceListBuilder_ == null) {
        return paceList_.size();
      } else {
        return paceListBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean getPaceList(int index) {
      if (paceListBuilder_ == null) {
        return paceList_.get(index);
      } else {
        return paceListBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder setPaceList(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean value) {
      if (paceListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceListIsMutable();
        paceList_.set(index, value);
        onChanged();
      } else {
        paceListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder setPaceList(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder builderForValue) {
      if (paceListBuilder_ == null) {
        ensurePaceListIsMutable();
        paceList_.set(index, builderForValue.build());
        onChanged();
      } else {
        paceListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder addPaceList(com.transsion.elrador.watch.plugin.model.TCPaceBean value) {
      if (paceListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceListIsMutable();
        paceList_.add(value);
        onChanged();
      } else {
        paceListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder addPaceList(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean value) {
      if (paceListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceListIsMutable();
        paceList_.add(index, value);
        onChanged();
      } else {
        paceListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder addPaceList(
        com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder builderForValue) {
      if (paceListBuilder_ == null) {
        ensurePaceListIsMutable();
        paceList_.add(builderForValue.build());
        onChanged();
      } else {
        paceListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder addPaceList(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder builderForValue) {
      if (paceListBuilder_ == null) {
        ensurePaceListIsMutable();
        paceList_.add(index, builderForValue.build());
        onChanged();
      } else {
        paceListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder addAllPaceList(
        java.lang.Iterable<? extends com.transsion.elrador.watch.plugin.model.TCPaceBean> values) {
      if (paceListBuilder_ == null) {
        ensurePaceListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, paceList_);
        onChanged();
      } else {
        paceListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder clearPaceList() {
      if (paceListBuilder_ == null) {
        paceList_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000008);
        onChanged();
      } else {
        paceListBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public Builder removePaceList(int index) {
      if (paceListBuilder_ == null) {
        ensurePaceListIsMutable();
        paceList_.remove(index);
        onChanged();
      } else {
        paceListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder getPaceListBuilder(
        int index) {
      return internalGetPaceListFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder getPaceListOrBuilder(
        int index) {
      if (paceListBuilder_ == null) {
        return paceList_.get(index);  } else {
        return paceListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
         getPaceListOrBuilderList() {
      if (paceListBuilder_ != null) {
        return paceListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(paceList_);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder addPaceListBuilder() {
      return internalGetPaceListFieldBuilder().addBuilder(
          com.transsion.elrador.watch.plugin.model.TCPaceBean.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder addPaceListBuilder(
        int index) {
      return internalGetPaceListFieldBuilder().addBuilder(
          index, com.transsion.elrador.watch.plugin.model.TCPaceBean.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean paceList = 97;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder> 
         getPaceListBuilderList() {
      return internalGetPaceListFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCPaceBean, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder, com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
        internalGetPaceListFieldBuilder() {
      if (paceListBuilder_ == null) {
        paceListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCPaceBean, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder, com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder>(
                paceList_,
                ((bitField1_ & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        paceList_ = null;
      }
      return paceListBuilder_;
    }

    private com.google.protobuf.Internal.IntList elevationList_ = emptyIntList();
    private void ensureElevationListIsMutable() {
      if (!elevationList_.isModifiable()) {
        elevationList_ = makeMutableCopy(elevationList_);
      }
      bitField1_ |= 0x00000010;
    }
    /**
     * <code>repeated int32 elevationList = 98;</code>
     * @return A list containing the elevationList.
     */
    public java.util.List<java.lang.Integer>
        getElevationListList() {
      elevationList_.makeImmutable();
      return elevationList_;
    }
    /**
     * <code>repeated int32 elevationList = 98;</code>
     * @return The count of elevationList.
     */
    public int getElevationListCount() {
      return elevationList_.size();
    }
    /**
     * <code>repeated int32 elevationList = 98;</code>
     * @param index The index of the element to return.
     * @return The elevationList at the given index.
     */
    public int getElevationList(int index) {
      return elevationList_.getInt(index);
    }
    /**
     * <code>repeated int32 elevationList = 98;</code>
     * @param index The index to set the value at.
     * @param value The elevationList to set.
     * @return This builder for chaining.
     */
    public Builder setElevationList(
        int index, int value) {

      ensureElevationListIsMutable();
      elevationList_.setInt(index, value);
      bitField1_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 elevationList = 98;</code>
     * @param value The elevationList to add.
     * @return This builder for chaining.
     */
    public Builder addElevationList(int value) {

      ensureElevationListIsMutable();
      elevationList_.addInt(value);
      bitField1_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 elevationList = 98;</code>
     * @param values The elevationList to add.
     * @return This builder for chaining.
     */
    public Builder addAllElevationList(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureElevationListIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, elevationList_);
      bitField1_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 elevationList = 98;</code>
     * @return This builder for chaining.
     */
    public Builder clearElevationList() {
      elevationList_ = emptyIntList();
      bitField1_ = (bitField1_ & ~0x00000010);
      onChanged();
      return this;
    }

    private com.transsion.elrador.watch.plugin.model.TCSportPath sportPath_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCSportPath, com.transsion.elrador.watch.plugin.model.TCSportPath.Builder, com.transsion.elrador.watch.plugin.model.TCSportPathOrBuilder> sportPathBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     * @return Whether the sportPath field is set.
     */
    public boolean hasSportPath() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     * @return The sportPath.
     */
    public com.transsion.elrador.watch.plugin.model.TCSportPath getSportPath() {
      if (sportPathBuilder_ == null) {
        return sportPath_ == null ? com.transsion.elrador.watch.plugin.model.TCSportPath.getDefaultInstance() : sportPath_;
      } else {
        return sportPathBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     */
    public Builder setSportPath(com.transsion.elrador.watch.plugin.model.TCSportPath value) {
      if (sportPathBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sportPath_ = value;
      } else {
        sportPathBuilder_.setMessage(value);
      }
      bitField1_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     */
    public Builder setSportPath(
        com.transsion.elrador.watch.plugin.model.TCSportPath.Builder builderForValue) {
      if (sportPathBuilder_ == null) {
        sportPath_ = builderForValue.build();
      } else {
        sportPathBuilder_.setMessage(builderForValue.build());
      }
      bitField1_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     */
    public Builder mergeSportPath(com.transsion.elrador.watch.plugin.model.TCSportPath value) {
      if (sportPathBuilder_ == null) {
        if (((bitField1_ & 0x00000020) != 0) &&
          sportPath_ != null &&
          sportPath_ != com.transsion.elrador.watch.plugin.model.TCSportPath.getDefaultInstance()) {
          getSportPathBuilder().mergeFrom(value);
        } else {
          sportPath_ = value;
        }
      } else {
        sportPathBuilder_.mergeFrom(value);
      }
      if (sportPath_ != null) {
        bitField1_ |= 0x00000020;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     */
    public Builder clearSportPath() {
      bitField1_ = (bitField1_ & ~0x00000020);
      sportPath_ = null;
      if (sportPathBuilder_ != null) {
        sportPathBuilder_.dispose();
        sportPathBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCSportPath.Builder getSportPathBuilder() {
      bitField1_ |= 0x00000020;
      onChanged();
      return internalGetSportPathFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCSportPathOrBuilder getSportPathOrBuilder() {
      if (sportPathBuilder_ != null) {
        return sportPathBuilder_.getMessageOrBuilder();
      } else {
        return sportPath_ == null ?
            com.transsion.elrador.watch.plugin.model.TCSportPath.getDefaultInstance() : sportPath_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 99;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCSportPath, com.transsion.elrador.watch.plugin.model.TCSportPath.Builder, com.transsion.elrador.watch.plugin.model.TCSportPathOrBuilder> 
        internalGetSportPathFieldBuilder() {
      if (sportPathBuilder_ == null) {
        sportPathBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCSportPath, com.transsion.elrador.watch.plugin.model.TCSportPath.Builder, com.transsion.elrador.watch.plugin.model.TCSportPathOrBuilder>(
                getSportPath(),
                getParentForChildren(),
                isClean());
        sportPath_ = null;
      }
      return sportPathBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCSportDataRecord)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCSportDataRecord)
  private static final com.transsion.elrador.watch.plugin.model.TCSportDataRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCSportDataRecord();
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportDataRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCSportDataRecord>
      PARSER = new com.google.protobuf.AbstractParser<TCSportDataRecord>() {
    @java.lang.Override
    public TCSportDataRecord parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<TCSportDataRecord> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCSportDataRecord> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCSportDataRecord getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

