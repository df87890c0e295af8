/*
 * Holds one sport-session record as a protobuf message with 32 scalar int fields, one boolean, two
 * packed int lists, one repeated message list and two optional sub-messages, and provides a nested
 * Builder that assembles it. Data comes in through Builder setters and merges, or through PARSER,
 * which feeds bytes into Builder.mergeFrom and then calls buildPartial. buildPartial copies onto a
 * fresh record only the fields whose presence bits are set in the builder. Output goes through
 * writeTo, which first calls getSerializedSize because that call stores the packed-list byte
 * counts writeTo emits as length prefixes. Zero scalars, a false flag, empty lists and absent
 * sub-messages are never written, and equals, hashCode and mergeFrom all treat a zero scalar the
 * same as an unset one.
 */
package com.transsion.elrador.watch.plugin.model;

import hashing.FieldHasher;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
 * After construction the field values change only through the Builder's buildPartial helpers,
 * while the memo fields are filled by the size, hash and initialization caches. Scalars carry no
 * presence of their own, so a value of zero cannot be told apart from one never set. Only
 * gameSportInfo_ and sportPath_ track presence, through bitField0_.
 */
public final class TCUiSportDataRecord extends GeneratedMessage implements TCUiSportDataRecordOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Presence bits for the two message fields only: value 1 marks gameSportInfo_ as set and value
     * 2 marks sportPath_. Builder.buildPartial1 fills them in. Scalars need no bit here because a
     * zero value is simply not written.
     */
    private int bitField0_;
    /**
     * Each *_FIELD_NUMBER constant is the wire field number of the field below it. writeTo,
     * getSerializedSize and the Builder's parse switch use the same numbers as literals, so
     * changing a constant here alone would not change the encoding.
     */
    public static final int STARTTIME_FIELD_NUMBER = 1;
    private int startTime_;
    public static final int ACCOMPLISHTIME_FIELD_NUMBER = 2;
    private int accomplishTime_;
    public static final int PAUSETIME_FIELD_NUMBER = 3;
    private int pauseTime_;
    public static final int ENDTIME_FIELD_NUMBER = 4;
    private int endTime_;
    public static final int STEP_FIELD_NUMBER = 5;
    private int step_;
    public static final int DISTANCE_FIELD_NUMBER = 6;
    private int distance_;
    public static final int CALORIE_FIELD_NUMBER = 7;
    private int calorie_;
    public static final int PACE_FIELD_NUMBER = 8;
    private int pace_;
    public static final int AVERAGEPACE_FIELD_NUMBER = 9;
    private int averagePace_;
    public static final int MAXPACE_FIELD_NUMBER = 10;
    private int maxPace_;
    public static final int STARTLATITUDE_FIELD_NUMBER = 11;
    /**
     * Encoded as signed int32, unlike the unsigned fields around it, so a negative value
     * round-trips but costs ten value bytes on the wire.
     */
    private int startLatitude_;
    public static final int STARTLONGITUDE_FIELD_NUMBER = 12;
    private int startLongitude_;
    public static final int SPEED_FIELD_NUMBER = 13;
    private int speed_;
    public static final int MAXSPEED_FIELD_NUMBER = 14;
    private int maxSpeed_;
    public static final int AVGSPEED_FIELD_NUMBER = 15;
    private int avgSpeed_;
    public static final int AVGCADENCE_FIELD_NUMBER = 16;
    private int avgCadence_;
    public static final int MAXCADENCE_FIELD_NUMBER = 17;
    private int maxCadence_;
    public static final int CADENCE_FIELD_NUMBER = 18;
    private int cadence_;
    public static final int STEPLENTH_FIELD_NUMBER = 19;
    private int stepLenth_;
    public static final int AVGSTEPLENTH_FIELD_NUMBER = 20;
    private int avgStepLenth_;
    public static final int VO2MAX_FIELD_NUMBER = 21;
    private int vo2Max_;
    public static final int AEROBICTE_FIELD_NUMBER = 22;
    private int aerobicTe_;
    public static final int ANAEROBICTE_FIELD_NUMBER = 23;
    private int anaerobicTe_;
    public static final int RECOVERYTIME_FIELD_NUMBER = 24;
    private int recoveryTime_;
    public static final int TIMEZONE_FIELD_NUMBER = 25;
    /**
     * timeZone_ through interval_ are all signed int32 on the wire. activityZone_ returns to
     * uint32.
     */
    private int timeZone_;
    public static final int MODE_FIELD_NUMBER = 26;
    private int mode_;
    public static final int HEARTRATE_FIELD_NUMBER = 27;
    private int heartRate_;
    public static final int MAXHEARTRATE_FIELD_NUMBER = 28;
    private int maxHeartRate_;
    public static final int MINHEARTRATE_FIELD_NUMBER = 29;
    private int minHeartRate_;
    public static final int AVERAGEHEARTRATE_FIELD_NUMBER = 30;
    private int averageHeartRate_;
    public static final int INTERVAL_FIELD_NUMBER = 31;
    private int interval_;
    public static final int ACTIVITYZONE_FIELD_NUMBER = 32;
    private int activityZone_;
    public static final int HEARRATEZONE_FIELD_NUMBER = 33;
    /**
     * Packed list of unsigned values for field 33. An empty list is not written at all.
     */
    private Internal.IntList hearRateZone_;
    /**
     * Byte length of the packed hearRateZone_ payload, without tag or length prefix. It is -1
     * until getSerializedSize stores it, and writeTo emits it as the block's length prefix.
     */
    private int hearRateZoneMemoizedSerializedSize;
    public static final int SUPPORTREALTIMEDATA_FIELD_NUMBER = 34;
    /**
     * Written only when true, so false and unset encode identically and cannot be told apart after
     * parsing.
     */
    private boolean supportRealTimeData_;
    public static final int GAMESPORTINFO_FIELD_NUMBER = 35;
    /**
     * May stay null. getGameSportInfo then substitutes TCGameSportInfo's default instance, and
     * hasGameSportInfo reads bitField0_ instead of testing for null.
     */
    private TCGameSportInfo gameSportInfo_;
    public static final int PACELIST_FIELD_NUMBER = 97;
    /**
     * Repeated message field 97. Each element is written as its own length-delimited record, never
     * packed.
     */
    private List<TCPaceBean> paceList_;
    public static final int ELEVATIONLIST_FIELD_NUMBER = 98;
    /**
     * Packed signed int32 list for field 98. Each negative entry occupies ten bytes inside the
     * packed payload.
     */
    private Internal.IntList elevationList_;
    /**
     * Payload length for elevationList_, filled by getSerializedSize and used by writeTo exactly
     * like hearRateZoneMemoizedSerializedSize.
     */
    private int elevationListMemoizedSerializedSize;
    public static final int SPORTPATH_FIELD_NUMBER = 99;
    private TCSportPath sportPath_;
    /**
     * Cached result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared all-default record created in the static block. toBuilder and Builder.mergeFrom
     * compare against it by identity so they can skip work.
     */
    private static final TCUiSportDataRecord DEFAULT_INSTANCE;
    private static final Parser<TCUiSportDataRecord> PARSER;

    /**
     * Used by Builder.buildPartial, which afterwards overwrites these defaults with every field
     * whose builder bit is set. paceList_ is left for buildPartialRepeatedFields to assign, and
     * the two message fields stay null unless buildPartial1 fills them.
     */
    private TCUiSportDataRecord(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.startTime_ = 0;
        this.accomplishTime_ = 0;
        this.pauseTime_ = 0;
        this.endTime_ = 0;
        this.step_ = 0;
        this.distance_ = 0;
        this.calorie_ = 0;
        this.pace_ = 0;
        this.averagePace_ = 0;
        this.maxPace_ = 0;
        this.startLatitude_ = 0;
        this.startLongitude_ = 0;
        this.speed_ = 0;
        this.maxSpeed_ = 0;
        this.avgSpeed_ = 0;
        this.avgCadence_ = 0;
        this.maxCadence_ = 0;
        this.cadence_ = 0;
        this.stepLenth_ = 0;
        this.avgStepLenth_ = 0;
        this.vo2Max_ = 0;
        this.aerobicTe_ = 0;
        this.anaerobicTe_ = 0;
        this.recoveryTime_ = 0;
        this.timeZone_ = 0;
        this.mode_ = 0;
        this.heartRate_ = 0;
        this.maxHeartRate_ = 0;
        this.minHeartRate_ = 0;
        this.averageHeartRate_ = 0;
        this.interval_ = 0;
        this.activityZone_ = 0;
        this.hearRateZone_ = emptyIntList();
        // The memo sizes start at -1 so it is clear they have not yet been computed by
        // getSerializedSize.
        this.hearRateZoneMemoizedSerializedSize = -1;
        this.supportRealTimeData_ = false;
        this.elevationList_ = emptyIntList();
        this.elevationListMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Builds DEFAULT_INSTANCE. Unlike the builder constructor, it must assign paceList_ itself
     * because no builder step follows. Without that assignment, getPaceListCount on the default
     * instance would throw a NullPointerException.
     */
    private TCUiSportDataRecord() {
        this.startTime_ = 0;
        this.accomplishTime_ = 0;
        this.pauseTime_ = 0;
        this.endTime_ = 0;
        this.step_ = 0;
        this.distance_ = 0;
        this.calorie_ = 0;
        this.pace_ = 0;
        this.averagePace_ = 0;
        this.maxPace_ = 0;
        this.startLatitude_ = 0;
        this.startLongitude_ = 0;
        this.speed_ = 0;
        this.maxSpeed_ = 0;
        this.avgSpeed_ = 0;
        this.avgCadence_ = 0;
        this.maxCadence_ = 0;
        this.cadence_ = 0;
        this.stepLenth_ = 0;
        this.avgStepLenth_ = 0;
        this.vo2Max_ = 0;
        this.aerobicTe_ = 0;
        this.anaerobicTe_ = 0;
        this.recoveryTime_ = 0;
        this.timeZone_ = 0;
        this.mode_ = 0;
        this.heartRate_ = 0;
        this.maxHeartRate_ = 0;
        this.minHeartRate_ = 0;
        this.averageHeartRate_ = 0;
        this.interval_ = 0;
        this.activityZone_ = 0;
        this.hearRateZone_ = emptyIntList();
        this.hearRateZoneMemoizedSerializedSize = -1;
        this.supportRealTimeData_ = false;
        this.elevationList_ = emptyIntList();
        this.elevationListMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        // The three collections end up as non-null empty lists, which is what the list getters and
        // writeTo expect.
        this.hearRateZone_ = emptyIntList();
        this.paceList_ = Collections.emptyList();
        this.elevationList_ = emptyIntList();
    }

    public static TCUiSportDataRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the schema descriptor held in TcSport. hashCode folds this descriptor's hash into
     * every record's hash.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_descriptor;
    }

    public static Parser<TCUiSportDataRecord> parser() {
        return PARSER;
    }

    public Parser<TCUiSportDataRecord> getParserForType() {
        return PARSER;
    }

    public TCUiSportDataRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public int getStartTime() {
        return this.startTime_;
    }

    public int getAccomplishTime() {
        return this.accomplishTime_;
    }

    public int getPauseTime() {
        return this.pauseTime_;
    }

    public int getEndTime() {
        return this.endTime_;
    }

    public int getStep() {
        return this.step_;
    }

    public int getDistance() {
        return this.distance_;
    }

    public int getCalorie() {
        return this.calorie_;
    }

    public int getPace() {
        return this.pace_;
    }

    public int getAveragePace() {
        return this.averagePace_;
    }

    public int getMaxPace() {
        return this.maxPace_;
    }

    public int getStartLatitude() {
        return this.startLatitude_;
    }

    public int getStartLongitude() {
        return this.startLongitude_;
    }

    public int getSpeed() {
        return this.speed_;
    }

    public int getMaxSpeed() {
        return this.maxSpeed_;
    }

    public int getAvgSpeed() {
        return this.avgSpeed_;
    }

    public int getAvgCadence() {
        return this.avgCadence_;
    }

    public int getMaxCadence() {
        return this.maxCadence_;
    }

    public int getCadence() {
        return this.cadence_;
    }

    public int getStepLenth() {
        return this.stepLenth_;
    }

    public int getAvgStepLenth() {
        return this.avgStepLenth_;
    }

    public int getVo2Max() {
        return this.vo2Max_;
    }

    public int getAerobicTe() {
        return this.aerobicTe_;
    }

    public int getAnaerobicTe() {
        return this.anaerobicTe_;
    }

    public int getRecoveryTime() {
        return this.recoveryTime_;
    }

    public int getTimeZone() {
        return this.timeZone_;
    }

    public int getMode() {
        return this.mode_;
    }

    public int getHeartRate() {
        return this.heartRate_;
    }

    public int getMaxHeartRate() {
        return this.maxHeartRate_;
    }

    public int getMinHeartRate() {
        return this.minHeartRate_;
    }

    public int getAverageHeartRate() {
        return this.averageHeartRate_;
    }

    public int getInterval() {
        return this.interval_;
    }

    public int getActivityZone() {
        return this.activityZone_;
    }

    /**
     * Returns the stored list without copying. Lists that reach a record through the Builder have
     * been made immutable, so callers cannot change the record through the returned list.
     */
    public List<Integer> getHearRateZoneList() {
        return this.hearRateZone_;
    }

    public int getHearRateZoneCount() {
        return this.hearRateZone_.size();
    }

    /**
     * index must lie between 0 and getHearRateZoneCount() - 1.
     */
    public int getHearRateZone(int index) {
        return this.hearRateZone_.getInt(index);
    }

    public boolean getSupportRealTimeData() {
        return this.supportRealTimeData_;
    }

    /**
     * Presence comes from bit 1 of bitField0_, not from the content. A record built with an
     * explicitly set but empty TCGameSportInfo still reports true here.
     */
    public boolean hasGameSportInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Never returns null: falls back to the shared default instance when the field is absent, so
     * check hasGameSportInfo to tell the two cases apart.
     */
    public TCGameSportInfo getGameSportInfo() {
        return this.gameSportInfo_ == null ? TCGameSportInfo.getDefaultInstance() : this.gameSportInfo_;
    }

    public TCGameSportInfoOrBuilder getGameSportInfoOrBuilder() {
        return this.gameSportInfo_ == null ? TCGameSportInfo.getDefaultInstance() : this.gameSportInfo_;
    }

    /**
     * Returns the stored list directly. After buildPartialRepeatedFields it is either an
     * unmodifiable wrapper or the list produced by the repeated field builder.
     */
    public List<TCPaceBean> getPaceListList() {
        return this.paceList_;
    }

    public List<? extends TCPaceBeanOrBuilder> getPaceListOrBuilderList() {
        return this.paceList_;
    }

    public int getPaceListCount() {
        return this.paceList_.size();
    }

    public TCPaceBean getPaceList(int index) {
        return this.paceList_.get(index);
    }

    public TCPaceBeanOrBuilder getPaceListOrBuilder(int index) {
        return this.paceList_.get(index);
    }

    public List<Integer> getElevationListList() {
        return this.elevationList_;
    }

    public int getElevationListCount() {
        return this.elevationList_.size();
    }

    public int getElevationList(int index) {
        return this.elevationList_.getInt(index);
    }

    /**
     * Bit 2 of bitField0_ marks the path as present, independently of whether it has any content.
     */
    public boolean hasSportPath() {
        return (this.bitField0_ & 2) != 0;
    }

    /**
     * Like getGameSportInfo, this substitutes the default instance when the field is absent, so
     * the result is never null.
     */
    public TCSportPath getSportPath() {
        return this.sportPath_ == null ? TCSportPath.getDefaultInstance() : this.sportPath_;
    }

    public TCSportPathOrBuilder getSportPathOrBuilder() {
        return this.sportPath_ == null ? TCSportPath.getDefaultInstance() : this.sportPath_;
    }

    /**
     * The method checks no fields. An uncached state is replaced by 1 and true is returned, and
     * later calls answer from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes the fields in ascending field-number order. It skips zero scalars, a false flag,
     * empty lists and absent messages, then appends the unknown fields kept from parsing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect. It fills hearRateZoneMemoizedSerializedSize and
        // elevationListMemoizedSerializedSize, which the packed-list branches below write as
        // length prefixes. Without this call, -1 would be emitted as a length.
        this.getSerializedSize();
        if (this.startTime_ != 0) {
            // writeUInt32 treats the Java int as unsigned. A value with the top bit set is
            // therefore written as a five-byte varint rather than as a negative number.
            output.writeUInt32(1, this.startTime_);
        }

        if (this.accomplishTime_ != 0) {
            output.writeUInt32(2, this.accomplishTime_);
        }

        if (this.pauseTime_ != 0) {
            output.writeUInt32(3, this.pauseTime_);
        }

        if (this.endTime_ != 0) {
            output.writeUInt32(4, this.endTime_);
        }

        if (this.step_ != 0) {
            output.writeUInt32(5, this.step_);
        }

        if (this.distance_ != 0) {
            output.writeUInt32(6, this.distance_);
        }

        if (this.calorie_ != 0) {
            output.writeUInt32(7, this.calorie_);
        }

        if (this.pace_ != 0) {
            output.writeUInt32(8, this.pace_);
        }

        if (this.averagePace_ != 0) {
            output.writeUInt32(9, this.averagePace_);
        }

        if (this.maxPace_ != 0) {
            output.writeUInt32(10, this.maxPace_);
        }

        if (this.startLatitude_ != 0) {
            // Signed encoding: a negative latitude is sign-extended to ten value bytes, so -1
            // costs the one-byte tag 88 plus ten bytes.
            output.writeInt32(11, this.startLatitude_);
        }

        if (this.startLongitude_ != 0) {
            output.writeInt32(12, this.startLongitude_);
        }

        if (this.speed_ != 0) {
            output.writeUInt32(13, this.speed_);
        }

        if (this.maxSpeed_ != 0) {
            output.writeUInt32(14, this.maxSpeed_);
        }

        if (this.avgSpeed_ != 0) {
            output.writeUInt32(15, this.avgSpeed_);
        }

        if (this.avgCadence_ != 0) {
            // From field 16 onward the tag itself is at least 128 (16 << 3 = 128), so every tag
            // takes two varint bytes.
            output.writeUInt32(16, this.avgCadence_);
        }

        if (this.maxCadence_ != 0) {
            output.writeUInt32(17, this.maxCadence_);
        }

        if (this.cadence_ != 0) {
            output.writeUInt32(18, this.cadence_);
        }

        if (this.stepLenth_ != 0) {
            output.writeUInt32(19, this.stepLenth_);
        }

        if (this.avgStepLenth_ != 0) {
            output.writeUInt32(20, this.avgStepLenth_);
        }

        if (this.vo2Max_ != 0) {
            output.writeUInt32(21, this.vo2Max_);
        }

        if (this.aerobicTe_ != 0) {
            output.writeUInt32(22, this.aerobicTe_);
        }

        if (this.anaerobicTe_ != 0) {
            output.writeUInt32(23, this.anaerobicTe_);
        }

        if (this.recoveryTime_ != 0) {
            output.writeUInt32(24, this.recoveryTime_);
        }

        if (this.timeZone_ != 0) {
            // Fields 25 to 31 use signed int32. Negative values are accepted but each costs ten
            // value bytes plus its two-byte tag.
            output.writeInt32(25, this.timeZone_);
        }

        if (this.mode_ != 0) {
            output.writeInt32(26, this.mode_);
        }

        if (this.heartRate_ != 0) {
            output.writeInt32(27, this.heartRate_);
        }

        if (this.maxHeartRate_ != 0) {
            output.writeInt32(28, this.maxHeartRate_);
        }

        if (this.minHeartRate_ != 0) {
            output.writeInt32(29, this.minHeartRate_);
        }

        if (this.averageHeartRate_ != 0) {
            output.writeInt32(30, this.averageHeartRate_);
        }

        if (this.interval_ != 0) {
            output.writeInt32(31, this.interval_);
        }

        if (this.activityZone_ != 0) {
            output.writeUInt32(32, this.activityZone_);
        }

        if (this.getHearRateZoneList().size() > 0) {
            // 266 is field 33 with wire type 2 (33 << 3 | 2), opening a packed, length-prefixed
            // block. As a varint it takes two bytes, which matches the +2 counted in
            // getSerializedSize.
            output.writeUInt32NoTag(266);
            // The length prefix comes from the size computed by the getSerializedSize call at the
            // top of this method.
            output.writeUInt32NoTag(this.hearRateZoneMemoizedSerializedSize);
        }

        int index;
        // Values follow with no per-element tag. For an empty list the loop runs zero times, which
        // matches the skipped header.
        for (index = 0; index < this.hearRateZone_.size(); ++index) {
            output.writeUInt32NoTag(this.hearRateZone_.getInt(index));
        }

        if (this.supportRealTimeData_) {
            output.writeBool(34, this.supportRealTimeData_);
        }

        if ((this.bitField0_ & 1) != 0) {
            // Written whenever the presence bit is set, even if the sub-message is empty, in which
            // case only the tag and a zero length go out.
            output.writeMessage(35, this.getGameSportInfo());
        }

        // Each pace entry gets its own tag for field 97 and its own length prefix.
        for (index = 0; index < this.paceList_.size(); ++index) {
            output.writeMessage(97, this.paceList_.get(index));
        }

        if (this.getElevationListList().size() > 0) {
            // 786 is field 98 with wire type 2 (98 << 3 | 2), again a two-byte tag before the
            // length prefix.
            output.writeUInt32NoTag(786);
            output.writeUInt32NoTag(this.elevationListMemoizedSerializedSize);
        }

        for (index = 0; index < this.elevationList_.size(); ++index) {
            // writeInt32NoTag sign-extends, so each negative elevation takes ten bytes, exactly as
            // computeInt32SizeNoTag counted it in getSerializedSize.
            output.writeInt32NoTag(this.elevationList_.getInt(index));
        }

        if ((this.bitField0_ & 2) != 0) {
            output.writeMessage(99, this.getSportPath());
        }

        // Unknown fields captured during parsing are written last, so fields this class does not
        // recognise survive a parse-then-write round trip.
        this.getUnknownFields().writeTo(output);
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize. Every branch mirrors a
     * branch of writeTo, so the two methods must change together or the length prefixes and the
     * bytes written will disagree.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        // memoizedSize is -1 until first computed. The record's fields do not change afterwards,
        // so the cached value stays valid, and so do the two list sizes stored as a side effect.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.startTime_ != 0) {
                // The size counts tag plus value varint. For example, startTime 300 gives 1 tag
                // byte plus 2 value bytes, which is 3.
                size += CodedOutputStream.computeUInt32Size(1, this.startTime_);
            }

            if (this.accomplishTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, this.accomplishTime_);
            }

            if (this.pauseTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, this.pauseTime_);
            }

            if (this.endTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, this.endTime_);
            }

            if (this.step_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, this.step_);
            }

            if (this.distance_ != 0) {
                size += CodedOutputStream.computeUInt32Size(6, this.distance_);
            }

            if (this.calorie_ != 0) {
                size += CodedOutputStream.computeUInt32Size(7, this.calorie_);
            }

            if (this.pace_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, this.pace_);
            }

            if (this.averagePace_ != 0) {
                size += CodedOutputStream.computeUInt32Size(9, this.averagePace_);
            }

            if (this.maxPace_ != 0) {
                size += CodedOutputStream.computeUInt32Size(10, this.maxPace_);
            }

            if (this.startLatitude_ != 0) {
                // Signed sizing: any negative latitude counts 11 bytes, 1 for the tag and 10 for
                // the sign-extended value.
                size += CodedOutputStream.computeInt32Size(11, this.startLatitude_);
            }

            if (this.startLongitude_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, this.startLongitude_);
            }

            if (this.speed_ != 0) {
                size += CodedOutputStream.computeUInt32Size(13, this.speed_);
            }

            if (this.maxSpeed_ != 0) {
                size += CodedOutputStream.computeUInt32Size(14, this.maxSpeed_);
            }

            if (this.avgSpeed_ != 0) {
                size += CodedOutputStream.computeUInt32Size(15, this.avgSpeed_);
            }

            if (this.avgCadence_ != 0) {
                size += CodedOutputStream.computeUInt32Size(16, this.avgCadence_);
            }

            if (this.maxCadence_ != 0) {
                size += CodedOutputStream.computeUInt32Size(17, this.maxCadence_);
            }

            if (this.cadence_ != 0) {
                size += CodedOutputStream.computeUInt32Size(18, this.cadence_);
            }

            if (this.stepLenth_ != 0) {
                size += CodedOutputStream.computeUInt32Size(19, this.stepLenth_);
            }

            if (this.avgStepLenth_ != 0) {
                size += CodedOutputStream.computeUInt32Size(20, this.avgStepLenth_);
            }

            if (this.vo2Max_ != 0) {
                size += CodedOutputStream.computeUInt32Size(21, this.vo2Max_);
            }

            if (this.aerobicTe_ != 0) {
                size += CodedOutputStream.computeUInt32Size(22, this.aerobicTe_);
            }

            if (this.anaerobicTe_ != 0) {
                size += CodedOutputStream.computeUInt32Size(23, this.anaerobicTe_);
            }

            if (this.recoveryTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(24, this.recoveryTime_);
            }

            if (this.timeZone_ != 0) {
                size += CodedOutputStream.computeInt32Size(25, this.timeZone_);
            }

            if (this.mode_ != 0) {
                size += CodedOutputStream.computeInt32Size(26, this.mode_);
            }

            if (this.heartRate_ != 0) {
                size += CodedOutputStream.computeInt32Size(27, this.heartRate_);
            }

            if (this.maxHeartRate_ != 0) {
                size += CodedOutputStream.computeInt32Size(28, this.maxHeartRate_);
            }

            if (this.minHeartRate_ != 0) {
                size += CodedOutputStream.computeInt32Size(29, this.minHeartRate_);
            }

            if (this.averageHeartRate_ != 0) {
                size += CodedOutputStream.computeInt32Size(30, this.averageHeartRate_);
            }

            if (this.interval_ != 0) {
                size += CodedOutputStream.computeInt32Size(31, this.interval_);
            }

            if (this.activityZone_ != 0) {
                size += CodedOutputStream.computeUInt32Size(32, this.activityZone_);
            }

            // dataSize collects only the packed payload, without tag or length, because exactly
            // this figure becomes the length prefix that writeTo emits.
            int dataSize = 0;

            int index;
            for (index = 0; index < this.hearRateZone_.size(); ++index) {
                dataSize += CodedOutputStream.computeUInt32SizeNoTag(this.hearRateZone_.getInt(index));
            }

            size += dataSize;
            if (!this.getHearRateZoneList().isEmpty()) {
                // The 2 is the length of tag 266 as a varint, and the length prefix is then sized
                // on top. Example: zones [5, 200] give dataSize 1 + 2 = 3, so size grows by 3 + 2
                // + 1 = 6.
                size = size + 2 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }

            // Stored even for an empty list, where it is 0, because writeTo skips the header in
            // that case anyway.
            this.hearRateZoneMemoizedSerializedSize = dataSize;
            if (this.supportRealTimeData_) {
                size += CodedOutputStream.computeBoolSize(34, this.supportRealTimeData_);
            }

            if ((this.bitField0_ & 1) != 0) {
                // computeMessageSize includes the two-byte tag, the length prefix and the
                // sub-message's own serialized size.
                size += CodedOutputStream.computeMessageSize(35, this.getGameSportInfo());
            }

            for (index = 0; index < this.paceList_.size(); ++index) {
                // Each entry adds its own tag and length, matching the unpacked loop in writeTo.
                size += CodedOutputStream.computeMessageSize(97, this.paceList_.get(index));
            }

            // dataSize is reused for the elevation payload and must be reset here; otherwise the
            // heart-rate bytes would inflate the elevation length prefix.
            dataSize = 0;
            for (index = 0; index < this.elevationList_.size(); ++index) {
                // Signed sizing: elevations [100, -1] give 1 + 10 = 11 payload bytes, then 2 bytes
                // for tag 786 and 1 for the length, 14 in all.
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.elevationList_.getInt(index));
            }

            size += dataSize;
            if (!this.getElevationListList().isEmpty()) {
                size = size + 2 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }

            this.elevationListMemoizedSerializedSize = dataSize;
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(99, this.getSportPath());
            }

            // Unknown fields add their own size, matching the final write in writeTo.
            size = size + this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares every field value in field-number order and stops at the first difference. Because
     * scalars carry no presence, a field set to 0 equals one that was never set.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TCUiSportDataRecord)) {
            // For any other kind of object the answer is left to the superclass.
            return super.equals(obj);
        } else {
            TCUiSportDataRecord other = (TCUiSportDataRecord) obj;
            if (this.getStartTime() != other.getStartTime()) {
                return false;
            } else if (this.getAccomplishTime() != other.getAccomplishTime()) {
                return false;
            } else if (this.getPauseTime() != other.getPauseTime()) {
                return false;
            } else if (this.getEndTime() != other.getEndTime()) {
                return false;
            } else if (this.getStep() != other.getStep()) {
                return false;
            } else if (this.getDistance() != other.getDistance()) {
                return false;
            } else if (this.getCalorie() != other.getCalorie()) {
                return false;
            } else if (this.getPace() != other.getPace()) {
                return false;
            } else if (this.getAveragePace() != other.getAveragePace()) {
                return false;
            } else if (this.getMaxPace() != other.getMaxPace()) {
                return false;
            } else if (this.getStartLatitude() != other.getStartLatitude()) {
                return false;
            } else if (this.getStartLongitude() != other.getStartLongitude()) {
                return false;
            } else if (this.getSpeed() != other.getSpeed()) {
                return false;
            } else if (this.getMaxSpeed() != other.getMaxSpeed()) {
                return false;
            } else if (this.getAvgSpeed() != other.getAvgSpeed()) {
                return false;
            } else if (this.getAvgCadence() != other.getAvgCadence()) {
                return false;
            } else if (this.getMaxCadence() != other.getMaxCadence()) {
                return false;
            } else if (this.getCadence() != other.getCadence()) {
                return false;
            } else if (this.getStepLenth() != other.getStepLenth()) {
                return false;
            } else if (this.getAvgStepLenth() != other.getAvgStepLenth()) {
                return false;
            } else if (this.getVo2Max() != other.getVo2Max()) {
                return false;
            } else if (this.getAerobicTe() != other.getAerobicTe()) {
                return false;
            } else if (this.getAnaerobicTe() != other.getAnaerobicTe()) {
                return false;
            } else if (this.getRecoveryTime() != other.getRecoveryTime()) {
                return false;
            } else if (this.getTimeZone() != other.getTimeZone()) {
                return false;
            } else if (this.getMode() != other.getMode()) {
                return false;
            } else if (this.getHeartRate() != other.getHeartRate()) {
                return false;
            } else if (this.getMaxHeartRate() != other.getMaxHeartRate()) {
                return false;
            } else if (this.getMinHeartRate() != other.getMinHeartRate()) {
                return false;
            } else if (this.getAverageHeartRate() != other.getAverageHeartRate()) {
                return false;
            } else if (this.getInterval() != other.getInterval()) {
                return false;
            } else if (this.getActivityZone() != other.getActivityZone()) {
                return false;
            } else if (!this.getHearRateZoneList().equals(other.getHearRateZoneList())) {
                return false;
            } else if (this.getSupportRealTimeData() != other.getSupportRealTimeData()) {
                return false;
            } else if (this.hasGameSportInfo() != other.hasGameSportInfo()) {
                return false;
            } else if (this.hasGameSportInfo() && !this.getGameSportInfo().equals(other.getGameSportInfo())) {
                return false;
            } else if (!this.getPaceListList().equals(other.getPaceListList())) {
                return false;
            } else if (!this.getElevationListList().equals(other.getElevationListList())) {
                return false;
            } else if (this.hasSportPath() != other.hasSportPath()) {
                return false;
            } else if (this.hasSportPath() && !this.getSportPath().equals(other.getSportPath())) {
                return false;
            } else {
                // Unknown fields count as well: two records with equal known fields but different
                // unrecognised data are not equal.
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    /**
     * The hash is cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that
     * happens to be 0 is worked out again on each call. The inline steps multiply by 37, add the
     * field number, multiply by 53 and add the value. FieldHasher.hashField is passed the same 37,
     * field number and 53 for the later fields.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // The seed 779 plus the descriptor hash ties the result to this message type. Every
            // scalar is mixed in unconditionally, zero included, so records that equals treats as
            // equal also hash equally.
            int hash = 779;
            hash += getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getStartTime();
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getAccomplishTime();
            hash = hash * 37 + 3;
            hash = hash * 53 + this.getPauseTime();
            hash = hash * 37 + 4;
            hash = hash * 53 + this.getEndTime();
            hash = hash * 37 + 5;
            hash = hash * 53 + this.getStep();
            hash = hash * 37 + 6;
            hash = hash * 53 + this.getDistance();
            hash = hash * 37 + 7;
            hash = hash * 53 + this.getCalorie();
            hash = hash * 37 + 8;
            hash = hash * 53 + this.getPace();
            hash = hash * 37 + 9;
            hash = hash * 53 + this.getAveragePace();
            hash = hash * 37 + 10;
            hash = hash * 53 + this.getMaxPace();
            hash = hash * 37 + 11;
            hash = hash * 53 + this.getStartLatitude();
            hash = hash * 37 + 12;
            hash = hash * 53 + this.getStartLongitude();
            hash = hash * 37 + 13;
            hash = hash * 53 + this.getSpeed();
            hash = hash * 37 + 14;
            hash = hash * 53 + this.getMaxSpeed();
            hash = hash * 37 + 15;
            hash = hash * 53 + this.getAvgSpeed();
            hash = hash * 37 + 16;
            hash = hash * 53 + this.getAvgCadence();
            hash = hash * 37 + 17;
            hash = hash * 53 + this.getMaxCadence();
            hash = hash * 37 + 18;
            hash = hash * 53 + this.getCadence();
            hash = hash * 37 + 19;
            hash = hash * 53 + this.getStepLenth();
            hash = hash * 37 + 20;
            hash = hash * 53 + this.getAvgStepLenth();
            hash = hash * 37 + 21;
            hash = hash * 53 + this.getVo2Max();
            hash = hash * 37 + 22;
            hash = hash * 53 + this.getAerobicTe();
            hash = hash * 37 + 23;
            hash = hash * 53 + this.getAnaerobicTe();
            hash = hash * 37 + 24;
            hash = hash * 53 + this.getRecoveryTime();
            hash = hash * 37 + 25;
            hash = hash * 53 + this.getTimeZone();
            hash = hash * 37 + 26;
            hash = hash * 53 + this.getMode();
            hash = hash * 37 + 27;
            hash = hash * 53 + this.getHeartRate();
            hash = hash * 37 + 28;
            hash = hash * 53 + this.getMaxHeartRate();
            hash = hash * 37 + 29;
            hash = hash * 53 + this.getMinHeartRate();
            hash = hash * 37 + 30;
            hash = hash * 53 + this.getAverageHeartRate();
            hash = hash * 37 + 31;
            hash = hash * 53 + this.getInterval();
            hash = hash * 37 + 32;
            hash = hash * 53 + this.getActivityZone();
            // Lists and sub-messages are mixed in only when non-empty or present, which follows
            // how equals treats them.
            if (this.getHearRateZoneCount() > 0) {
                hash = FieldHasher.hashField(hash, 37, 33, 53);
                hash += this.getHearRateZoneList().hashCode();
            }

            // The boolean is mixed in on every call, like the int fields, whereas the list and
            // message fields around it depend on a condition.
            hash = FieldHasher.hashField(hash, 37, 34, 53);
            hash += Internal.hashBoolean(this.getSupportRealTimeData());
            if (this.hasGameSportInfo()) {
                hash = FieldHasher.hashField(hash, 37, 35, 53);
                hash += this.getGameSportInfo().hashCode();
            }

            if (this.getPaceListCount() > 0) {
                hash = FieldHasher.hashField(hash, 37, 97, 53);
                hash += this.getPaceListList().hashCode();
            }

            if (this.getElevationListCount() > 0) {
                hash = FieldHasher.hashField(hash, 37, 98, 53);
                hash += this.getElevationListList().hashCode();
            }

            if (this.hasSportPath()) {
                hash = FieldHasher.hashField(hash, 37, 99, 53);
                hash += this.getSportPath().hashCode();
            }

            // Unknown fields enter last, with multiplier 29, because equals compares them too.
            hash = hash * 29 + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return this.memoizedHashCode;
        }
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads hand the data straight to PARSER and
     * report malformed input as InvalidProtocolBufferException.
     */
    public static TCUiSportDataRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCUiSportDataRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCUiSportDataRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCUiSportDataRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TCUiSportDataRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TCUiSportDataRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through GeneratedMessage.parseWithIOException, so a read failure
     * from the stream surfaces as a plain IOException.
     */
    public static TCUiSportDataRecord parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCUiSportDataRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several records can
     * be read one after another from one stream.
     */
    public static TCUiSportDataRecord parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static TCUiSportDataRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TCUiSportDataRecord parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static TCUiSportDataRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-zero scalars, true flag, lists and present sub-messages into a
     * fresh builder through mergeFrom.
     */
    public static Builder newBuilder(TCUiSportDataRecord prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check against DEFAULT_INSTANCE skips a merge that would copy nothing.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Creates a builder nested under a parent builder. Its changes are reported to the parent
     * through onChanged.
     */
    public Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Binds the reflection accessors for this record and its Builder on first use, so fields can
     * be read and set by descriptor.
     */
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(TCUiSportDataRecord.class, Builder.class);
    }

    static {
        // Checks at class load that the protobuf runtime accepts this class. If the check fails,
        // class initialisation fails before DEFAULT_INSTANCE or PARSER exist.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TCUiSportDataRecord.class.getName());
        // Built with the no-arg constructor, which gives it empty collections and null
        // sub-messages.
        DEFAULT_INSTANCE = new TCUiSportDataRecord();
        PARSER = new AbstractParser<TCUiSportDataRecord>() {
            // Parses by merging the input into a fresh Builder. On any failure, the exception
            // carries the partly built record so callers can see what was read before the error.
            public TCUiSportDataRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = TCUiSportDataRecord.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that every parse failure leaves this method as
                    // InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // A plain IOException from the input is wrapped as well, again with the
                    // partial record attached.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                // Uses buildPartial rather than build, since this record has no required fields to
                // check.
                return builder.buildPartial();
            }
        };
    }

    /**
     * Mutable counterpart of the record. Each setter stores a value and raises a bit, and
     * buildPartial copies only the fields with raised bits. Lists handed to a built record are
     * frozen first, so later builder changes work on a fresh copy and the builder can be reused
     * after a build.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TCUiSportDataRecordOrBuilder {
        /**
         * One bit per scalar field 1 to 32, in field order: field n uses bit value 1 << (n - 1).
         * Field 32 (activityZone) therefore uses the sign bit, -2147483648.
         */
        private int bitField0_;
        /**
         * Bits for the remaining fields: 1 hearRateZone, 2 supportRealTimeData, 4 gameSportInfo,
         * 16 elevationList and 32 sportPath. Bit 8 means something different: paceList_ is a
         * private ArrayList that this builder may change in place.
         */
        private int bitField1_;
        private int startTime_;
        private int accomplishTime_;
        private int pauseTime_;
        private int endTime_;
        private int step_;
        private int distance_;
        private int calorie_;
        private int pace_;
        private int averagePace_;
        private int maxPace_;
        private int startLatitude_;
        private int startLongitude_;
        private int speed_;
        private int maxSpeed_;
        private int avgSpeed_;
        private int avgCadence_;
        private int maxCadence_;
        private int cadence_;
        private int stepLenth_;
        private int avgStepLenth_;
        private int vo2Max_;
        private int aerobicTe_;
        private int anaerobicTe_;
        private int recoveryTime_;
        private int timeZone_;
        private int mode_;
        private int heartRate_;
        private int maxHeartRate_;
        private int minHeartRate_;
        private int averageHeartRate_;
        private int interval_;
        private int activityZone_;
        private Internal.IntList hearRateZone_;
        private boolean supportRealTimeData_;
        private TCGameSportInfo gameSportInfo_;
        /**
         * Once non-null, this field builder owns the gameSportInfo value and gameSportInfo_ is
         * null, so all access then goes through it.
         */
        private SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> gameSportInfoBuilder_;
        private List<TCPaceBean> paceList_;
        /**
         * Once created, the repeated field builder owns the pace entries and paceList_ is null.
         */
        private RepeatedFieldBuilder<TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder> paceListBuilder_;
        private Internal.IntList elevationList_;
        private TCSportPath sportPath_;
        /**
         * Once non-null, this field builder owns the sportPath value and sportPath_ is null.
         */
        private SingleFieldBuilder<TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder> sportPathBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(TCUiSportDataRecord.class, Builder.class);
        }

        /**
         * The collections start as shared empty lists. The first change to each one replaces it
         * with a private copy.
         */
        private Builder() {
            this.hearRateZone_ = GeneratedMessage.emptyIntList();
            this.paceList_ = Collections.emptyList();
            this.elevationList_ = GeneratedMessage.emptyIntList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * Variant for nested builders. The parent receives change notifications through onChanged.
         */
        private Builder(BuilderParent parent) {
            super(parent);
            this.hearRateZone_ = GeneratedMessage.emptyIntList();
            this.paceList_ = Collections.emptyList();
            this.elevationList_ = GeneratedMessage.emptyIntList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * Only when the library-wide alwaysUseFieldBuilders flag is on are the three field
         * builders created eagerly. Otherwise each is created the first time it is requested.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
                this.internalGetGameSportInfoFieldBuilder();
                this.internalGetPaceListFieldBuilder();
                this.internalGetSportPathFieldBuilder();
            }

        }

        /**
         * Resets every field and bit to its default. Sub-message field builders are disposed,
         * while an existing pace list builder is kept but emptied.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.bitField1_ = 0;
            this.startTime_ = 0;
            this.accomplishTime_ = 0;
            this.pauseTime_ = 0;
            this.endTime_ = 0;
            this.step_ = 0;
            this.distance_ = 0;
            this.calorie_ = 0;
            this.pace_ = 0;
            this.averagePace_ = 0;
            this.maxPace_ = 0;
            this.startLatitude_ = 0;
            this.startLongitude_ = 0;
            this.speed_ = 0;
            this.maxSpeed_ = 0;
            this.avgSpeed_ = 0;
            this.avgCadence_ = 0;
            this.maxCadence_ = 0;
            this.cadence_ = 0;
            this.stepLenth_ = 0;
            this.avgStepLenth_ = 0;
            this.vo2Max_ = 0;
            this.aerobicTe_ = 0;
            this.anaerobicTe_ = 0;
            this.recoveryTime_ = 0;
            this.timeZone_ = 0;
            this.mode_ = 0;
            this.heartRate_ = 0;
            this.maxHeartRate_ = 0;
            this.minHeartRate_ = 0;
            this.averageHeartRate_ = 0;
            this.interval_ = 0;
            this.activityZone_ = 0;
            this.hearRateZone_ = GeneratedMessage.emptyIntList();
            this.supportRealTimeData_ = false;
            this.gameSportInfo_ = null;
            if (this.gameSportInfoBuilder_ != null) {
                this.gameSportInfoBuilder_.dispose();
                this.gameSportInfoBuilder_ = null;
            }

            // While a pace field builder exists, paceList_ must stay null, since that builder
            // holds the entries.
            if (this.paceListBuilder_ == null) {
                this.paceList_ = Collections.emptyList();
            } else {
                this.paceList_ = null;
                this.paceListBuilder_.clear();
            }

            this.bitField1_ &= -9;
            this.elevationList_ = GeneratedMessage.emptyIntList();
            this.sportPath_ = null;
            if (this.sportPathBuilder_ != null) {
                this.sportPathBuilder_.dispose();
                this.sportPathBuilder_ = null;
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCUiSportDataRecord_descriptor;
        }

        public TCUiSportDataRecord getDefaultInstanceForType() {
            return TCUiSportDataRecord.getDefaultInstance();
        }

        /**
         * result.isInitialized checks no fields and returns true, so this returns the same record
         * that buildPartial produced.
         */
        public TCUiSportDataRecord build() {
            TCUiSportDataRecord result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Builds a fresh record on each call, handling the repeated pace field first, then the
         * scalar bits, then the remaining bits. Fields with clear bits keep the constructor
         * defaults. Two builds from one builder share the frozen lists.
         */
        public TCUiSportDataRecord buildPartial() {
            TCUiSportDataRecord result = new TCUiSportDataRecord(this);
            this.buildPartialRepeatedFields(result);
            // Skips all 32 scalar checks when none was set. For example, a builder holding only
            // pace entries skips both helper calls, because buildPartialRepeatedFields has already
            // cleared bit 8.
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }

            if (this.bitField1_ != 0) {
                this.buildPartial1(result);
            }

            // Notifies the GeneratedMessage.Builder base class that a build has taken place.
            this.onBuilt();
            return result;
        }

        /**
         * The pace list is handed over without copying. The builder's list is wrapped unmodifiable
         * and bit 8 cleared, so the next add through the builder copies it into a new ArrayList
         * instead of changing the built record's list.
         */
        private void buildPartialRepeatedFields(TCUiSportDataRecord result) {
            if (this.paceListBuilder_ == null) {
                if ((this.bitField1_ & 8) != 0) {
                    this.paceList_ = Collections.unmodifiableList(this.paceList_);
                    this.bitField1_ &= -9;
                }

                result.paceList_ = this.paceList_;
            } else {
                // With a field builder, its build() produces the list for the record.
                result.paceList_ = this.paceListBuilder_.build();
            }

        }

        /**
         * Copies each scalar whose bit is set. Bit values double with the field number, from 1 for
         * startTime to 1073741824 for interval, ending with the sign bit for activityZone.
         */
        private void buildPartial0(TCUiSportDataRecord result) {
            int bits = this.bitField0_;
            if ((bits & 1) != 0) {
                result.startTime_ = this.startTime_;
            }

            if ((bits & 2) != 0) {
                result.accomplishTime_ = this.accomplishTime_;
            }

            if ((bits & 4) != 0) {
                result.pauseTime_ = this.pauseTime_;
            }

            if ((bits & 8) != 0) {
                result.endTime_ = this.endTime_;
            }

            if ((bits & 16) != 0) {
                result.step_ = this.step_;
            }

            if ((bits & 32) != 0) {
                result.distance_ = this.distance_;
            }

            if ((bits & 64) != 0) {
                result.calorie_ = this.calorie_;
            }

            if ((bits & 128) != 0) {
                result.pace_ = this.pace_;
            }

            if ((bits & 256) != 0) {
                result.averagePace_ = this.averagePace_;
            }

            if ((bits & 512) != 0) {
                result.maxPace_ = this.maxPace_;
            }

            if ((bits & 1024) != 0) {
                result.startLatitude_ = this.startLatitude_;
            }

            if ((bits & 2048) != 0) {
                result.startLongitude_ = this.startLongitude_;
            }

            if ((bits & 4096) != 0) {
                result.speed_ = this.speed_;
            }

            if ((bits & 8192) != 0) {
                result.maxSpeed_ = this.maxSpeed_;
            }

            if ((bits & 16384) != 0) {
                result.avgSpeed_ = this.avgSpeed_;
            }

            if ((bits & 32768) != 0) {
                result.avgCadence_ = this.avgCadence_;
            }

            if ((bits & 65536) != 0) {
                result.maxCadence_ = this.maxCadence_;
            }

            if ((bits & 131072) != 0) {
                result.cadence_ = this.cadence_;
            }

            if ((bits & 262144) != 0) {
                result.stepLenth_ = this.stepLenth_;
            }

            if ((bits & 524288) != 0) {
                result.avgStepLenth_ = this.avgStepLenth_;
            }

            if ((bits & 1048576) != 0) {
                result.vo2Max_ = this.vo2Max_;
            }

            if ((bits & 2097152) != 0) {
                result.aerobicTe_ = this.aerobicTe_;
            }

            if ((bits & 4194304) != 0) {
                result.anaerobicTe_ = this.anaerobicTe_;
            }

            if ((bits & 8388608) != 0) {
                result.recoveryTime_ = this.recoveryTime_;
            }

            if ((bits & 16777216) != 0) {
                result.timeZone_ = this.timeZone_;
            }

            if ((bits & 33554432) != 0) {
                result.mode_ = this.mode_;
            }

            if ((bits & 67108864) != 0) {
                result.heartRate_ = this.heartRate_;
            }

            if ((bits & 134217728) != 0) {
                result.maxHeartRate_ = this.maxHeartRate_;
            }

            if ((bits & 268435456) != 0) {
                result.minHeartRate_ = this.minHeartRate_;
            }

            if ((bits & 536870912) != 0) {
                result.averageHeartRate_ = this.averageHeartRate_;
            }

            if ((bits & 1073741824) != 0) {
                result.interval_ = this.interval_;
            }

            // -2147483648 is bit 31. Testing it with != 0 works even though the int constant is
            // negative.
            if ((bits & -2147483648) != 0) {
                result.activityZone_ = this.activityZone_;
            }

        }

        /**
         * Handles the non-scalar fields and turns builder bits 4 and 32 into record bits 1 and 2.
         * These are collected in presentBits and ORed into result.bitField0_ at the end.
         */
        private void buildPartial1(TCUiSportDataRecord result) {
            int presentBits = 0;
            int bits = this.bitField1_;
            if ((bits & 1) != 0) {
                // Freezes the list before sharing it, so the record and the builder can hold the
                // same object. The builder's next change goes through ensureHearRateZoneIsMutable
                // and copies it first.
                this.hearRateZone_.makeImmutable();
                result.hearRateZone_ = this.hearRateZone_;
            }

            if ((bits & 2) != 0) {
                result.supportRealTimeData_ = this.supportRealTimeData_;
            }

            if ((bits & 4) != 0) {
                // Uses the field builder's build() result when a field builder exists, and
                // otherwise the plain value that was set directly.
                result.gameSportInfo_ = this.gameSportInfoBuilder_ == null ? this.gameSportInfo_ : this.gameSportInfoBuilder_.build();
                presentBits |= 1;
            }

            if ((bits & 16) != 0) {
                this.elevationList_.makeImmutable();
                result.elevationList_ = this.elevationList_;
            }

            if ((bits & 32) != 0) {
                // Same choice as for gameSportInfo: the field builder's build() result if one
                // exists, otherwise the plain value.
                result.sportPath_ = this.sportPathBuilder_ == null ? this.sportPath_ : this.sportPathBuilder_.build();
                presentBits |= 2;
            }

            result.bitField0_ |= presentBits;
        }

        /**
         * Typed path for this class. Any other Message goes to the superclass's descriptor-based
         * merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof TCUiSportDataRecord) {
                return this.mergeFrom((TCUiSportDataRecord) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: scalars are copied only when non-zero, so a zero in other never clears a
         * value here (step 10 here and 0 there stays 10). The flag is copied only when true, lists
         * are appended, sub-messages are merged field by field, and unknown fields are merged
         * last.
         */
        public Builder mergeFrom(TCUiSportDataRecord other) {
            // Merging the default instance would change nothing, so the method returns early
            // without calling onChanged.
            if (other == TCUiSportDataRecord.getDefaultInstance()) {
                return this;
            } else {
                if (other.getStartTime() != 0) {
                    this.setStartTime(other.getStartTime());
                }

                if (other.getAccomplishTime() != 0) {
                    this.setAccomplishTime(other.getAccomplishTime());
                }

                if (other.getPauseTime() != 0) {
                    this.setPauseTime(other.getPauseTime());
                }

                if (other.getEndTime() != 0) {
                    this.setEndTime(other.getEndTime());
                }

                if (other.getStep() != 0) {
                    this.setStep(other.getStep());
                }

                if (other.getDistance() != 0) {
                    this.setDistance(other.getDistance());
                }

                if (other.getCalorie() != 0) {
                    this.setCalorie(other.getCalorie());
                }

                if (other.getPace() != 0) {
                    this.setPace(other.getPace());
                }

                if (other.getAveragePace() != 0) {
                    this.setAveragePace(other.getAveragePace());
                }

                if (other.getMaxPace() != 0) {
                    this.setMaxPace(other.getMaxPace());
                }

                if (other.getStartLatitude() != 0) {
                    this.setStartLatitude(other.getStartLatitude());
                }

                if (other.getStartLongitude() != 0) {
                    this.setStartLongitude(other.getStartLongitude());
                }

                if (other.getSpeed() != 0) {
                    this.setSpeed(other.getSpeed());
                }

                if (other.getMaxSpeed() != 0) {
                    this.setMaxSpeed(other.getMaxSpeed());
                }

                if (other.getAvgSpeed() != 0) {
                    this.setAvgSpeed(other.getAvgSpeed());
                }

                if (other.getAvgCadence() != 0) {
                    this.setAvgCadence(other.getAvgCadence());
                }

                if (other.getMaxCadence() != 0) {
                    this.setMaxCadence(other.getMaxCadence());
                }

                if (other.getCadence() != 0) {
                    this.setCadence(other.getCadence());
                }

                if (other.getStepLenth() != 0) {
                    this.setStepLenth(other.getStepLenth());
                }

                if (other.getAvgStepLenth() != 0) {
                    this.setAvgStepLenth(other.getAvgStepLenth());
                }

                if (other.getVo2Max() != 0) {
                    this.setVo2Max(other.getVo2Max());
                }

                if (other.getAerobicTe() != 0) {
                    this.setAerobicTe(other.getAerobicTe());
                }

                if (other.getAnaerobicTe() != 0) {
                    this.setAnaerobicTe(other.getAnaerobicTe());
                }

                if (other.getRecoveryTime() != 0) {
                    this.setRecoveryTime(other.getRecoveryTime());
                }

                if (other.getTimeZone() != 0) {
                    this.setTimeZone(other.getTimeZone());
                }

                if (other.getMode() != 0) {
                    this.setMode(other.getMode());
                }

                if (other.getHeartRate() != 0) {
                    this.setHeartRate(other.getHeartRate());
                }

                if (other.getMaxHeartRate() != 0) {
                    this.setMaxHeartRate(other.getMaxHeartRate());
                }

                if (other.getMinHeartRate() != 0) {
                    this.setMinHeartRate(other.getMinHeartRate());
                }

                if (other.getAverageHeartRate() != 0) {
                    this.setAverageHeartRate(other.getAverageHeartRate());
                }

                if (other.getInterval() != 0) {
                    this.setInterval(other.getInterval());
                }

                if (other.getActivityZone() != 0) {
                    this.setActivityZone(other.getActivityZone());
                }

                // If this list is empty, the other record's list is adopted without copying and
                // frozen. Otherwise ensureHearRateZoneIsMutable makes a private copy and the other
                // values are appended, so [1] plus [2, 3] gives [1, 2, 3].
                if (!other.hearRateZone_.isEmpty()) {
                    if (this.hearRateZone_.isEmpty()) {
                        this.hearRateZone_ = other.hearRateZone_;
                        this.hearRateZone_.makeImmutable();
                        this.bitField1_ |= 1;
                    } else {
                        this.ensureHearRateZoneIsMutable();
                        this.hearRateZone_.addAll(other.hearRateZone_);
                    }

                    this.onChanged();
                }

                // A false value is never copied, so a merge cannot switch a true flag back to
                // false.
                if (other.getSupportRealTimeData()) {
                    this.setSupportRealTimeData(other.getSupportRealTimeData());
                }

                // Goes through mergeGameSportInfo, which combines field by field when a
                // non-default value is already present here.
                if (other.hasGameSportInfo()) {
                    this.mergeGameSportInfo(other.getGameSportInfo());
                }

                // Without a field builder, the same adopt-or-append rule as for the int lists
                // applies. Adopting clears bit 8 because the list belongs to the other record and
                // must be copied before any change.
                if (this.paceListBuilder_ == null) {
                    if (!other.paceList_.isEmpty()) {
                        if (this.paceList_.isEmpty()) {
                            this.paceList_ = other.paceList_;
                            this.bitField1_ &= -9;
                        } else {
                            this.ensurePaceListIsMutable();
                            this.paceList_.addAll(other.paceList_);
                        }

                        this.onChanged();
                    }
                } else if (!other.paceList_.isEmpty()) {
                    // An empty field builder is discarded in favour of adopting the other record's
                    // list directly, and is recreated only if alwaysUseFieldBuilders is on. A
                    // non-empty one has the messages appended to it.
                    if (this.paceListBuilder_.isEmpty()) {
                        this.paceListBuilder_.dispose();
                        this.paceListBuilder_ = null;
                        this.paceList_ = other.paceList_;
                        this.bitField1_ &= -9;
                        this.paceListBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? this.internalGetPaceListFieldBuilder() : null;
                    } else {
                        this.paceListBuilder_.addAllMessages(other.paceList_);
                    }
                }

                // Same adopt-or-append rule as for hearRateZone, with bit 16 marking the list as
                // present.
                if (!other.elevationList_.isEmpty()) {
                    if (this.elevationList_.isEmpty()) {
                        this.elevationList_ = other.elevationList_;
                        this.elevationList_.makeImmutable();
                        this.bitField1_ |= 16;
                    } else {
                        this.ensureElevationListIsMutable();
                        this.elevationList_.addAll(other.elevationList_);
                    }

                    this.onChanged();
                }

                // Merged through mergeSportPath, so an existing non-default path is combined with
                // the incoming one rather than replaced.
                if (other.hasSportPath()) {
                    this.mergeSportPath(other.getSportPath());
                }

                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        /**
         * The record has no required fields, so a builder is always complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tags until tag 0, meaning end of input, or until parseUnknownField reports an
         * end-group tag. A repeated scalar tag overwrites the earlier value, a repeated message
         * tag merges into it, and list tags append. A tag is (field << 3) | wire type, so 8 is
         * field 1 as a varint.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected up front, before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Raising the bit as well as storing the value makes buildPartial
                                // copy the field even when the value read is 0.
                                this.startTime_ = input.readUInt32();
                                this.bitField0_ |= 1;
                                break;
                            case 16:
                                this.accomplishTime_ = input.readUInt32();
                                this.bitField0_ |= 2;
                                break;
                            case 24:
                                this.pauseTime_ = input.readUInt32();
                                this.bitField0_ |= 4;
                                break;
                            case 32:
                                this.endTime_ = input.readUInt32();
                                this.bitField0_ |= 8;
                                break;
                            case 40:
                                this.step_ = input.readUInt32();
                                this.bitField0_ |= 16;
                                break;
                            case 48:
                                this.distance_ = input.readUInt32();
                                this.bitField0_ |= 32;
                                break;
                            case 56:
                                this.calorie_ = input.readUInt32();
                                this.bitField0_ |= 64;
                                break;
                            case 64:
                                this.pace_ = input.readUInt32();
                                this.bitField0_ |= 128;
                                break;
                            case 72:
                                this.averagePace_ = input.readUInt32();
                                this.bitField0_ |= 256;
                                break;
                            case 80:
                                this.maxPace_ = input.readUInt32();
                                this.bitField0_ |= 512;
                                break;
                            case 88:
                                this.startLatitude_ = input.readInt32();
                                this.bitField0_ |= 1024;
                                break;
                            case 96:
                                this.startLongitude_ = input.readInt32();
                                this.bitField0_ |= 2048;
                                break;
                            case 104:
                                this.speed_ = input.readUInt32();
                                this.bitField0_ |= 4096;
                                break;
                            case 112:
                                this.maxSpeed_ = input.readUInt32();
                                this.bitField0_ |= 8192;
                                break;
                            case 120:
                                this.avgSpeed_ = input.readUInt32();
                                this.bitField0_ |= 16384;
                                break;
                            case 128:
                                this.avgCadence_ = input.readUInt32();
                                this.bitField0_ |= 32768;
                                break;
                            case 136:
                                this.maxCadence_ = input.readUInt32();
                                this.bitField0_ |= 65536;
                                break;
                            case 144:
                                this.cadence_ = input.readUInt32();
                                this.bitField0_ |= 131072;
                                break;
                            case 152:
                                this.stepLenth_ = input.readUInt32();
                                this.bitField0_ |= 262144;
                                break;
                            case 160:
                                this.avgStepLenth_ = input.readUInt32();
                                this.bitField0_ |= 524288;
                                break;
                            case 168:
                                this.vo2Max_ = input.readUInt32();
                                this.bitField0_ |= 1048576;
                                break;
                            case 176:
                                this.aerobicTe_ = input.readUInt32();
                                this.bitField0_ |= 2097152;
                                break;
                            case 184:
                                this.anaerobicTe_ = input.readUInt32();
                                this.bitField0_ |= 4194304;
                                break;
                            case 192:
                                this.recoveryTime_ = input.readUInt32();
                                this.bitField0_ |= 8388608;
                                break;
                            case 200:
                                this.timeZone_ = input.readInt32();
                                this.bitField0_ |= 16777216;
                                break;
                            case 208:
                                this.mode_ = input.readInt32();
                                this.bitField0_ |= 33554432;
                                break;
                            case 216:
                                this.heartRate_ = input.readInt32();
                                this.bitField0_ |= 67108864;
                                break;
                            case 224:
                                this.maxHeartRate_ = input.readInt32();
                                this.bitField0_ |= 134217728;
                                break;
                            case 232:
                                this.minHeartRate_ = input.readInt32();
                                this.bitField0_ |= 268435456;
                                break;
                            case 240:
                                this.averageHeartRate_ = input.readInt32();
                                this.bitField0_ |= 536870912;
                                break;
                            case 248:
                                this.interval_ = input.readInt32();
                                this.bitField0_ |= 1073741824;
                                break;
                            case 256:
                                this.activityZone_ = input.readUInt32();
                                this.bitField0_ |= -2147483648;
                                break;
                            case 264:
                                // Tag 264 is field 33 as a single unpacked varint. The parser
                                // accepts both this form and the packed form 266.
                                int zoneValue = input.readUInt32();
                                this.ensureHearRateZoneIsMutable();
                                this.hearRateZone_.addInt(zoneValue);
                                break;
                            case 266:
                                // pushLimit restricts reading to the packed block's length so the
                                // loop below stops at its end. popLimit restores the outer limit
                                // afterwards.
                                int zoneLimit = input.pushLimit(input.readRawVarint32());
                                // Called even for an empty packed block, which therefore still
                                // raises the list's bit.
                                this.ensureHearRateZoneIsMutable();

                                while (input.getBytesUntilLimit() > 0) {
                                    this.hearRateZone_.addInt(input.readUInt32());
                                }

                                input.popLimit(zoneLimit);
                                break;
                            case 272:
                                this.supportRealTimeData_ = input.readBool();
                                this.bitField1_ |= 2;
                                break;
                            case 282:
                                // Reads straight into the sub-message builder, so a second
                                // occurrence of field 35 merges into the first instead of
                                // replacing it.
                                input.readMessage(this.internalGetGameSportInfoFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField1_ |= 4;
                                break;
                            case 778:
                                // Each occurrence of tag 778 (field 97, length-delimited) parses
                                // one entry and appends it at the end.
                                TCPaceBean paceBean = input.readMessage(TCPaceBean.parser(), extensionRegistry);
                                if (this.paceListBuilder_ == null) {
                                    this.ensurePaceListIsMutable();
                                    this.paceList_.add(paceBean);
                                } else {
                                    this.paceListBuilder_.addMessage(paceBean);
                                }
                                break;
                            case 784:
                                // Tag 784 is the unpacked form of field 98, one signed value per
                                // tag.
                                int elevationValue = input.readInt32();
                                this.ensureElevationListIsMutable();
                                this.elevationList_.addInt(elevationValue);
                                break;
                            case 786:
                                int elevationLimit = input.pushLimit(input.readRawVarint32());
                                this.ensureElevationListIsMutable();

                                while (input.getBytesUntilLimit() > 0) {
                                    // readInt32 reads each varint as signed, so a ten-byte
                                    // encoding of -1 yields -1.
                                    this.elevationList_.addInt(input.readInt32());
                                }

                                input.popLimit(elevationLimit);
                                break;
                            case 794:
                                // Like field 35, repeated occurrences of field 99 merge into one
                                // path.
                                input.readMessage(this.internalGetSportPathFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField1_ |= 32;
                                break;
                            default:
                                // Unrecognised tags are stored in the unknown-field set. A false
                                // return means an end-group tag, which ends this message.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // If the protocol exception wraps an I/O failure, the original IOException is
                    // rethrown instead.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and on failure alike, so a parent builder also sees the
                    // fields read before an error.
                    this.onChanged();
                }

                return this;
            }
        }

        public int getStartTime() {
            return this.startTime_;
        }

        /**
         * Any value, zero included, is accepted and marks the field as set. onChanged notifies a
         * parent builder when there is one.
         */
        public Builder setStartTime(int value) {
            this.startTime_ = value;
            this.bitField0_ |= 1;
            this.onChanged();
            return this;
        }

        public Builder clearStartTime() {
            // -2 is ~1, clearing only startTime's bit. Each clear method below uses the complement
            // of its own set bit the same way, for example -9 = ~8 for endTime.
            this.bitField0_ &= -2;
            this.startTime_ = 0;
            this.onChanged();
            return this;
        }

        public int getAccomplishTime() {
            return this.accomplishTime_;
        }

        public Builder setAccomplishTime(int value) {
            this.accomplishTime_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
        }

        public Builder clearAccomplishTime() {
            this.bitField0_ &= -3;
            this.accomplishTime_ = 0;
            this.onChanged();
            return this;
        }

        public int getPauseTime() {
            return this.pauseTime_;
        }

        public Builder setPauseTime(int value) {
            this.pauseTime_ = value;
            this.bitField0_ |= 4;
            this.onChanged();
            return this;
        }

        public Builder clearPauseTime() {
            this.bitField0_ &= -5;
            this.pauseTime_ = 0;
            this.onChanged();
            return this;
        }

        public int getEndTime() {
            return this.endTime_;
        }

        public Builder setEndTime(int value) {
            this.endTime_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
        }

        public Builder clearEndTime() {
            this.bitField0_ &= -9;
            this.endTime_ = 0;
            this.onChanged();
            return this;
        }

        public int getStep() {
            return this.step_;
        }

        public Builder setStep(int value) {
            this.step_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
        }

        public Builder clearStep() {
            this.bitField0_ &= -17;
            this.step_ = 0;
            this.onChanged();
            return this;
        }

        public int getDistance() {
            return this.distance_;
        }

        public Builder setDistance(int value) {
            this.distance_ = value;
            this.bitField0_ |= 32;
            this.onChanged();
            return this;
        }

        public Builder clearDistance() {
            this.bitField0_ &= -33;
            this.distance_ = 0;
            this.onChanged();
            return this;
        }

        public int getCalorie() {
            return this.calorie_;
        }

        public Builder setCalorie(int value) {
            this.calorie_ = value;
            this.bitField0_ |= 64;
            this.onChanged();
            return this;
        }

        public Builder clearCalorie() {
            this.bitField0_ &= -65;
            this.calorie_ = 0;
            this.onChanged();
            return this;
        }

        public int getPace() {
            return this.pace_;
        }

        public Builder setPace(int value) {
            this.pace_ = value;
            this.bitField0_ |= 128;
            this.onChanged();
            return this;
        }

        public Builder clearPace() {
            this.bitField0_ &= -129;
            this.pace_ = 0;
            this.onChanged();
            return this;
        }

        public int getAveragePace() {
            return this.averagePace_;
        }

        public Builder setAveragePace(int value) {
            this.averagePace_ = value;
            this.bitField0_ |= 256;
            this.onChanged();
            return this;
        }

        public Builder clearAveragePace() {
            this.bitField0_ &= -257;
            this.averagePace_ = 0;
            this.onChanged();
            return this;
        }

        public int getMaxPace() {
            return this.maxPace_;
        }

        public Builder setMaxPace(int value) {
            this.maxPace_ = value;
            this.bitField0_ |= 512;
            this.onChanged();
            return this;
        }

        public Builder clearMaxPace() {
            this.bitField0_ &= -513;
            this.maxPace_ = 0;
            this.onChanged();
            return this;
        }

        public int getStartLatitude() {
            return this.startLatitude_;
        }

        /**
         * Signed field: negative values are stored as given and encoded sign-extended.
         */
        public Builder setStartLatitude(int value) {
            this.startLatitude_ = value;
            this.bitField0_ |= 1024;
            this.onChanged();
            return this;
        }

        public Builder clearStartLatitude() {
            this.bitField0_ &= -1025;
            this.startLatitude_ = 0;
            this.onChanged();
            return this;
        }

        public int getStartLongitude() {
            return this.startLongitude_;
        }

        public Builder setStartLongitude(int value) {
            this.startLongitude_ = value;
            this.bitField0_ |= 2048;
            this.onChanged();
            return this;
        }

        public Builder clearStartLongitude() {
            this.bitField0_ &= -2049;
            this.startLongitude_ = 0;
            this.onChanged();
            return this;
        }

        public int getSpeed() {
            return this.speed_;
        }

        public Builder setSpeed(int value) {
            this.speed_ = value;
            this.bitField0_ |= 4096;
            this.onChanged();
            return this;
        }

        public Builder clearSpeed() {
            this.bitField0_ &= -4097;
            this.speed_ = 0;
            this.onChanged();
            return this;
        }

        public int getMaxSpeed() {
            return this.maxSpeed_;
        }

        public Builder setMaxSpeed(int value) {
            this.maxSpeed_ = value;
            this.bitField0_ |= 8192;
            this.onChanged();
            return this;
        }

        public Builder clearMaxSpeed() {
            this.bitField0_ &= -8193;
            this.maxSpeed_ = 0;
            this.onChanged();
            return this;
        }

        public int getAvgSpeed() {
            return this.avgSpeed_;
        }

        public Builder setAvgSpeed(int value) {
            this.avgSpeed_ = value;
            this.bitField0_ |= 16384;
            this.onChanged();
            return this;
        }

        public Builder clearAvgSpeed() {
            this.bitField0_ &= -16385;
            this.avgSpeed_ = 0;
            this.onChanged();
            return this;
        }

        public int getAvgCadence() {
            return this.avgCadence_;
        }

        public Builder setAvgCadence(int value) {
            this.avgCadence_ = value;
            this.bitField0_ |= 32768;
            this.onChanged();
            return this;
        }

        public Builder clearAvgCadence() {
            this.bitField0_ &= -32769;
            this.avgCadence_ = 0;
            this.onChanged();
            return this;
        }

        public int getMaxCadence() {
            return this.maxCadence_;
        }

        public Builder setMaxCadence(int value) {
            this.maxCadence_ = value;
            this.bitField0_ |= 65536;
            this.onChanged();
            return this;
        }

        public Builder clearMaxCadence() {
            this.bitField0_ &= -65537;
            this.maxCadence_ = 0;
            this.onChanged();
            return this;
        }

        public int getCadence() {
            return this.cadence_;
        }

        public Builder setCadence(int value) {
            this.cadence_ = value;
            this.bitField0_ |= 131072;
            this.onChanged();
            return this;
        }

        public Builder clearCadence() {
            this.bitField0_ &= -131073;
            this.cadence_ = 0;
            this.onChanged();
            return this;
        }

        public int getStepLenth() {
            return this.stepLenth_;
        }

        public Builder setStepLenth(int value) {
            this.stepLenth_ = value;
            this.bitField0_ |= 262144;
            this.onChanged();
            return this;
        }

        public Builder clearStepLenth() {
            this.bitField0_ &= -262145;
            this.stepLenth_ = 0;
            this.onChanged();
            return this;
        }

        public int getAvgStepLenth() {
            return this.avgStepLenth_;
        }

        public Builder setAvgStepLenth(int value) {
            this.avgStepLenth_ = value;
            this.bitField0_ |= 524288;
            this.onChanged();
            return this;
        }

        public Builder clearAvgStepLenth() {
            this.bitField0_ &= -524289;
            this.avgStepLenth_ = 0;
            this.onChanged();
            return this;
        }

        public int getVo2Max() {
            return this.vo2Max_;
        }

        public Builder setVo2Max(int value) {
            this.vo2Max_ = value;
            this.bitField0_ |= 1048576;
            this.onChanged();
            return this;
        }

        public Builder clearVo2Max() {
            this.bitField0_ &= -1048577;
            this.vo2Max_ = 0;
            this.onChanged();
            return this;
        }

        public int getAerobicTe() {
            return this.aerobicTe_;
        }

        public Builder setAerobicTe(int value) {
            this.aerobicTe_ = value;
            this.bitField0_ |= 2097152;
            this.onChanged();
            return this;
        }

        public Builder clearAerobicTe() {
            this.bitField0_ &= -2097153;
            this.aerobicTe_ = 0;
            this.onChanged();
            return this;
        }

        public int getAnaerobicTe() {
            return this.anaerobicTe_;
        }

        public Builder setAnaerobicTe(int value) {
            this.anaerobicTe_ = value;
            this.bitField0_ |= 4194304;
            this.onChanged();
            return this;
        }

        public Builder clearAnaerobicTe() {
            this.bitField0_ &= -4194305;
            this.anaerobicTe_ = 0;
            this.onChanged();
            return this;
        }

        public int getRecoveryTime() {
            return this.recoveryTime_;
        }

        public Builder setRecoveryTime(int value) {
            this.recoveryTime_ = value;
            this.bitField0_ |= 8388608;
            this.onChanged();
            return this;
        }

        public Builder clearRecoveryTime() {
            this.bitField0_ &= -8388609;
            this.recoveryTime_ = 0;
            this.onChanged();
            return this;
        }

        public int getTimeZone() {
            return this.timeZone_;
        }

        /**
         * Signed field: negative values are stored as given, unlike the unsigned fields above.
         */
        public Builder setTimeZone(int value) {
            this.timeZone_ = value;
            this.bitField0_ |= 16777216;
            this.onChanged();
            return this;
        }

        public Builder clearTimeZone() {
            this.bitField0_ &= -16777217;
            this.timeZone_ = 0;
            this.onChanged();
            return this;
        }

        public int getMode() {
            return this.mode_;
        }

        public Builder setMode(int value) {
            this.mode_ = value;
            this.bitField0_ |= 33554432;
            this.onChanged();
            return this;
        }

        public Builder clearMode() {
            this.bitField0_ &= -33554433;
            this.mode_ = 0;
            this.onChanged();
            return this;
        }

        public int getHeartRate() {
            return this.heartRate_;
        }

        public Builder setHeartRate(int value) {
            this.heartRate_ = value;
            this.bitField0_ |= 67108864;
            this.onChanged();
            return this;
        }

        public Builder clearHeartRate() {
            this.bitField0_ &= -67108865;
            this.heartRate_ = 0;
            this.onChanged();
            return this;
        }

        public int getMaxHeartRate() {
            return this.maxHeartRate_;
        }

        public Builder setMaxHeartRate(int value) {
            this.maxHeartRate_ = value;
            this.bitField0_ |= 134217728;
            this.onChanged();
            return this;
        }

        public Builder clearMaxHeartRate() {
            this.bitField0_ &= -134217729;
            this.maxHeartRate_ = 0;
            this.onChanged();
            return this;
        }

        public int getMinHeartRate() {
            return this.minHeartRate_;
        }

        public Builder setMinHeartRate(int value) {
            this.minHeartRate_ = value;
            this.bitField0_ |= 268435456;
            this.onChanged();
            return this;
        }

        public Builder clearMinHeartRate() {
            this.bitField0_ &= -268435457;
            this.minHeartRate_ = 0;
            this.onChanged();
            return this;
        }

        public int getAverageHeartRate() {
            return this.averageHeartRate_;
        }

        public Builder setAverageHeartRate(int value) {
            this.averageHeartRate_ = value;
            this.bitField0_ |= 536870912;
            this.onChanged();
            return this;
        }

        public Builder clearAverageHeartRate() {
            this.bitField0_ &= -536870913;
            this.averageHeartRate_ = 0;
            this.onChanged();
            return this;
        }

        public int getInterval() {
            return this.interval_;
        }

        public Builder setInterval(int value) {
            this.interval_ = value;
            this.bitField0_ |= 1073741824;
            this.onChanged();
            return this;
        }

        public Builder clearInterval() {
            this.bitField0_ &= -1073741825;
            this.interval_ = 0;
            this.onChanged();
            return this;
        }

        public int getActivityZone() {
            return this.activityZone_;
        }

        public Builder setActivityZone(int value) {
            this.activityZone_ = value;
            // The mask is the sign bit, 1 << 31, used for field 32.
            this.bitField0_ |= -2147483648;
            this.onChanged();
            return this;
        }

        public Builder clearActivityZone() {
            // Integer.MAX_VALUE has every bit except the sign bit set, so this clears only field
            // 32's bit.
            this.bitField0_ &= Integer.MAX_VALUE;
            this.activityZone_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write: a frozen list is replaced by a modifiable copy before any change. The
         * list may be frozen because it is shared with a built record, adopted from another record
         * or the empty default. The method also sets bit 1 so buildPartial1 carries the list over.
         */
        private void ensureHearRateZoneIsMutable() {
            if (!this.hearRateZone_.isModifiable()) {
                this.hearRateZone_ = GeneratedMessage.makeMutableCopy(this.hearRateZone_);
            }

            this.bitField1_ |= 1;
        }

        /**
         * Freezes the builder's list before returning it, so callers cannot modify it. The next
         * builder change then makes a fresh copy.
         */
        public List<Integer> getHearRateZoneList() {
            this.hearRateZone_.makeImmutable();
            return this.hearRateZone_;
        }

        public int getHearRateZoneCount() {
            return this.hearRateZone_.size();
        }

        public int getHearRateZone(int index) {
            return this.hearRateZone_.getInt(index);
        }

        /**
         * index must already exist; setInt replaces an element and does not grow the list.
         */
        public Builder setHearRateZone(int index, int value) {
            this.ensureHearRateZoneIsMutable();
            this.hearRateZone_.setInt(index, value);
            this.bitField1_ |= 1;
            this.onChanged();
            return this;
        }

        public Builder addHearRateZone(int value) {
            this.ensureHearRateZoneIsMutable();
            this.hearRateZone_.addInt(value);
            this.bitField1_ |= 1;
            this.onChanged();
            return this;
        }

        /**
         * Appends every value in iteration order after making the list private.
         */
        public Builder addAllHearRateZone(Iterable<? extends Integer> values) {
            this.ensureHearRateZoneIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.hearRateZone_);
            this.bitField1_ |= 1;
            this.onChanged();
            return this;
        }

        /**
         * Replaces the list instead of emptying it, so a record already built from it keeps its
         * values.
         */
        public Builder clearHearRateZone() {
            this.hearRateZone_ = GeneratedMessage.emptyIntList();
            this.bitField1_ &= -2;
            this.onChanged();
            return this;
        }

        public boolean getSupportRealTimeData() {
            return this.supportRealTimeData_;
        }

        public Builder setSupportRealTimeData(boolean value) {
            this.supportRealTimeData_ = value;
            this.bitField1_ |= 2;
            this.onChanged();
            return this;
        }

        public Builder clearSupportRealTimeData() {
            this.bitField1_ &= -3;
            this.supportRealTimeData_ = false;
            this.onChanged();
            return this;
        }

        /**
         * Reports the builder bit, not whether gameSportInfo_ is non-null. Once a field builder
         * exists, gameSportInfo_ is null while this can still be true.
         */
        public boolean hasGameSportInfo() {
            return (this.bitField1_ & 4) != 0;
        }

        /**
         * Reads through the field builder once one exists, because gameSportInfo_ is then null.
         */
        public TCGameSportInfo getGameSportInfo() {
            if (this.gameSportInfoBuilder_ == null) {
                return this.gameSportInfo_ == null ? TCGameSportInfo.getDefaultInstance() : this.gameSportInfo_;
            } else {
                return this.gameSportInfoBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected on the plain-field path. On the field-builder path the value is passed
         * to setMessage.
         */
        public Builder setGameSportInfo(TCGameSportInfo value) {
            if (this.gameSportInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.gameSportInfo_ = value;
            } else {
                this.gameSportInfoBuilder_.setMessage(value);
            }

            this.bitField1_ |= 4;
            this.onChanged();
            return this;
        }

        /**
         * The given builder is built immediately, so later changes to it do not reach this field.
         */
        public Builder setGameSportInfo(TCGameSportInfo.Builder builderForValue) {
            if (this.gameSportInfoBuilder_ == null) {
                this.gameSportInfo_ = builderForValue.build();
            } else {
                this.gameSportInfoBuilder_.setMessage(builderForValue.build());
            }

            this.bitField1_ |= 4;
            this.onChanged();
            return this;
        }

        /**
         * Merges into an existing non-default value field by field through
         * getGameSportInfoBuilder. Otherwise the incoming value simply replaces the field, so with
         * nothing set, merging X stores X itself.
         */
        public Builder mergeGameSportInfo(TCGameSportInfo value) {
            if (this.gameSportInfoBuilder_ == null) {
                if ((this.bitField1_ & 4) != 0 && this.gameSportInfo_ != null && this.gameSportInfo_ != TCGameSportInfo.getDefaultInstance()) {
                    this.getGameSportInfoBuilder().mergeFrom(value);
                } else {
                    this.gameSportInfo_ = value;
                }
            } else {
                this.gameSportInfoBuilder_.mergeFrom(value);
            }

            // When a field builder holds the value, gameSportInfo_ is null, so the bit and the
            // notification are left unchanged at this step.
            if (this.gameSportInfo_ != null) {
                this.bitField1_ |= 4;
                this.onChanged();
            }

            return this;
        }

        /**
         * Clears the bit and drops both the value and any field builder, so a later access starts
         * again from the default instance.
         */
        public Builder clearGameSportInfo() {
            this.bitField1_ &= -5;
            this.gameSportInfo_ = null;
            if (this.gameSportInfoBuilder_ != null) {
                this.gameSportInfoBuilder_.dispose();
                this.gameSportInfoBuilder_ = null;
            }

            this.onChanged();
            return this;
        }

        /**
         * Marks the field present as soon as a builder is requested, even if nothing is then set
         * on it. An empty TCGameSportInfo will then be built and written.
         */
        public TCGameSportInfo.Builder getGameSportInfoBuilder() {
            this.bitField1_ |= 4;
            this.onChanged();
            return (TCGameSportInfo.Builder) this.internalGetGameSportInfoFieldBuilder().getBuilder();
        }

        public TCGameSportInfoOrBuilder getGameSportInfoOrBuilder() {
            if (this.gameSportInfoBuilder_ != null) {
                return this.gameSportInfoBuilder_.getMessageOrBuilder();
            } else {
                return this.gameSportInfo_ == null ? TCGameSportInfo.getDefaultInstance() : this.gameSportInfo_;
            }
        }

        /**
         * Creates the field builder on first use, seeded with the current value, then nulls
         * gameSportInfo_ so the value lives in one place only.
         */
        private SingleFieldBuilder<TCGameSportInfo, TCGameSportInfo.Builder, TCGameSportInfoOrBuilder> internalGetGameSportInfoFieldBuilder() {
            if (this.gameSportInfoBuilder_ == null) {
                this.gameSportInfoBuilder_ = new SingleFieldBuilder<>(this.getGameSportInfo(), this.getParentForChildren(), this.isClean());
                this.gameSportInfo_ = null;
            }

            return this.gameSportInfoBuilder_;
        }

        /**
         * Bit 8 records that paceList_ is already this builder's own ArrayList. Without it, the
         * list may be the shared empty list, another record's list or an unmodifiable wrapper, so
         * a copy is made first.
         */
        private void ensurePaceListIsMutable() {
            if ((this.bitField1_ & 8) == 0) {
                this.paceList_ = new ArrayList<>(this.paceList_);
                this.bitField1_ |= 8;
            }

        }

        /**
         * Wraps the list as unmodifiable on each call, so callers cannot change entries without
         * going through the builder.
         */
        public List<TCPaceBean> getPaceListList() {
            return this.paceListBuilder_ == null ? Collections.unmodifiableList(this.paceList_) : this.paceListBuilder_.getMessageList();
        }

        public int getPaceListCount() {
            return this.paceListBuilder_ == null ? this.paceList_.size() : this.paceListBuilder_.getCount();
        }

        public TCPaceBean getPaceList(int index) {
            return this.paceListBuilder_ == null ? this.paceList_.get(index) : this.paceListBuilder_.getMessage(index);
        }

        /**
         * Replaces an existing entry; index must lie within the current size.
         */
        public Builder setPaceList(int index, TCPaceBean value) {
            if (this.paceListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensurePaceListIsMutable();
                this.paceList_.set(index, value);
                this.onChanged();
            } else {
                this.paceListBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Builder setPaceList(int index, TCPaceBean.Builder builderForValue) {
            if (this.paceListBuilder_ == null) {
                this.ensurePaceListIsMutable();
                this.paceList_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.paceListBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Null is rejected on the plain-list path before the list is made private.
         */
        public Builder addPaceList(TCPaceBean value) {
            if (this.paceListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensurePaceListIsMutable();
                this.paceList_.add(value);
                this.onChanged();
            } else {
                this.paceListBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addPaceList(int index, TCPaceBean value) {
            if (this.paceListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.ensurePaceListIsMutable();
                this.paceList_.add(index, value);
                this.onChanged();
            } else {
                this.paceListBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addPaceList(TCPaceBean.Builder builderForValue) {
            if (this.paceListBuilder_ == null) {
                this.ensurePaceListIsMutable();
                this.paceList_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.paceListBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addPaceList(int index, TCPaceBean.Builder builderForValue) {
            if (this.paceListBuilder_ == null) {
                this.ensurePaceListIsMutable();
                this.paceList_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.paceListBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addAllPaceList(Iterable<? extends TCPaceBean> values) {
            if (this.paceListBuilder_ == null) {
                this.ensurePaceListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.paceList_);
                this.onChanged();
            } else {
                this.paceListBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Without a field builder, a new shared empty list is installed and bit 8 cleared, since
         * that list must not be changed in place. With one, its entries are removed.
         */
        public Builder clearPaceList() {
            if (this.paceListBuilder_ == null) {
                this.paceList_ = Collections.emptyList();
                this.bitField1_ &= -9;
                this.onChanged();
            } else {
                this.paceListBuilder_.clear();
            }

            return this;
        }

        public Builder removePaceList(int index) {
            if (this.paceListBuilder_ == null) {
                this.ensurePaceListIsMutable();
                this.paceList_.remove(index);
                this.onChanged();
            } else {
                this.paceListBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Requesting an element builder forces creation of the repeated field builder, which owns
         * the entries from then on.
         */
        public TCPaceBean.Builder getPaceListBuilder(int index) {
            return (TCPaceBean.Builder) this.internalGetPaceListFieldBuilder().getBuilder(index);
        }

        public TCPaceBeanOrBuilder getPaceListOrBuilder(int index) {
            return this.paceListBuilder_ == null ? this.paceList_.get(index) : this.paceListBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends TCPaceBeanOrBuilder> getPaceListOrBuilderList() {
            return this.paceListBuilder_ != null ? this.paceListBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.paceList_);
        }

        /**
         * Appends a new empty entry and returns its builder for filling in place.
         */
        public TCPaceBean.Builder addPaceListBuilder() {
            return (TCPaceBean.Builder) this.internalGetPaceListFieldBuilder().addBuilder(TCPaceBean.getDefaultInstance());
        }

        public TCPaceBean.Builder addPaceListBuilder(int index) {
            return (TCPaceBean.Builder) this.internalGetPaceListFieldBuilder().addBuilder(index, TCPaceBean.getDefaultInstance());
        }

        public List<TCPaceBean.Builder> getPaceListBuilderList() {
            return this.internalGetPaceListFieldBuilder().getBuilderList();
        }

        /**
         * Created from the current list on first use. The second argument passes bit 8, telling
         * the field builder whether paceList_ is already a private mutable list. paceList_ is then
         * nulled so the entries have one owner.
         */
        private RepeatedFieldBuilder<TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder> internalGetPaceListFieldBuilder() {
            if (this.paceListBuilder_ == null) {
                this.paceListBuilder_ = new RepeatedFieldBuilder<>(this.paceList_, (this.bitField1_ & 8) != 0, this.getParentForChildren(), this.isClean());
                this.paceList_ = null;
            }

            return this.paceListBuilder_;
        }

        /**
         * Same copy-on-write rule as ensureHearRateZoneIsMutable, with bit 16 marking the
         * elevation list as present.
         */
        private void ensureElevationListIsMutable() {
            if (!this.elevationList_.isModifiable()) {
                this.elevationList_ = GeneratedMessage.makeMutableCopy(this.elevationList_);
            }

            this.bitField1_ |= 16;
        }

        /**
         * Freezes the list before returning it, as getHearRateZoneList does, so the next builder
         * change copies it first.
         */
        public List<Integer> getElevationListList() {
            this.elevationList_.makeImmutable();
            return this.elevationList_;
        }

        public int getElevationListCount() {
            return this.elevationList_.size();
        }

        public int getElevationList(int index) {
            return this.elevationList_.getInt(index);
        }

        /**
         * index must already exist; setInt does not grow the list.
         */
        public Builder setElevationList(int index, int value) {
            this.ensureElevationListIsMutable();
            this.elevationList_.setInt(index, value);
            this.bitField1_ |= 16;
            this.onChanged();
            return this;
        }

        public Builder addElevationList(int value) {
            this.ensureElevationListIsMutable();
            this.elevationList_.addInt(value);
            this.bitField1_ |= 16;
            this.onChanged();
            return this;
        }

        public Builder addAllElevationList(Iterable<? extends Integer> values) {
            this.ensureElevationListIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.elevationList_);
            this.bitField1_ |= 16;
            this.onChanged();
            return this;
        }

        /**
         * Installs a fresh empty list, leaving any record built earlier with its own frozen
         * values.
         */
        public Builder clearElevationList() {
            this.elevationList_ = GeneratedMessage.emptyIntList();
            this.bitField1_ &= -17;
            this.onChanged();
            return this;
        }

        /**
         * Reads builder bit 32, which can be true while sportPath_ is null because a field builder
         * holds the value.
         */
        public boolean hasSportPath() {
            return (this.bitField1_ & 32) != 0;
        }

        public TCSportPath getSportPath() {
            if (this.sportPathBuilder_ == null) {
                return this.sportPath_ == null ? TCSportPath.getDefaultInstance() : this.sportPath_;
            } else {
                return this.sportPathBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected only on the plain-field path; a field builder receives the value
         * through setMessage.
         */
        public Builder setSportPath(TCSportPath value) {
            if (this.sportPathBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.sportPath_ = value;
            } else {
                this.sportPathBuilder_.setMessage(value);
            }

            this.bitField1_ |= 32;
            this.onChanged();
            return this;
        }

        public Builder setSportPath(TCSportPath.Builder builderForValue) {
            if (this.sportPathBuilder_ == null) {
                this.sportPath_ = builderForValue.build();
            } else {
                this.sportPathBuilder_.setMessage(builderForValue.build());
            }

            this.bitField1_ |= 32;
            this.onChanged();
            return this;
        }

        /**
         * Same merge rule as mergeGameSportInfo: field by field into an existing non-default
         * value, otherwise plain replacement.
         */
        public Builder mergeSportPath(TCSportPath value) {
            if (this.sportPathBuilder_ == null) {
                if ((this.bitField1_ & 32) != 0 && this.sportPath_ != null && this.sportPath_ != TCSportPath.getDefaultInstance()) {
                    this.getSportPathBuilder().mergeFrom(value);
                } else {
                    this.sportPath_ = value;
                }
            } else {
                this.sportPathBuilder_.mergeFrom(value);
            }

            if (this.sportPath_ != null) {
                this.bitField1_ |= 32;
                this.onChanged();
            }

            return this;
        }

        public Builder clearSportPath() {
            this.bitField1_ &= -33;
            this.sportPath_ = null;
            if (this.sportPathBuilder_ != null) {
                this.sportPathBuilder_.dispose();
                this.sportPathBuilder_ = null;
            }

            this.onChanged();
            return this;
        }

        /**
         * Marks the path present as soon as its builder is requested, so an untouched builder
         * still yields an empty but present path.
         */
        public TCSportPath.Builder getSportPathBuilder() {
            this.bitField1_ |= 32;
            this.onChanged();
            return (TCSportPath.Builder) this.internalGetSportPathFieldBuilder().getBuilder();
        }

        public TCSportPathOrBuilder getSportPathOrBuilder() {
            if (this.sportPathBuilder_ != null) {
                return this.sportPathBuilder_.getMessageOrBuilder();
            } else {
                return this.sportPath_ == null ? TCSportPath.getDefaultInstance() : this.sportPath_;
            }
        }

        /**
         * Seeds the field builder with the current value, then nulls sportPath_ so only the field
         * builder holds it.
         */
        private SingleFieldBuilder<TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder> internalGetSportPathFieldBuilder() {
            if (this.sportPathBuilder_ == null) {
                this.sportPathBuilder_ = new SingleFieldBuilder<>(this.getSportPath(), this.getParentForChildren(), this.isClean());
                this.sportPath_ = null;
            }

            return this.sportPathBuilder_;
        }
    }
}
