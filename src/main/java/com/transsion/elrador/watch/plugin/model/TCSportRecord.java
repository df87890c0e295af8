/*
 * Holds one immutable TCSportRecord protobuf message together with its mutable Builder and a
 * static PARSER. The message has 37 fields: 32 int scalars, a bool, two packed int lists, a list
 * of TCPaceBean messages and an optional TCSportPath. Parsed input flows from parseFrom to PARSER,
 * which calls Builder.mergeFrom(CodedInputStream) tag by tag and then buildPartial. Programmatic
 * callers go through newBuilder, the setters and build. buildPartial copies only fields whose
 * presence bits are set in the builder's bitField0_ or bitField1_, and it freezes repeated lists
 * before sharing them, so a later builder edit copies first. On output, writeTo depends on
 * getSerializedSize having run, because that pass caches the packed-list byte lengths that writeTo
 * writes as prefixes.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportRecord}
 */
public final class TCSportRecord extends
        GeneratedMessage implements
        TCSportRecordOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
        // Runs once when the class loads. The protobuf runtime compares itself with the major,
        // minor and patch numbers given and throws if they are incompatible. A mismatched library
        // therefore fails here, not later in the middle of parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
            RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 31,
            /* patch= */ 1,
            /* suffix= */ "",
            TCSportRecord.class.getName());
    }
    // use TCSportRecord.newBuilder() to construct.
    private TCSportRecord(GeneratedMessage.Builder<?> builder) {
        // Called only from Builder.buildPartial. The superclass takes the builder's unknown
        // fields. Every declared field keeps its initializer value until
        // buildPartialRepeatedFields, buildPartial0 and buildPartial1 overwrite the ones that were
        // set.
        super(builder);
    }
    /**
     * Used only to create DEFAULT_INSTANCE. paceList_ has no field initializer, so it has to be
     * given a list here; otherwise every paceList getter on the default instance would throw
     * NullPointerException.
     */
    private TCSportRecord() {
        hearRateZone_ = emptyIntList();
        paceList_ = Collections.emptyList();
        elevationList_ = emptyIntList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held in a static of TcSport and lists all 37 fields by number and
        // type. Reflective protobuf operations read it, as do equals and hashCode through
        // getDescriptor().
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds each descriptor field to this class's and
        // Builder's accessor methods on first use, and returns the same table on every later call.
        // GeneratedMessage uses the table for reflective get and set by field descriptor.
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TCSportRecord.class, Builder.class);
    }

    /**
     * In the message, only bit 0x00000001 is used. It records whether sportPath was present, and
     * Builder.buildPartial1 sets it from the builder's bit 0x00000010. Scalar fields carry no
     * presence bit here, so a value of 0 counts as absent.
     */
    private int bitField0_;
    public static final int STARTTIME_FIELD_NUMBER = 1;
    /**
     * Java has no unsigned int, so a uint32 value above 2147483647 reads back negative: 4000000000
     * comes back as -294967296. Integer.toUnsignedLong recovers the wire value. The same applies
     * to every uint32 field and to the hearRateZone elements.
     */
    private int startTime_ = 0;
    /**
     * <code>uint32 startTime = 1;</code>
     * @return The startTime.
     */
    @Override
    public int getStartTime() {
        // Returns 0 both when startTime was never set and when it was explicitly set to 0. Proto3
        // scalars have no has-method, so the two cases cannot be told apart.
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
        return accomplishTime_;
    }

    public static final int PAUSETIME_FIELD_NUMBER = 3;
    private int pauseTime_ = 0;
    /**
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
     * startLatitude is a signed int32. writeInt32 sign-extends negative values, so any negative
     * startLatitude costs 10 value bytes on the wire, against at most 5 for a positive one.
     */
    private int startLatitude_ = 0;
    /**
     * <code>int32 startLatitude = 11;</code>
     * @return The startLatitude.
     */
    @Override
    public int getStartLatitude() {
        return startLatitude_;
    }

    public static final int STARTLONGITUDE_FIELD_NUMBER = 12;
    /**
     * Signed like startLatitude: a negative startLongitude also costs a 10-byte varint, while 0 is
     * not written at all.
     */
    private int startLongitude_ = 0;
    /**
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
     * <code>uint32 recoveryTime = 24;</code>
     * @return The recoveryTime.
     */
    @Override
    public int getRecoveryTime() {
        return recoveryTime_;
    }

    public static final int TIMEZONE_FIELD_NUMBER = 25;
    /**
     * timeZone is signed, so negative values survive a round trip unchanged. Only exactly 0 is
     * left out of the output.
     */
    private int timeZone_ = 0;
    /**
     * <code>int32 timeZone = 25;</code>
     * @return The timeZone.
     */
    @Override
    public int getTimeZone() {
        return timeZone_;
    }

    public static final int MODE_FIELD_NUMBER = 26;
    /**
     * mode is an int32, not an enum, so any value, including unlisted or negative ones, is stored
     * and written as given.
     */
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
     * <code>int32 interval = 31;</code>
     * @return The interval.
     */
    @Override
    public int getInterval() {
        return interval_;
    }

    public static final int ACTIVITYZONE_FIELD_NUMBER = 32;
    private int activityZone_ = 0;
    /**
     * <code>uint32 activityZone = 32;</code>
     * @return The activityZone.
     */
    @Override
    public int getActivityZone() {
        return activityZone_;
    }

    public static final int HEARRATEZONE_FIELD_NUMBER = 33;
    /**
     * The message's list is either the builder's list after makeImmutable or the shared empty
     * list. Any add or set on it throws UnsupportedOperationException.
     */
    @SuppressWarnings("serial")
    private Internal.IntList hearRateZone_ = emptyIntList();
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @return A list containing the hearRateZone.
     */
    @Override
    public List<Integer>
    getHearRateZoneList() {
        // Returns the frozen internal list itself rather than a copy. Reading it through the List
        // interface boxes each element to Integer; getHearRateZone(int) avoids the boxing.
        return hearRateZone_;
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @return The count of hearRateZone.
     */
    @Override
    public int getHearRateZoneCount() {
        return hearRateZone_.size();
    }
    /**
     * <code>repeated uint32 hearRateZone = 33;</code>
     * @param index The index of the element to return.
     * @return The hearRateZone at the given index.
     */
    @Override
    public int getHearRateZone(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < getHearRateZoneCount(). The
        // negative-reading caveat for uint32 applies to each element.
        return hearRateZone_.getInt(index);
    }
    /**
     * Byte length of the packed hearRateZone payload, excluding tag and length prefix.
     * getSerializedSize fills it in and writeTo writes it as the length prefix; it stays -1 until
     * the first size computation.
     */
    private int hearRateZoneMemoizedSerializedSize = -1;

    public static final int SUPPORTGPS_FIELD_NUMBER = 34;
    /**
     * false is both the default and the value left out of the output, so a parsed message cannot
     * tell a false supportGps from a missing one.
     */
    private boolean supportGps_ = false;
    /**
     * <code>bool supportGps = 34;</code>
     * @return The supportGps.
     */
    @Override
    public boolean getSupportGps() {
        return supportGps_;
    }

    public static final int PACELIST_FIELD_NUMBER = 35;
    /**
     * Never null on a built message: the no-argument constructor sets an empty list, and
     * buildPartialRepeatedFields always assigns either an unmodifiable wrapper or the list from
     * RepeatedFieldBuilder.build().
     */
    @SuppressWarnings("serial")
    private List<TCPaceBean> paceList_;
    /**
     * <code>repeated TCPaceBean paceList = 35;</code>
     */
    @Override
    public List<TCPaceBean> getPaceListList() {
        return paceList_;
    }
    /**
     * <code>repeated TCPaceBean paceList = 35;</code>
     */
    @Override
    public List<? extends TCPaceBeanOrBuilder>
    getPaceListOrBuilderList() {
        // Returns the same list object under the wider TCPaceBeanOrBuilder element type. Each
        // TCPaceBean is its own OrBuilder, so no conversion takes place.
        return paceList_;
    }
    /**
     * <code>repeated TCPaceBean paceList = 35;</code>
     */
    @Override
    public int getPaceListCount() {
        return paceList_.size();
    }
    /**
     * <code>repeated TCPaceBean paceList = 35;</code>
     */
    @Override
    public TCPaceBean getPaceList(int index) {
        // Throws IndexOutOfBoundsException when index lies outside 0 to getPaceListCount() - 1.
        return paceList_.get(index);
    }
    /**
     * <code>repeated TCPaceBean paceList = 35;</code>
     */
    @Override
    public TCPaceBeanOrBuilder getPaceListOrBuilder(
            int index) {
        return paceList_.get(index);
    }

    public static final int ELEVATIONLIST_FIELD_NUMBER = 36;
    /**
     * Holds signed int32 values. A negative elevation is sign-extended when packed and so costs 10
     * bytes of payload, against 1 or 2 bytes for a small positive one.
     */
    @SuppressWarnings("serial")
    private Internal.IntList elevationList_ = emptyIntList();
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @return A list containing the elevationList.
     */
    @Override
    public List<Integer>
    getElevationListList() {
        return elevationList_;
    }
    /**
     * <code>repeated int32 elevationList = 36;</code>
     * @return The count of elevationList.
     */
    @Override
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
     * Payload byte length of the packed elevationList, set by getSerializedSize and read by
     * writeTo, just like hearRateZoneMemoizedSerializedSize.
     */
    private int elevationListMemoizedSerializedSize = -1;

    public static final int SPORTPATH_FIELD_NUMBER = 37;
    /**
     * Null in the default instance and whenever the builder carried no sportPath. The getters
     * substitute TCSportPath.getDefaultInstance(), so callers must use hasSportPath to tell an
     * unset path from an empty one.
     */
    private TCSportPath sportPath_;
    /**
     * <code>TCSportPath sportPath = 37;</code>
     * @return Whether the sportPath field is set.
     */
    @Override
    public boolean hasSportPath() {
        // Tests the presence bit, not sportPath_ != null. buildPartial1 sets the bit and the value
        // together.
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>TCSportPath sportPath = 37;</code>
     * @return The sportPath.
     */
    @Override
    public TCSportPath getSportPath() {
        // Never returns null, so callers can chain getters without a null check even when
        // hasSportPath() is false.
        return sportPath_ == null ? TCSportPath.getDefaultInstance() : sportPath_;
    }
    /**
     * <code>TCSportPath sportPath = 37;</code>
     */
    @Override
    public TCSportPathOrBuilder getSportPathOrBuilder() {
        return sportPath_ == null ? TCSportPath.getDefaultInstance() : sportPath_;
    }

    /**
     * Caches the isInitialized answer: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // Memoized because build() checks every result. The body checks no field, so the first
        // call stores 1 and every later call returns true at once.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called only for its side effect. It fills hearRateZoneMemoizedSerializedSize and
        // elevationListMemoizedSerializedSize, which the packed-list prefixes below need. Without
        // it, the first serialization would write the -1 sentinel as a length and the output would
        // not parse.
        getSerializedSize();
        // Scalars are written in ascending field-number order and only when non-zero. A reader
        // that finds no tag falls back to the default 0, so leaving out zeros loses nothing.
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
        // int32 fields go through writeInt32 and uint32 fields through writeUInt32. For a negative
        // value, writeInt32 emits a 10-byte sign-extended varint, while writeUInt32 emits the
        // 32-bit pattern in 5 bytes.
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
        // 266 is the tag for field 33 with wire type 2: (33 << 3) | 2 = 266. The list goes out as
        // one packed record: the tag, the payload length cached by the size pass, then each value
        // as a bare varint. An empty list writes neither tag nor length.
        if (getHearRateZoneList().size() > 0) {
            output.writeUInt32NoTag(266);
            output.writeUInt32NoTag(hearRateZoneMemoizedSerializedSize);
        }
        // For an empty list this loop runs zero times, so it needs no guard of its own.
        for (int i = 0; i < hearRateZone_.size(); i++) {
            output.writeUInt32NoTag(hearRateZone_.getInt(i));
        }
        // Written only when true, with tag 272 = (34 << 3) | 0, a one-byte value of 1.
        if (supportGps_ != false) {
            output.writeBool(34, supportGps_);
        }
        // Each TCPaceBean goes out as its own length-delimited record with field number 35, in
        // list order. Message lists are never packed.
        for (int i = 0; i < paceList_.size(); i++) {
            output.writeMessage(35, paceList_.get(i));
        }
        if (getElevationListList().size() > 0) {
            // 290 = (36 << 3) | 2, the packed tag for elevationList. The payload length that
            // follows comes from the same getSerializedSize pass.
            output.writeUInt32NoTag(290);
            output.writeUInt32NoTag(elevationListMemoizedSerializedSize);
        }
        for (int i = 0; i < elevationList_.size(); i++) {
            // writeInt32NoTag sign-extends exactly as computeInt32SizeNoTag counted in the size
            // pass. The two must agree, or the prefix written above would not match the bytes that
            // follow.
            output.writeInt32NoTag(elevationList_.getInt(i));
        }
        // Presence decides output, not emptiness. A present but empty TCSportPath is still written
        // as its two-byte tag 298 followed by length 0.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(37, getSportPath());
        }
        // Unrecognised fields kept from parsing are written last, so a parse and write round trip
        // through this class preserves them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass and is filled on the first call. The message
        // is immutable, so the cached total stays valid, and later calls skip everything below,
        // including the refresh of the packed-list lengths.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each computeUInt32Size counts the tag varint plus the value varint. For example,
        // startTime 300 costs 1 tag byte (tag 8) plus 2 value bytes, since 300 is above 127: 3
        // bytes.
        if (startTime_ != 0) {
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
            // A negative int32 always counts 10 value bytes, so startLatitude -1 costs 1 tag byte
            // plus 10 value bytes, 11 in all.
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
        // From field 16 on, the tag (field << 3) is 128 or more and needs two varint bytes.
        // avgCadence 5 therefore costs 2 + 1 = 3 bytes.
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
            // Same signed rule as startLatitude: timeZone -8 costs 2 tag bytes plus 10 value
            // bytes.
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
            // Computes the packed list in two parts, starting with the payload alone as the sum of
            // each value's varint length. For hearRateZone [100, 200], 100 takes 1 byte and 200
            // takes 2, so dataSize is 3.
            int dataSize = 0;
            for (int i = 0; i < hearRateZone_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(hearRateZone_.getInt(i));
            }
            size += dataSize;
            // A non-empty list adds 2 bytes for tag 266, which exceeds 127, plus the varint length
            // of dataSize. Continuing the example: 3 + 2 + 1 = 6 bytes in all. An empty list adds
            // nothing.
            if (!getHearRateZoneList().isEmpty()) {
                size += 2;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even when it is 0, because writeTo reads it only for a non-empty list and the
            // next line of work depends on it being fresh.
            hearRateZoneMemoizedSerializedSize = dataSize;
        }
        if (supportGps_ != false) {
            size += CodedOutputStream.computeBoolSize(34, supportGps_);
        }
        // computeMessageSize covers the two-byte tag, the length prefix and the nested
        // TCPaceBean's own size, which that message computes and caches itself.
        for (int i = 0; i < paceList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(35, paceList_.get(i));
        }
        {
            // Uses the same two-part scheme for elevationList. For [-1, 10], the payload is 10 + 1
            // = 11 bytes; adding 2 for tag 290 and 1 for the length gives 14.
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
            elevationListMemoizedSerializedSize = dataSize;
        }
        if (((bitField0_ & 0x00000001) != 0)) {
            // A present sportPath is counted even when empty: 2 tag bytes plus 1 length byte.
            size += CodedOutputStream.computeMessageSize(37, getSportPath());
        }
        // Adds the unknown fields kept from parsing, so the total matches what writeTo emits byte
        // for byte.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cut. After it, fields are compared by value in field order, and the first
        // difference returns false.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TCSportRecord)) {
            // For anything other than a TCSportRecord, the superclass decides. It returns true
            // only for a Message with the same descriptor and equal field values.
            return super.equals(obj);
        }
        TCSportRecord other = (TCSportRecord) obj;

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
        // List equality is element by element and in order, so the same zones in a different order
        // are unequal.
        if (!getHearRateZoneList()
                .equals(other.getHearRateZoneList())) return false;
        if (getSupportGps()
                != other.getSupportGps()) return false;
        if (!getPaceListList()
                .equals(other.getPaceListList())) return false;
        if (!getElevationListList()
                .equals(other.getElevationListList())) return false;
        // Presence must match before values are compared. An absent sportPath and a present
        // default TCSportPath are unequal, even though getSportPath() returns equal objects for
        // both.
        if (hasSportPath() != other.hasSportPath()) return false;
        if (hasSportPath()) {
            if (!getSportPath()
                    .equals(other.getSportPath())) return false;
        }
        // Unknown fields count too, so two records with equal known fields but different
        // unrecognised input are unequal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that truly comes out as 0 is recomputed on every call,
        // but it is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor first, then each field number and its value, using fixed
        // multipliers 37 and 53. The same value in two different fields therefore hashes
        // differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Scalars are mixed unconditionally, so even zero-valued fields shift the hash, in the
        // same order that equals compares them.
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
        // Lists are mixed in only when non-empty, and sportPath only when present, so equal
        // messages, which equals judges by the same rules, produce equal hashes.
        if (getHearRateZoneCount() > 0) {
            hash = (37 * hash) + HEARRATEZONE_FIELD_NUMBER;
            hash = (53 * hash) + getHearRateZoneList().hashCode();
        }
        hash = (37 * hash) + SUPPORTGPS_FIELD_NUMBER;
        // Internal.hashBoolean maps true and false to two fixed ints. Unlike the lists, supportGps
        // is mixed in even when false.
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
        // The 29 multiplier on unknown fields keeps them separate from the 37/53 steps used for
        // known fields.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TCSportRecord parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parses one complete message from the buffer's remaining bytes. Malformed input throws
        // InvalidProtocolBufferException carrying whatever was read so far.
        return PARSER.parseFrom(data);
    }
    public static TCSportRecord parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed on to Builder.mergeFrom and from there to the nested TCPaceBean
        // and TCSportPath reads. mergeFrom rejects a null registry.
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCSportRecord parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // A ByteString is read the same way as a byte array. No copy of the whole input is made
        // before parsing begins.
        return PARSER.parseFrom(data);
    }
    public static TCSportRecord parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCSportRecord parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static TCSportRecord parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TCSportRecord parseFrom(InputStream input)
            throws IOException {
        // The stream variants read to the end of the stream. parseWithIOException turns a wrapped
        // IOException back into the stream's own error, so I/O failures and malformed data both
        // arrive as IOException.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCSportRecord parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static TCSportRecord parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint byte length and then exactly that many bytes, so several records can
        // follow one another on one stream. Returns null when the stream is already at its end.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static TCSportRecord parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TCSportRecord parseFrom(
            CodedInputStream input)
            throws IOException {
        // For callers that already hold a CodedInputStream, for example when reading several
        // values from one input. Parsing stops at the end of the input or at an end-group tag.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static TCSportRecord parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Every new builder starts from the default instance. toBuilder on DEFAULT_INSTANCE skips
        // the merge and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TCSportRecord prototype) {
        // Merging the prototype copies its non-zero scalars, a true supportGps, its non-empty
        // lists, a present sportPath and its unknown fields, which covers everything a message can
        // carry.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // A non-default message is merged into a new Builder, so the builder starts with the same
        // content but edits never reach this immutable instance.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this record sits inside another message's builder. The parent learns of
        // changes through onChanged, which invalidates what it has cached.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportRecord}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            TCSportRecordOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TCSportRecord.class, Builder.class);
        }

        // Construct using TCSportRecord.newBuilder()
        private Builder() {
            // A plain builder creates its nested field builders only when asked.
            // maybeForceBuilderInitialization creates them up front, but only in
            // GeneratedMessage.alwaysUseFieldBuilders mode.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // With the flag set, both the paceList and the sportPath field builders exist from the
            // start, and every later access goes through them.
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                internalGetPaceListFieldBuilder();
                internalGetSportPathFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its default and both presence words to 0, and super.clear()
            // drops the unknown fields. A build right after therefore yields a message equal to
            // the default instance.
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
            supportGps_ = false;
            // paceList lives in exactly one place: in the plain list when no RepeatedFieldBuilder
            // exists, otherwise inside paceListBuilder_ with paceList_ set to null. clear keeps to
            // that rule.
            if (paceListBuilder_ == null) {
                paceList_ = Collections.emptyList();
            } else {
                paceList_ = null;
                paceListBuilder_.clear();
            }
            // Clearing bit 0x00000004 marks the empty list as not owned, so the next add copies it
            // into a new ArrayList instead of trying to modify Collections.emptyList().
            bitField1_ = (bitField1_ & ~0x00000004);
            elevationList_ = emptyIntList();
            // The nested sportPath builder is disposed and dropped rather than cleared, so a later
            // getSportPathBuilder starts again from the default TCSportPath.
            sportPath_ = null;
            if (sportPathBuilder_ != null) {
                sportPathBuilder_.dispose();
                sportPathBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportRecord_descriptor;
        }

        @Override
        public TCSportRecord getDefaultInstanceForType() {
            return TCSportRecord.getDefaultInstance();
        }

        @Override
        public TCSportRecord build() {
            // buildPartial plus the initialization check. The message's isInitialized returns true
            // in every case, so build never throws here.
            TCSportRecord result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TCSportRecord buildPartial() {
            // Repeated pace entries are handled first because their state depends on
            // paceListBuilder_ and the ownership bit, not on the presence bits the two helpers
            // below read.
            TCSportRecord result = new TCSportRecord(this);
            buildPartialRepeatedFields(result);
            // Each helper is skipped when its presence word is 0, so an untouched builder produces
            // a message with only default values.
            if (bitField0_ != 0) { buildPartial0(result); }
            if (bitField1_ != 0) { buildPartial1(result); }
            // onBuilt marks this builder clean, so its next change notifies a parent builder
            // again.
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(TCSportRecord result) {
            if (paceListBuilder_ == null) {
                if (((bitField1_ & 0x00000004) != 0)) {
                    // Hands the list to the message as an unmodifiable wrapper and gives up
                    // ownership by clearing bit 0x00000004. A later add on this builder then
                    // copies into a fresh ArrayList and cannot alter the built message.
                    paceList_ = Collections.unmodifiableList(paceList_);
                    bitField1_ = (bitField1_ & ~0x00000004);
                }
                result.paceList_ = paceList_;
            } else {
                // RepeatedFieldBuilder builds each nested TCPaceBean builder it holds and returns
                // an immutable list of the results.
                result.paceList_ = paceListBuilder_.build();
            }
        }

        private void buildPartial0(TCSportRecord result) {
            // Local copy of the presence word. Bit n belongs to field n + 1: 0x00000001 is
            // startTime (field 1), 0x00000400 is startLatitude (field 11), and 0x80000000 is
            // activityZone (field 32), so all 32 bits are used.
            int from_bitField0_ = bitField0_;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // Copies only what was set. A field whose bit is clear keeps the 0 the new result
                // was created with.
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
            // 0x80000000 is the sign bit, so this test works only because it checks != 0 rather
            // than > 0.
            if (((from_bitField0_ & 0x80000000) != 0)) {
                result.activityZone_ = activityZone_;
            }
        }

        private void buildPartial1(TCSportRecord result) {
            // bitField1_ covers the remaining fields: 0x01 hearRateZone, 0x02 supportGps, 0x04
            // paceList ownership (read in buildPartialRepeatedFields, not here), 0x08
            // elevationList and 0x10 sportPath.
            int from_bitField1_ = bitField1_;
            if (((from_bitField1_ & 0x00000001) != 0)) {
                // Freezing before sharing lets the message and the builder hold the same IntList.
                // The builder's next edit goes through ensureHearRateZoneIsMutable, which copies a
                // frozen list first.
                hearRateZone_.makeImmutable();
                result.hearRateZone_ = hearRateZone_;
            }
            if (((from_bitField1_ & 0x00000002) != 0)) {
                result.supportGps_ = supportGps_;
            }
            if (((from_bitField1_ & 0x00000008) != 0)) {
                // Shared with the built message in the same way as hearRateZone, and guarded by
                // the same copy-before-write rule in ensureElevationListIsMutable.
                elevationList_.makeImmutable();
                result.elevationList_ = elevationList_;
            }
            // sportPath is the only field with a presence bit in the message, so builder bit 0x10
            // is translated into message bit 0x01 here.
            int to_bitField0_ = 0;
            if (((from_bitField1_ & 0x00000010) != 0)) {
                // Takes the value from the nested field builder when one exists; otherwise it
                // takes the message held directly in sportPath_.
                result.sportPath_ = sportPathBuilder_ == null
                        ? sportPath_
                        : sportPathBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // OR rather than assignment keeps any bit the result already had. A fresh result
            // starts at 0, so it ends up as either 0x01 or 0.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another TCSportRecord takes the typed path below. Any other Message type is merged
            // reflectively by the superclass, which matches fields by descriptor.
            if (other instanceof TCSportRecord) {
                return mergeFrom((TCSportRecord)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TCSportRecord other) {
            // Merging the default instance changes nothing, so the method returns before onChanged
            // is called.
            if (other == TCSportRecord.getDefaultInstance()) return this;
            // Scalars are copied only when non-zero in other, so a merge can set fields but can
            // never reset one to 0; resetting needs the matching clear method.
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
            // When this builder's list is empty, it adopts other's list object directly, frozen,
            // and so avoids a copy. The presence bit is set so that buildPartial1 passes the list
            // on.
            if (!other.hearRateZone_.isEmpty()) {
                if (hearRateZone_.isEmpty()) {
                    hearRateZone_ = other.hearRateZone_;
                    hearRateZone_.makeImmutable();
                    bitField1_ |= 0x00000001;
                } else {
                    ensureHearRateZoneIsMutable();
                    // Appends other's values after this builder's. For example, [1, 2] merged with
                    // [3] becomes [1, 2, 3]. ensureHearRateZoneIsMutable copies first if the
                    // current list is frozen.
                    hearRateZone_.addAll(other.hearRateZone_);
                }
                onChanged();
            }
            // Only a true supportGps is copied, so a merge can never turn true back into false.
            if (other.getSupportGps() != false) {
                setSupportGps(other.getSupportGps());
            }
            if (paceListBuilder_ == null) {
                if (!other.paceList_.isEmpty()) {
                    if (paceList_.isEmpty()) {
                        // Adopts other's unmodifiable list and clears the ownership bit. The next
                        // mutation then copies the list instead of failing on the unmodifiable
                        // wrapper.
                        paceList_ = other.paceList_;
                        bitField1_ = (bitField1_ & ~0x00000004);
                    } else {
                        ensurePaceListIsMutable();
                        paceList_.addAll(other.paceList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.paceList_.isEmpty()) {
                    // With a RepeatedFieldBuilder in place but empty, that builder is dropped and
                    // other's list is adopted as in the plain case. A new field builder is created
                    // straight away only in alwaysUseFieldBuilders mode.
                    if (paceListBuilder_.isEmpty()) {
                        paceListBuilder_.dispose();
                        paceListBuilder_ = null;
                        paceList_ = other.paceList_;
                        bitField1_ = (bitField1_ & ~0x00000004);
                        paceListBuilder_ =
                                GeneratedMessage.alwaysUseFieldBuilders
                                        ? internalGetPaceListFieldBuilder() : null;
                    } else {
                        // A non-empty RepeatedFieldBuilder appends other's messages after its own,
                        // preserving order.
                        paceListBuilder_.addAllMessages(other.paceList_);
                    }
                }
            }
            // elevationList follows the same adopt-or-append rule as hearRateZone, using presence
            // bit 0x08.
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
            // sportPath is merged field by field into any existing value rather than replaced;
            // mergeSportPath decides which.
            if (other.hasSportPath()) {
                mergeSportPath(other.getSportPath());
            }
            // Unknown fields from other are merged as well, and onChanged then notifies a parent
            // builder once for the whole merge.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder checks no fields, so it always reports itself complete and build never
            // rejects it.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front because the nested readMessage calls pass it
            // on.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of a pushed limit, which ends
                    // the loop. Each tag is (field number << 3) | wire type: 8 is field 1 as a
                    // varint, and 256 is field 32 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // If a scalar tag repeats, the later value overwrites the earlier one.
                            // The bit is set even when the value read is 0.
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
                            // readInt32 reads the full varint and keeps the low 32 bits, so a
                            // 10-byte sign-extended negative comes back as the original int.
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
                        // From field 16 on, tags are 128 or more and arrive as two-byte varints;
                        // readTag still returns each one as a single int.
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
                        // 264 = (33 << 3) | 0 is a single unpacked value. Both this form and the
                        // packed form 266 are accepted and append to the same list, so [5]
                        // followed by a packed [6, 7] gives [5, 6, 7].
                        case 264: {
                            int v = input.readUInt32();
                            ensureHearRateZoneIsMutable();
                            hearRateZone_.addInt(v);
                            break;
                        } // case 264
                        case 266: {
                            // Packed form: reads the byte length, limits the stream to it, reads
                            // varints until the limit is used up, then restores the outer limit. A
                            // zero-length record adds nothing but still marks the list present
                            // through ensureHearRateZoneIsMutable.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            ensureHearRateZoneIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                hearRateZone_.addInt(input.readUInt32());
                            }
                            // popLimit must receive the value pushLimit returned, so the remaining
                            // bytes of the message are readable again.
                            input.popLimit(limit);
                            break;
                        } // case 266
                        case 272: {
                            // readBool treats any non-zero varint as true.
                            supportGps_ = input.readBool();
                            bitField1_ |= 0x00000002;
                            break;
                        } // case 272
                        case 282: {
                            // 282 = (35 << 3) | 2. Each record is one TCPaceBean, parsed with its
                            // own parser and appended in arrival order.
                            TCPaceBean m =
                                    input.readMessage(
                                            TCPaceBean.parser(),
                                            extensionRegistry);
                            // Goes through the plain list or the RepeatedFieldBuilder, whichever
                            // is in use, so the only-one-holder rule still holds during parsing.
                            if (paceListBuilder_ == null) {
                                ensurePaceListIsMutable();
                                paceList_.add(m);
                            } else {
                                paceListBuilder_.addMessage(m);
                            }
                            break;
                        } // case 282
                        case 288: {
                            // 288 = (36 << 3) | 0 is the unpacked elevation form, handled just
                            // like case 264.
                            int v = input.readInt32();
                            ensureElevationListIsMutable();
                            elevationList_.addInt(v);
                            break;
                        } // case 288
                        case 290: {
                            // The packed elevation form, with the same limit handling as case 266,
                            // using readInt32 so negative values are restored.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            ensureElevationListIsMutable();
                            while (input.getBytesUntilLimit() > 0) {
                                elevationList_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        } // case 290
                        case 298: {
                            // 298 = (37 << 3) | 2. Reading into the nested builder merges repeated
                            // occurrences of field 37 instead of replacing them; the presence bit
                            // is set afterwards.
                            input.readMessage(
                                    internalGetSportPathFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField1_ |= 0x00000010;
                            break;
                        } // case 298
                        default: {
                            // Unrecognised fields go into the builder's unknown field set.
                            // parseUnknownField returns false only for an end-group tag, which
                            // also ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException restores an IOException that was wrapped on its way through,
                // so stream errors reach the caller in their original form.
                throw e.unwrapIOException();
            } finally {
                // Runs after success and failure alike, so a parent builder learns of the fields
                // read before an error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Presence word for the 32 scalar fields; buildPartial0 shows the bit layout.
         */
        private int bitField0_;
        /**
         * Presence bits for the remaining fields, plus the paceList ownership flag 0x04.
         */
        private int bitField1_;

        /**
         * Pending value. It reaches a message only if bit 0x00000001 is set when buildPartial
         * runs.
         */
        private int startTime_ ;
        /**
         * <code>uint32 startTime = 1;</code>
         * @return The startTime.
         */
        @Override
        public int getStartTime() {
            // Reads the builder's pending value, which may differ from any message already built
            // from this builder.
            return startTime_;
        }
        /**
         * <code>uint32 startTime = 1;</code>
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(int value) {

            startTime_ = value;
            // Bit 0x00000001 marks startTime for buildPartial0. It is set even for 0, which is
            // harmless because the message writes nothing for 0.
            bitField0_ |= 0x00000001;
            // onChanged tells a parent builder, if any, that this builder's content now differs
            // from what it last built.
            onChanged();
            return this;
        }
        /**
         * <code>uint32 startTime = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
            // Clears the bit as well as the value, so buildPartial0 leaves the message's default 0
            // in place.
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
            // Bit 0x00000002 belongs to field 2. Any int is accepted, and negative ints stand for
            // uint32 values above 2147483647.
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 accomplishTime = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAccomplishTime() {
            // Unsets field 2. A following buildPartial produces 0, and writeTo then leaves out tag
            // 16.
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
        @Override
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
            // Bit 0x00000004 belongs to field 3. pauseTime is written with tag 24 when non-zero.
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
        @Override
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
            // Bit 0x00000008 belongs to field 4. No check ties endTime to startTime; any pair is
            // stored as given.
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
            // Bit 0x00000010 belongs to field 5. step is written with tag 40 when non-zero.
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
            // Bit 0x00000020 belongs to field 6. A distance of 100000 takes 3 varint bytes plus a
            // 1-byte tag.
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
            // Bit 0x00000040 belongs to field 7. calorie is written with tag 56 when non-zero.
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
            // Bit 0x00000080 belongs to field 8. pace is independent of averagePace and maxPace;
            // nothing here derives one from another.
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
            // Bit 0x00000100 is the first bit of the second byte and belongs to field 9.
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
            // Bit 0x00000200 belongs to field 10. No ordering between maxPace and pace is checked.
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
        @Override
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
            // Bit 0x00000400 belongs to field 11. A negative value is stored as is and later costs
            // 10 bytes on the wire.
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
        @Override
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
            // Bit 0x00000800 belongs to field 12. Signed like startLatitude, with tag 96.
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
            // Bit 0x00001000 belongs to field 13. speed is written with tag 104 when non-zero.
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
            // Bit 0x00002000 belongs to field 14. Stored independently of speed and avgSpeed.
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
            // Bit 0x00004000 belongs to field 15, the last field whose tag (120) fits in one byte.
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
            // Bit 0x00008000 belongs to field 16, the first field with a two-byte tag (128).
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
            // Bit 0x00010000 belongs to field 17. maxCadence is written with tag 136 when
            // non-zero.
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
            // Bit 0x00020000 belongs to field 18. cadence is written with tag 144 when non-zero.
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
            // Bit 0x00040000 belongs to field 19. stepLenth is written with tag 152 when non-zero.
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
            // Bit 0x00080000 belongs to field 20. No link to stepLenth is enforced.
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
        @Override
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
            // Bit 0x00100000 belongs to field 21. vo2Max is written with tag 168 when non-zero.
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
        @Override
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
            // Bit 0x00200000 belongs to field 22. aerobicTe is written with tag 176 when non-zero.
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
        @Override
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
            // Bit 0x00400000 belongs to field 23. anaerobicTe is written with tag 184 when
            // non-zero.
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
        @Override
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
            // Bit 0x00800000 belongs to field 24. recoveryTime is written with tag 192 when
            // non-zero.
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
        @Override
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
            // Bit 0x01000000 belongs to field 25. A negative timeZone is accepted and kept signed.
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
            // Bit 0x02000000 belongs to field 26. Any int, including negative ones, is stored
            // without range checks.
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
        @Override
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
            // Bit 0x04000000 belongs to field 27. heartRate is signed int32, so a negative value
            // costs 10 bytes on the wire.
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
        @Override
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
            // Bit 0x08000000 belongs to field 28. No ordering among max, min and average heart
            // rate is checked.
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
        @Override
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
            // Bit 0x10000000 belongs to field 29. minHeartRate is written with tag 232 when
            // non-zero.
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
        @Override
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
            // Bit 0x20000000 belongs to field 30. averageHeartRate is written with tag 240 when
            // non-zero.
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
        @Override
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
            // Bit 0x40000000 belongs to field 31. interval is written with tag 248 when non-zero.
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
        @Override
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
            // Bit 0x80000000 is the sign bit of bitField0_, so setting it makes the whole word
            // negative. buildPartial's bitField0_ != 0 test still works.
            bitField0_ |= 0x80000000;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 activityZone = 32;</code>
         * @return This builder for chaining.
         */
        public Builder clearActivityZone() {
            // The mask ~0x80000000 clears only the sign bit, leaving the other 31 field bits
            // intact.
            bitField0_ = (bitField0_ & ~0x80000000);
            activityZone_ = 0;
            onChanged();
            return this;
        }

        private Internal.IntList hearRateZone_ = emptyIntList();
        /**
         * Gives the builder a list it may change. A frozen or shared list is replaced by a mutable
         * copy, leaving the original, which a built message or a merge source may hold, untouched.
         * The bit is set even when no copy was needed.
         */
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
        @Override
        public List<Integer>
        getHearRateZoneList() {
            // Freezes the list before returning it, so callers cannot change builder state through
            // it. Alternating this getter with add costs one full copy per add, because each add
            // finds the list frozen.
            hearRateZone_.makeImmutable();
            return hearRateZone_;
        }
        /**
         * <code>repeated uint32 hearRateZone = 33;</code>
         * @return The count of hearRateZone.
         */
        @Override
        public int getHearRateZoneCount() {
            return hearRateZone_.size();
        }
        /**
         * <code>repeated uint32 hearRateZone = 33;</code>
         * @param index The index of the element to return.
         * @return The hearRateZone at the given index.
         */
        @Override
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
            // setInt throws IndexOutOfBoundsException unless 0 <= index < getHearRateZoneCount().
            // It replaces an element and never appends.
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
            // Appends every value in iteration order; a null element throws NullPointerException.
            addAll(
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
            // Swaps in the shared empty list instead of clearing in place, because the current
            // list may be frozen or held by a built message.
            hearRateZone_ = emptyIntList();
            bitField1_ = (bitField1_ & ~0x00000001);
            onChanged();
            return this;
        }

        private boolean supportGps_ ;
        /**
         * <code>bool supportGps = 34;</code>
         * @return The supportGps.
         */
        @Override
        public boolean getSupportGps() {
            return supportGps_;
        }
        /**
         * <code>bool supportGps = 34;</code>
         * @param value The supportGps to set.
         * @return This builder for chaining.
         */
        public Builder setSupportGps(boolean value) {

            // Bit 0x00000002 of bitField1_ marks supportGps for buildPartial1. Setting false still
            // sets the bit, with the same effect as not setting it.
            supportGps_ = value;
            bitField1_ |= 0x00000002;
            onChanged();
            return this;
        }
        /**
         * <code>bool supportGps = 34;</code>
         * @return This builder for chaining.
         */
        public Builder clearSupportGps() {
            // Unsets supportGps. A following build produces false, which writeTo leaves out.
            bitField1_ = (bitField1_ & ~0x00000002);
            supportGps_ = false;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with ownership bit 0x04 clear.
         * ensurePaceListIsMutable copies it into an ArrayList before the first change.
         */
        private List<TCPaceBean> paceList_ =
                Collections.emptyList();
        private void ensurePaceListIsMutable() {
            // The ownership bit, not the list's class, decides whether to copy. A list adopted
            // from a merge or handed to a built message is never changed in place.
            if (!((bitField1_ & 0x00000004) != 0)) {
                paceList_ = new ArrayList<TCPaceBean>(paceList_);
                bitField1_ |= 0x00000004;
            }
        }

        /**
         * Created only on demand by internalGetPaceListFieldBuilder. After that it holds the items
         * and paceList_ is null, which is why every paceList method checks which holder is in use.
         */
        private RepeatedFieldBuilder<
                TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder> paceListBuilder_;

        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        @Override
        public List<TCPaceBean> getPaceListList() {
            if (paceListBuilder_ == null) {
                // An unmodifiable view of the current list, not a copy. Callers cannot change
                // builder state through it.
                return Collections.unmodifiableList(paceList_);
            } else {
                return paceListBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        @Override
        public int getPaceListCount() {
            if (paceListBuilder_ == null) {
                return paceList_.size();
            } else {
                return paceListBuilder_.getCount();
            }
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        @Override
        public TCPaceBean getPaceList(int index) {
            if (paceListBuilder_ == null) {
                return paceList_.get(index);
            } else {
                return paceListBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder setPaceList(
                int index, TCPaceBean value) {
            if (paceListBuilder_ == null) {
                // Null is rejected before the list is touched, so a failed call leaves the list
                // unchanged.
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
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder setPaceList(
                int index, TCPaceBean.Builder builderForValue) {
            if (paceListBuilder_ == null) {
                ensurePaceListIsMutable();
                // builderForValue is built at once, so later edits to that builder do not reach
                // this list.
                paceList_.set(index, builderForValue.build());
                onChanged();
            } else {
                paceListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder addPaceList(TCPaceBean value) {
            if (paceListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePaceListIsMutable();
                // Appends at the end. An ArrayList owned by this builder grows as needed.
                paceList_.add(value);
                onChanged();
            } else {
                paceListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder addPaceList(
                int index, TCPaceBean value) {
            if (paceListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePaceListIsMutable();
                // Inserts at index and shifts later entries right. index may equal
                // getPaceListCount() to append.
                paceList_.add(index, value);
                onChanged();
            } else {
                paceListBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder addPaceList(
                TCPaceBean.Builder builderForValue) {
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
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder addPaceList(
                int index, TCPaceBean.Builder builderForValue) {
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
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder addAllPaceList(
                Iterable<? extends TCPaceBean> values) {
            if (paceListBuilder_ == null) {
                ensurePaceListIsMutable();
                // Appends all values in iteration order; a null element throws
                // NullPointerException.
                addAll(
                        values, paceList_);
                onChanged();
            } else {
                paceListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder clearPaceList() {
            if (paceListBuilder_ == null) {
                // Swaps in the shared empty list and drops ownership, so the next add starts a
                // fresh ArrayList.
                paceList_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00000004);
                onChanged();
            } else {
                paceListBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public Builder removePaceList(int index) {
            if (paceListBuilder_ == null) {
                ensurePaceListIsMutable();
                // Removes the entry and shifts later entries left. index must be within 0 to
                // getPaceListCount() - 1.
                paceList_.remove(index);
                onChanged();
            } else {
                paceListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public TCPaceBean.Builder getPaceListBuilder(
                int index) {
            // Asking for an element builder switches the field to RepeatedFieldBuilder mode for
            // good. From then on, edits made through nested builders appear in the list at build
            // time.
            return internalGetPaceListFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        @Override
        public TCPaceBeanOrBuilder getPaceListOrBuilder(
                int index) {
            if (paceListBuilder_ == null) {
                // Without a field builder, the stored TCPaceBean itself is returned, since every
                // message is its own OrBuilder.
                return paceList_.get(index);  } else {
                return paceListBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        @Override
        public List<? extends TCPaceBeanOrBuilder>
        getPaceListOrBuilderList() {
            if (paceListBuilder_ != null) {
                return paceListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(paceList_);
            }
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public TCPaceBean.Builder addPaceListBuilder() {
            // Appends a new element builder that starts from the default TCPaceBean and returns it
            // for editing in place; its content is read when buildPartial runs.
            return internalGetPaceListFieldBuilder().addBuilder(
                    TCPaceBean.getDefaultInstance());
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public TCPaceBean.Builder addPaceListBuilder(
                int index) {
            return internalGetPaceListFieldBuilder().addBuilder(
                    index, TCPaceBean.getDefaultInstance());
        }
        /**
         * <code>repeated TCPaceBean paceList = 35;</code>
         */
        public List<TCPaceBean.Builder>
        getPaceListBuilderList() {
            // Forces RepeatedFieldBuilder mode and returns one live builder per entry, in list
            // order.
            return internalGetPaceListFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilder<
                TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder>
        internalGetPaceListFieldBuilder() {
            if (paceListBuilder_ == null) {
                // Moves the current items and the ownership flag into the new
                // RepeatedFieldBuilder, which copies before changing a list it does not own.
                // paceList_ is then set to null so the stale list is no longer used.
                paceListBuilder_ = new RepeatedFieldBuilder<
                        TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder>(
                        paceList_,
                        ((bitField1_ & 0x00000004) != 0),
                        getParentForChildren(),
                        isClean());
                paceList_ = null;
            }
            return paceListBuilder_;
        }

        private Internal.IntList elevationList_ = emptyIntList();
        /**
         * Same copy-before-write rule as ensureHearRateZoneIsMutable, tracked with presence bit
         * 0x08.
         */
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
        public List<Integer>
        getElevationListList() {
            // Freezes before returning, so the next edit on this builder copies; the returned list
            // never changes afterwards.
            elevationList_.makeImmutable();
            return elevationList_;
        }
        /**
         * <code>repeated int32 elevationList = 36;</code>
         * @return The count of elevationList.
         */
        @Override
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
         * <code>repeated int32 elevationList = 36;</code>
         * @param index The index to set the value at.
         * @param value The elevationList to set.
         * @return This builder for chaining.
         */
        public Builder setElevationList(
                int index, int value) {

            ensureElevationListIsMutable();
            // Replaces the value at index and throws IndexOutOfBoundsException when index is out
            // of range. Negative elevations are accepted.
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
            // Appends one signed value. The list is copied first if it is frozen or shared with a
            // built message.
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
            // Appends every value in iteration order; a null element throws NullPointerException.
            addAll(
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
            // Swaps in the shared empty list instead of clearing in place, since the current list
            // may be shared with a built message.
            elevationList_ = emptyIntList();
            bitField1_ = (bitField1_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * Holds the value while no nested builder exists. It becomes null once
         * internalGetSportPathFieldBuilder hands the value over.
         */
        private TCSportPath sportPath_;
        private SingleFieldBuilder<
                TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder> sportPathBuilder_;
        /**
         * <code>TCSportPath sportPath = 37;</code>
         * @return Whether the sportPath field is set.
         */
        @Override
        public boolean hasSportPath() {
            // Uses bit 0x10 of bitField1_; buildPartial1 maps it to the message's bit 0x01.
            return ((bitField1_ & 0x00000010) != 0);
        }
        /**
         * <code>TCSportPath sportPath = 37;</code>
         * @return The sportPath.
         */
        @Override
        public TCSportPath getSportPath() {
            if (sportPathBuilder_ == null) {
                // Never returns null; an unset path reads as the default TCSportPath.
                return sportPath_ == null ? TCSportPath.getDefaultInstance() : sportPath_;
            } else {
                return sportPathBuilder_.getMessage();
            }
        }
        /**
         * <code>TCSportPath sportPath = 37;</code>
         */
        public Builder setSportPath(TCSportPath value) {
            if (sportPathBuilder_ == null) {
                // Null is rejected before any state changes, so a failed call leaves the presence
                // bit as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                sportPath_ = value;
            } else {
                sportPathBuilder_.setMessage(value);
            }
            // Marks presence even when value is the default TCSportPath. The built message then
            // reports hasSportPath() true and writes an empty field 37.
            bitField1_ |= 0x00000010;
            onChanged();
            return this;
        }
        /**
         * <code>TCSportPath sportPath = 37;</code>
         */
        public Builder setSportPath(
                TCSportPath.Builder builderForValue) {
            if (sportPathBuilder_ == null) {
                // The builder is built at once, so later edits to builderForValue do not affect
                // this record.
                sportPath_ = builderForValue.build();
            } else {
                sportPathBuilder_.setMessage(builderForValue.build());
            }
            bitField1_ |= 0x00000010;
            onChanged();
            return this;
        }
        /**
         * <code>TCSportPath sportPath = 37;</code>
         */
        public Builder mergeSportPath(TCSportPath value) {
            if (sportPathBuilder_ == null) {
                // When a non-default value is already present, value's set fields are merged over
                // it through a nested builder, and the old fields that value does not set are
                // kept. With nothing or only the default present, value simply replaces it.
                if (((bitField1_ & 0x00000010) != 0) &&
                        sportPath_ != null &&
                        sportPath_ != TCSportPath.getDefaultInstance()) {
                    getSportPathBuilder().mergeFrom(value);
                } else {
                    sportPath_ = value;
                }
            } else {
                sportPathBuilder_.mergeFrom(value);
            }
            if (sportPath_ != null) {
                bitField1_ |= 0x00000010;
                onChanged();
            }
            return this;
        }
        /**
         * <code>TCSportPath sportPath = 37;</code>
         */
        public Builder clearSportPath() {
            // Clears the bit and drops both holders, so the next build has no sportPath and
            // hasSportPath() is false.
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
         * <code>TCSportPath sportPath = 37;</code>
         */
        public TCSportPath.Builder getSportPathBuilder() {
            // Marks the field present before returning the nested builder, so calling this alone
            // makes hasSportPath() true even if nothing is edited.
            bitField1_ |= 0x00000010;
            onChanged();
            return internalGetSportPathFieldBuilder().getBuilder();
        }
        /**
         * <code>TCSportPath sportPath = 37;</code>
         */
        @Override
        public TCSportPathOrBuilder getSportPathOrBuilder() {
            if (sportPathBuilder_ != null) {
                // Returns the live nested builder when one exists, so the caller sees edits made
                // after this call.
                return sportPathBuilder_.getMessageOrBuilder();
            } else {
                return sportPath_ == null ?
                        TCSportPath.getDefaultInstance() : sportPath_;
            }
        }
        private SingleFieldBuilder<
                TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder>
        internalGetSportPathFieldBuilder() {
            if (sportPathBuilder_ == null) {
                // Seeds the nested builder with the current value, or the default when none is
                // set, and then nulls sportPath_, leaving the nested builder as the only holder.
                sportPathBuilder_ = new SingleFieldBuilder<
                        TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder>(
                        getSportPath(),
                        getParentForChildren(),
                        isClean());
                sportPath_ = null;
            }
            return sportPathBuilder_;
        }
    }

    private static final TCSportRecord DEFAULT_INSTANCE;
    static {
        // The one shared empty record, built with the no-argument constructor. getDefaultInstance,
        // newBuilder and toBuilder all start from it.
        DEFAULT_INSTANCE = new TCSportRecord();
    }

    public static TCSportRecord getDefaultInstance() {
        // Always returns the same instance, so comparing against it with == is valid, as
        // Builder.mergeFrom does.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TCSportRecord>
            PARSER = new AbstractParser<TCSportRecord>() {
        @Override
        public TCSportRecord parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse uses a fresh Builder: mergeFrom reads the fields, and buildPartial
            // creates the message without the initialization check.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On any failure, what was read so far is still built and attached to the
                // exception, so callers can inspect it through getUnfinishedMessage.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped in InvalidProtocolBufferException, the only checked
                // exception parsePartialFrom may throw. The partial message travels with it.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    public static Parser<TCSportRecord> parser() {
        // Exposes the shared PARSER for callers that parse many records, such as nested
        // readMessage calls in other messages.
        return PARSER;
    }

    @Override
    public Parser<TCSportRecord> getParserForType() {
        // Returns the same PARSER instance as parser(), so reflective code parses this type the
        // same way as the static methods.
        return PARSER;
    }

    @Override
    public TCSportRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
