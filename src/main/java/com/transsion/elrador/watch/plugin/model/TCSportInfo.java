package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportInfo}
 */
public final class TCSportInfo extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCSportInfo)
    TCSportInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Checks at class load that the protobuf runtime is compatible with gencode version 4.31.1. An
    // incompatible runtime makes class initialization fail.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSportInfo.class.getName());
  }
  // Use TCSportInfo.newBuilder() to construct.
  private TCSportInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used only for DEFAULT_INSTANCE. pace_ has no field initializer, so it must be set here. Built
   * messages get pace_ from buildPartialRepeatedFields.
   */
  private TCSportInfo() {
    type_ = 0;
    heartRateData_ = com.google.protobuf.ByteString.EMPTY;
    state_ = 0;
    action_ = 0;
    pace_ = java.util.Collections.emptyList();
    elevation_ = emptyIntList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_descriptor;
  }

  @java.lang.Override
  public GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TCSportInfo.class, Builder.class);
  }

  /**
   * Holds only the sportPath presence bit, 0x1.
   */
  private int bitField0_;
  public static final int STARTTIME_FIELD_NUMBER = 1;
  private int startTime_ = 0;
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>int32 startTime = 1;</code>
   * @return The startTime.
   */
  @java.lang.Override
  public int getStartTime() {
    return startTime_;
  }

  public static final int ENDTIME_FIELD_NUMBER = 2;
  private int endTime_ = 0;
  /**
   * <pre>
   * 结束时间
   * </pre>
   *
   * <code>int32 endTime = 2;</code>
   * @return The endTime.
   */
  @java.lang.Override
  public int getEndTime() {
    return endTime_;
  }

  public static final int VALIDTIME_FIELD_NUMBER = 3;
  private int validTime_ = 0;
  /**
   * <pre>
   * 有效时长
   * </pre>
   *
   * <code>int32 validTime = 3;</code>
   * @return The validTime.
   */
  @java.lang.Override
  public int getValidTime() {
    return validTime_;
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  private int type_ = 0;
  /**
   * <pre>
   * 运动类型
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType type = 4;</code>
   * @return The enum numeric value on the wire for type.
   */
  @java.lang.Override public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   * 运动类型
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType type = 4;</code>
   * @return The type.
   */
  @java.lang.Override public TCSportType getType() {
    // Numbers this enum does not define map to UNRECOGNIZED. The raw number stays in type_ and is
    // written back unchanged, so getTypeValue is the way to read it.
    TCSportType result = TCSportType.forNumber(type_);
    return result == null ? TCSportType.UNRECOGNIZED : result;
  }

  public static final int STEPS_FIELD_NUMBER = 5;
  private int steps_ = 0;
  /**
   * <pre>
   * 步数
   * </pre>
   *
   * <code>int32 steps = 5;</code>
   * @return The steps.
   */
  @java.lang.Override
  public int getSteps() {
    return steps_;
  }

  public static final int DISTANCE_FIELD_NUMBER = 6;
  private int distance_ = 0;
  /**
   * <pre>
   * 距离
   * </pre>
   *
   * <code>int32 distance = 6;</code>
   * @return The distance.
   */
  @java.lang.Override
  public int getDistance() {
    return distance_;
  }

  public static final int CALORIES_FIELD_NUMBER = 7;
  private int calories_ = 0;
  /**
   * <pre>
   * 卡路里
   * </pre>
   *
   * <code>int32 calories = 7;</code>
   * @return The calories.
   */
  @java.lang.Override
  public int getCalories() {
    return calories_;
  }

  public static final int HEARTRATEDATA_FIELD_NUMBER = 8;
  private com.google.protobuf.ByteString heartRateData_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <pre>
   * 心率采样值
   * </pre>
   *
   * <code>bytes heartRateData = 8;</code>
   * @return The heartRateData.
   */
  @java.lang.Override public com.google.protobuf.ByteString getHeartRateData() {
    return heartRateData_;
  }

  public static final int GAP_FIELD_NUMBER = 9;
  private int gap_ = 0;
  /**
   * <code>int32 gap = 9;</code>
   * @return The gap.
   */
  @java.lang.Override
  public int getGap() {
    return gap_;
  }

  public static final int STATE_FIELD_NUMBER = 10;
  private int state_ = 0;
  /**
   * <pre>
   * 测量状态
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState state = 10;</code>
   * @return The enum numeric value on the wire for state.
   */
  @java.lang.Override public int getStateValue() {
    return state_;
  }
  /**
   * <pre>
   * 测量状态
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState state = 10;</code>
   * @return The state.
   */
  @java.lang.Override public TCCommonMeasureState getState() {
    TCCommonMeasureState result = TCCommonMeasureState.forNumber(state_);
    return result == null ? TCCommonMeasureState.UNRECOGNIZED : result;
  }

  public static final int ACTION_FIELD_NUMBER = 11;
  private int action_ = 0;
  /**
   * <pre>
   * 运动状态
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction action = 11;</code>
   * @return The enum numeric value on the wire for action.
   */
  @java.lang.Override public int getActionValue() {
    return action_;
  }
  /**
   * <pre>
   * 运动状态
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction action = 11;</code>
   * @return The action.
   */
  @java.lang.Override public TCSportAction getAction() {
    TCSportAction result = TCSportAction.forNumber(action_);
    return result == null ? TCSportAction.UNRECOGNIZED : result;
  }

  public static final int PACE_FIELD_NUMBER = 12;
  @SuppressWarnings("serial")
  private java.util.List<TCPaceBean> pace_;
  /**
   * <pre>
   * 配速
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
   */
  @java.lang.Override
  public java.util.List<TCPaceBean> getPaceList() {
    return pace_;
  }
  /**
   * <pre>
   * 配速
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
   */
  @java.lang.Override
  public java.util.List<? extends TCPaceBeanOrBuilder> 
      getPaceOrBuilderList() {
    return pace_;
  }
  /**
   * <pre>
   * 配速
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
   */
  @java.lang.Override
  public int getPaceCount() {
    return pace_.size();
  }
  /**
   * <pre>
   * 配速
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
   */
  @java.lang.Override
  public TCPaceBean getPace(int index) {
    return pace_.get(index);
  }
  /**
   * <pre>
   * 配速
   * </pre>
   *
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
   */
  @java.lang.Override
  public TCPaceBeanOrBuilder getPaceOrBuilder(
      int index) {
    return pace_.get(index);
  }

  public static final int SPORTPATH_FIELD_NUMBER = 13;
  private TCSportPath sportPath_;
  /**
   * <pre>
   * 运动路径
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
   * @return Whether the sportPath field is set.
   */
  @java.lang.Override
  public boolean hasSportPath() {
    // In the message, 0x1 is the only presence bit. buildPartial0 sets it from the builder's
    // 0x1000.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * 运动路径
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
   * @return The sportPath.
   */
  @java.lang.Override
  public TCSportPath getSportPath() {
    // Never returns null: an unset path reads as the default instance. hasSportPath tells unset
    // apart from empty.
    return sportPath_ == null ? TCSportPath.getDefaultInstance() : sportPath_;
  }
  /**
   * <pre>
   * 运动路径
   * </pre>
   *
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
   */
  @java.lang.Override
  public TCSportPathOrBuilder getSportPathOrBuilder() {
    return sportPath_ == null ? TCSportPath.getDefaultInstance() : sportPath_;
  }

  public static final int ELEVATION_FIELD_NUMBER = 14;
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.IntList elevation_ = emptyIntList();
  /**
   * <pre>
   * 海拔数据
   * </pre>
   *
   * <code>repeated int32 elevation = 14;</code>
   * @return A list containing the elevation.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getElevationList() {
    return elevation_;
  }
  /**
   * <pre>
   * 海拔数据
   * </pre>
   *
   * <code>repeated int32 elevation = 14;</code>
   * @return The count of elevation.
   */
  public int getElevationCount() {
    return elevation_.size();
  }
  /**
   * <pre>
   * 海拔数据
   * </pre>
   *
   * <code>repeated int32 elevation = 14;</code>
   * @param index The index of the element to return.
   * @return The elevation at the given index.
   */
  public int getElevation(int index) {
    return elevation_.getInt(index);
  }
  /**
   * Stays -1 until getSerializedSize runs. writeTo depends on it having run.
   */
  private int elevationMemoizedSerializedSize = -1;

  /**
   * -1 means unknown, 0 means false and 1 means true. This message has no required fields, so the
   * check always ends at true and caches 1.
   */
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
    // Sizes must be computed before anything is written. The packed elevation header below writes
    // elevationMemoizedSerializedSize, and only getSerializedSize fills that in. Without this call
    // the length prefix could be stale or -1, and the output could not be read back.
    getSerializedSize();
    if (startTime_ != 0) {
      output.writeInt32(1, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(2, endTime_);
    }
    if (validTime_ != 0) {
      output.writeInt32(3, validTime_);
    }
    // type is written only when it differs from SPORT_WALK_TYPE's number, which is treated as the
    // unset value. A reader gets that value back when the field is absent. state and action below
    // follow the same rule with their own enums.
    if (type_ != TCSportType.SPORT_WALK_TYPE.getNumber()) {
      output.writeEnum(4, type_);
    }
    if (steps_ != 0) {
      output.writeInt32(5, steps_);
    }
    if (distance_ != 0) {
      output.writeInt32(6, distance_);
    }
    if (calories_ != 0) {
      output.writeInt32(7, calories_);
    }
    // Empty bytes are the default and are not written.
    if (!heartRateData_.isEmpty()) {
      output.writeBytes(8, heartRateData_);
    }
    if (gap_ != 0) {
      output.writeInt32(9, gap_);
    }
    if (state_ != TCCommonMeasureState.ON_MEASURING_STATE.getNumber()) {
      output.writeEnum(10, state_);
    }
    if (action_ != TCSportAction.SPORT_START_ACTION.getNumber()) {
      output.writeEnum(11, action_);
    }
    // Each pace element is written as its own length-delimited message under key 12. Repeated
    // message fields are not packed.
    for (int i = 0; i < pace_.size(); i++) {
      output.writeMessage(12, pace_.get(i));
    }
    // Presence is decided by the bit, not by content, so a set but empty path is still written as
    // a zero-length message.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(13, getSportPath());
    }
    if (getElevationList().size() > 0) {
      // 114 is the key for field 14 with wire type 2: (14 << 3) | 2. Elevation is written packed,
      // as this one key, then the payload byte count, then the bare varints with no per-element
      // key.
      output.writeUInt32NoTag(114);
      output.writeUInt32NoTag(elevationMemoizedSerializedSize);
    }
    for (int i = 0; i < elevation_.size(); i++) {
      output.writeInt32NoTag(elevation_.getInt(i));
    }
    // Unknown fields are written last, after all known fields.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed. A built message does not change, so the size is
    // computed once and then reused, including by writeTo.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (startTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, startTime_);
    }
    if (endTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, endTime_);
    }
    if (validTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, validTime_);
    }
    if (type_ != TCSportType.SPORT_WALK_TYPE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(4, type_);
    }
    if (steps_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, steps_);
    }
    if (distance_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, distance_);
    }
    if (calories_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, calories_);
    }
    if (!heartRateData_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, heartRateData_);
    }
    if (gap_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, gap_);
    }
    if (state_ != TCCommonMeasureState.ON_MEASURING_STATE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(10, state_);
    }
    if (action_ != TCSportAction.SPORT_START_ACTION.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(11, action_);
    }
    for (int i = 0; i < pace_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, pace_.get(i));
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getSportPath());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < elevation_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(elevation_.getInt(i));
      }
      size += dataSize;
      // The key and length prefix are added only for a non-empty list, so an empty elevation field
      // costs nothing on the wire.
      if (!getElevationList().isEmpty()) {
        // One byte for key 114.
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Caches the packed payload length for writeTo, without the key or the length prefix.
      // Example: elevation [100, -1] takes 1 + 10 = 11 bytes, because a negative int32 is
      // sign-extended to a 10-byte varint. The whole field then costs 1 key byte + 1 length byte +
      // 11 = 13 bytes.
      elevationMemoizedSerializedSize = dataSize;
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
    // Any object that is not a TCSportInfo is left to the base class comparison.
    if (!(obj instanceof TCSportInfo)) {
      return super.equals(obj);
    }
    TCSportInfo other = (TCSportInfo) obj;

    if (getStartTime()
        != other.getStartTime()) return false;
    if (getEndTime()
        != other.getEndTime()) return false;
    if (getValidTime()
        != other.getValidTime()) return false;
    // Enums are compared by raw number, so two unrecognized values with the same number are equal.
    if (type_ != other.type_) return false;
    if (getSteps()
        != other.getSteps()) return false;
    if (getDistance()
        != other.getDistance()) return false;
    if (getCalories()
        != other.getCalories()) return false;
    if (!getHeartRateData()
        .equals(other.getHeartRateData())) return false;
    if (getGap()
        != other.getGap()) return false;
    if (state_ != other.state_) return false;
    if (action_ != other.action_) return false;
    if (!getPaceList()
        .equals(other.getPaceList())) return false;
    if (hasSportPath() != other.hasSportPath()) return false;
    if (hasSportPath()) {
      if (!getSportPath()
          .equals(other.getSportPath())) return false;
    }
    if (!getElevationList()
        .equals(other.getElevationList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 means the hash has not been computed. A hash that really comes out as 0 is recomputed on
    // every call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor is mixed in first, so messages of different types with equal field values
    // hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStartTime();
    hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndTime();
    hash = (37 * hash) + VALIDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getValidTime();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + type_;
    hash = (37 * hash) + STEPS_FIELD_NUMBER;
    hash = (53 * hash) + getSteps();
    hash = (37 * hash) + DISTANCE_FIELD_NUMBER;
    hash = (53 * hash) + getDistance();
    hash = (37 * hash) + CALORIES_FIELD_NUMBER;
    hash = (53 * hash) + getCalories();
    hash = (37 * hash) + HEARTRATEDATA_FIELD_NUMBER;
    hash = (53 * hash) + getHeartRateData().hashCode();
    hash = (37 * hash) + GAP_FIELD_NUMBER;
    hash = (53 * hash) + getGap();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + state_;
    hash = (37 * hash) + ACTION_FIELD_NUMBER;
    hash = (53 * hash) + action_;
    // Repeated and message fields contribute only when they are non-empty or present. This matches
    // equals, which compares sportPath only when both sides have it.
    if (getPaceCount() > 0) {
      hash = (37 * hash) + PACE_FIELD_NUMBER;
      hash = (53 * hash) + getPaceList().hashCode();
    }
    if (hasSportPath()) {
      hash = (37 * hash) + SPORTPATH_FIELD_NUMBER;
      hash = (53 * hash) + getSportPath().hashCode();
    }
    if (getElevationCount() > 0) {
      hash = (37 * hash) + ELEVATION_FIELD_NUMBER;
      hash = (53 * hash) + getElevationList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TCSportInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSportInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCSportInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSportInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCSportInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSportInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCSportInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCSportInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TCSportInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TCSportInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TCSportInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCSportInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TCSportInfo prototype) {
    // Starts from an empty builder, then applies the prototype's non-default values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a fresh builder is returned instead.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCSportInfo)
      TCSportInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_descriptor;
    }

    @java.lang.Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TCSportInfo.class, Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCSportInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the pace and sportPath field builders are created up
     * front instead of on first use.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetPaceFieldBuilder();
        internalGetSportPathFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      startTime_ = 0;
      endTime_ = 0;
      validTime_ = 0;
      type_ = 0;
      steps_ = 0;
      distance_ = 0;
      calories_ = 0;
      heartRateData_ = com.google.protobuf.ByteString.EMPTY;
      gap_ = 0;
      state_ = 0;
      action_ = 0;
      // Once a field builder exists, pace_ is null and the field builder holds the elements, so it
      // is cleared instead.
      if (paceBuilder_ == null) {
        pace_ = java.util.Collections.emptyList();
      } else {
        pace_ = null;
        paceBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000800);
      sportPath_ = null;
      // Disposed so the old field builder stops notifying this builder. The next access creates a
      // new one.
      if (sportPathBuilder_ != null) {
        sportPathBuilder_.dispose();
        sportPathBuilder_ = null;
      }
      elevation_ = emptyIntList();
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportInfo_descriptor;
    }

    @java.lang.Override
    public TCSportInfo getDefaultInstanceForType() {
      return TCSportInfo.getDefaultInstance();
    }

    @java.lang.Override
    public TCSportInfo build() {
      TCSportInfo result = buildPartial();
      // isInitialized is always true for this message, so build never throws for missing fields.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public TCSportInfo buildPartial() {
      TCSportInfo result = new TCSportInfo(this);
      buildPartialRepeatedFields(result);
      // If no bits are set, nothing was assigned, so the result keeps its defaults and the copy
      // step is skipped.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Pace is handed over whatever bitField0_ holds, because its bit 0x800 tracks ownership of a
     * mutable copy, not presence.
     */
    private void buildPartialRepeatedFields(TCSportInfo result) {
      if (paceBuilder_ == null) {
        if (((bitField0_ & 0x00000800) != 0)) {
          // The list becomes the message's list. It is wrapped read-only and the ownership bit is
          // cleared, so a later change in this builder copies it first instead of altering the
          // built message.
          pace_ = java.util.Collections.unmodifiableList(pace_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.pace_ = pace_;
      } else {
        result.pace_ = paceBuilder_.build();
      }
    }

    /**
     * The message keeps only one presence bit, 0x1 for sportPath, so the builder's 0x1000 is
     * mapped to 0x1 here. Only fields whose builder bit is set are copied. All others keep the
     * defaults from the message's field initializers.
     */
    private void buildPartial0(TCSportInfo result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.startTime_ = startTime_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.endTime_ = endTime_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.validTime_ = validTime_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.type_ = type_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.steps_ = steps_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.distance_ = distance_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.calories_ = calories_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.heartRateData_ = heartRateData_;
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.gap_ = gap_;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        result.state_ = state_;
      }
      if (((from_bitField0_ & 0x00000400) != 0)) {
        result.action_ = action_;
      }
      if (((from_bitField0_ & 0x00001000) != 0)) {
        result.sportPath_ = sportPathBuilder_ == null
            ? sportPath_ : sportPathBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00002000) != 0)) {
        // The same IntList becomes the message's list, so it is frozen first.
        // ensureElevationIsMutable copies it before this builder writes to it again.
        elevation_.makeImmutable();
        result.elevation_ = elevation_;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof TCSportInfo) {
        return mergeFrom((TCSportInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TCSportInfo other) {
      // Merging the default instance would change nothing, so it returns at once. This also skips
      // onChanged.
      if (other == TCSportInfo.getDefaultInstance()) return this;
      // Only non-default values from other are applied, so a zero or empty field in other never
      // overwrites a value already set here. Repeated fields are appended, and sportPath is merged
      // rather than replaced.
      if (other.getStartTime() != 0) {
        setStartTime(other.getStartTime());
      }
      if (other.getEndTime() != 0) {
        setEndTime(other.getEndTime());
      }
      if (other.getValidTime() != 0) {
        setValidTime(other.getValidTime());
      }
      // Enum fields are copied only when the raw number in other is non-zero.
      if (other.type_ != 0) {
        setTypeValue(other.getTypeValue());
      }
      if (other.getSteps() != 0) {
        setSteps(other.getSteps());
      }
      if (other.getDistance() != 0) {
        setDistance(other.getDistance());
      }
      if (other.getCalories() != 0) {
        setCalories(other.getCalories());
      }
      if (!other.getHeartRateData().isEmpty()) {
        setHeartRateData(other.getHeartRateData());
      }
      if (other.getGap() != 0) {
        setGap(other.getGap());
      }
      if (other.state_ != 0) {
        setStateValue(other.getStateValue());
      }
      if (other.action_ != 0) {
        setActionValue(other.getActionValue());
      }
      if (paceBuilder_ == null) {
        if (!other.pace_.isEmpty()) {
          // An empty list here adopts other's list without copying it. The ownership bit is
          // cleared, so a later change copies the list first.
          if (pace_.isEmpty()) {
            pace_ = other.pace_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensurePaceIsMutable();
            pace_.addAll(other.pace_);
          }
          onChanged();
        }
      } else {
        if (!other.pace_.isEmpty()) {
          // An empty field builder is dropped so that other's list can be adopted without copying.
          // The field builder is recreated only when alwaysUseFieldBuilders requires it.
          if (paceBuilder_.isEmpty()) {
            paceBuilder_.dispose();
            paceBuilder_ = null;
            pace_ = other.pace_;
            bitField0_ = (bitField0_ & ~0x00000800);
            paceBuilder_ = 
              GeneratedMessage.alwaysUseFieldBuilders
                 ? internalGetPaceFieldBuilder() : null;
          } else {
            paceBuilder_.addAllMessages(other.pace_);
          }
        }
      }
      if (other.hasSportPath()) {
        mergeSportPath(other.getSportPath());
      }
      if (!other.elevation_.isEmpty()) {
        // Same adoption for elevation: other's list is reused, frozen, and marked for
        // buildPartial0.
        if (elevation_.isEmpty()) {
          elevation_ = other.elevation_;
          elevation_.makeImmutable();
          bitField0_ |= 0x00002000;
        } else {
          ensureElevationIsMutable();
          elevation_.addAll(other.elevation_);
        }
        onChanged();
      }
      // Fields this class does not know are carried over, so they survive a merge and a later
      // write.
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
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              startTime_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              endTime_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              validTime_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              type_ = input.readEnum();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 40: {
              steps_ = input.readInt32();
              bitField0_ |= 0x00000010;
              break;
            } // case 40
            case 48: {
              distance_ = input.readInt32();
              bitField0_ |= 0x00000020;
              break;
            } // case 48
            case 56: {
              calories_ = input.readInt32();
              bitField0_ |= 0x00000040;
              break;
            } // case 56
            case 66: {
              heartRateData_ = input.readBytes();
              bitField0_ |= 0x00000080;
              break;
            } // case 66
            case 72: {
              gap_ = input.readInt32();
              bitField0_ |= 0x00000100;
              break;
            } // case 72
            case 80: {
              state_ = input.readEnum();
              bitField0_ |= 0x00000200;
              break;
            } // case 80
            case 88: {
              action_ = input.readEnum();
              bitField0_ |= 0x00000400;
              break;
            } // case 88
            // Each key 98 (field 12, length-delimited) appends one pace element.
            case 98: {
              TCPaceBean m =
                  input.readMessage(
                      TCPaceBean.parser(),
                      extensionRegistry);
              if (paceBuilder_ == null) {
                ensurePaceIsMutable();
                pace_.add(m);
              } else {
                paceBuilder_.addMessage(m);
              }
              break;
            } // case 98
            // Reads into the field builder, so several occurrences of field 13 on the wire merge
            // into one path instead of the last one replacing the others.
            case 106: {
              input.readMessage(
                  internalGetSportPathFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00001000;
              break;
            } // case 106
            // 112 is field 14 with varint wire type, (14 << 3) | 0, which is a single unpacked
            // element. Both this form and the packed form at 114 are accepted, and both append to
            // the list.
            case 112: {
              int v = input.readInt32();
              ensureElevationIsMutable();
              elevation_.addInt(v);
              break;
            } // case 112
            case 114: {
              // The length prefix bounds the packed run. pushLimit stops the loop from reading
              // past it into the next field, and popLimit restores the outer limit. A zero-length
              // run adds no values but still marks elevation as set through
              // ensureElevationIsMutable.
              int limit = input.pushLimit(input.readRawVarint32());
              ensureElevationIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                elevation_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 114
            default: {
              // Unknown fields are kept. parseUnknownField returns false only for an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An IOException wrapped in the protobuf exception is rethrown as the original
        // IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so the fields read before the error stay visible to
        // listeners.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder bit layout: 0x1 through 0x400 mark fields 1 to 11 as set, 0x800 means pace_ is a
     * private mutable copy, 0x1000 marks sportPath as present, and 0x2000 marks elevation as set.
     */
    private int bitField0_;

    private int startTime_ ;
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 1;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public int getStartTime() {
      return startTime_;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 1;</code>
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
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      startTime_ = 0;
      onChanged();
      return this;
    }

    private int endTime_ ;
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 2;</code>
     * @return The endTime.
     */
    @java.lang.Override
    public int getEndTime() {
      return endTime_;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 2;</code>
     * @param value The endTime to set.
     * @return This builder for chaining.
     */
    public Builder setEndTime(int value) {

      endTime_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      endTime_ = 0;
      onChanged();
      return this;
    }

    private int validTime_ ;
    /**
     * <pre>
     * 有效时长
     * </pre>
     *
     * <code>int32 validTime = 3;</code>
     * @return The validTime.
     */
    @java.lang.Override
    public int getValidTime() {
      return validTime_;
    }
    /**
     * <pre>
     * 有效时长
     * </pre>
     *
     * <code>int32 validTime = 3;</code>
     * @param value The validTime to set.
     * @return This builder for chaining.
     */
    public Builder setValidTime(int value) {

      validTime_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 有效时长
     * </pre>
     *
     * <code>int32 validTime = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearValidTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      validTime_ = 0;
      onChanged();
      return this;
    }

    private int type_ = 0;
    /**
     * <pre>
     * 运动类型
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType type = 4;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override public int getTypeValue() {
      return type_;
    }
    /**
     * <pre>
     * 运动类型
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType type = 4;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      // Any int is stored, including numbers the enum does not define. getType then reports
      // UNRECOGNIZED.
      type_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动类型
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType type = 4;</code>
     * @return The type.
     */
    @java.lang.Override
    public TCSportType getType() {
      TCSportType result = TCSportType.forNumber(type_);
      return result == null ? TCSportType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 运动类型
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType type = 4;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(TCSportType value) {
      // Null is rejected. To unset the field, use clearType, which stores 0.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      type_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动类型
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      type_ = 0;
      onChanged();
      return this;
    }

    private int steps_ ;
    /**
     * <pre>
     * 步数
     * </pre>
     *
     * <code>int32 steps = 5;</code>
     * @return The steps.
     */
    @java.lang.Override
    public int getSteps() {
      return steps_;
    }
    /**
     * <pre>
     * 步数
     * </pre>
     *
     * <code>int32 steps = 5;</code>
     * @param value The steps to set.
     * @return This builder for chaining.
     */
    public Builder setSteps(int value) {

      steps_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 步数
     * </pre>
     *
     * <code>int32 steps = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSteps() {
      bitField0_ = (bitField0_ & ~0x00000010);
      steps_ = 0;
      onChanged();
      return this;
    }

    private int distance_ ;
    /**
     * <pre>
     * 距离
     * </pre>
     *
     * <code>int32 distance = 6;</code>
     * @return The distance.
     */
    @java.lang.Override
    public int getDistance() {
      return distance_;
    }
    /**
     * <pre>
     * 距离
     * </pre>
     *
     * <code>int32 distance = 6;</code>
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
     * <pre>
     * 距离
     * </pre>
     *
     * <code>int32 distance = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000020);
      distance_ = 0;
      onChanged();
      return this;
    }

    private int calories_ ;
    /**
     * <pre>
     * 卡路里
     * </pre>
     *
     * <code>int32 calories = 7;</code>
     * @return The calories.
     */
    @java.lang.Override
    public int getCalories() {
      return calories_;
    }
    /**
     * <pre>
     * 卡路里
     * </pre>
     *
     * <code>int32 calories = 7;</code>
     * @param value The calories to set.
     * @return This builder for chaining.
     */
    public Builder setCalories(int value) {

      calories_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 卡路里
     * </pre>
     *
     * <code>int32 calories = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearCalories() {
      bitField0_ = (bitField0_ & ~0x00000040);
      calories_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString heartRateData_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * 心率采样值
     * </pre>
     *
     * <code>bytes heartRateData = 8;</code>
     * @return The heartRateData.
     */
    @java.lang.Override public com.google.protobuf.ByteString getHeartRateData() {
      return heartRateData_;
    }
    /**
     * <pre>
     * 心率采样值
     * </pre>
     *
     * <code>bytes heartRateData = 8;</code>
     * @param value The heartRateData to set.
     * @return This builder for chaining.
     */
    public Builder setHeartRateData(com.google.protobuf.ByteString value) {
      // Null is rejected. An empty ByteString is allowed and is not written.
      if (value == null) { throw new NullPointerException(); }
      heartRateData_ = value;
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 心率采样值
     * </pre>
     *
     * <code>bytes heartRateData = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeartRateData() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Resets to the default instance's value, the empty ByteString.
      heartRateData_ = getDefaultInstance().getHeartRateData();
      onChanged();
      return this;
    }

    private int gap_ ;
    /**
     * <code>int32 gap = 9;</code>
     * @return The gap.
     */
    @java.lang.Override
    public int getGap() {
      return gap_;
    }
    /**
     * <code>int32 gap = 9;</code>
     * @param value The gap to set.
     * @return This builder for chaining.
     */
    public Builder setGap(int value) {

      gap_ = value;
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <code>int32 gap = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearGap() {
      bitField0_ = (bitField0_ & ~0x00000100);
      gap_ = 0;
      onChanged();
      return this;
    }

    private int state_ = 0;
    /**
     * <pre>
     * 测量状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState state = 10;</code>
     * @return The enum numeric value on the wire for state.
     */
    @java.lang.Override public int getStateValue() {
      return state_;
    }
    /**
     * <pre>
     * 测量状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState state = 10;</code>
     * @param value The enum numeric value on the wire for state to set.
     * @return This builder for chaining.
     */
    public Builder setStateValue(int value) {
      state_ = value;
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 测量状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState state = 10;</code>
     * @return The state.
     */
    @java.lang.Override
    public TCCommonMeasureState getState() {
      TCCommonMeasureState result = TCCommonMeasureState.forNumber(state_);
      return result == null ? TCCommonMeasureState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 测量状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState state = 10;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(TCCommonMeasureState value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000200;
      state_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 测量状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState state = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {
      bitField0_ = (bitField0_ & ~0x00000200);
      state_ = 0;
      onChanged();
      return this;
    }

    private int action_ = 0;
    /**
     * <pre>
     * 运动状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction action = 11;</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override public int getActionValue() {
      return action_;
    }
    /**
     * <pre>
     * 运动状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction action = 11;</code>
     * @param value The enum numeric value on the wire for action to set.
     * @return This builder for chaining.
     */
    public Builder setActionValue(int value) {
      action_ = value;
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction action = 11;</code>
     * @return The action.
     */
    @java.lang.Override
    public TCSportAction getAction() {
      TCSportAction result = TCSportAction.forNumber(action_);
      return result == null ? TCSportAction.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 运动状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction action = 11;</code>
     * @param value The action to set.
     * @return This builder for chaining.
     */
    public Builder setAction(TCSportAction value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000400;
      action_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动状态
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction action = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAction() {
      bitField0_ = (bitField0_ & ~0x00000400);
      action_ = 0;
      onChanged();
      return this;
    }

    private java.util.List<TCPaceBean> pace_ =
      java.util.Collections.emptyList();
    private void ensurePaceIsMutable() {
      // A clear 0x800 bit means pace_ may be shared: the empty list, another message's list, or
      // one already given to a built message. It is therefore copied into a new ArrayList before
      // any change.
      if (!((bitField0_ & 0x00000800) != 0)) {
        pace_ = new java.util.ArrayList<TCPaceBean>(pace_);
        bitField0_ |= 0x00000800;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder> paceBuilder_;

    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public java.util.List<TCPaceBean> getPaceList() {
      if (paceBuilder_ == null) {
        return java.util.Collections.unmodifiableList(pace_);
      } else {
        return paceBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public int getPaceCount() {
      if (paceBuilder_ == null) {
        return pace_.size();
      } else {
        return paceBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public TCPaceBean getPace(int index) {
      if (paceBuilder_ == null) {
        return pace_.get(index);
      } else {
        return paceBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder setPace(
        int index, TCPaceBean value) {
      if (paceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceIsMutable();
        pace_.set(index, value);
        onChanged();
      } else {
        paceBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder setPace(
        int index, TCPaceBean.Builder builderForValue) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.set(index, builderForValue.build());
        onChanged();
      } else {
        paceBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder addPace(TCPaceBean value) {
      if (paceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceIsMutable();
        pace_.add(value);
        onChanged();
      } else {
        paceBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder addPace(
        int index, TCPaceBean value) {
      if (paceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceIsMutable();
        pace_.add(index, value);
        onChanged();
      } else {
        paceBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder addPace(
        TCPaceBean.Builder builderForValue) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.add(builderForValue.build());
        onChanged();
      } else {
        paceBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder addPace(
        int index, TCPaceBean.Builder builderForValue) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.add(index, builderForValue.build());
        onChanged();
      } else {
        paceBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder addAllPace(
        java.lang.Iterable<? extends TCPaceBean> values) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, pace_);
        onChanged();
      } else {
        paceBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder clearPace() {
      if (paceBuilder_ == null) {
        // Replaces the list instead of emptying it, since it may be shared with a built message.
        // The ownership bit is cleared because the empty list cannot be changed in place.
        pace_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
      } else {
        paceBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public Builder removePace(int index) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.remove(index);
        onChanged();
      } else {
        paceBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public TCPaceBean.Builder getPaceBuilder(
        int index) {
      return internalGetPaceFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public TCPaceBeanOrBuilder getPaceOrBuilder(
        int index) {
      if (paceBuilder_ == null) {
        return pace_.get(index);  } else {
        return paceBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public java.util.List<? extends TCPaceBeanOrBuilder> 
         getPaceOrBuilderList() {
      if (paceBuilder_ != null) {
        return paceBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(pace_);
      }
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public TCPaceBean.Builder addPaceBuilder() {
      return internalGetPaceFieldBuilder().addBuilder(
          TCPaceBean.getDefaultInstance());
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public TCPaceBean.Builder addPaceBuilder(
        int index) {
      return internalGetPaceFieldBuilder().addBuilder(
          index, TCPaceBean.getDefaultInstance());
    }
    /**
     * <pre>
     * 配速
     * </pre>
     *
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 12;</code>
     */
    public java.util.List<TCPaceBean.Builder> 
         getPaceBuilderList() {
      return internalGetPaceFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder> 
        internalGetPaceFieldBuilder() {
      if (paceBuilder_ == null) {
        paceBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            TCPaceBean, TCPaceBean.Builder, TCPaceBeanOrBuilder>(
                pace_,
                ((bitField0_ & 0x00000800) != 0),
                getParentForChildren(),
                isClean());
        // From here on the field builder owns the elements, pace_ stays null, and every accessor
        // checks paceBuilder_ first. The ownership bit tells the field builder whether the list it
        // receives may be changed in place.
        pace_ = null;
      }
      return paceBuilder_;
    }

    private TCSportPath sportPath_;
    private com.google.protobuf.SingleFieldBuilder<
        TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder> sportPathBuilder_;
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     * @return Whether the sportPath field is set.
     */
    public boolean hasSportPath() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     * @return The sportPath.
     */
    public TCSportPath getSportPath() {
      if (sportPathBuilder_ == null) {
        return sportPath_ == null ? TCSportPath.getDefaultInstance() : sportPath_;
      } else {
        return sportPathBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     */
    public Builder setSportPath(TCSportPath value) {
      if (sportPathBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sportPath_ = value;
      } else {
        sportPathBuilder_.setMessage(value);
      }
      // Marks the field present even when the value equals the default instance.
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     */
    public Builder setSportPath(
        TCSportPath.Builder builderForValue) {
      if (sportPathBuilder_ == null) {
        sportPath_ = builderForValue.build();
      } else {
        sportPathBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     */
    public Builder mergeSportPath(TCSportPath value) {
      if (sportPathBuilder_ == null) {
        // An existing non-default path is merged field by field through a field builder. Otherwise
        // the value simply replaces it.
        if (((bitField0_ & 0x00001000) != 0) &&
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
        bitField0_ |= 0x00001000;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     */
    public Builder clearSportPath() {
      bitField0_ = (bitField0_ & ~0x00001000);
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
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     */
    public TCSportPath.Builder getSportPathBuilder() {
      // Asking for the builder marks sportPath as present even if nothing is set on it, so an
      // empty path will be written.
      bitField0_ |= 0x00001000;
      onChanged();
      return internalGetSportPathFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     */
    public TCSportPathOrBuilder getSportPathOrBuilder() {
      if (sportPathBuilder_ != null) {
        return sportPathBuilder_.getMessageOrBuilder();
      } else {
        return sportPath_ == null ?
            TCSportPath.getDefaultInstance() : sportPath_;
      }
    }
    /**
     * <pre>
     * 运动路径
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportPath sportPath = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder> 
        internalGetSportPathFieldBuilder() {
      if (sportPathBuilder_ == null) {
        sportPathBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            TCSportPath, TCSportPath.Builder, TCSportPathOrBuilder>(
                getSportPath(),
                getParentForChildren(),
                isClean());
        // Same hand-over for sportPath: the current value seeds the field builder, and sportPath_
        // is cleared.
        sportPath_ = null;
      }
      return sportPathBuilder_;
    }

    private com.google.protobuf.Internal.IntList elevation_ = emptyIntList();
    private void ensureElevationIsMutable() {
      // Copy-on-write. The list may be shared with a built message, adopted from another message
      // by mergeFrom, or frozen by getElevationList.
      if (!elevation_.isModifiable()) {
        elevation_ = makeMutableCopy(elevation_);
      }
      // Sets the bit even when no copy was needed, so buildPartial0 hands the list over.
      bitField0_ |= 0x00002000;
    }
    /**
     * <pre>
     * 海拔数据
     * </pre>
     *
     * <code>repeated int32 elevation = 14;</code>
     * @return A list containing the elevation.
     */
    public java.util.List<java.lang.Integer>
        getElevationList() {
      // Freezes the list before returning it, so a caller cannot change builder state through it.
      // The next write then works on a copy.
      elevation_.makeImmutable();
      return elevation_;
    }
    /**
     * <pre>
     * 海拔数据
     * </pre>
     *
     * <code>repeated int32 elevation = 14;</code>
     * @return The count of elevation.
     */
    public int getElevationCount() {
      return elevation_.size();
    }
    /**
     * <pre>
     * 海拔数据
     * </pre>
     *
     * <code>repeated int32 elevation = 14;</code>
     * @param index The index of the element to return.
     * @return The elevation at the given index.
     */
    public int getElevation(int index) {
      return elevation_.getInt(index);
    }
    /**
     * <pre>
     * 海拔数据
     * </pre>
     *
     * <code>repeated int32 elevation = 14;</code>
     * @param index The index to set the value at.
     * @param value The elevation to set.
     * @return This builder for chaining.
     */
    public Builder setElevation(
        int index, int value) {

      ensureElevationIsMutable();
      elevation_.setInt(index, value);
      bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 海拔数据
     * </pre>
     *
     * <code>repeated int32 elevation = 14;</code>
     * @param value The elevation to add.
     * @return This builder for chaining.
     */
    public Builder addElevation(int value) {

      ensureElevationIsMutable();
      elevation_.addInt(value);
      bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 海拔数据
     * </pre>
     *
     * <code>repeated int32 elevation = 14;</code>
     * @param values The elevation to add.
     * @return This builder for chaining.
     */
    public Builder addAllElevation(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureElevationIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, elevation_);
      bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 海拔数据
     * </pre>
     *
     * <code>repeated int32 elevation = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearElevation() {
      // Replaces the list instead of emptying it, since it may be shared with a built message.
      elevation_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00002000);
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCSportInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCSportInfo)
  private static final TCSportInfo DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default. mergeFrom and
    // toBuilder compare against this one instance by identity.
    DEFAULT_INSTANCE = new TCSportInfo();
  }

  public static TCSportInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCSportInfo>
      PARSER = new com.google.protobuf.AbstractParser<TCSportInfo>() {
    @java.lang.Override
    public TCSportInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly parsed message is attached to the exception, so callers can see what was read
        // before the failure. The two catches below convert their exceptions to
        // InvalidProtocolBufferException and attach the same partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial rather than build, which skips the isInitialized check. That check
      // always passes for this message anyway.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<TCSportInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCSportInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public TCSportInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
