/*
 * Holds one workout record as an immutable protocol buffer message: 32 integer fields numbered 1
 * to 32, packed integer lists 33 and 36, a flag 34, a TransPaceBean list 35 and nested
 * TransSportPath 37 and GameSportInfo 38. Records come from Builder.build or from PARSER, which
 * runs Builder.mergeFrom over the input and then buildPartial. writeTo must call getSerializedSize
 * first, because that call caches the packed list lengths that writeTo writes. The Builder records
 * touched fields in two bit masks that decide what buildPartial copies. It shares frozen lists
 * with built records and copies a list before changing it again.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportRecord}
 */
public final class TransSportRecord extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportRecord)
    TransSportRecordOrBuilder {
/**
 * Fixed version id for Java serialization, which compares it between the writing and the reading
 * class, so changing it stops streams written before the change from being read.
 */
private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads and checks that the protobuf runtime on the classpath can
    // serve a message class built against the given major, minor and patch numbers; a mismatch
    // stops the class from loading instead of failing later during parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TransSportRecord.class.getName());
  }
  // Use TransSportRecord.newBuilder() to construct.
  private TransSportRecord(GeneratedMessage.Builder<?> builder) {
    // Used by Builder.buildPartial; the superclass takes the builder's unknown fields, while the
    // known fields keep their initializer values until buildPartialRepeatedFields, buildPartial0
    // and buildPartial1 overwrite them on the new instance.
    super(builder);
  }
  /**
   * Called only to create DEFAULT_INSTANCE; the three repeated fields start empty so getters on
   * the default record return empty lists instead of null.
   */
  private TransSportRecord() {
    hearRateZone_ = emptyIntList();
    paceList_ = java.util.Collections.emptyList();
    elevationList_ = emptyIntList();
  }

  /**
   * Returns the schema descriptor held by the SportInfo class; hashCode mixes its hash in, and
   * reflection-based code uses it to look fields up by number or name.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_descriptor;
  }

  /**
   * Supplies the reflection accessor table and binds it to this class and Builder on first use;
   * later calls get the table that is already prepared.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TransSportRecord.class, Builder.class);
  }

  /**
   * Presence bits for the two nested message fields only: 0x1 marks sportPath as set and 0x2 marks
   * gameSportInfo as set; scalar and repeated fields carry no presence bit in the record because
   * zero or empty means absent.
   */
  private int bitField0_;
  /**
   * Field numbers also form the wire tags: the tag is the number shifted left by three and ORed
   * with the wire type, so startTime as a varint uses 1 << 3 | 0 = 8, the value matched in
   * Builder.mergeFrom.
   */
  public static final int STARTTIME_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the absent state; writeTo skips a zero value, so a record sent
   * with startTime 0 reads back the same as one where it was never set.
   */
  private int startTime_ = 0;
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>uint32 startTime = 1;</code>
   * @return The startTime.
   */
  @Override
  public int getStartTime() {
    // Returns the stored value directly; no presence check exists, so callers cannot tell a real 0
    // from an unset field.
    return startTime_;
  }

  public static final int ACCOMPLISHTIME_FIELD_NUMBER = 2;
  private int accomplishTime_ = 0;
  /**
   * <code>uint32 accomplishTime = 2;</code>
   * @return The accomplishTime.
   */
  @Override
  public int getAccomplishTime() {
    // Declared uint32 but held in a Java int: a wire value above 2147483647 comes back negative,
    // and Integer.toUnsignedLong gives the unsigned number, for example -1 becomes 4294967295.
    return accomplishTime_;
  }

  public static final int PAUSETIME_FIELD_NUMBER = 3;
  private int pauseTime_ = 0;
  /**
   * <pre>
   * 暂停时间
   * </pre>
   *
   * <code>uint32 pauseTime = 3;</code>
   * @return The pauseTime.
   */
  @Override
  public int getPauseTime() {
    return pauseTime_;
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  private int endTime_ = 0;
  /**
   * <pre>
   * 结束时间
   * </pre>
   *
   * <code>uint32 endTime = 4;</code>
   * @return The endTime.
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }

  public static final int STEP_FIELD_NUMBER = 5;
  private int step_ = 0;
  /**
   * <code>uint32 step = 5;</code>
   * @return The step.
   */
  @Override
  public int getStep() {
    return step_;
  }

  public static final int DISTANCE_FIELD_NUMBER = 6;
  private int distance_ = 0;
  /**
   * <code>uint32 distance = 6;</code>
   * @return The distance.
   */
  @Override
  public int getDistance() {
    return distance_;
  }

  public static final int CALORIE_FIELD_NUMBER = 7;
  private int calorie_ = 0;
  /**
   * <code>uint32 calorie = 7;</code>
   * @return The calorie.
   */
  @Override
  public int getCalorie() {
    return calorie_;
  }

  public static final int PACE_FIELD_NUMBER = 8;
  private int pace_ = 0;
  /**
   * <code>uint32 pace = 8;</code>
   * @return The pace.
   */
  @Override
  public int getPace() {
    return pace_;
  }

  public static final int AVERAGEPACE_FIELD_NUMBER = 9;
  private int averagePace_ = 0;
  /**
   * <code>uint32 averagePace = 9;</code>
   * @return The averagePace.
   */
  @Override
  public int getAveragePace() {
    return averagePace_;
  }

  public static final int MAXPACE_FIELD_NUMBER = 10;
  private int maxPace_ = 0;
  /**
   * <code>uint32 maxPace = 10;</code>
   * @return The maxPace.
   */
  @Override
  public int getMaxPace() {
    return maxPace_;
  }

  public static final int STARTLATITUDE_FIELD_NUMBER = 11;
  /**
   * Signed int32 field: negative values are legal here, unlike in the uint32 fields, and each
   * negative value costs ten bytes on the wire because it is sign-extended to a 64-bit varint.
   */
  private int startLatitude_ = 0;
  /**
   * <pre>
   * 开始的纬度
   * </pre>
   *
   * <code>int32 startLatitude = 11;</code>
   * @return The startLatitude.
   */
  @Override
  public int getStartLatitude() {
    return startLatitude_;
  }

  public static final int STARTLONGITUDE_FIELD_NUMBER = 12;
  private int startLongitude_ = 0;
  /**
   * <pre>
   * 开始的经度
   * </pre>
   *
   * <code>int32 startLongitude = 12;</code>
   * @return The startLongitude.
   */
  @Override
  public int getStartLongitude() {
    return startLongitude_;
  }

  public static final int SPEED_FIELD_NUMBER = 13;
  private int speed_ = 0;
  /**
   * <code>uint32 speed = 13;</code>
   * @return The speed.
   */
  @Override
  public int getSpeed() {
    return speed_;
  }

  public static final int MAXSPEED_FIELD_NUMBER = 14;
  private int maxSpeed_ = 0;
  /**
   * <code>uint32 maxSpeed = 14;</code>
   * @return The maxSpeed.
   */
  @Override
  public int getMaxSpeed() {
    return maxSpeed_;
  }

  public static final int AVGSPEED_FIELD_NUMBER = 15;
  private int avgSpeed_ = 0;
  /**
   * <code>uint32 avgSpeed = 15;</code>
   * @return The avgSpeed.
   */
  @Override
  public int getAvgSpeed() {
    return avgSpeed_;
  }

  public static final int AVGCADENCE_FIELD_NUMBER = 16;
  private int avgCadence_ = 0;
  /**
   * <code>uint32 avgCadence = 16;</code>
   * @return The avgCadence.
   */
  @Override
  public int getAvgCadence() {
    return avgCadence_;
  }

  public static final int MAXCADENCE_FIELD_NUMBER = 17;
  private int maxCadence_ = 0;
  /**
   * <code>uint32 maxCadence = 17;</code>
   * @return The maxCadence.
   */
  @Override
  public int getMaxCadence() {
    return maxCadence_;
  }

  public static final int CADENCE_FIELD_NUMBER = 18;
  private int cadence_ = 0;
  /**
   * <code>uint32 cadence = 18;</code>
   * @return The cadence.
   */
  @Override
  public int getCadence() {
    return cadence_;
  }

  public static final int STEPLENTH_FIELD_NUMBER = 19;
  private int stepLenth_ = 0;
  /**
   * <code>uint32 stepLenth = 19;</code>
   * @return The stepLenth.
   */
  @Override
  public int getStepLenth() {
    return stepLenth_;
  }

  public static final int AVGSTEPLENTH_FIELD_NUMBER = 20;
  private int avgStepLenth_ = 0;
  /**
   * <code>uint32 avgStepLenth = 20;</code>
   * @return The avgStepLenth.
   */
  @Override
  public int getAvgStepLenth() {
    return avgStepLenth_;
  }

  public static final int VO2MAX_FIELD_NUMBER = 21;
  private int vo2Max_ = 0;
  /**
   * <pre>
   * 最大摄氧量
   * </pre>
   *
   * <code>uint32 vo2Max = 21;</code>
   * @return The vo2Max.
   */
  @Override
  public int getVo2Max() {
    return vo2Max_;
  }

  public static final int AEROBICTE_FIELD_NUMBER = 22;
  private int aerobicTe_ = 0;
  /**
   * <pre>
   * 有氧指数
   * </pre>
   *
   * <code>uint32 aerobicTe = 22;</code>
   * @return The aerobicTe.
   */
  @Override
  public int getAerobicTe() {
    return aerobicTe_;
  }

  public static final int ANAEROBICTE_FIELD_NUMBER = 23;
  private int anaerobicTe_ = 0;
  /**
   * <pre>
   * 无氧指数
   * </pre>
   *
   * <code>uint32 anaerobicTe = 23;</code>
   * @return The anaerobicTe.
   */
  @Override
  public int getAnaerobicTe() {
    return anaerobicTe_;
  }

  public static final int RECOVERYTIME_FIELD_NUMBER = 24;
  private int recoveryTime_ = 0;
  /**
   * <pre>
   * 恢复时间
   * </pre>
   *
   * <code>uint32 recoveryTime = 24;</code>
   * @return The recoveryTime.
   */
  @Override
  public int getRecoveryTime() {
    return recoveryTime_;
  }

  public static final int TIMEZONE_FIELD_NUMBER = 25;
  /**
   * Signed field: writeTo uses writeInt32 for it, so -2 is sent sign-extended and readInt32 in
   * Builder.mergeFrom reads it back as -2.
   */
  private int timeZone_ = 0;
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int32 timeZone = 25;</code>
   * @return The timeZone.
   */
  @Override
  public int getTimeZone() {
    return timeZone_;
  }

  public static final int MODE_FIELD_NUMBER = 26;
  private int mode_ = 0;
  /**
   * <code>int32 mode = 26;</code>
   * @return The mode.
   */
  @Override
  public int getMode() {
    return mode_;
  }

  public static final int HEARTRATE_FIELD_NUMBER = 27;
  private int heartRate_ = 0;
  /**
   * <pre>
   * 实时心率
   * </pre>
   *
   * <code>int32 heartRate = 27;</code>
   * @return The heartRate.
   */
  @Override
  public int getHeartRate() {
    return heartRate_;
  }

  public static final int MAXHEARTRATE_FIELD_NUMBER = 28;
  private int maxHeartRate_ = 0;
  /**
   * <pre>
   * 最大心率
   * </pre>
   *
   * <code>int32 maxHeartRate = 28;</code>
   * @return The maxHeartRate.
   */
  @Override
  public int getMaxHeartRate() {
    return maxHeartRate_;
  }

  public static final int MINHEARTRATE_FIELD_NUMBER = 29;
  private int minHeartRate_ = 0;
  /**
   * <pre>
   * 最小心率
   * </pre>
   *
   * <code>int32 minHeartRate = 29;</code>
   * @return The minHeartRate.
   */
  @Override
  public int getMinHeartRate() {
    return minHeartRate_;
  }

  public static final int AVERAGEHEARTRATE_FIELD_NUMBER = 30;
  private int averageHeartRate_ = 0;
  /**
   * <pre>
   * 平均心率
   * </pre>
   *
   * <code>int32 averageHeartRate = 30;</code>
   * @return The averageHeartRate.
   */
  @Override
  public int getAverageHeartRate() {
    return averageHeartRate_;
  }

  public static final int INTERVAL_FIELD_NUMBER = 31;
  private int interval_ = 0;
  /**
   * <pre>
   * 运动间隔
   * </pre>
   *
   * <code>int32 interval = 31;</code>
   * @return The interval.
   */
  @Override
  public int getInterval() {
    return interval_;
  }

  public static final int ACTIVITYZONE_FIELD_NUMBER = 32;
  /**
   * Field 32 is the last scalar field and takes the top bit 0x80000000 of the Builder's
   * bitField0_, which is why the builder state of every later field moves to bitField1_.
   */
  private int activityZone_ = 0;
  /**
   * <pre>
   * 当前活动区间
   * </pre>
   *
   * <code>uint32 activityZone = 32;</code>
   * @return The activityZone.
   */
  @Override
  public int getActivityZone() {
    return activityZone_;
  }

  public static final int HEARRATEZONE_FIELD_NUMBER = 33;
  /**
   * Packed list of unsigned values under field 33; in a built record it is either the shared empty
   * list or a list the builder froze with makeImmutable, so callers cannot change it through
   * getHearRateZoneList.
   */
  @SuppressWarnings("serial")
  private Internal.IntList hearRateZone_ =
      emptyIntList();
  /**
   * <code>repeated uint32 hearRateZone = 33;</code>
   * @return A list containing the hearRateZone.
   */
  @Override
  public java.util.List<Integer>
      getHearRateZoneList() {
    // Returns the internal list itself rather than a copy; it is read-only, so an attempt to
    // change it throws instead of altering the record.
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
    // Reads the primitive value without boxing; an index outside 0 to getHearRateZoneCount() - 1
    // throws IndexOutOfBoundsException.
    return hearRateZone_.getInt(index);
  }
  /**
   * Byte length of the packed hearRateZone payload, excluding its tag and length prefix; stays -1
   * until getSerializedSize runs, and writeTo then writes it as the length after tag 266.
   */
  private int hearRateZoneMemoizedSerializedSize = -1;

  public static final int SUPPORTGPS_FIELD_NUMBER = 34;
  /**
   * Only true goes on the wire; false, the default, is skipped by writeTo.
   */
  private boolean supportGps_ = false;
  /**
   * <pre>
   * 是否支持gps
   * </pre>
   *
   * <code>bool supportGps = 34;</code>
   * @return The supportGps.
   */
  @Override
  public boolean getSupportGps() {
    return supportGps_;
  }

  public static final int PACELIST_FIELD_NUMBER = 35;
  /**
   * Either the shared empty list from the constructor or the unmodifiable list that
   * buildPartialRepeatedFields hands over, so element order is the order in which the builder
   * added or parsed the entries.
   */
  @SuppressWarnings("serial")
  private List<TransPaceBean> paceList_;
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
   */
  @Override
  public List<TransPaceBean> getPaceListList() {
    return paceList_;
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
   */
  @Override
  public List<? extends TransPaceBeanOrBuilder>
      getPaceListOrBuilderList() {
    // Same list object as getPaceListList, typed for read-only access through the OrBuilder
    // interface.
    return paceList_;
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
   */
  @Override
  public int getPaceListCount() {
    return paceList_.size();
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
   */
  @Override
  public TransPaceBean getPaceList(int index) {
    // Indexes the list directly; an index out of range throws from the list.
    return paceList_.get(index);
  }
  /**
   * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
   */
  @Override
  public TransPaceBeanOrBuilder getPaceListOrBuilder(
      int index) {
    return paceList_.get(index);
  }

  public static final int ELEVATIONLIST_FIELD_NUMBER = 36;
  /**
   * Packed list of signed values under field 36; it follows the same freezing rules as
   * hearRateZone_, but each negative entry costs ten bytes on the wire.
   */
  @SuppressWarnings("serial")
  private Internal.IntList elevationList_ =
      emptyIntList();
  /**
   * <code>repeated int32 elevationList = 36;</code>
   * @return A list containing the elevationList.
   */
  @Override
  public java.util.List<Integer>
      getElevationListList() {
    return elevationList_;
  }
  /**
   * <code>repeated int32 elevationList = 36;</code>
   * @return The count of elevationList.
   */
  public int getElevationListCount() {
    return elevationList_.size();
  }
  /**
   * <code>repeated int32 elevationList = 36;</code>
   * @param index The index of the element to return.
   * @return The elevationList at the given index.
   */
  @Override
  public int getElevationList(int index) {
    return elevationList_.getInt(index);
  }
  /**
   * Packed payload length for elevationList, set by getSerializedSize and read by writeTo after
   * tag 290; -1 until the first size computation.
   */
  private int elevationListMemoizedSerializedSize = -1;

  public static final int SPORTPATH_FIELD_NUMBER = 37;
  /**
   * Null when field 37 was never set; getSportPath hides this by returning the default instance,
   * so hasSportPath is the way to test presence.
   */
  private TransSportPath sportPath_;
  /**
   * <pre>
   * 运动时的路线
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
   * @return Whether the sportPath field is set.
   */
  @Override
  public boolean hasSportPath() {
    // Presence comes from bit 0x1 of bitField0_, which buildPartial1 sets from the builder's bit
    // 0x10; a present field may still hold an all-default TransSportPath.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * 运动时的路线
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
   * @return The sportPath.
   */
  @Override
  public TransSportPath getSportPath() {
    // Never returns null: an unset field yields TransSportPath.getDefaultInstance(), which reads
    // like an empty path.
    return sportPath_ == null ? TransSportPath.getDefaultInstance() : sportPath_;
  }
  /**
   * <pre>
   * 运动时的路线
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
   */
  @Override
  public TransSportPathOrBuilder getSportPathOrBuilder() {
    return sportPath_ == null ? TransSportPath.getDefaultInstance() : sportPath_;
  }

  public static final int GAMESPORTINFO_FIELD_NUMBER = 38;
  /**
   * Null when field 38 was never set; presence is tracked by bit 0x2 of bitField0_, not by this
   * reference.
   */
  private GameSportInfo gameSportInfo_;
  /**
   * <pre>
   * 游戏运动
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
   * @return Whether the gameSportInfo field is set.
   */
  @Override
  public boolean hasGameSportInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * 游戏运动
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
   * @return The gameSportInfo.
   */
  @Override
  public GameSportInfo getGameSportInfo() {
    // Falls back to GameSportInfo's default instance, so the result is never null even when
    // hasGameSportInfo() is false.
    return gameSportInfo_ == null ? GameSportInfo.getDefaultInstance() : gameSportInfo_;
  }
  /**
   * <pre>
   * 游戏运动
   * </pre>
   *
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
   */
  @Override
  public GameSportInfoOrBuilder getGameSportInfoOrBuilder() {
    return gameSportInfo_ == null ? GameSportInfo.getDefaultInstance() : gameSportInfo_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // The method checks no fields and no nested messages, so the result is always true; the first
    // call stores 1 and later calls return at the first test.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect: it fills hearRateZoneMemoizedSerializedSize and
    // elevationListMemoizedSerializedSize, which the packed-list blocks below write as length
    // prefixes; without it a record that was never sized would write -1 there.
    getSerializedSize();
    // Scalars are written in field-number order and only when nonzero, matching the tests in
    // getSerializedSize; a condition changed here must change there too, or the precomputed size
    // will not match the bytes written.
    if (startTime_ != 0) {
      // writeUInt32 emits tag 8 and then the value as an unsigned varint; 300 takes two bytes, so
      // the field costs three bytes in total.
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
      // writeInt32 is used for the signed fields; a negative latitude is sign-extended and costs
      // ten value bytes plus the one-byte tag 88.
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
    // From field 16 on the tag is 128 or more and takes two varint bytes; avgCadence uses tag 16
    // << 3 = 128.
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
    // Packed form: one tag 266, that is 33 << 3 | 2 for length-delimited data, then the payload
    // length, then every value without its own tag; an empty list writes nothing at all.
    if (getHearRateZoneList().size() > 0) {
      output.writeUInt32NoTag(266);
      // The length comes from the cache filled by getSerializedSize at the top of this method, not
      // from a fresh count.
      output.writeUInt32NoTag(hearRateZoneMemoizedSerializedSize);
    }
    // Values follow as bare unsigned varints; for [1, 200] this writes one byte and then two
    // bytes, matching the cached length of 3.
    for (int i = 0; i < hearRateZone_.size(); i++) {
      output.writeUInt32NoTag(hearRateZone_.getInt(i));
    }
    if (supportGps_ != false) {
      // Written only when true, as tag 272 plus one value byte.
      output.writeBool(34, supportGps_);
    }
    // Each entry is a separate field-35 record with tag 282 and its own length prefix, not one
    // packed block; list order is kept on the wire.
    for (int i = 0; i < paceList_.size(); i++) {
      output.writeMessage(35, paceList_.get(i));
    }
    // Tag 290 is 36 << 3 | 2, the packed form of elevationList.
    if (getElevationListList().size() > 0) {
      output.writeUInt32NoTag(290);
      output.writeUInt32NoTag(elevationListMemoizedSerializedSize);
    }
    for (int i = 0; i < elevationList_.size(); i++) {
      // writeInt32NoTag sign-extends negative values, so the bytes written agree with the
      // computeInt32SizeNoTag sizes cached for this list.
      output.writeInt32NoTag(elevationList_.getInt(i));
    }
    // Written whenever the presence bit is set, even for a default TransSportPath, which then
    // costs two tag bytes plus a zero length byte.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(37, getSportPath());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(38, getGameSportInfo());
    }
    // Unknown fields kept from parsing are appended last, so fields this class does not know
    // survive a parse and re-serialize round trip, though they move after the known fields.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; the record cannot change after building, so the cached
    // size stays valid for its whole life.
    int size = memoizedSize;
    if (size != -1) return size;

    // The per-field conditions mirror writeTo exactly: a field counted here must be written there,
    // and the other way round.
    size = 0;
    if (startTime_ != 0) {
      // computeUInt32Size counts the tag plus the varint value; startTime 300 gives 1 tag byte
      // plus 2 value bytes, 3 in total.
      size += CodedOutputStream.computeUInt32Size(1, startTime_);
    }
    if (accomplishTime_ != 0) {
      size += CodedOutputStream.computeUInt32Size(2, accomplishTime_);
    }
    if (pauseTime_ != 0) {
      size += CodedOutputStream.computeUInt32Size(3, pauseTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream.computeUInt32Size(4, endTime_);
    }
    if (step_ != 0) {
      size += CodedOutputStream.computeUInt32Size(5, step_);
    }
    if (distance_ != 0) {
      size += CodedOutputStream.computeUInt32Size(6, distance_);
    }
    if (calorie_ != 0) {
      size += CodedOutputStream.computeUInt32Size(7, calorie_);
    }
    if (pace_ != 0) {
      size += CodedOutputStream.computeUInt32Size(8, pace_);
    }
    if (averagePace_ != 0) {
      size += CodedOutputStream.computeUInt32Size(9, averagePace_);
    }
    if (maxPace_ != 0) {
      size += CodedOutputStream.computeUInt32Size(10, maxPace_);
    }
    if (startLatitude_ != 0) {
      // computeInt32Size charges ten value bytes for any negative number; startLatitude -5 gives 1
      // + 10 = 11 bytes.
      size += CodedOutputStream.computeInt32Size(11, startLatitude_);
    }
    if (startLongitude_ != 0) {
      size += CodedOutputStream.computeInt32Size(12, startLongitude_);
    }
    if (speed_ != 0) {
      size += CodedOutputStream.computeUInt32Size(13, speed_);
    }
    if (maxSpeed_ != 0) {
      size += CodedOutputStream.computeUInt32Size(14, maxSpeed_);
    }
    if (avgSpeed_ != 0) {
      size += CodedOutputStream.computeUInt32Size(15, avgSpeed_);
    }
    // Two-byte tags from here on: avgCadence 60 counts 2 + 1 = 3 bytes.
    if (avgCadence_ != 0) {
      size += CodedOutputStream.computeUInt32Size(16, avgCadence_);
    }
    if (maxCadence_ != 0) {
      size += CodedOutputStream.computeUInt32Size(17, maxCadence_);
    }
    if (cadence_ != 0) {
      size += CodedOutputStream.computeUInt32Size(18, cadence_);
    }
    if (stepLenth_ != 0) {
      size += CodedOutputStream.computeUInt32Size(19, stepLenth_);
    }
    if (avgStepLenth_ != 0) {
      size += CodedOutputStream.computeUInt32Size(20, avgStepLenth_);
    }
    if (vo2Max_ != 0) {
      size += CodedOutputStream.computeUInt32Size(21, vo2Max_);
    }
    if (aerobicTe_ != 0) {
      size += CodedOutputStream.computeUInt32Size(22, aerobicTe_);
    }
    if (anaerobicTe_ != 0) {
      size += CodedOutputStream.computeUInt32Size(23, anaerobicTe_);
    }
    if (recoveryTime_ != 0) {
      size += CodedOutputStream.computeUInt32Size(24, recoveryTime_);
    }
    if (timeZone_ != 0) {
      size += CodedOutputStream.computeInt32Size(25, timeZone_);
    }
    if (mode_ != 0) {
      size += CodedOutputStream.computeInt32Size(26, mode_);
    }
    if (heartRate_ != 0) {
      size += CodedOutputStream.computeInt32Size(27, heartRate_);
    }
    if (maxHeartRate_ != 0) {
      size += CodedOutputStream.computeInt32Size(28, maxHeartRate_);
    }
    if (minHeartRate_ != 0) {
      size += CodedOutputStream.computeInt32Size(29, minHeartRate_);
    }
    if (averageHeartRate_ != 0) {
      size += CodedOutputStream.computeInt32Size(30, averageHeartRate_);
    }
    if (interval_ != 0) {
      size += CodedOutputStream.computeInt32Size(31, interval_);
    }
    if (activityZone_ != 0) {
      size += CodedOutputStream.computeUInt32Size(32, activityZone_);
    }
    {
      // Block for packed hearRateZone: dataSize sums the varint length of each value without tags,
      // so [1, 200] gives 1 + 2 = 3.
      int dataSize = 0;
      for (int i = 0; i < hearRateZone_.size(); i++) {
        dataSize += CodedOutputStream
          .computeUInt32SizeNoTag(hearRateZone_.getInt(i));
      }
      // Payload bytes are added even for an empty list, where dataSize is simply 0.
      size += dataSize;
      // Tag and length prefix are counted only for a nonempty list, matching the size check in
      // writeTo.
      if (!getHearRateZoneList().isEmpty()) {
        // Tag 266 is at least 128, so it always takes two bytes.
        size += 2;
        // Adds the varint length of the length prefix itself; for dataSize 3 that is one byte, so
        // [1, 200] costs 3 + 2 + 1 = 6 bytes overall.
        size += CodedOutputStream
          .computeInt32SizeNoTag(dataSize);
      }
      // Stored on every computation, including 0 for an empty list, so writeTo always reads the
      // value belonging to this record.
      hearRateZoneMemoizedSerializedSize = dataSize;
    }
    if (supportGps_ != false) {
      // A true flag costs 3 bytes: two for tag 272 and one for the value.
      size += CodedOutputStream.computeBoolSize(34, supportGps_);
    }
    for (int i = 0; i < paceList_.size(); i++) {
      // computeMessageSize includes the tag, the length prefix and the nested message's own
      // serialized size.
      size += CodedOutputStream.computeMessageSize(35, paceList_.get(i));
    }
    {
      // Same scheme for packed elevationList, but with signed sizing: [-1, 5] gives dataSize 10 +
      // 1 = 11 and a total of 11 + 2 + 1 = 14 bytes.
      int dataSize = 0;
      for (int i = 0; i < elevationList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(elevationList_.getInt(i));
      }
      size += dataSize;
      if (!getElevationListList().isEmpty()) {
        size += 2;
        size += CodedOutputStream
          .computeInt32SizeNoTag(dataSize);
      }
      // writeTo reads this after tag 290; it is recomputed only when memoizedSize was still -1.
      elevationListMemoizedSerializedSize = dataSize;
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // Sized by the presence bit rather than by content, so it agrees with writeTo for a path
      // that is set but empty.
      size += CodedOutputStream.computeMessageSize(37, getSportPath());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(38, getGameSportInfo());
    }
    // Unknown fields are counted too, so the cached size equals the bytes writeTo produces.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same object is equal without looking at any field.
    if (obj == this) {
     return true;
    }
    // Any other type is left to the superclass comparison.
    if (!(obj instanceof TransSportRecord)) {
      return super.equals(obj);
    }
    TransSportRecord other = (TransSportRecord) obj;

    // Scalars are compared by value only; since no presence is stored, an unset field equals a
    // field set to 0.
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
    // Lists compare element by element in order, so the same zones in a different order make two
    // records unequal.
    if (!getHearRateZoneList()
        .equals(other.getHearRateZoneList())) return false;
    if (getSupportGps()
        != other.getSupportGps()) return false;
    // Pace entries compare with TransPaceBean.equals, one position at a time.
    if (!getPaceListList()
        .equals(other.getPaceListList())) return false;
    if (!getElevationListList()
        .equals(other.getElevationListList())) return false;
    // Presence must match first; an unset sportPath and a set default one are unequal even though
    // both getters return equal default instances.
    if (hasSportPath() != other.hasSportPath()) return false;
    if (hasSportPath()) {
      if (!getSportPath()
          .equals(other.getSportPath())) return false;
    }
    if (hasGameSportInfo() != other.hasGameSportInfo()) return false;
    if (hasGameSportInfo()) {
      if (!getGameSportInfo()
          .equals(other.getGameSportInfo())) return false;
    }
    // Unknown fields take part as well, so two records with identical known fields but different
    // leftover fields are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a record whose hash comes out as 0 is recomputed on every call but
    // still returns the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and the descriptor hash, then for each field multiplies by 37 before adding
    // its number and by 53 before adding its value, so equal records give equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Every scalar is mixed in, zero included, in line with equals treating unset as 0.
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
    // Repeated fields add to the hash only when nonempty, and nested messages only when present,
    // matching how equals treats them.
    if (getHearRateZoneCount() > 0) {
      hash = (37 * hash) + HEARRATEZONE_FIELD_NUMBER;
      hash = (53 * hash) + getHearRateZoneList().hashCode();
    }
    // supportGps is always mixed in through Internal.hashBoolean, even when false.
    hash = (37 * hash) + SUPPORTGPS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getSupportGps());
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
    if (hasGameSportInfo()) {
      hash = (37 * hash) + GAMESPORTINFO_FIELD_NUMBER;
      hash = (53 * hash) + getGameSportInfo().hashCode();
    }
    // Unknown fields are mixed in last with factor 29, matching their part in equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    // Cached because the record cannot change after building.
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The in-memory parseFrom overloads pass straight to PARSER, which parses and then checks
   * isInitialized; malformed bytes raise InvalidProtocolBufferException.
   */
  public static TransSportRecord parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * Same as the overload above, with an extension registry handed on to the parser and to nested
   * message parsing.
   */
  public static TransSportRecord parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransSportRecord parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransSportRecord parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransSportRecord parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransSportRecord parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, so a failure of the stream itself surfaces
   * as IOException rather than staying wrapped as a protocol error.
   */
  public static TransSportRecord parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransSportRecord parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint byte count first and parses exactly that many bytes, so several records can sit
   * back to back in one stream; at the end of the stream it returns null.
   */
  public static TransSportRecord parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TransSportRecord parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from an already positioned CodedInputStream, reading until its end or an end-group tag.
   */
  public static TransSportRecord parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransSportRecord parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Returns an empty Builder, the same as the static newBuilder().
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on the default instance takes the short branch and returns a fresh Builder without
   * merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransSportRecord prototype) {
    // Starts empty and merges the prototype, so only its nonzero scalars, nonempty lists and
    // present messages are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy; any other record is merged into a new builder with
    // mergeFrom(TransSportRecord).
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its edits to that parent through onChanged, which lets this
    // record be edited while nested in another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportRecord}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportRecord)
      TransSportRecordOrBuilder {
    /**
     * Same descriptor the record class returns, exposed on the builder as well.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TransSportRecord.class, Builder.class);
    }

    // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportRecord.newBuilder()
    private Builder() {
      // Creates the nested field builders up front only when
      // GeneratedMessage.alwaysUseFieldBuilders is set; otherwise they appear lazily on first
      // builder-style access.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent receives change notices from this builder.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
        internalGetPaceListFieldBuilder();
        internalGetSportPathFieldBuilder();
        internalGetGameSportInfoFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // super.clear drops the unknown fields; then every field goes back to its default and both
      // bit masks are zeroed, so buildPartial copies nothing.
      super.clear();
      // With both masks at zero no field counts as set, whatever value lines follow.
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
      supportGps_ = false;
      // An existing RepeatedFieldBuilder is kept and emptied rather than dropped, and paceList_
      // stays null because the field builder owns the entries.
      if (paceListBuilder_ == null) {
        paceList_ = java.util.Collections.emptyList();
      } else {
        paceList_ = null;
        paceListBuilder_.clear();
      }
      // Marks paceList_ as not owned by this builder, so the next add copies the shared empty list
      // into a new ArrayList.
      bitField1_ = (bitField1_ & ~0x00000004);
      elevationList_ = emptyIntList();
      // Nested single-field builders are disposed and dropped, detaching them so later edits to
      // them no longer reach this builder.
      sportPath_ = null;
      if (sportPathBuilder_ != null) {
        sportPathBuilder_.dispose();
        sportPathBuilder_ = null;
      }
      gameSportInfo_ = null;
      if (gameSportInfoBuilder_ != null) {
        gameSportInfoBuilder_.dispose();
        gameSportInfoBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportRecord_descriptor;
    }

    @Override
    public TransSportRecord getDefaultInstanceForType() {
      return TransSportRecord.getDefaultInstance();
    }

    @Override
    public TransSportRecord build() {
      // isInitialized always returns true for this type, so build never throws here and gives the
      // same record as buildPartial.
      TransSportRecord result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TransSportRecord buildPartial() {
      // Creates the empty record, then copies the list state first and the flagged scalar and
      // message fields after; the masks decide which fields are copied.
      TransSportRecord result = new TransSportRecord(this);
      buildPartialRepeatedFields(result);
      // A zero mask skips all 32 bit tests, and the record keeps its zero initializers.
      if (bitField0_ != 0) { buildPartial0(result); }
      if (bitField1_ != 0) { buildPartial1(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(TransSportRecord result) {
      // Without a field builder the plain list is handed over; with one, the field builder
      // produces the list.
      if (paceListBuilder_ == null) {
        if (((bitField1_ & 0x00000004) != 0)) {
          // An ArrayList owned by this builder is wrapped read-only and its ownership bit cleared,
          // so record and builder share one list and the builder copies it before its next change.
          paceList_ = java.util.Collections.unmodifiableList(paceList_);
          bitField1_ = (bitField1_ & ~0x00000004);
        }
        result.paceList_ = paceList_;
      } else {
        // RepeatedFieldBuilder.build returns the entries as the record's list.
        result.paceList_ = paceListBuilder_.build();
      }
    }

    private void buildPartial0(TransSportRecord result) {
      // The mask is read once; bit 0x1 belongs to field 1 and each later field takes the next bit,
      // up to 0x80000000 for field 32.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // Only flagged fields are copied; an unflagged field keeps the record's initializer 0.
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
        // 0x80000000 is the sign bit; the test uses != 0, which works for it where a > 0 test
        // would not.
        result.activityZone_ = activityZone_;
      }
    }

    private void buildPartial1(TransSportRecord result) {
      // Bits of bitField1_: 0x1 hearRateZone, 0x2 supportGps, 0x4 pace list owned by the builder,
      // 0x8 elevationList, 0x10 sportPath, 0x20 gameSportInfo; 0x4 is not tested here because
      // buildPartialRepeatedFields handles the pace list.
      int from_bitField1_ = bitField1_;
      if (((from_bitField1_ & 0x00000001) != 0)) {
        // Freezes the list before sharing it with the record, so the builder must copy it through
        // ensureHearRateZoneIsMutable before any later change.
        hearRateZone_.makeImmutable();
        result.hearRateZone_ = hearRateZone_;
      }
      if (((from_bitField1_ & 0x00000002) != 0)) {
        result.supportGps_ = supportGps_;
      }
      if (((from_bitField1_ & 0x00000008) != 0)) {
        elevationList_.makeImmutable();
        result.elevationList_ = elevationList_;
      }
      // Builder bits 0x10 and 0x20 become the record's own presence bits 0x1 and 0x2.
      int to_bitField0_ = 0;
      if (((from_bitField1_ & 0x00000010) != 0)) {
        // Uses the stored message unless a nested field builder owns the value, in which case that
        // builder is built now.
        result.sportPath_ = sportPathBuilder_ == null
            ? sportPath_
            : sportPathBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField1_ & 0x00000020) != 0)) {
        result.gameSportInfo_ = gameSportInfoBuilder_ == null
            ? gameSportInfo_
            : gameSportInfoBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // ORed into the record's mask, which starts at zero for a new record.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Typed merge when possible; other message types go through the superclass merge.
      if (other instanceof TransSportRecord) {
        return mergeFrom((TransSportRecord)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TransSportRecord other) {
      // Identity check on the shared default; any other record, even one holding only defaults,
      // runs through the field tests below.
      if (other == TransSportRecord.getDefaultInstance()) return this;
      // Only nonzero scalars are copied, so merging cannot reset a field to 0: merging a record
      // with step 0 leaves this builder's step unchanged.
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
      // Lists append rather than replace: merging [3] into [1, 2] gives [1, 2, 3].
      if (!other.hearRateZone_.isEmpty()) {
        if (hearRateZone_.isEmpty()) {
          // When this builder's list is empty the other record's list is shared instead of copied;
          // freezing it and setting bit 0x1 makes the builder copy it before any later edit and
          // still pass it to the built record.
          hearRateZone_ = other.hearRateZone_;
          hearRateZone_.makeImmutable();
          bitField1_ |= 0x00000001;
        } else {
          ensureHearRateZoneIsMutable();
          hearRateZone_.addAll(other.hearRateZone_);
        }
        // Notifies any parent builder that this one changed.
        onChanged();
      }
      if (other.getSupportGps() != false) {
        setSupportGps(other.getSupportGps());
      }
      // In plain-list mode pace entries merge the same way: borrow the other list if ours is
      // empty, else append.
      if (paceListBuilder_ == null) {
        if (!other.paceList_.isEmpty()) {
          if (paceList_.isEmpty()) {
            paceList_ = other.paceList_;
            // Clearing the ownership bit marks the borrowed list as not ours, so
            // ensurePaceListIsMutable copies it before the next add.
            bitField1_ = (bitField1_ & ~0x00000004);
          } else {
            ensurePaceListIsMutable();
            paceList_.addAll(other.paceList_);
          }
          onChanged();
        }
      } else {
        if (!other.paceList_.isEmpty()) {
          if (paceListBuilder_.isEmpty()) {
            // An empty field builder is dropped and the other list borrowed directly; a new field
            // builder is created at once only when GeneratedMessage.alwaysUseFieldBuilders asks
            // for it.
            paceListBuilder_.dispose();
            paceListBuilder_ = null;
            paceList_ = other.paceList_;
            bitField1_ = (bitField1_ & ~0x00000004);
            paceListBuilder_ =
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetPaceListFieldBuilder() : null;
          } else {
            // Otherwise the entries are appended through the field builder.
            paceListBuilder_.addAllMessages(other.paceList_);
          }
        }
      }
      // Same borrow-or-append rule as hearRateZone, with bit 0x8.
      if (!other.elevationList_.isEmpty()) {
        if (elevationList_.isEmpty()) {
          elevationList_ = other.elevationList_;
          elevationList_.makeImmutable();
          bitField1_ |= 0x00000008;
        } else {
          ensureElevationListIsMutable();
          elevationList_.addAll(other.elevationList_);
        }
        onChanged();
      }
      // Nested messages merge field by field through mergeSportPath and mergeGameSportInfo rather
      // than replacing what is already here.
      if (other.hasSportPath()) {
        mergeSportPath(other.getSportPath());
      }
      if (other.hasGameSportInfo()) {
        mergeGameSportInfo(other.getGameSportInfo());
      }
      // Unknown fields from the other record are merged too, and then any parent builder is
      // notified.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so the builder always counts as complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front; ExtensionRegistryLite.getEmptyRegistry() serves when
      // no extensions are needed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop; each case label is
          // field number << 3 | wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as a varint. Each scalar case stores the value and sets the field's
            // bit, so a repeated occurrence overwrites and the last value read wins.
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
            // Tag 88 is field 11 read with readInt32, so a ten-byte sign-extended varint decodes
            // back to the negative value.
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
            // Tag 128 is field 16, the first whose tag needs two bytes.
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
            // Tag 256 is 32 << 3; its bit 0x80000000 is the last one in bitField0_.
            case 256: {
              activityZone_ = input.readUInt32();
              bitField0_ |= 0x80000000;
              break;
            } // case 256
            // Tag 264 is an unpacked hearRateZone value, one value per tag; this form and the
            // packed form at 266 are both accepted and append to the same list.
            case 264: {
              int v = input.readUInt32();
              ensureHearRateZoneIsMutable();
              hearRateZone_.addInt(v);
              break;
            } // case 264
            case 266: {
              // Packed form: a byte count first, then the values back to back.
              int length = input.readRawVarint32();
              // pushLimit stops reads at the end of the packed block so a value cannot run into
              // the next field; the previous limit is kept for popLimit.
              int limit = input.pushLimit(length);
              // Called before the loop, so even an empty packed block marks the list as set.
              ensureHearRateZoneIsMutable();
              // Reads values until exactly the announced number of bytes has been consumed.
              while (input.getBytesUntilLimit() > 0) {
                hearRateZone_.addInt(input.readUInt32());
              }
              input.popLimit(limit);
              break;
            } // case 266
            // Tag 272 is field 34 as a varint; it sets bit 0x2 of bitField1_.
            case 272: {
              supportGps_ = input.readBool();
              bitField1_ |= 0x00000002;
              break;
            } // case 272
            // Tag 282 carries one complete TransPaceBean, parsed with its own parser and added in
            // arrival order.
            case 282: {
              TransPaceBean m =
                  input.readMessage(
                      TransPaceBean.parser(),
                      extensionRegistry);
              // Goes to the plain list unless a field builder has taken over the entries.
              if (paceListBuilder_ == null) {
                ensurePaceListIsMutable();
                paceList_.add(m);
              } else {
                paceListBuilder_.addMessage(m);
              }
              break;
            } // case 282
            // Tags 288 and 290 carry elevationList in unpacked and packed form, both read with
            // readInt32.
            case 288: {
              int v = input.readInt32();
              ensureElevationListIsMutable();
              elevationList_.addInt(v);
              break;
            } // case 288
            case 290: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureElevationListIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                elevationList_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 290
            // Tag 298: the nested path is parsed into the field builder's message builder, so a
            // second field-37 record merges into the first instead of replacing it.
            case 298: {
              input.readMessage(
                  internalGetSportPathFieldBuilder().getBuilder(),
                  extensionRegistry);
              // Presence is recorded once the nested record has been read.
              bitField1_ |= 0x00000010;
              break;
            } // case 298
            case 306: {
              input.readMessage(
                  internalGetGameSportInfoFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField1_ |= 0x00000020;
              break;
            } // case 306
            // Unrecognised tags are kept as unknown fields; parseUnknownField returns false on an
            // end-group tag, which ends this message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the protocol error only
        // wrapped one.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and failure alike, so a parent builder learns of the fields read before
        // an error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder mask for fields 1 to 32: bit 1 << (n - 1) records that field n was set, parsed or
     * merged, and decides what buildPartial0 copies; the 32 fields fill all 32 bits.
     */
    private int bitField0_;
    /**
     * Second mask, for fields 33 to 38 plus the pace list ownership bit; buildPartial1 shows the
     * bit layout.
     */
    private int bitField1_;

    /**
     * Builder-side copy of the value; it reaches the record only when bit 0x1 of bitField0_ is
     * set.
     */
    private int startTime_ ;
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>uint32 startTime = 1;</code>
     * @return The startTime.
     */
    @Override
    public int getStartTime() {
      return startTime_;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>uint32 startTime = 1;</code>
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(int value) {

      // Any int is accepted, including negatives, which the uint32 encoding sends as large
      // unsigned numbers.
      startTime_ = value;
      // The bit is set even for 0; the record then gets 0 and writeTo skips it.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>uint32 startTime = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {
      // Clears the bit and the value together, so buildPartial0 leaves the record's field at 0.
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
    @Override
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
     * <pre>
     * 暂停时间
     * </pre>
     *
     * <code>uint32 pauseTime = 3;</code>
     * @return The pauseTime.
     */
    @Override
    public int getPauseTime() {
      return pauseTime_;
    }
    /**
     * <pre>
     * 暂停时间
     * </pre>
     *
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
     * <pre>
     * 暂停时间
     * </pre>
     *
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
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>uint32 endTime = 4;</code>
     * @return The endTime.
     */
    @Override
    public int getEndTime() {
      return endTime_;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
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
     * <pre>
     * 结束时间
     * </pre>
     *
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
     * <pre>
     * 开始的纬度
     * </pre>
     *
     * <code>int32 startLatitude = 11;</code>
     * @return The startLatitude.
     */
    @Override
    public int getStartLatitude() {
      return startLatitude_;
    }
    /**
     * <pre>
     * 开始的纬度
     * </pre>
     *
     * <code>int32 startLatitude = 11;</code>
     * @param value The startLatitude to set.
     * @return This builder for chaining.
     */
    public Builder setStartLatitude(int value) {

      // Negative coordinates are accepted and survive the round trip because the field is encoded
      // as signed.
      startLatitude_ = value;
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 开始的纬度
     * </pre>
     *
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
     * <pre>
     * 开始的经度
     * </pre>
     *
     * <code>int32 startLongitude = 12;</code>
     * @return The startLongitude.
     */
    @Override
    public int getStartLongitude() {
      return startLongitude_;
    }
    /**
     * <pre>
     * 开始的经度
     * </pre>
     *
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
     * <pre>
     * 开始的经度
     * </pre>
     *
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
    @Override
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
     * <pre>
     * 最大摄氧量
     * </pre>
     *
     * <code>uint32 vo2Max = 21;</code>
     * @return The vo2Max.
     */
    @Override
    public int getVo2Max() {
      return vo2Max_;
    }
    /**
     * <pre>
     * 最大摄氧量
     * </pre>
     *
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
     * <pre>
     * 最大摄氧量
     * </pre>
     *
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
     * <pre>
     * 有氧指数
     * </pre>
     *
     * <code>uint32 aerobicTe = 22;</code>
     * @return The aerobicTe.
     */
    @Override
    public int getAerobicTe() {
      return aerobicTe_;
    }
    /**
     * <pre>
     * 有氧指数
     * </pre>
     *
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
     * <pre>
     * 有氧指数
     * </pre>
     *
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
     * <pre>
     * 无氧指数
     * </pre>
     *
     * <code>uint32 anaerobicTe = 23;</code>
     * @return The anaerobicTe.
     */
    @Override
    public int getAnaerobicTe() {
      return anaerobicTe_;
    }
    /**
     * <pre>
     * 无氧指数
     * </pre>
     *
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
     * <pre>
     * 无氧指数
     * </pre>
     *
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
     * <pre>
     * 恢复时间
     * </pre>
     *
     * <code>uint32 recoveryTime = 24;</code>
     * @return The recoveryTime.
     */
    @Override
    public int getRecoveryTime() {
      return recoveryTime_;
    }
    /**
     * <pre>
     * 恢复时间
     * </pre>
     *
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
     * <pre>
     * 恢复时间
     * </pre>
     *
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
     * <pre>
     * 时区
     * </pre>
     *
     * <code>int32 timeZone = 25;</code>
     * @return The timeZone.
     */
    @Override
    public int getTimeZone() {
      return timeZone_;
    }
    /**
     * <pre>
     * 时区
     * </pre>
     *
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
     * <pre>
     * 时区
     * </pre>
     *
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
    @Override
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
     * <pre>
     * 实时心率
     * </pre>
     *
     * <code>int32 heartRate = 27;</code>
     * @return The heartRate.
     */
    @Override
    public int getHeartRate() {
      return heartRate_;
    }
    /**
     * <pre>
     * 实时心率
     * </pre>
     *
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
     * <pre>
     * 实时心率
     * </pre>
     *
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
     * <pre>
     * 最大心率
     * </pre>
     *
     * <code>int32 maxHeartRate = 28;</code>
     * @return The maxHeartRate.
     */
    @Override
    public int getMaxHeartRate() {
      return maxHeartRate_;
    }
    /**
     * <pre>
     * 最大心率
     * </pre>
     *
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
     * <pre>
     * 最大心率
     * </pre>
     *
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
     * <pre>
     * 最小心率
     * </pre>
     *
     * <code>int32 minHeartRate = 29;</code>
     * @return The minHeartRate.
     */
    @Override
    public int getMinHeartRate() {
      return minHeartRate_;
    }
    /**
     * <pre>
     * 最小心率
     * </pre>
     *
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
     * <pre>
     * 最小心率
     * </pre>
     *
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
     * <pre>
     * 平均心率
     * </pre>
     *
     * <code>int32 averageHeartRate = 30;</code>
     * @return The averageHeartRate.
     */
    @Override
    public int getAverageHeartRate() {
      return averageHeartRate_;
    }
    /**
     * <pre>
     * 平均心率
     * </pre>
     *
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
     * <pre>
     * 平均心率
     * </pre>
     *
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
     * <pre>
     * 运动间隔
     * </pre>
     *
     * <code>int32 interval = 31;</code>
     * @return The interval.
     */
    @Override
    public int getInterval() {
      return interval_;
    }
    /**
     * <pre>
     * 运动间隔
     * </pre>
     *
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
     * <pre>
     * 运动间隔
     * </pre>
     *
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
     * <pre>
     * 当前活动区间
     * </pre>
     *
     * <code>uint32 activityZone = 32;</code>
     * @return The activityZone.
     */
    @Override
    public int getActivityZone() {
      return activityZone_;
    }
    /**
     * <pre>
     * 当前活动区间
     * </pre>
     *
     * <code>uint32 activityZone = 32;</code>
     * @param value The activityZone to set.
     * @return This builder for chaining.
     */
    public Builder setActivityZone(int value) {

      activityZone_ = value;
      // Field 32 owns the sign bit of bitField0_.
      bitField0_ |= 0x80000000;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 当前活动区间
     * </pre>
     *
     * <code>uint32 activityZone = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivityZone() {
      // ~0x80000000 is 0x7FFFFFFF, which clears only the top bit.
      bitField0_ = (bitField0_ & ~0x80000000);
      activityZone_ = 0;
      onChanged();
      return this;
    }

    /**
     * May be the shared empty list, a list frozen by getHearRateZoneList or by a build, or a list
     * borrowed from another record; ensureHearRateZoneIsMutable decides whether to copy it.
     */
    private Internal.IntList hearRateZone_ = emptyIntList();
    private void ensureHearRateZoneIsMutable() {
      // A frozen or borrowed list is replaced by a mutable copy, so a record or getter result that
      // shares the old list never sees this builder's changes.
      if (!hearRateZone_.isModifiable()) {
        hearRateZone_ = makeMutableCopy(hearRateZone_);
      }
      // Marks the field as set for buildPartial1 even if the caller then adds nothing.
      bitField1_ |= 0x00000001;
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @return A list containing the hearRateZone.
     */
    @Override
    public java.util.List<Integer>
        getHearRateZoneList() {
      // Freezes the list before returning it, so callers get a read-only view and the next edit
      // through this builder makes a copy first.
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
      // setInt needs an existing index; an index at or past the count throws instead of growing
      // the list.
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
        Iterable<? extends Integer> values) {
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
      // Replaces the list instead of emptying it, so a record that shares the old list keeps its
      // values.
      hearRateZone_ = emptyIntList();
      bitField1_ = (bitField1_ & ~0x00000001);
      onChanged();
      return this;
    }

    private boolean supportGps_ ;
    /**
     * <pre>
     * 是否支持gps
     * </pre>
     *
     * <code>bool supportGps = 34;</code>
     * @return The supportGps.
     */
    @Override
    public boolean getSupportGps() {
      return supportGps_;
    }
    /**
     * <pre>
     * 是否支持gps
     * </pre>
     *
     * <code>bool supportGps = 34;</code>
     * @param value The supportGps to set.
     * @return This builder for chaining.
     */
    public Builder setSupportGps(boolean value) {

      supportGps_ = value;
      // supportGps lives in bitField1_ as bit 0x2 because bitField0_ is full.
      bitField1_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否支持gps
     * </pre>
     *
     * <code>bool supportGps = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearSupportGps() {
      bitField1_ = (bitField1_ & ~0x00000002);
      supportGps_ = false;
      onChanged();
      return this;
    }

    /**
     * Plain-list storage used until a RepeatedFieldBuilder takes over; after that it is null and
     * every accessor goes through paceListBuilder_.
     */
    private List<TransPaceBean> paceList_ =
      java.util.Collections.emptyList();
    /**
     * Bit 0x4 of bitField1_ means this builder owns paceList_ as an ArrayList; without it the list
     * may be shared or read-only, so it is copied first.
     */
    private void ensurePaceListIsMutable() {
      if (!((bitField1_ & 0x00000004) != 0)) {
        paceList_ = new ArrayList<TransPaceBean>(paceList_);
        bitField1_ |= 0x00000004;
      }
    }

    /**
     * Created on demand by internalGetPaceListFieldBuilder when callers ask for entry builders;
     * from then on it holds the entries.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> paceListBuilder_;

    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public List<TransPaceBean> getPaceListList() {
      // Each pace accessor checks which storage mode is active before reading.
      if (paceListBuilder_ == null) {
        // Read-only wrapper over the live list, so later builder changes show through it.
        return java.util.Collections.unmodifiableList(paceList_);
      } else {
        return paceListBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public int getPaceListCount() {
      if (paceListBuilder_ == null) {
        return paceList_.size();
      } else {
        return paceListBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public TransPaceBean getPaceList(int index) {
      if (paceListBuilder_ == null) {
        return paceList_.get(index);
      } else {
        return paceListBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder setPaceList(
        int index, TransPaceBean value) {
      if (paceListBuilder_ == null) {
        // Null entries are refused here; in field-builder mode the check is left to
        // RepeatedFieldBuilder.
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
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder setPaceList(
        int index, TransPaceBean.Builder builderForValue) {
      if (paceListBuilder_ == null) {
        ensurePaceListIsMutable();
        // The builder argument is built at call time, so later edits to it do not change the
        // stored entry.
        paceList_.set(index, builderForValue.build());
        onChanged();
      } else {
        paceListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder addPaceList(TransPaceBean value) {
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
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder addPaceList(
        int index, TransPaceBean value) {
      if (paceListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceListIsMutable();
        // Inserts before the given position; an index equal to the count appends, and any larger
        // index throws.
        paceList_.add(index, value);
        onChanged();
      } else {
        paceListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder addPaceList(
        TransPaceBean.Builder builderForValue) {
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
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder addPaceList(
        int index, TransPaceBean.Builder builderForValue) {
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
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder addAllPaceList(
        Iterable<? extends TransPaceBean> values) {
      // Appends every element of values in iteration order.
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
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder clearPaceList() {
      // In plain mode the list is replaced by the shared empty list and ownership dropped, so a
      // record built earlier keeps its entries.
      if (paceListBuilder_ == null) {
        paceList_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000004);
        onChanged();
      } else {
        paceListBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public Builder removePaceList(int index) {
      // Removes by position, shifting later entries down by one.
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
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public TransPaceBean.Builder getPaceListBuilder(
        int index) {
      // Switches the field to field-builder mode for good, so the returned entry builder can be
      // edited and the change shows up in the next build.
      return internalGetPaceListFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public TransPaceBeanOrBuilder getPaceListOrBuilder(
        int index) {
      if (paceListBuilder_ == null) {
        return paceList_.get(index);
      } else {
        return paceListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public List<? extends TransPaceBeanOrBuilder>
         getPaceListOrBuilderList() {
      if (paceListBuilder_ != null) {
        return paceListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(paceList_);
      }
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public TransPaceBean.Builder addPaceListBuilder() {
      // Appends a new entry started from the default TransPaceBean and returns its builder for
      // editing in place.
      return internalGetPaceListFieldBuilder().addBuilder(
          TransPaceBean.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public TransPaceBean.Builder addPaceListBuilder(
        int index) {
      return internalGetPaceListFieldBuilder().addBuilder(
          index, TransPaceBean.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransPaceBean paceList = 35;</code>
     */
    public List<TransPaceBean.Builder>
         getPaceListBuilderList() {
      // Also switches the field to field-builder mode.
      return internalGetPaceListFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder>
        internalGetPaceListFieldBuilder() {
      // The field builder adopts the current list and is told through bit 0x4 whether it may
      // change that list directly; paceList_ is then nulled so only one store holds the entries.
      if (paceListBuilder_ == null) {
        paceListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder>(
                paceList_,
                ((bitField1_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        paceList_ = null;
      }
      return paceListBuilder_;
    }

    /**
     * Same copy-on-write scheme as hearRateZone_, using bit 0x8 of bitField1_.
     */
    private Internal.IntList elevationList_ = emptyIntList();
    private void ensureElevationListIsMutable() {
      if (!elevationList_.isModifiable()) {
        elevationList_ = makeMutableCopy(elevationList_);
      }
      bitField1_ |= 0x00000008;
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @return A list containing the elevationList.
     */
    @Override
    public java.util.List<Integer>
        getElevationListList() {
      // Freezing here means a list handed out by this getter is never changed by later builder
      // calls.
      elevationList_.makeImmutable();
      return elevationList_;
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @return The count of elevationList.
     */
    public int getElevationListCount() {
      return elevationList_.size();
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @param index The index of the element to return.
     * @return The elevationList at the given index.
     */
    public int getElevationList(int index) {
      return elevationList_.getInt(index);
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @param index The index to set the value at.
     * @param value The elevationList to set.
     * @return This builder for chaining.
     */
    public Builder setElevationList(
        int index, int value) {

      ensureElevationListIsMutable();
      elevationList_.setInt(index, value);
      bitField1_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @param value The elevationList to add.
     * @return This builder for chaining.
     */
    public Builder addElevationList(int value) {

      ensureElevationListIsMutable();
      elevationList_.addInt(value);
      bitField1_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @param values The elevationList to add.
     * @return This builder for chaining.
     */
    public Builder addAllElevationList(
        Iterable<? extends Integer> values) {
      ensureElevationListIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, elevationList_);
      bitField1_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @return This builder for chaining.
     */
    public Builder clearElevationList() {
      // Replaces the list instead of clearing it in place, leaving any record that shares it
      // untouched.
      elevationList_ = emptyIntList();
      bitField1_ = (bitField1_ & ~0x00000008);
      onChanged();
      return this;
    }

    /**
     * Holds the nested path while no field builder exists; internalGetSportPathFieldBuilder moves
     * the value into sportPathBuilder_ and sets this to null.
     */
    private TransSportPath sportPath_;
    private com.google.protobuf.SingleFieldBuilder<
        TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> sportPathBuilder_;
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     * @return Whether the sportPath field is set.
     */
    public boolean hasSportPath() {
      // Reads bit 0x10, which the setters, merging, parsing and getSportPathBuilder set and
      // clearSportPath clears.
      return ((bitField1_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     * @return The sportPath.
     */
    public TransSportPath getSportPath() {
      // Returns the default instance rather than null when nothing is stored; with a field
      // builder, its current message.
      if (sportPathBuilder_ == null) {
        return sportPath_ == null ? TransSportPath.getDefaultInstance() : sportPath_;
      } else {
        return sportPathBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     */
    public Builder setSportPath(TransSportPath value) {
      if (sportPathBuilder_ == null) {
        // A null path is refused in plain mode; clearSportPath is the way to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        sportPath_ = value;
      } else {
        sportPathBuilder_.setMessage(value);
      }
      bitField1_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     */
    public Builder setSportPath(
        TransSportPath.Builder builderForValue) {
      if (sportPathBuilder_ == null) {
        sportPath_ = builderForValue.build();
      } else {
        sportPathBuilder_.setMessage(builderForValue.build());
      }
      bitField1_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     */
    public Builder mergeSportPath(TransSportPath value) {
      // Merging combines only when a real, non-default path is already set; otherwise the incoming
      // path is stored as it is.
      if (sportPathBuilder_ == null) {
        if (((bitField1_ & 0x00000010) != 0) &&
          sportPath_ != null &&
          sportPath_ != TransSportPath.getDefaultInstance()) {
          // getSportPathBuilder moves the stored path into a field builder, and value is merged
          // into it field by field.
          getSportPathBuilder().mergeFrom(value);
        } else {
          // With nothing set, or only the default instance, the value replaces whatever was
          // stored.
          sportPath_ = value;
        }
      } else {
        // In field-builder mode the merge happens inside the nested builder.
        sportPathBuilder_.mergeFrom(value);
      }
      // Presence and the change notice are recorded only when sportPath_ holds a path after the
      // merge.
      if (sportPath_ != null) {
        bitField1_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     */
    public Builder clearSportPath() {
      // Unsets the path, drops the stored value and detaches any nested builder, so edits to a
      // builder obtained earlier no longer affect this one.
      bitField1_ = (bitField1_ & ~0x00000010);
      sportPath_ = null;
      if (sportPathBuilder_ != null) {
        sportPathBuilder_.dispose();
        sportPathBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     */
    public TransSportPath.Builder getSportPathBuilder() {
      // Asking for the nested builder marks the field present even if nothing is then edited, so
      // the record will carry an empty path.
      bitField1_ |= 0x00000010;
      onChanged();
      return internalGetSportPathFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     */
    public TransSportPathOrBuilder getSportPathOrBuilder() {
      // Read-only access that does not create a field builder.
      if (sportPathBuilder_ != null) {
        return sportPathBuilder_.getMessageOrBuilder();
      } else {
        return sportPath_ == null ?
            TransSportPath.getDefaultInstance() : sportPath_;
      }
    }
    /**
     * <pre>
     * 运动时的路线
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportPath sportPath = 37;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder>
        internalGetSportPathFieldBuilder() {
      // Created lazily with the current path as its starting message, after which sportPath_ is
      // cleared so the field builder is the single owner.
      if (sportPathBuilder_ == null) {
        sportPathBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder>(
                getSportPath(),
                getParentForChildren(),
                isClean());
        sportPath_ = null;
      }
      return sportPathBuilder_;
    }

    /**
     * Same storage scheme as sportPath_, with presence bit 0x20 of bitField1_ and bit 0x2 of the
     * record's mask.
     */
    private GameSportInfo gameSportInfo_;
    private com.google.protobuf.SingleFieldBuilder<
        GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> gameSportInfoBuilder_;
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     * @return Whether the gameSportInfo field is set.
     */
    public boolean hasGameSportInfo() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     * @return The gameSportInfo.
     */
    public GameSportInfo getGameSportInfo() {
      if (gameSportInfoBuilder_ == null) {
        return gameSportInfo_ == null ? GameSportInfo.getDefaultInstance() : gameSportInfo_;
      } else {
        return gameSportInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     */
    public Builder setGameSportInfo(GameSportInfo value) {
      if (gameSportInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        gameSportInfo_ = value;
      } else {
        gameSportInfoBuilder_.setMessage(value);
      }
      bitField1_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     */
    public Builder setGameSportInfo(
        GameSportInfo.Builder builderForValue) {
      if (gameSportInfoBuilder_ == null) {
        gameSportInfo_ = builderForValue.build();
      } else {
        gameSportInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField1_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     */
    public Builder mergeGameSportInfo(GameSportInfo value) {
      // Same merge rule as mergeSportPath: combine with a real existing value, otherwise replace.
      if (gameSportInfoBuilder_ == null) {
        if (((bitField1_ & 0x00000020) != 0) &&
          gameSportInfo_ != null &&
          gameSportInfo_ != GameSportInfo.getDefaultInstance()) {
          getGameSportInfoBuilder().mergeFrom(value);
        } else {
          gameSportInfo_ = value;
        }
      } else {
        gameSportInfoBuilder_.mergeFrom(value);
      }
      if (gameSportInfo_ != null) {
        bitField1_ |= 0x00000020;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     */
    public Builder clearGameSportInfo() {
      // Detaches any nested builder, as clearSportPath does.
      bitField1_ = (bitField1_ & ~0x00000020);
      gameSportInfo_ = null;
      if (gameSportInfoBuilder_ != null) {
        gameSportInfoBuilder_.dispose();
        gameSportInfoBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     */
    public GameSportInfo.Builder getGameSportInfoBuilder() {
      // Marks field 38 present before returning the nested builder.
      bitField1_ |= 0x00000020;
      onChanged();
      return internalGetGameSportInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     */
    public GameSportInfoOrBuilder getGameSportInfoOrBuilder() {
      if (gameSportInfoBuilder_ != null) {
        return gameSportInfoBuilder_.getMessageOrBuilder();
      } else {
        return gameSportInfo_ == null ?
            GameSportInfo.getDefaultInstance() : gameSportInfo_;
      }
    }
    /**
     * <pre>
     * 游戏运动
     * </pre>
     *
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 38;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder>
        internalGetGameSportInfoFieldBuilder() {
      // Created lazily like the path builder; gameSportInfo_ is nulled once the field builder owns
      // the value.
      if (gameSportInfoBuilder_ == null) {
        gameSportInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder>(
                getGameSportInfo(),
                getParentForChildren(),
                isClean());
        gameSportInfo_ = null;
      }
      return gameSportInfoBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportRecord)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportRecord)
  private static final TransSportRecord DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every scalar is 0, the lists are empty and the
    // nested messages are absent; toBuilder and mergeFrom compare against this object by identity.
    DEFAULT_INSTANCE = new TransSportRecord();
  }

  /**
   * Returned by getDefaultInstanceForType and used as the empty starting point for newBuilder.
   */
  public static TransSportRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser for this type; every static parseFrom and parseDelimitedFrom goes through it.
   */
  private static final Parser<TransSportRecord>
      PARSER = new com.google.protobuf.AbstractParser<TransSportRecord>() {
    @Override
    public TransSportRecord parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse starts from a fresh empty builder.
      Builder builder = newBuilder();
      try {
        // Reads the whole input into the builder through Builder.mergeFrom.
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a protocol error the exception carries the record parsed so far, so callers can
        // inspect the partial data.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // A missing-field error is turned into a protocol error, again with the partial record
        // attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped in the same exception type with the partial record
        // attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; the non-partial parse methods of
      // AbstractParser perform it afterwards.
      return builder.buildPartial();
    }
  };

  /**
   * Returns the shared parser, for code that parses this type generically.
   */
  public static Parser<TransSportRecord> parser() {
    return PARSER;
  }

  @Override
  public Parser<TransSportRecord> getParserForType() {
    return PARSER;
  }

  @Override
  public TransSportRecord getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
