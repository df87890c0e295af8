/*
 * Holds one sport-session record as an immutable protobuf message of 26 fields, paired with the
 * mutable Builder nested inside it. The fields are plain int counters, three enums kept as raw
 * numbers, one byte blob, a repeated pace message list, a packed int list and two optional
 * sub-messages. Data comes in through Builder setters or through PARSER, which feeds a fresh
 * Builder via mergeFrom(CodedInputStream) and then calls buildPartial; that copies only the fields
 * whose Builder presence bits are set into a new instance. Output runs getSerializedSize before
 * writeTo, because the size pass caches the packed elevation length that writeTo emits. Lists pass
 * from Builder to message only after being made unmodifiable, so later Builder edits copy them
 * first.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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

public final class TransSportInfo extends GeneratedMessage implements TransSportInfoOrBuilder {

  /**
   * Wire field numbers. Each tag on the wire is the field number shifted left three bits plus the
   * wire type, which is how the case labels in Builder.mergeFrom(CodedInputStream) are formed:
   * STARTTIME 1 with varint type 0 gives tag 8.
   */
  public static final int AVERAGEHEARTRATE_FIELD_NUMBER = 23;
  public static final int AVERAGEPACE_FIELD_NUMBER = 15;
  public static final int AVGCADENCE_FIELD_NUMBER = 26;
  public static final int AVGSPEED_FIELD_NUMBER = 20;
  public static final int CADENCE_FIELD_NUMBER = 24;
  public static final int CALORIES_FIELD_NUMBER = 7;
  public static final int DISTANCE_FIELD_NUMBER = 6;
  public static final int ELEVATION_FIELD_NUMBER = 14;
  public static final int ENDTIME_FIELD_NUMBER = 2;
  public static final int GAMESPORTINFO_FIELD_NUMBER = 17;
  public static final int GAP_FIELD_NUMBER = 9;
  public static final int HEARTRATEDATA_FIELD_NUMBER = 8;
  public static final int MAXCADENCE_FIELD_NUMBER = 25;
  public static final int MAXHEARTRATE_FIELD_NUMBER = 21;
  public static final int MAXPACE_FIELD_NUMBER = 16;
  public static final int MAXSPEED_FIELD_NUMBER = 19;
  public static final int MINHEARTRATE_FIELD_NUMBER = 22;
  public static final int PACE_FIELD_NUMBER = 12;
  public static final int SPEED_FIELD_NUMBER = 18;
  public static final int SPORTACTION_FIELD_NUMBER = 11;
  public static final int SPORTPATH_FIELD_NUMBER = 13;
  public static final int STARTTIME_FIELD_NUMBER = 1;
  public static final int STATE_FIELD_NUMBER = 10;
  public static final int STEPS_FIELD_NUMBER = 5;
  public static final int TYPE_FIELD_NUMBER = 4;
  public static final int VALIDTIME_FIELD_NUMBER = 3;
  private static final long serialVersionUID = 0;
  /**
   * Shared all-default instance, made by the no-argument constructor in the static block. Getters
   * of absent sub-messages, newBuilder, toBuilder and Builder.mergeFrom compare against it or hand
   * it out.
   */
  private static final TransSportInfo DEFAULT_INSTANCE;
  private static final Parser<TransSportInfo> PARSER;
  private int averageHeartRate_;
  private int averagePace_;
  private int avgCadence_;
  private int avgSpeed_;
  /**
   * A built message uses only two bits here: 1 records that sportPath_ was set and 2 that
   * gameSportInfo_ was set. buildPartial0 translates the Builder's wider bit set into these two,
   * and hasSportPath and hasGameSportInfo read them.
   */
  private int bitField0_;
  private int cadence_;
  private int calories_;
  private int distance_;
  /**
   * Values of field 14, written packed. In a built message this is either the list the Builder
   * froze in buildPartial0 or the empty list set by a constructor.
   */
  private Internal.IntList elevation_;
  /**
   * Byte length of the packed elevation values without their tag or length prefix. It stays -1
   * until getSerializedSize runs, and writeTo writes it out as the length prefix.
   */
  private int elevationMemoizedSerializedSize;
  private int endTime_;
  private GameSportInfo gameSportInfo_;
  private int gap_;
  private ByteString heartRateData_;
  private int maxCadence_;
  private int maxHeartRate_;
  private int maxPace_;
  private int maxSpeed_;
  /**
   * -1 means not yet checked, 1 initialized, 0 not initialized; isInitialized only ever stores 1.
   */
  private byte memoizedIsInitialized;
  private int minHeartRate_;
  /**
   * Field 12. The builder constructor leaves it null and buildPartialRepeatedFields fills it; the
   * no-argument constructor sets it to the empty list.
   */
  private List<TransPaceBean> pace_;
  private int speed_;
  private int sportAction_;
  private TransSportPath sportPath_;
  private int startTime_;
  private int state_;
  private int steps_;
  private int type_;
  private int validTime_;

  /**
   * Used only by Builder.buildPartial. Every scalar starts at its default here, then buildPartial0
   * overwrites the ones whose Builder bits are set. pace_ is left null for
   * buildPartialRepeatedFields to fill, so the three steps must run together or getPaceCount would
   * throw.
   */
  private TransSportInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.startTime_ = 0;
    this.endTime_ = 0;
    this.validTime_ = 0;
    this.type_ = 0;
    this.steps_ = 0;
    this.distance_ = 0;
    this.calories_ = 0;
    this.heartRateData_ = ByteString.EMPTY;
    this.gap_ = 0;
    this.state_ = 0;
    this.sportAction_ = 0;
    this.elevation_ = emptyIntList();
    this.elevationMemoizedSerializedSize = -1;
    this.averagePace_ = 0;
    this.maxPace_ = 0;
    this.speed_ = 0;
    this.maxSpeed_ = 0;
    this.avgSpeed_ = 0;
    this.maxHeartRate_ = 0;
    this.minHeartRate_ = 0;
    this.averageHeartRate_ = 0;
    this.cadence_ = 0;
    this.maxCadence_ = 0;
    this.avgCadence_ = 0;
    this.memoizedIsInitialized = (byte) -1;
  }

  /**
   * Builds the default instance. Unlike the builder constructor it also sets pace_ to the empty
   * list, so this instance never holds a null list; several fields are assigned the same default
   * twice.
   */
  private TransSportInfo() {
    this.startTime_ = 0;
    this.endTime_ = 0;
    this.validTime_ = 0;
    this.type_ = 0;
    this.steps_ = 0;
    this.distance_ = 0;
    this.calories_ = 0;
    this.heartRateData_ = ByteString.EMPTY;
    this.gap_ = 0;
    this.state_ = 0;
    this.sportAction_ = 0;
    this.elevation_ = emptyIntList();
    this.elevationMemoizedSerializedSize = -1;
    this.averagePace_ = 0;
    this.maxPace_ = 0;
    this.speed_ = 0;
    this.maxSpeed_ = 0;
    this.avgSpeed_ = 0;
    this.maxHeartRate_ = 0;
    this.minHeartRate_ = 0;
    this.averageHeartRate_ = 0;
    this.cadence_ = 0;
    this.maxCadence_ = 0;
    this.avgCadence_ = 0;
    this.memoizedIsInitialized = (byte) -1;
    this.type_ = 0;
    this.heartRateData_ = ByteString.EMPTY;
    this.state_ = 0;
    this.sportAction_ = 0;
    this.pace_ = Collections.emptyList();
    this.elevation_ = emptyIntList();
  }

  public static TransSportInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_descriptor;
  }

  public static Parser<TransSportInfo> parser() {
    return PARSER;
  }

  /**
   * toBuilder on the default instance returns a plain new Builder without merging anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from an empty Builder and merges the argument, so only its non-zero scalars, non-empty
   * lists, non-empty bytes and present sub-messages are taken. A null argument throws
   * NullPointerException when mergeFrom first reads it.
   */
  public static Builder newBuilder(TransSportInfo transSportInfo) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(transSportInfo);
  }

  /**
   * Reads a varint length prefix before the message, so several messages can follow one another in
   * one stream. Per the library's contract, it returns null when the stream is already at its end.
   */
  public static TransSportInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
    return (TransSportInfo) GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream);
  }

  public static TransSportInfo parseDelimitedFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (TransSportInfo) GeneratedMessage.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
  }

  /**
   * Each parseFrom overload hands the input to PARSER, whose parsePartialFrom fills a new Builder.
   * The library then runs isInitialized, which always passes for this type.
   */
  public static TransSportInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return (TransSportInfo) PARSER.parseFrom(byteString);
  }

  public static TransSportInfo parseFrom(ByteString byteString,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (TransSportInfo) PARSER.parseFrom(byteString, extensionRegistryLite);
  }

  public static TransSportInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return (TransSportInfo) PARSER.parseFrom(byteBuffer);
  }

  public static TransSportInfo parseFrom(ByteBuffer byteBuffer,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (TransSportInfo) PARSER.parseFrom(byteBuffer, extensionRegistryLite);
  }

  /**
   * The CodedInputStream and InputStream overloads go through parseWithIOException, so a failure
   * of the underlying stream surfaces as IOException rather than as
   * InvalidProtocolBufferException.
   */
  public static TransSportInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
    return (TransSportInfo) GeneratedMessage.parseWithIOException(PARSER, codedInputStream);
  }

  public static TransSportInfo parseFrom(CodedInputStream codedInputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (TransSportInfo) GeneratedMessage.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
  }

  public static TransSportInfo parseFrom(InputStream inputStream) throws IOException {
    return (TransSportInfo) GeneratedMessage.parseWithIOException(PARSER, inputStream);
  }

  public static TransSportInfo parseFrom(InputStream inputStream,
      ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (TransSportInfo) GeneratedMessage.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
  }

  public static TransSportInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return (TransSportInfo) PARSER.parseFrom(bArr);
  }

  public static TransSportInfo parseFrom(byte[] bArr,
      ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (TransSportInfo) PARSER.parseFrom(bArr, extensionRegistryLite);
  }

  /**
   * Compares field by field in wire order. The three enum fields are compared as raw ints, so two
   * messages carrying the same unrecognized number are equal; any other object type falls to the
   * superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TransSportInfo)) {
      return super.equals(obj);
    }
    TransSportInfo transSportInfo = (TransSportInfo) obj;
    // A difference in sportPath presence is rejected here, before the next condition compares
    // contents. This matters because getSportPath returns the default instance when unset, which
    // would otherwise make a set-but-empty path equal to an absent one.
    if (getStartTime() != transSportInfo.getStartTime() || getEndTime() != transSportInfo.getEndTime() || getValidTime() != transSportInfo.getValidTime() || this.type_ != transSportInfo.type_ || getSteps() != transSportInfo.getSteps() || getDistance() != transSportInfo.getDistance() || getCalories() != transSportInfo.getCalories() || !getHeartRateData().equals(transSportInfo.getHeartRateData()) || getGap() != transSportInfo.getGap() || this.state_ != transSportInfo.state_ || this.sportAction_ != transSportInfo.sportAction_ || !getPaceList().equals(transSportInfo.getPaceList()) || hasSportPath() != transSportInfo.hasSportPath()) {
      return false;
    }
    if ((hasSportPath() && !getSportPath().equals(transSportInfo.getSportPath())) || !getElevationList().equals(transSportInfo.getElevationList()) || getAveragePace() != transSportInfo.getAveragePace() || getMaxPace() != transSportInfo.getMaxPace() || hasGameSportInfo() != transSportInfo.hasGameSportInfo()) {
      return false;
    }
    // Contents of gameSportInfo are compared only when both sides have it; presence was already
    // checked in the condition above.
    if (hasGameSportInfo() && !getGameSportInfo().equals(transSportInfo.getGameSportInfo())) {
      return false;
    }
    // Unknown fields kept from parsing also take part, so two messages differing only in fields
    // this class does not know are unequal.
    return getSpeed() == transSportInfo.getSpeed() && getMaxSpeed() == transSportInfo.getMaxSpeed() && getAvgSpeed() == transSportInfo.getAvgSpeed() && getMaxHeartRate() == transSportInfo.getMaxHeartRate() && getMinHeartRate() == transSportInfo.getMinHeartRate() && getAverageHeartRate() == transSportInfo.getAverageHeartRate() && getCadence() == transSportInfo.getCadence() && getMaxCadence() == transSportInfo.getMaxCadence() && getAvgCadence() == transSportInfo.getAvgCadence() && getUnknownFields().equals(transSportInfo.getUnknownFields());
  }

  @Override
  public int getAverageHeartRate() {
    return this.averageHeartRate_;
  }

  @Override
  public int getAveragePace() {
    return this.averagePace_;
  }

  @Override
  public int getAvgCadence() {
    return this.avgCadence_;
  }

  @Override
  public int getAvgSpeed() {
    return this.avgSpeed_;
  }

  @Override
  public int getCadence() {
    return this.cadence_;
  }

  @Override
  public int getCalories() {
    return this.calories_;
  }

  @Override
  public TransSportInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public int getDistance() {
    return this.distance_;
  }

  /**
   * Throws IndexOutOfBoundsException for i outside 0 to getElevationCount() - 1.
   */
  @Override
  public int getElevation(int i) {
    return this.elevation_.getInt(i);
  }

  @Override
  public int getElevationCount() {
    return this.elevation_.size();
  }

  /**
   * Returns the stored list itself, not a copy; it is the list frozen in buildPartial0 or the
   * empty list.
   */
  @Override
  public List<Integer> getElevationList() {
    return this.elevation_;
  }

  @Override
  public int getEndTime() {
    return this.endTime_;
  }

  /**
   * Never returns null. An unset sub-message reads as GameSportInfo's default instance, so callers
   * must use hasGameSportInfo to tell absent from empty.
   */
  @Override
  public GameSportInfo getGameSportInfo() {
    GameSportInfo gameSportInfo = this.gameSportInfo_;
    return gameSportInfo == null ? GameSportInfo.getDefaultInstance() : gameSportInfo;
  }

  @Override
  public GameSportInfoOrBuilder getGameSportInfoOrBuilder() {
    GameSportInfo gameSportInfo = this.gameSportInfo_;
    return gameSportInfo == null ? GameSportInfo.getDefaultInstance() : gameSportInfo;
  }

  @Override
  public int getGap() {
    return this.gap_;
  }

  @Override
  public ByteString getHeartRateData() {
    return this.heartRateData_;
  }

  @Override
  public int getMaxCadence() {
    return this.maxCadence_;
  }

  @Override
  public int getMaxHeartRate() {
    return this.maxHeartRate_;
  }

  @Override
  public int getMaxPace() {
    return this.maxPace_;
  }

  @Override
  public int getMaxSpeed() {
    return this.maxSpeed_;
  }

  @Override
  public int getMinHeartRate() {
    return this.minHeartRate_;
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside the pace list.
   */
  @Override
  public TransPaceBean getPace(int i) {
    return this.pace_.get(i);
  }

  @Override
  public int getPaceCount() {
    return this.pace_.size();
  }

  @Override
  public List<TransPaceBean> getPaceList() {
    // Returns the stored list; after building it is either unmodifiable or a list the Builder no
    // longer writes to.
    return this.pace_;
  }

  @Override
  public TransPaceBeanOrBuilder getPaceOrBuilder(int i) {
    return this.pace_.get(i);
  }

  @Override
  public List<? extends TransPaceBeanOrBuilder> getPaceOrBuilderList() {
    return this.pace_;
  }

  @Override
  public Parser<TransSportInfo> getParserForType() {
    return PARSER;
  }

  /**
   * Computes the encoded byte count once and caches it in memoizedSize, where -1 means not yet
   * computed. Each field is counted only under the same default-skipping test that writeTo uses,
   * so changing a condition in one method without the other breaks the output.
   */
  @Override
  public int getSerializedSize() {
    int i = this.memoizedSize;
    if (i != -1) {
      return i;
    }
    // Int32 fields use computeInt32Size, under which a negative value always costs ten bytes. For
    // example, startTime -1 gives 1 tag byte plus 10 = 11 bytes, while startTime 300 gives 1 + 2 =
    // 3.
    int computeInt32Size = this.startTime_ != 0 ? 0 + CodedOutputStream.computeInt32Size(1, this.startTime_) : 0;
    if (this.endTime_ != 0) {
      computeInt32Size += CodedOutputStream.computeInt32Size(2, this.endTime_);
    }
    if (this.validTime_ != 0) {
      computeInt32Size += CodedOutputStream.computeInt32Size(3, this.validTime_);
    }
    // The three enum fields are skipped when they equal the number of the named constant
    // (WALK_TYPE, ON_MEASURING, ACTION_SPORT_START) rather than literal zero; writeTo uses the
    // same tests.
    if (this.type_ != TransSportType.WALK_TYPE.getNumber()) {
      computeInt32Size += CodedOutputStream.computeEnumSize(4, this.type_);
    }
    if (this.steps_ != 0) {
      computeInt32Size += CodedOutputStream.computeInt32Size(5, this.steps_);
    }
    if (this.distance_ != 0) {
      computeInt32Size += CodedOutputStream.computeInt32Size(6, this.distance_);
    }
    if (this.calories_ != 0) {
      computeInt32Size += CodedOutputStream.computeInt32Size(7, this.calories_);
    }
    // An empty byte string is left off the wire, so empty and never-set heart-rate data encode the
    // same.
    if (!this.heartRateData_.isEmpty()) {
      computeInt32Size += CodedOutputStream.computeBytesSize(8, this.heartRateData_);
    }
    if (this.gap_ != 0) {
      computeInt32Size += CodedOutputStream.computeInt32Size(9, this.gap_);
    }
    if (this.state_ != TransCommonMeasureState.ON_MEASURING.getNumber()) {
      computeInt32Size += CodedOutputStream.computeEnumSize(10, this.state_);
    }
    if (this.sportAction_ != TransSportAction.ACTION_SPORT_START.getNumber()) {
      computeInt32Size += CodedOutputStream.computeEnumSize(11, this.sportAction_);
    }
    // Each pace element costs its tag, a length varint and its own serialized size, all through
    // computeMessageSize.
    for (int i2 = 0; i2 < this.pace_.size(); i2++) {
      computeInt32Size += CodedOutputStream.computeMessageSize(12, this.pace_.get(i2));
    }
    // Bit 1 gates the path and bit 2 the game info; a present but default sub-message is still
    // written with length 0.
    if ((this.bitField0_ & 1) != 0) {
      computeInt32Size += CodedOutputStream.computeMessageSize(13, getSportPath());
    }
    // i3 sums the elevation values without tags. For the list [100, -1] that is 1 + 10 = 11 bytes.
    int i3 = 0;
    for (int i4 = 0; i4 < this.elevation_.size(); i4++) {
      i3 += CodedOutputStream.computeInt32SizeNoTag(this.elevation_.getInt(i4));
    }
    int i5 = computeInt32Size + i3;
    // A non-empty packed field adds one tag byte (tag 114 fits in one varint byte) plus the length
    // varint. So [100, -1] adds 1 + 1 + 11 = 13 bytes; an empty list adds nothing.
    if (!getElevationList().isEmpty()) {
      i5 = i5 + 1 + CodedOutputStream.computeInt32SizeNoTag(i3);
    }
    // Stored for writeTo, which emits exactly this number as the packed length. It is refreshed
    // whenever the size is recomputed, and becomes 0 for an empty list.
    this.elevationMemoizedSerializedSize = i3;
    // Fields 15 to 26 are sized as unsigned, so a negative int counts as a large unsigned value
    // costing five bytes plus the tag. For example, speed -1 on field 18 costs 2 tag bytes plus 5
    // = 7.
    if (this.averagePace_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(15, this.averagePace_);
    }
    if (this.maxPace_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(16, this.maxPace_);
    }
    if ((this.bitField0_ & 2) != 0) {
      i5 += CodedOutputStream.computeMessageSize(17, getGameSportInfo());
    }
    if (this.speed_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(18, this.speed_);
    }
    if (this.maxSpeed_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(19, this.maxSpeed_);
    }
    if (this.avgSpeed_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(20, this.avgSpeed_);
    }
    if (this.maxHeartRate_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(21, this.maxHeartRate_);
    }
    if (this.minHeartRate_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(22, this.minHeartRate_);
    }
    if (this.averageHeartRate_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(23, this.averageHeartRate_);
    }
    if (this.cadence_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(24, this.cadence_);
    }
    if (this.maxCadence_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(25, this.maxCadence_);
    }
    if (this.avgCadence_ != 0) {
      i5 += CodedOutputStream.computeUInt32Size(26, this.avgCadence_);
    }
    // Unknown fields kept from parsing are written back out, so their size belongs in the total.
    int serializedSize = i5 + getUnknownFields().getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }

  @Override
  public int getSpeed() {
    return this.speed_;
  }

  /**
   * Maps the stored number to a constant. A number with no matching constant returns UNRECOGNIZED,
   * while getSportActionValue still gives the raw number.
   */
  @Override
  public TransSportAction getSportAction() {
    TransSportAction forNumber = TransSportAction.forNumber(this.sportAction_);
    return forNumber == null ? TransSportAction.UNRECOGNIZED : forNumber;
  }

  @Override
  public int getSportActionValue() {
    return this.sportAction_;
  }

  /**
   * Never null: an unset path reads as TransSportPath's default instance, so hasSportPath is the
   * presence test.
   */
  @Override
  public TransSportPath getSportPath() {
    TransSportPath transSportPath = this.sportPath_;
    return transSportPath == null ? TransSportPath.getDefaultInstance() : transSportPath;
  }

  @Override
  public TransSportPathOrBuilder getSportPathOrBuilder() {
    TransSportPath transSportPath = this.sportPath_;
    return transSportPath == null ? TransSportPath.getDefaultInstance() : transSportPath;
  }

  @Override
  public int getStartTime() {
    return this.startTime_;
  }

  @Override
  public TransCommonMeasureState getState() {
    TransCommonMeasureState forNumber = TransCommonMeasureState.forNumber(this.state_);
    return forNumber == null ? TransCommonMeasureState.UNRECOGNIZED : forNumber;
  }

  @Override
  public int getStateValue() {
    return this.state_;
  }

  @Override
  public int getSteps() {
    return this.steps_;
  }

  /**
   * Unknown numbers, which can arrive through parsing or setTypeValue, come back as UNRECOGNIZED
   * here; getTypeValue keeps them intact.
   */
  @Override
  public TransSportType getType() {
    TransSportType forNumber = TransSportType.forNumber(this.type_);
    return forNumber == null ? TransSportType.UNRECOGNIZED : forNumber;
  }

  @Override
  public int getTypeValue() {
    return this.type_;
  }

  @Override
  public int getValidTime() {
    return this.validTime_;
  }

  @Override
  public boolean hasGameSportInfo() {
    return (this.bitField0_ & 2) != 0;
  }

  @Override
  public boolean hasSportPath() {
    return (this.bitField0_ & 1) != 0;
  }

  /**
   * Caches the result in memoizedHashCode, where 0 means not yet computed, so a hash that happens
   * to be 0 is recomputed on each call. The value starts from the descriptor's hash, and each
   * field is folded in with its field number and the constants 37 and 53, either inline or through
   * FieldHasher.hashField.
   */
  @Override
  public int hashCode() {
    int i = this.memoizedHashCode;
    if (i != 0) {
      return i;
    }
    int hashCode = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53;
    // Each inline step adds the field's value to the running hash, multiplies by 37, adds the next
    // field number and multiplies by 53.
    int startTime = ((getStartTime() + hashCode) * 37 + 2) * 53;
    int endTime = ((getEndTime() + startTime) * 37 + 3) * 53;
    int validTime = FieldHasher.hashField(((getValidTime() + endTime) * 37 + 4) * 53 + this.type_, 37, 5, 53);
    int steps = ((getSteps() + validTime) * 37 + 6) * 53;
    int distance = ((getDistance() + steps) * 37 + 7) * 53;
    int calories = ((getCalories() + distance) * 37 + 8) * 53;
    int heartRateData = ((getHeartRateData().hashCode() + calories) * 37 + 9) * 53;
    int mix = FieldHasher.hashField(((getGap() + heartRateData) * 37 + 10) * 53 + this.state_, 37, 11, 53) + this.sportAction_;
    // Lists contribute only when non-empty and sub-messages only when present. This keeps the hash
    // consistent with equals, which treats an absent sub-message differently from a present one.
    if (getPaceCount() > 0) {
      mix = FieldHasher.hashField(mix, 37, 12, 53) + getPaceList().hashCode();
    }
    if (hasSportPath()) {
      mix = FieldHasher.hashField(mix, 37, 13, 53) + getSportPath().hashCode();
    }
    int mix2 = FieldHasher.hashField(getElevationCount() > 0 ? FieldHasher.hashField(mix, 37, 14, 53) + getElevationList().hashCode() : mix, 37, 15, 53);
    int averagePace = ((getAveragePace() + mix2) * 37 + 16) * 53;
    int maxPace = getMaxPace() + averagePace;
    int mix3 = FieldHasher.hashField(hasGameSportInfo() ? FieldHasher.hashField(maxPace, 37, 17, 53) + getGameSportInfo().hashCode() : maxPace, 37, 18, 53);
    int speed = ((getSpeed() + mix3) * 37 + 19) * 53;
    int maxSpeed = ((getMaxSpeed() + speed) * 37 + 20) * 53;
    int avgSpeed = ((getAvgSpeed() + maxSpeed) * 37 + 21) * 53;
    int maxHeartRate = ((getMaxHeartRate() + avgSpeed) * 37 + 22) * 53;
    int minHeartRate = ((getMinHeartRate() + maxHeartRate) * 37 + 23) * 53;
    int averageHeartRate = ((getAverageHeartRate() + minHeartRate) * 37 + 24) * 53;
    int cadence = ((getCadence() + averageHeartRate) * 37 + 25) * 53;
    int maxCadence = ((getMaxCadence() + cadence) * 37 + 26) * 53;
    // The final step multiplies by 29 and adds the unknown fields' hash, matching equals, which
    // also compares them.
    int i7 = (getAvgCadence() + maxCadence) * 29;
    int hashCode4 = getUnknownFields().hashCode() + i7;
    this.memoizedHashCode = hashCode4;
    return hashCode4;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Used when this message sits inside another message's builder. The given parent receives change
   * notifications from the new Builder.
   */
  @Override
  public Builder newBuilderForType(AbstractMessage.BuilderParent builderParent) {
    return new Builder(builderParent);
  }

  /**
   * ensureFieldAccessorsInitialized binds the reflective field accessors, held in SportInfo, to
   * this class and its Builder on first use.
   */
  @Override
  public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TransSportInfo.class, Builder.class);
  }

  /**
   * The default instance has nothing to copy, so it gets a bare Builder instead of a merge.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * No field is required, so the first call stores 1 and every call returns true. Builder.build
   * therefore never throws for this type.
   */
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  /**
   * getSerializedSize must run first because it fills elevationMemoizedSerializedSize, which is
   * still -1 on a fresh instance and would otherwise be written as the packed length. Fields are
   * then written in ascending field-number order under the same skip tests used for sizing.
   */
  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    getSerializedSize();
    if (this.startTime_ != 0) {
      codedOutputStream.writeInt32(1, this.startTime_);
    }
    if (this.endTime_ != 0) {
      codedOutputStream.writeInt32(2, this.endTime_);
    }
    if (this.validTime_ != 0) {
      codedOutputStream.writeInt32(3, this.validTime_);
    }
    if (this.type_ != TransSportType.WALK_TYPE.getNumber()) {
      codedOutputStream.writeEnum(4, this.type_);
    }
    if (this.steps_ != 0) {
      codedOutputStream.writeInt32(5, this.steps_);
    }
    if (this.distance_ != 0) {
      codedOutputStream.writeInt32(6, this.distance_);
    }
    if (this.calories_ != 0) {
      codedOutputStream.writeInt32(7, this.calories_);
    }
    if (!this.heartRateData_.isEmpty()) {
      codedOutputStream.writeBytes(8, this.heartRateData_);
    }
    if (this.gap_ != 0) {
      codedOutputStream.writeInt32(9, this.gap_);
    }
    if (this.state_ != TransCommonMeasureState.ON_MEASURING.getNumber()) {
      codedOutputStream.writeEnum(10, this.state_);
    }
    if (this.sportAction_ != TransSportAction.ACTION_SPORT_START.getNumber()) {
      codedOutputStream.writeEnum(11, this.sportAction_);
    }
    for (int i = 0; i < this.pace_.size(); i++) {
      codedOutputStream.writeMessage(12, this.pace_.get(i));
    }
    if ((this.bitField0_ & 1) != 0) {
      codedOutputStream.writeMessage(13, getSportPath());
    }
    if (getElevationList().size() > 0) {
      // tag of packed field 14
      codedOutputStream.writeUInt32NoTag(114);
      // Length prefix: the byte count of the int32 values that follow, taken from the size pass.
      codedOutputStream.writeUInt32NoTag(this.elevationMemoizedSerializedSize);
    }
    // The values follow without tags. For an empty list the loop does nothing, just as no tag or
    // length was written above.
    for (int i2 = 0; i2 < this.elevation_.size(); i2++) {
      codedOutputStream.writeInt32NoTag(this.elevation_.getInt(i2));
    }
    if (this.averagePace_ != 0) {
      codedOutputStream.writeUInt32(15, this.averagePace_);
    }
    if (this.maxPace_ != 0) {
      codedOutputStream.writeUInt32(16, this.maxPace_);
    }
    if ((this.bitField0_ & 2) != 0) {
      codedOutputStream.writeMessage(17, getGameSportInfo());
    }
    if (this.speed_ != 0) {
      codedOutputStream.writeUInt32(18, this.speed_);
    }
    if (this.maxSpeed_ != 0) {
      codedOutputStream.writeUInt32(19, this.maxSpeed_);
    }
    if (this.avgSpeed_ != 0) {
      codedOutputStream.writeUInt32(20, this.avgSpeed_);
    }
    if (this.maxHeartRate_ != 0) {
      codedOutputStream.writeUInt32(21, this.maxHeartRate_);
    }
    if (this.minHeartRate_ != 0) {
      codedOutputStream.writeUInt32(22, this.minHeartRate_);
    }
    if (this.averageHeartRate_ != 0) {
      codedOutputStream.writeUInt32(23, this.averageHeartRate_);
    }
    if (this.cadence_ != 0) {
      codedOutputStream.writeUInt32(24, this.cadence_);
    }
    if (this.maxCadence_ != 0) {
      codedOutputStream.writeUInt32(25, this.maxCadence_);
    }
    if (this.avgCadence_ != 0) {
      codedOutputStream.writeUInt32(26, this.avgCadence_);
    }
    // Unknown fields from parsing are appended last, so a message parsed from a newer encoding
    // round-trips them.
    getUnknownFields().writeTo(codedOutputStream);
  }

  /**
   * Mutable counterpart of the message. Its bitField0_ gives one bit per field, from 0x1 for
   * startTime to 0x2000000 for avgCadence; bit 0x800 instead records that pace_ is a private
   * ArrayList this Builder owns. Sub-messages and the pace list are held either as plain values
   * or, once a nested builder is requested, inside a field builder. From then on the field builder
   * is their only holder and every accessor checks it first.
   */
  public static final class Builder extends GeneratedMessage.Builder<Builder> implements TransSportInfoOrBuilder {
    private int averageHeartRate_;
    private int averagePace_;
    private int avgCadence_;
    private int avgSpeed_;
    private int bitField0_;
    private int cadence_;
    private int calories_;
    private int distance_;
    private int endTime_;
    private SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> gameSportInfoBuilder_;
    private GameSportInfo gameSportInfo_;
    private int gap_;
    private int maxCadence_;
    private int maxHeartRate_;
    private int maxPace_;
    private int maxSpeed_;
    private int minHeartRate_;
    private RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> paceBuilder_;
    private int speed_;
    private SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> sportPathBuilder_;
    private TransSportPath sportPath_;
    private int startTime_;
    private int steps_;
    private int validTime_;
    /**
     * Enum fields hold raw numbers, so unrecognized values survive parsing and rebuilding
     * unchanged.
     */
    private int type_ = 0;
    private ByteString heartRateData_ = ByteString.EMPTY;
    private int state_ = 0;
    private int sportAction_ = 0;
    /**
     * Starts as the shared empty list, which ensurePaceIsMutable copies before the first write.
     */
    private List<TransPaceBean> pace_ = Collections.emptyList();
    /**
     * Starts as the empty list, which ensureElevationIsMutable replaces with a modifiable copy
     * before the first write.
     */
    private Internal.IntList elevation_ = emptyIntList();

    /**
     * maybeForceBuilderInitialization may switch all three message fields to field-builder mode at
     * once; see that method.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(AbstractMessage.BuilderParent builderParent) {
      super(builderParent);
      maybeForceBuilderInitialization();
    }

    /**
     * Copies only the fields whose bits are set. Unset ones keep the defaults the message
     * constructor wrote, which equal what a clear call leaves. Builder bits 0x1000 and 0x10000
     * become message bits 1 and 2, so presence of the two sub-messages survives building. For
     * example, Builder bits 0x1 | 0x1000 yield a message with startTime copied and hasSportPath
     * true.
     */
    private void buildPartial0(TransSportInfo transSportInfo) {
      int infoBit = this.bitField0_;
      if ((infoBit & 0x00000001) != 0) {
        transSportInfo.startTime_ = this.startTime_;
      }
      if ((infoBit & 0x00000002) != 0) {
        transSportInfo.endTime_ = this.endTime_;
      }
      if ((infoBit & 0x00000004) != 0) {
        transSportInfo.validTime_ = this.validTime_;
      }
      if ((infoBit & 0x00000008) != 0) {
        transSportInfo.type_ = this.type_;
      }
      if ((infoBit & 0x00000010) != 0) {
        transSportInfo.steps_ = this.steps_;
      }
      if ((infoBit & 0x00000020) != 0) {
        transSportInfo.distance_ = this.distance_;
      }
      if ((infoBit & 0x00000040) != 0) {
        transSportInfo.calories_ = this.calories_;
      }
      if ((infoBit & 0x00000080) != 0) {
        transSportInfo.heartRateData_ = this.heartRateData_;
      }
      if ((infoBit & 0x00000100) != 0) {
        transSportInfo.gap_ = this.gap_;
      }
      if ((infoBit & 0x00000200) != 0) {
        transSportInfo.state_ = this.state_;
      }
      if ((infoBit & 0x00000400) != 0) {
        transSportInfo.sportAction_ = this.sportAction_;
      }
      int infoBit2 = 0;
      if ((infoBit & 0x00001000) != 0) {
        SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
        // With a field builder, the nested message is built from it; otherwise the held message
        // object is handed over directly.
        transSportInfo.sportPath_ = singleFieldBuilder == null ? this.sportPath_ : (TransSportPath) singleFieldBuilder.build();
        infoBit2 = 0 | 1;
      }
      if ((infoBit & 0x00002000) != 0) {
        // Freezing the list before handing it over lets the message and Builder hold the same
        // list. The next Builder write finds it not modifiable and copies it, leaving the message
        // untouched.
        this.elevation_.makeImmutable();
        transSportInfo.elevation_ = this.elevation_;
      }
      if ((infoBit & 0x00004000) != 0) {
        transSportInfo.averagePace_ = this.averagePace_;
      }
      if ((infoBit & 0x00008000) != 0) {
        transSportInfo.maxPace_ = this.maxPace_;
      }
      if ((infoBit & 0x00010000) != 0) {
        SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder2 = this.gameSportInfoBuilder_;
        transSportInfo.gameSportInfo_ = singleFieldBuilder2 == null ? this.gameSportInfo_ : (GameSportInfo) singleFieldBuilder2.build();
        infoBit2 |= 2;
      }
      if ((infoBit & 0x00020000) != 0) {
        transSportInfo.speed_ = this.speed_;
      }
      if ((infoBit & 0x00040000) != 0) {
        transSportInfo.maxSpeed_ = this.maxSpeed_;
      }
      if ((infoBit & 0x00080000) != 0) {
        transSportInfo.avgSpeed_ = this.avgSpeed_;
      }
      if ((infoBit & 0x00100000) != 0) {
        transSportInfo.maxHeartRate_ = this.maxHeartRate_;
      }
      if ((infoBit & 0x00200000) != 0) {
        transSportInfo.minHeartRate_ = this.minHeartRate_;
      }
      if ((infoBit & 0x00400000) != 0) {
        transSportInfo.averageHeartRate_ = this.averageHeartRate_;
      }
      if ((infoBit & 0x00800000) != 0) {
        transSportInfo.cadence_ = this.cadence_;
      }
      if ((infoBit & 0x01000000) != 0) {
        transSportInfo.maxCadence_ = this.maxCadence_;
      }
      if ((infoBit & 0x02000000) != 0) {
        transSportInfo.avgCadence_ = this.avgCadence_;
      }
      // OR-ed in, so bits the target already holds are kept; a new instance from buildPartial
      // starts at 0.
      transSportInfo.bitField0_ |= infoBit2;
    }

    /**
     * Hands the pace list to the message. In list mode an owned list (bit 0x800) is wrapped
     * unmodifiable and the bit cleared, so the next Builder change copies instead of altering the
     * message's list. In field-builder mode the field builder produces the list.
     */
    private void buildPartialRepeatedFields(TransSportInfo transSportInfo) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        if ((bitField0_ & 0x00000800) != 0) {
          this.pace_ = Collections.unmodifiableList(this.pace_);
          this.bitField0_ &= ~0x00000800;
        }
        transSportInfo.pace_ = this.pace_;
      } else {
        transSportInfo.pace_ = repeatedFieldBuilder.build();
      }
    }

    /**
     * Copies the list only when it is frozen, so repeated adds after one copy are cheap. It also
     * sets bit 0x2000, which is how the parse cases for tags 112 and 114 mark the field present.
     */
    private void ensureElevationIsMutable() {
      if (!this.elevation_.isModifiable()) {
        this.elevation_ = GeneratedMessage.makeMutableCopy(this.elevation_);
      }
      this.bitField0_ |= 0x00002000;
    }

    /**
     * Decides ownership by bit 0x800, not by the list's type. A list shared with a message or a
     * merge source is copied into a new ArrayList once, then reused until the bit is cleared
     * again.
     */
    private void ensurePaceIsMutable() {
      if ((this.bitField0_ & 0x00000800) == 0) {
        this.pace_ = new ArrayList<>(this.pace_);
        this.bitField0_ |= 0x00000800;
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_descriptor;
    }

    /**
     * Created on first use from the current value, or the default instance when unset.
     * gameSportInfo_ is then nulled, so afterwards every getter, setter and merge goes through the
     * field builder.
     */
    private SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> internalGetGameSportInfoFieldBuilder() {
      if (this.gameSportInfoBuilder_ == null) {
        this.gameSportInfoBuilder_ = new SingleFieldBuilder<>(getGameSportInfo(), getParentForChildren(), isClean());
        this.gameSportInfo_ = null;
      }
      return this.gameSportInfoBuilder_;
    }

    /**
     * Passes bit 0x800 so the field builder knows whether it may change the list it receives or
     * must copy it first. pace_ is nulled because the field builder now holds the elements.
     */
    private RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> internalGetPaceFieldBuilder() {
      if (this.paceBuilder_ == null) {
        this.paceBuilder_ = new RepeatedFieldBuilder<>(this.pace_, (this.bitField0_ & 0x00000800) != 0, getParentForChildren(), isClean());
        this.pace_ = null;
      }
      return this.paceBuilder_;
    }

    /**
     * Same hand-over as the game info field builder: the current path, or its default, moves in
     * and sportPath_ is nulled.
     */
    private SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> internalGetSportPathFieldBuilder() {
      if (this.sportPathBuilder_ == null) {
        this.sportPathBuilder_ = new SingleFieldBuilder<>(getSportPath(), getParentForChildren(), isClean());
        this.sportPath_ = null;
      }
      return this.sportPathBuilder_;
    }

    /**
     * When the library flag alwaysUseFieldBuilders is on, all three field builders are created at
     * construction, so every later access takes the field-builder branch.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetPaceFieldBuilder();
        internalGetSportPathFieldBuilder();
        internalGetGameSportInfoFieldBuilder();
      }
    }

    /**
     * Copies a frozen list first; AbstractMessageLite.Builder.addAll throws NullPointerException
     * for a null Iterable or a null element.
     */
    public Builder addAllElevation(Iterable<? extends Integer> iterable) {
      ensureElevationIsMutable();
      AbstractMessageLite.Builder.addAll(iterable, this.elevation_);
      this.bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }

    /**
     * In list mode the values go into an owned copy; in field-builder mode the field builder takes
     * them.
     */
    public Builder addAllPace(Iterable<? extends TransPaceBean> iterable) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        ensurePaceIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, this.pace_);
        onChanged();
      } else {
        repeatedFieldBuilder.addAllMessages(iterable);
      }
      return this;
    }

    /**
     * The value is appended to a modifiable list, copied first if the current one is frozen.
     */
    public Builder addElevation(int i) {
      ensureElevationIsMutable();
      this.elevation_.addInt(i);
      this.bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }

    /**
     * getClass() here only forces a NullPointerException for a null argument before the list is
     * touched.
     */
    public Builder addPace(TransPaceBean paceBean) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        paceBean.getClass();
        ensurePaceIsMutable();
        this.pace_.add(paceBean);
        onChanged();
      } else {
        repeatedFieldBuilder.addMessage(paceBean);
      }
      return this;
    }

    /**
     * The nested builder is built at call time, so later changes to it do not reach this list.
     */
    public Builder addPace(TransPaceBean.Builder builder) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        ensurePaceIsMutable();
        this.pace_.add(builder.build());
        onChanged();
      } else {
        repeatedFieldBuilder.addMessage(builder.build());
      }
      return this;
    }

    /**
     * The index must lie between 0 and the current count inclusive, or the list throws
     * IndexOutOfBoundsException.
     */
    public Builder addPace(int i, TransPaceBean.Builder builder) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        ensurePaceIsMutable();
        this.pace_.add(i, builder.build());
        onChanged();
      } else {
        repeatedFieldBuilder.addMessage(i, builder.build());
      }
      return this;
    }

    /**
     * Switches the pace field to field-builder mode for good, since clear keeps the field builder.
     * It appends a default element and returns its nested builder, whose later edits show up in
     * later builds.
     */
    public TransPaceBean.Builder addPaceBuilder() {
      return internalGetPaceFieldBuilder().addBuilder(TransPaceBean.getDefaultInstance());
    }

    /**
     * buildPartial does the work; the initialization check after it always passes for this type.
     */
    @Override
    public TransSportInfo build() {
      TransSportInfo transSportInfo = buildPartial();
      if (!transSportInfo.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(transSportInfo);
      }
      return transSportInfo;
    }

    /**
     * Each clear method drops the field's bit, so buildPartial0 leaves the message default in
     * place. It also resets the stored value and calls onChanged, so a parent builder learns of
     * the edit.
     */
    public Builder clearAverageHeartRate() {
      this.bitField0_ &= ~0x00400000;
      this.averageHeartRate_ = 0;
      onChanged();
      return this;
    }

    public Builder clearAveragePace() {
      this.bitField0_ &= ~0x00004000;
      this.averagePace_ = 0;
      onChanged();
      return this;
    }

    public Builder clearAvgCadence() {
      this.bitField0_ &= ~0x02000000;
      this.avgCadence_ = 0;
      onChanged();
      return this;
    }

    public Builder clearAvgSpeed() {
      this.bitField0_ &= ~0x00080000;
      this.avgSpeed_ = 0;
      onChanged();
      return this;
    }

    public Builder clearCadence() {
      this.bitField0_ &= ~0x00800000;
      this.cadence_ = 0;
      onChanged();
      return this;
    }

    public Builder clearCalories() {
      this.bitField0_ &= ~0x00000040;
      this.calories_ = 0;
      onChanged();
      return this;
    }

    public Builder clearDistance() {
      this.bitField0_ &= ~0x00000020;
      this.distance_ = 0;
      onChanged();
      return this;
    }

    /**
     * Replaces the list instead of emptying it in place, because the current list may be shared
     * with a built message.
     */
    public Builder clearElevation() {
      this.elevation_ = emptyIntList();
      this.bitField0_ &= ~0x00002000;
      onChanged();
      return this;
    }

    public Builder clearEndTime() {
      this.bitField0_ &= ~0x00000002;
      this.endTime_ = 0;
      onChanged();
      return this;
    }

    /**
     * dispose detaches the nested builder from this parent before it is dropped. Edits made later
     * through a stale nested builder then no longer reach this Builder.
     */
    public Builder clearGameSportInfo() {
      this.bitField0_ &= ~0x00010000;
      this.gameSportInfo_ = null;
      SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
      if (singleFieldBuilder != null) {
        singleFieldBuilder.dispose();
        this.gameSportInfoBuilder_ = null;
      }
      onChanged();
      return this;
    }

    public Builder clearGap() {
      this.bitField0_ &= ~0x00000100;
      this.gap_ = 0;
      onChanged();
      return this;
    }

    /**
     * The default instance's heartRateData is ByteString.EMPTY, set in its constructor.
     */
    public Builder clearHeartRateData() {
      this.bitField0_ &= ~0x00000080;
      this.heartRateData_ = TransSportInfo.getDefaultInstance().getHeartRateData();
      onChanged();
      return this;
    }

    public Builder clearMaxCadence() {
      this.bitField0_ &= ~0x01000000;
      this.maxCadence_ = 0;
      onChanged();
      return this;
    }

    public Builder clearMaxHeartRate() {
      this.bitField0_ &= ~0x00100000;
      this.maxHeartRate_ = 0;
      onChanged();
      return this;
    }

    public Builder clearMaxPace() {
      this.bitField0_ &= ~0x00008000;
      this.maxPace_ = 0;
      onChanged();
      return this;
    }

    public Builder clearMaxSpeed() {
      this.bitField0_ &= ~0x00040000;
      this.maxSpeed_ = 0;
      onChanged();
      return this;
    }

    public Builder clearMinHeartRate() {
      this.bitField0_ &= ~0x00200000;
      this.minHeartRate_ = 0;
      onChanged();
      return this;
    }

    /**
     * In field-builder mode only the contents are cleared. The field builder stays, so later pace
     * calls keep using it.
     */
    public Builder clearPace() {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        this.pace_ = Collections.emptyList();
        this.bitField0_ &= ~0x00000800;
        onChanged();
      } else {
        repeatedFieldBuilder.clear();
      }
      return this;
    }

    public Builder clearSpeed() {
      this.bitField0_ &= ~0x00020000;
      this.speed_ = 0;
      onChanged();
      return this;
    }

    public Builder clearSportAction() {
      this.bitField0_ &= ~0x00000400;
      this.sportAction_ = 0;
      onChanged();
      return this;
    }

    /**
     * Drops both the plain value and any nested builder, returning the field to plain mode with no
     * path.
     */
    public Builder clearSportPath() {
      this.bitField0_ &= ~0x00001000;
      this.sportPath_ = null;
      SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
      if (singleFieldBuilder != null) {
        singleFieldBuilder.dispose();
        this.sportPathBuilder_ = null;
      }
      onChanged();
      return this;
    }

    public Builder clearStartTime() {
      this.bitField0_ &= ~0x00000001;
      this.startTime_ = 0;
      onChanged();
      return this;
    }

    public Builder clearState() {
      this.bitField0_ &= ~0x00000200;
      this.state_ = 0;
      onChanged();
      return this;
    }

    public Builder clearSteps() {
      this.bitField0_ &= ~0x00000010;
      this.steps_ = 0;
      onChanged();
      return this;
    }

    public Builder clearType() {
      this.bitField0_ &= ~0x00000008;
      this.type_ = 0;
      onChanged();
      return this;
    }

    public Builder clearValidTime() {
      this.bitField0_ &= ~0x00000004;
      this.validTime_ = 0;
      onChanged();
      return this;
    }

    @Override
    public int getAverageHeartRate() {
      return this.averageHeartRate_;
    }

    @Override
    public int getAveragePace() {
      return this.averagePace_;
    }

    @Override
    public int getAvgCadence() {
      return this.avgCadence_;
    }

    @Override
    public int getAvgSpeed() {
      return this.avgSpeed_;
    }

    @Override
    public int getCadence() {
      return this.cadence_;
    }

    @Override
    public int getCalories() {
      return this.calories_;
    }

    @Override
    public TransSportInfo getDefaultInstanceForType() {
      return TransSportInfo.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_descriptor;
    }

    @Override
    public int getDistance() {
      return this.distance_;
    }

    @Override
    public int getElevation(int i) {
      return this.elevation_.getInt(i);
    }

    @Override
    public int getElevationCount() {
      return this.elevation_.size();
    }

    /**
     * Freezes the list before returning it, so the caller cannot change Builder state through it.
     * As a result, the next elevation write copies the whole list.
     */
    @Override
    public List<Integer> getElevationList() {
      this.elevation_.makeImmutable();
      return this.elevation_;
    }

    @Override
    public int getEndTime() {
      return this.endTime_;
    }

    @Override
    public GameSportInfo getGameSportInfo() {
      SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
      if (singleFieldBuilder == null) {
        GameSportInfo gameSportInfo = this.gameSportInfo_;
        return gameSportInfo == null ? GameSportInfo.getDefaultInstance() : gameSportInfo;
      }
      return (GameSportInfo) singleFieldBuilder.getMessage();
    }

    /**
     * Sets the presence bit at once, so merely asking for the nested builder marks the field
     * present. A later build reports hasGameSportInfo true even if nothing was set on it.
     */
    public GameSportInfo.Builder getGameSportInfoBuilder() {
      this.bitField0_ |= 0x00010000;
      onChanged();
      return (GameSportInfo.Builder) internalGetGameSportInfoFieldBuilder().getBuilder();
    }

    /**
     * With a field builder, returns its live view, which can change as the nested builder is
     * edited.
     */
    @Override
    public GameSportInfoOrBuilder getGameSportInfoOrBuilder() {
      SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
      if (singleFieldBuilder != null) {
        return (GameSportInfoOrBuilder) singleFieldBuilder.getMessageOrBuilder();
      }
      GameSportInfo gameSportInfo = this.gameSportInfo_;
      return gameSportInfo == null ? GameSportInfo.getDefaultInstance() : gameSportInfo;
    }

    @Override
    public int getGap() {
      return this.gap_;
    }

    @Override
    public ByteString getHeartRateData() {
      return this.heartRateData_;
    }

    @Override
    public int getMaxCadence() {
      return this.maxCadence_;
    }

    @Override
    public int getMaxHeartRate() {
      return this.maxHeartRate_;
    }

    @Override
    public int getMaxPace() {
      return this.maxPace_;
    }

    @Override
    public int getMaxSpeed() {
      return this.maxSpeed_;
    }

    @Override
    public int getMinHeartRate() {
      return this.minHeartRate_;
    }

    /**
     * In list mode reads the plain list; after a field builder exists, reads from it, because
     * pace_ is then null.
     */
    @Override
    public TransPaceBean getPace(int i) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      return repeatedFieldBuilder == null ? this.pace_.get(i) : repeatedFieldBuilder.getMessage(i);
    }

    /**
     * Forces field-builder mode, then returns the nested builder for an existing element; the
     * index must be in range.
     */
    public TransPaceBean.Builder getPaceBuilder(int i) {
      return internalGetPaceFieldBuilder().getBuilder(i);
    }

    public List<TransPaceBean.Builder> getPaceBuilderList() {
      return internalGetPaceFieldBuilder().getBuilderList();
    }

    @Override
    public int getPaceCount() {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      return repeatedFieldBuilder == null ? this.pace_.size() : repeatedFieldBuilder.getCount();
    }

    /**
     * In list mode the caller gets a read-only view, so pace changes must go through the Builder's
     * methods.
     */
    @Override
    public List<TransPaceBean> getPaceList() {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      return repeatedFieldBuilder == null ? Collections.unmodifiableList(this.pace_) : repeatedFieldBuilder.getMessageList();
    }

    @Override
    public TransPaceBeanOrBuilder getPaceOrBuilder(int i) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      return repeatedFieldBuilder == null ? this.pace_.get(i) : repeatedFieldBuilder.getMessageOrBuilder(i);
    }

    @Override
    public List<? extends TransPaceBeanOrBuilder> getPaceOrBuilderList() {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      return repeatedFieldBuilder != null ? repeatedFieldBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.pace_);
    }

    @Override
    public int getSpeed() {
      return this.speed_;
    }

    @Override
    public TransSportAction getSportAction() {
      TransSportAction forNumber = TransSportAction.forNumber(this.sportAction_);
      return forNumber == null ? TransSportAction.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getSportActionValue() {
      return this.sportAction_;
    }

    @Override
    public TransSportPath getSportPath() {
      SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
      if (singleFieldBuilder == null) {
        TransSportPath transSportPath = this.sportPath_;
        return transSportPath == null ? TransSportPath.getDefaultInstance() : transSportPath;
      }
      return (TransSportPath) singleFieldBuilder.getMessage();
    }

    /**
     * Like getGameSportInfoBuilder, marks the path present as soon as the nested builder is
     * requested.
     */
    public TransSportPath.Builder getSportPathBuilder() {
      this.bitField0_ |= 0x00001000;
      onChanged();
      return (TransSportPath.Builder) internalGetSportPathFieldBuilder().getBuilder();
    }

    @Override
    public TransSportPathOrBuilder getSportPathOrBuilder() {
      SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
      if (singleFieldBuilder != null) {
        return (TransSportPathOrBuilder) singleFieldBuilder.getMessageOrBuilder();
      }
      TransSportPath transSportPath = this.sportPath_;
      return transSportPath == null ? TransSportPath.getDefaultInstance() : transSportPath;
    }

    @Override
    public int getStartTime() {
      return this.startTime_;
    }

    @Override
    public TransCommonMeasureState getState() {
      TransCommonMeasureState forNumber = TransCommonMeasureState.forNumber(this.state_);
      return forNumber == null ? TransCommonMeasureState.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getStateValue() {
      return this.state_;
    }

    @Override
    public int getSteps() {
      return this.steps_;
    }

    @Override
    public TransSportType getType() {
      TransSportType forNumber = TransSportType.forNumber(this.type_);
      return forNumber == null ? TransSportType.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getTypeValue() {
      return this.type_;
    }

    @Override
    public int getValidTime() {
      return this.validTime_;
    }

    @Override
    public boolean hasGameSportInfo() {
      return (this.bitField0_ & 0x00010000) != 0;
    }

    @Override
    public boolean hasSportPath() {
      return (this.bitField0_ & 0x00001000) != 0;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return SportInfo.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(TransSportInfo.class, TransSportInfo.Builder.class);
    }

    /**
     * The Builder always reports initialized because the message has no required fields.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Other message types go to the superclass's reflective merge.
     */
    @Override
    public Builder mergeFrom(Message message) {
      if (message instanceof TransSportInfo) {
        return mergeFrom((TransSportInfo) message);
      }
      super.mergeFrom(message);
      return this;
    }

    /**
     * Follows proto3 merge rules. A scalar or enum is copied only when non-zero, so a zero in the
     * source never overwrites a set value: Builder startTime 5 merged with source startTime 0
     * stays 5. Byte data is copied only when non-empty, lists are appended, and present
     * sub-messages are merged recursively. Merging the default instance returns at once.
     */
    public Builder mergeFrom(TransSportInfo transSportInfo) {
      if (transSportInfo == TransSportInfo.getDefaultInstance()) {
        return this;
      }
      if (transSportInfo.getStartTime() != 0) {
        setStartTime(transSportInfo.getStartTime());
      }
      if (transSportInfo.getEndTime() != 0) {
        setEndTime(transSportInfo.getEndTime());
      }
      if (transSportInfo.getValidTime() != 0) {
        setValidTime(transSportInfo.getValidTime());
      }
      if (transSportInfo.type_ != 0) {
        setTypeValue(transSportInfo.getTypeValue());
      }
      if (transSportInfo.getSteps() != 0) {
        setSteps(transSportInfo.getSteps());
      }
      if (transSportInfo.getDistance() != 0) {
        setDistance(transSportInfo.getDistance());
      }
      if (transSportInfo.getCalories() != 0) {
        setCalories(transSportInfo.getCalories());
      }
      if (!transSportInfo.getHeartRateData().isEmpty()) {
        setHeartRateData(transSportInfo.getHeartRateData());
      }
      if (transSportInfo.getGap() != 0) {
        setGap(transSportInfo.getGap());
      }
      if (transSportInfo.state_ != 0) {
        setStateValue(transSportInfo.getStateValue());
      }
      if (transSportInfo.sportAction_ != 0) {
        setSportActionValue(transSportInfo.getSportActionValue());
      }
      // In list mode an empty Builder list simply takes the source's list without copying. Bit
      // 0x800 is cleared so the first later write copies it; otherwise the source elements are
      // appended to an owned copy.
      if (this.paceBuilder_ == null) {
        if (!transSportInfo.pace_.isEmpty()) {
          if (this.pace_.isEmpty()) {
            this.pace_ = transSportInfo.pace_;
            this.bitField0_ &= ~0x00000800;
          } else {
            ensurePaceIsMutable();
            this.pace_.addAll(transSportInfo.pace_);
          }
          onChanged();
        }
      } else if (!transSportInfo.pace_.isEmpty()) {
        // An empty field builder is disposed and replaced by the source list the same way. It is
        // recreated only when alwaysUseFieldBuilders requires it.
        if (this.paceBuilder_.isEmpty()) {
          this.paceBuilder_.dispose();
          this.paceBuilder_ = null;
          this.pace_ = transSportInfo.pace_;
          this.bitField0_ &= ~0x00000800;
          this.paceBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? internalGetPaceFieldBuilder() : null;
        } else {
          this.paceBuilder_.addAllMessages(transSportInfo.pace_);
        }
      }
      if (transSportInfo.hasSportPath()) {
        mergeSportPath(transSportInfo.getSportPath());
      }
      // The shared source list is frozen, so a later Builder write copies it rather than changing
      // the source message's contents.
      if (!transSportInfo.elevation_.isEmpty()) {
        if (this.elevation_.isEmpty()) {
          this.elevation_ = transSportInfo.elevation_;
          this.elevation_.makeImmutable();
          this.bitField0_ |= 0x00002000;
        } else {
          ensureElevationIsMutable();
          this.elevation_.addAll(transSportInfo.elevation_);
        }
        onChanged();
      }
      if (transSportInfo.getAveragePace() != 0) {
        setAveragePace(transSportInfo.getAveragePace());
      }
      if (transSportInfo.getMaxPace() != 0) {
        setMaxPace(transSportInfo.getMaxPace());
      }
      if (transSportInfo.hasGameSportInfo()) {
        mergeGameSportInfo(transSportInfo.getGameSportInfo());
      }
      if (transSportInfo.getSpeed() != 0) {
        setSpeed(transSportInfo.getSpeed());
      }
      if (transSportInfo.getMaxSpeed() != 0) {
        setMaxSpeed(transSportInfo.getMaxSpeed());
      }
      if (transSportInfo.getAvgSpeed() != 0) {
        setAvgSpeed(transSportInfo.getAvgSpeed());
      }
      if (transSportInfo.getMaxHeartRate() != 0) {
        setMaxHeartRate(transSportInfo.getMaxHeartRate());
      }
      if (transSportInfo.getMinHeartRate() != 0) {
        setMinHeartRate(transSportInfo.getMinHeartRate());
      }
      if (transSportInfo.getAverageHeartRate() != 0) {
        setAverageHeartRate(transSportInfo.getAverageHeartRate());
      }
      if (transSportInfo.getCadence() != 0) {
        setCadence(transSportInfo.getCadence());
      }
      if (transSportInfo.getMaxCadence() != 0) {
        setMaxCadence(transSportInfo.getMaxCadence());
      }
      if (transSportInfo.getAvgCadence() != 0) {
        setAvgCadence(transSportInfo.getAvgCadence());
      }
      // Unknown fields from the source are merged too, so data this class cannot read is not lost.
      mergeUnknownFields(transSportInfo.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField reports
     * an end-group tag. A scalar seen twice is overwritten, so the last value wins. onChanged runs
     * in finally, so a failed parse still reports the fields already stored to a parent.
     */
    @Override
    public Builder mergeFrom(CodedInputStream codedInputStream,
        ExtensionRegistryLite extensionRegistryLite) throws IOException {
      // Throws NullPointerException for a null registry before anything is read.
      extensionRegistryLite.getClass();
      boolean done = false;
      try {
        while (!done) {
          int tag = codedInputStream.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 8 is field 1 with wire type 0; every scalar case below follows the same
            // field-times-eight pattern.
            case 8:
              this.startTime_ = codedInputStream.readInt32();
              this.bitField0_ |= 0x00000001;
              break;
            case 16:
              this.endTime_ = codedInputStream.readInt32();
              this.bitField0_ |= 0x00000002;
              break;
            case 24:
              this.validTime_ = codedInputStream.readInt32();
              this.bitField0_ |= 0x00000004;
              break;
            case 32:
              this.type_ = codedInputStream.readEnum();
              this.bitField0_ |= 0x00000008;
              break;
            case 40:
              this.steps_ = codedInputStream.readInt32();
              this.bitField0_ |= 0x00000010;
              break;
            case 48:
              this.distance_ = codedInputStream.readInt32();
              this.bitField0_ |= 0x00000020;
              break;
            case 56:
              this.calories_ = codedInputStream.readInt32();
              this.bitField0_ |= 0x00000040;
              break;
            // 66 is field 8 with wire type 2, a length-delimited byte string.
            case 66:
              this.heartRateData_ = codedInputStream.readBytes();
              this.bitField0_ |= 0x00000080;
              break;
            case 72:
              this.gap_ = codedInputStream.readInt32();
              this.bitField0_ |= 0x00000100;
              break;
            case 80:
              this.state_ = codedInputStream.readEnum();
              this.bitField0_ |= 0x00000200;
              break;
            case 88:
              this.sportAction_ = codedInputStream.readEnum();
              this.bitField0_ |= 0x00000400;
              break;
            // 98 is field 12 with wire type 2; each occurrence appends one parsed pace element.
            case 98: {
              TransPaceBean paceBean = codedInputStream.readMessage(TransPaceBean.parser(), extensionRegistryLite);
              RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
              if (repeatedFieldBuilder == null) {
                ensurePaceIsMutable();
                this.pace_.add(paceBean);
              } else {
                repeatedFieldBuilder.addMessage(paceBean);
              }
              break;
            }
            // 106 is field 13. Parsing into the nested builder means a second occurrence merges
            // into the first instead of replacing it, and it leaves the field in field-builder
            // mode.
            case 106:
              codedInputStream.readMessage(internalGetSportPathFieldBuilder().getBuilder(), extensionRegistryLite);
              this.bitField0_ |= 0x00001000;
              break;
            // 112 is field 14 sent unpacked, one value per tag; ensureElevationIsMutable sets the
            // presence bit.
            case 112: {
              int value = codedInputStream.readInt32();
              ensureElevationIsMutable();
              this.elevation_.addInt(value);
              break;
            }
            case 114: {
              // packed elevation values
              int limit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
              // pushLimit confines reads to the declared payload length, so the loop stops at its
              // end. The bytes 114, 2, 5, 7 add the values 5 and 7, and the packed and unpacked
              // forms of field 14 both append to the same list.
              ensureElevationIsMutable();
              while (codedInputStream.getBytesUntilLimit() > 0) {
                this.elevation_.addInt(codedInputStream.readInt32());
              }
              // Restores the enclosing limit so reading continues with the next tag.
              codedInputStream.popLimit(limit);
              break;
            }
            // 120 is field 15 as a varint. Fields 15 to 26 are read as unsigned, so a value above
            // Integer.MAX_VALUE arrives as a negative int.
            case 120:
              this.averagePace_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00004000;
              break;
            case 128:
              this.maxPace_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00008000;
              break;
            // 138 is field 17; like the path, it merges into a nested builder.
            case 138:
              codedInputStream.readMessage(internalGetGameSportInfoFieldBuilder().getBuilder(), extensionRegistryLite);
              this.bitField0_ |= 0x00010000;
              break;
            case 144:
              this.speed_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00020000;
              break;
            case 152:
              this.maxSpeed_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00040000;
              break;
            case 160:
              this.avgSpeed_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00080000;
              break;
            case 168:
              this.maxHeartRate_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00100000;
              break;
            case 176:
              this.minHeartRate_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00200000;
              break;
            case 184:
              this.averageHeartRate_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00400000;
              break;
            case 192:
              this.cadence_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x00800000;
              break;
            case 200:
              this.maxCadence_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x01000000;
              break;
            case 208:
              this.avgCadence_ = codedInputStream.readUInt32();
              this.bitField0_ |= 0x02000000;
              break;
            // Any other tag, including fields this class does not know, goes into the unknown
            // field set. A false return, given for an end-group tag, ends the loop.
            default:
              if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException yields the underlying IOException when the parse failure came from the
        // stream itself.
        throw e.unwrapIOException();
      } finally {
        onChanged();
      }
      return this;
    }

    /**
     * When the field already holds a non-default message, the incoming one is merged field by
     * field through a nested builder. When the field is unset or still the default instance, the
     * incoming message replaces it.
     */
    public Builder mergeGameSportInfo(GameSportInfo gameSportInfo) {
      SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
      if (singleFieldBuilder == null) {
        if ((this.bitField0_ & 0x00010000) != 0) {
          GameSportInfo gameSportInfo2 = this.gameSportInfo_;
          if (gameSportInfo2 != null && gameSportInfo2 != GameSportInfo.getDefaultInstance()) {
            getGameSportInfoBuilder().mergeFrom(gameSportInfo);
          } else {
            this.gameSportInfo_ = gameSportInfo;
          }
        } else {
          this.gameSportInfo_ = gameSportInfo;
        }
      } else {
        singleFieldBuilder.mergeFrom(gameSportInfo);
      }
      if (this.gameSportInfo_ != null) {
        this.bitField0_ |= 0x00010000;
        onChanged();
      }
      return this;
    }

    /**
     * Same rules as mergeGameSportInfo: merge into an existing non-default path, otherwise replace
     * it.
     */
    public Builder mergeSportPath(TransSportPath transSportPath) {
      SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
      if (singleFieldBuilder == null) {
        if ((this.bitField0_ & 0x00001000) != 0) {
          TransSportPath transSportPath2 = this.sportPath_;
          if (transSportPath2 != null && transSportPath2 != TransSportPath.getDefaultInstance()) {
            getSportPathBuilder().mergeFrom(transSportPath);
          } else {
            this.sportPath_ = transSportPath;
          }
        } else {
          this.sportPath_ = transSportPath;
        }
      } else {
        singleFieldBuilder.mergeFrom(transSportPath);
      }
      if (this.sportPath_ != null) {
        this.bitField0_ |= 0x00001000;
        onChanged();
      }
      return this;
    }

    /**
     * The index must exist; a shared list is copied before the removal.
     */
    public Builder removePace(int i) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        ensurePaceIsMutable();
        this.pace_.remove(i);
        onChanged();
      } else {
        repeatedFieldBuilder.remove(i);
      }
      return this;
    }

    /**
     * Setters store the value and set the bit even for 0, so buildPartial0 copies an explicit
     * zero. writeTo still leaves that zero off the wire.
     */
    public Builder setAverageHeartRate(int i) {
      this.averageHeartRate_ = i;
      this.bitField0_ |= 0x00400000;
      onChanged();
      return this;
    }

    public Builder setAveragePace(int i) {
      this.averagePace_ = i;
      this.bitField0_ |= 0x00004000;
      onChanged();
      return this;
    }

    public Builder setAvgCadence(int i) {
      this.avgCadence_ = i;
      this.bitField0_ |= 0x02000000;
      onChanged();
      return this;
    }

    public Builder setAvgSpeed(int i) {
      this.avgSpeed_ = i;
      this.bitField0_ |= 0x00080000;
      onChanged();
      return this;
    }

    public Builder setCadence(int i) {
      this.cadence_ = i;
      this.bitField0_ |= 0x00800000;
      onChanged();
      return this;
    }

    public Builder setCalories(int i) {
      this.calories_ = i;
      this.bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }

    public Builder setDistance(int i) {
      this.distance_ = i;
      this.bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }

    /**
     * Replaces an existing element only; the index must be below getElevationCount().
     */
    public Builder setElevation(int i, int i2) {
      ensureElevationIsMutable();
      this.elevation_.setInt(i, i2);
      this.bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }

    public Builder setEndTime(int i) {
      this.endTime_ = i;
      this.bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * In plain mode, getClass() rejects null before the value is stored; in field-builder mode the
     * field builder receives the value.
     */
    public Builder setGameSportInfo(GameSportInfo gameSportInfo) {
      SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
      if (singleFieldBuilder == null) {
        gameSportInfo.getClass();
        this.gameSportInfo_ = gameSportInfo;
      } else {
        singleFieldBuilder.setMessage(gameSportInfo);
      }
      this.bitField0_ |= 0x00010000;
      onChanged();
      return this;
    }

    /**
     * The nested builder is built now, so later edits to it are not seen here.
     */
    public Builder setGameSportInfo(GameSportInfo.Builder builder) {
      SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder = this.gameSportInfoBuilder_;
      if (singleFieldBuilder == null) {
        this.gameSportInfo_ = builder.build();
      } else {
        singleFieldBuilder.setMessage(builder.build());
      }
      this.bitField0_ |= 0x00010000;
      onChanged();
      return this;
    }

    public Builder setGap(int i) {
      this.gap_ = i;
      this.bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }

    /**
     * Rejects null; an empty ByteString is accepted but is not serialized.
     */
    public Builder setHeartRateData(ByteString byteString) {
      byteString.getClass();
      this.heartRateData_ = byteString;
      this.bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }

    public Builder setMaxCadence(int i) {
      this.maxCadence_ = i;
      this.bitField0_ |= 0x01000000;
      onChanged();
      return this;
    }

    public Builder setMaxHeartRate(int i) {
      this.maxHeartRate_ = i;
      this.bitField0_ |= 0x00100000;
      onChanged();
      return this;
    }

    public Builder setMaxPace(int i) {
      this.maxPace_ = i;
      this.bitField0_ |= 0x00008000;
      onChanged();
      return this;
    }

    public Builder setMaxSpeed(int i) {
      this.maxSpeed_ = i;
      this.bitField0_ |= 0x00040000;
      onChanged();
      return this;
    }

    public Builder setMinHeartRate(int i) {
      this.minHeartRate_ = i;
      this.bitField0_ |= 0x00200000;
      onChanged();
      return this;
    }

    /**
     * The index must exist; a shared list is copied before the element is replaced.
     */
    public Builder setPace(int i, TransPaceBean paceBean) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        paceBean.getClass();
        ensurePaceIsMutable();
        this.pace_.set(i, paceBean);
        onChanged();
      } else {
        repeatedFieldBuilder.setMessage(i, paceBean);
      }
      return this;
    }

    public Builder setPace(int i, TransPaceBean.Builder builder) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        ensurePaceIsMutable();
        this.pace_.set(i, builder.build());
        onChanged();
      } else {
        repeatedFieldBuilder.setMessage(i, builder.build());
      }
      return this;
    }

    public Builder setSportPath(TransSportPath transSportPath) {
      SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
      if (singleFieldBuilder == null) {
        transSportPath.getClass();
        this.sportPath_ = transSportPath;
      } else {
        singleFieldBuilder.setMessage(transSportPath);
      }
      this.bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }

    public Builder setSportPath(TransSportPath.Builder builder) {
      SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
      if (singleFieldBuilder == null) {
        this.sportPath_ = builder.build();
      } else {
        singleFieldBuilder.setMessage(builder.build());
      }
      this.bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }

    public Builder setSpeed(int i) {
      this.speed_ = i;
      this.bitField0_ |= 0x00020000;
      onChanged();
      return this;
    }

    /**
     * Stores the constant's wire number, after getClass() rejects null.
     */
    public Builder setSportAction(TransSportAction sportAction) {
      sportAction.getClass();
      this.bitField0_ |= 0x00000400;
      this.sportAction_ = sportAction.getNumber();
      onChanged();
      return this;
    }

    public Builder setSportActionValue(int i) {
      this.sportAction_ = i;
      this.bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }

    public Builder setStartTime(int i) {
      this.startTime_ = i;
      this.bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    public Builder setState(TransCommonMeasureState transCommonMeasureState) {
      transCommonMeasureState.getClass();
      this.bitField0_ |= 0x00000200;
      this.state_ = transCommonMeasureState.getNumber();
      onChanged();
      return this;
    }

    public Builder setStateValue(int i) {
      this.state_ = i;
      this.bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }

    public Builder setSteps(int i) {
      this.steps_ = i;
      this.bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    public Builder setType(TransSportType transSportType) {
      transSportType.getClass();
      this.bitField0_ |= 0x00000008;
      this.type_ = transSportType.getNumber();
      onChanged();
      return this;
    }

    /**
     * Accepts any number, including one with no TransSportType constant. getType then returns
     * UNRECOGNIZED while getTypeValue keeps the number.
     */
    public Builder setTypeValue(int i) {
      this.type_ = i;
      this.bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    public Builder setValidTime(int i) {
      this.validTime_ = i;
      this.bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    /**
     * Null is rejected in list mode before the shared list is copied; the index may equal the
     * current count.
     */
    public Builder addPace(int i, TransPaceBean paceBean) {
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        paceBean.getClass();
        ensurePaceIsMutable();
        this.pace_.add(i, paceBean);
        onChanged();
      } else {
        repeatedFieldBuilder.addMessage(i, paceBean);
      }
      return this;
    }

    /**
     * Order matters: the constructor fills defaults, buildPartialRepeatedFields always runs
     * because the constructor leaves pace_ null, and buildPartial0 is skipped when no bit is set.
     * onBuilt marks the Builder clean, so its next change notifies the parent again.
     */
    @Override
    public TransSportInfo buildPartial() {
      TransSportInfo transSportInfo = new TransSportInfo(this);
      buildPartialRepeatedFields(transSportInfo);
      if (this.bitField0_ != 0) {
        buildPartial0(transSportInfo);
      }
      onBuilt();
      return transSportInfo;
    }

    /**
     * Inserts a default element at i in field-builder mode and returns its nested builder.
     */
    public TransPaceBean.Builder addPaceBuilder(int i) {
      return internalGetPaceFieldBuilder().addBuilder(i, TransPaceBean.getDefaultInstance());
    }

    /**
     * Resets every field and bit and disposes the two single-field builders. A pace field builder
     * is kept and only emptied, while pace_ is nulled because the field builder holds the list.
     */
    @Override
    public Builder clear() {
      super.clear();
      this.bitField0_ = 0;
      this.startTime_ = 0;
      this.endTime_ = 0;
      this.validTime_ = 0;
      this.type_ = 0;
      this.steps_ = 0;
      this.distance_ = 0;
      this.calories_ = 0;
      this.heartRateData_ = ByteString.EMPTY;
      this.gap_ = 0;
      this.state_ = 0;
      this.sportAction_ = 0;
      RepeatedFieldBuilder<TransPaceBean, TransPaceBean.Builder, TransPaceBeanOrBuilder> repeatedFieldBuilder = this.paceBuilder_;
      if (repeatedFieldBuilder == null) {
        this.pace_ = Collections.emptyList();
      } else {
        this.pace_ = null;
        repeatedFieldBuilder.clear();
      }
      this.bitField0_ &= ~0x00000800;
      this.sportPath_ = null;
      SingleFieldBuilder<TransSportPath, TransSportPath.Builder, TransSportPathOrBuilder> singleFieldBuilder = this.sportPathBuilder_;
      if (singleFieldBuilder != null) {
        singleFieldBuilder.dispose();
        this.sportPathBuilder_ = null;
      }
      this.elevation_ = GeneratedMessage.emptyIntList();
      this.averagePace_ = 0;
      this.maxPace_ = 0;
      this.gameSportInfo_ = null;
      SingleFieldBuilder<GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> singleFieldBuilder2 = this.gameSportInfoBuilder_;
      if (singleFieldBuilder2 != null) {
        singleFieldBuilder2.dispose();
        this.gameSportInfoBuilder_ = null;
      }
      this.speed_ = 0;
      this.maxSpeed_ = 0;
      this.avgSpeed_ = 0;
      this.maxHeartRate_ = 0;
      this.minHeartRate_ = 0;
      this.averageHeartRate_ = 0;
      this.cadence_ = 0;
      this.maxCadence_ = 0;
      this.avgCadence_ = 0;
      return this;
    }
  }

  static {
    // Checks at class load that the protobuf runtime library on the classpath is compatible with
    // this class, throwing otherwise. It runs before DEFAULT_INSTANCE and PARSER are created.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "", TransSportInfo.class.getName());
    DEFAULT_INSTANCE = new TransSportInfo();
    // parsePartialFrom always starts from a new Builder and returns buildPartial without the
    // initialization check. On each failure it attaches whatever was read so far to the exception
    // as the unfinished message. Uninitialized-message and plain I/O errors are turned into
    // InvalidProtocolBufferException.
    PARSER = new AbstractParser<TransSportInfo>() {
      @Override
      public TransSportInfo parsePartialFrom(CodedInputStream codedInputStream,
          ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Builder builder = TransSportInfo.newBuilder();
        try {
          builder.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };
  }
}
