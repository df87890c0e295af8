/*
 * Holds an immutable record made of a countdown-reminder flag, a nested GameSportInfo, an int32
 * countdown time, a GameCountdownReminderType kept as its raw number, and a phone Timestamp, and
 * converts it to and from the protobuf wire format. Values are set on the nested Builder, which
 * marks each touched field in its own five-bit mask. buildPartial then copies the marked fields
 * into a new message and maps the two message-field bits onto the message's own presence mask.
 * PARSER reads bytes by filling a Builder tag by tag. writeTo and getSerializedSize emit only
 * non-default scalars and present message fields, and the message caches its size and hash once
 * they are computed.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

public final class GameCountdownReminderInfo extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderInfo)
    GameCountdownReminderInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs once at class load and throws if the protobuf runtime on the classpath is not
    // compatible with the major, minor and patch numbers listed, so a mismatch shows up as soon as
    // the class is first used.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      GameCountdownReminderInfo.class.getName());
  }
  // Use GameCountdownReminderInfo.newBuilder() to construct.
  private GameCountdownReminderInfo(GeneratedMessage.Builder<?> builder) {
    // Field values are copied in afterwards by Builder.buildPartial0; until then every field keeps
    // its Java default, so a builder with no marked fields yields an all-default message.
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE; the Builder path goes through the other constructor.
   */
  private GameCountdownReminderInfo() {
    reminderType_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held by the GameSport outer holder; hashCode mixes its hash into every
    // message hash, so messages of different types rarely collide.
    return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_descriptor;
  }

  @Override
  public GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use and returns the same table afterwards.
    return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GameCountdownReminderInfo.class, GameCountdownReminderInfo.Builder.class);
  }

  /**
   * Presence mask for the built message: 0x1 means gameSportInfo was set and 0x2 means phoneTime
   * was set. Scalar fields get no bit here; whether they are written is decided by comparing with
   * the default, so a stored false or 0 looks the same as unset.
   */
  private int bitField0_;
  /**
   * Wire field numbers; they are also mixed into hashCode so equal values in different fields
   * contribute differently.
   */
  public static final int SHOWCOUNTDOWNREMINDER_FIELD_NUMBER = 1;
  private boolean showCountdownReminder_ = false;
  /**
   * <code>bool showCountdownReminder = 1;</code>
   * @return The showCountdownReminder.
   */
  @java.lang.Override
  public boolean getShowCountdownReminder() {
    return showCountdownReminder_;
  }

  public static final int GAMESPORTINFO_FIELD_NUMBER = 2;
  private GameSportInfo gameSportInfo_;
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
   * @return Whether the gameSportInfo field is set.
   */
  @java.lang.Override
  public boolean hasGameSportInfo() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
   * @return The gameSportInfo.
   */
  @java.lang.Override
  public GameSportInfo getGameSportInfo() {
    // Never returns null: an unset field reads as the shared empty GameSportInfo, so callers must
    // use hasGameSportInfo to tell unset from set-to-empty.
    return gameSportInfo_ == null ? GameSportInfo.getDefaultInstance() : gameSportInfo_;
  }
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
   */
  @java.lang.Override
  public GameSportInfoOrBuilder getGameSportInfoOrBuilder() {
    return gameSportInfo_ == null ? GameSportInfo.getDefaultInstance() : gameSportInfo_;
  }

  public static final int COUNTDOWNTIME_FIELD_NUMBER = 3;
  private int countdownTime_ = 0;
  /**
   * <code>int32 countdownTime = 3;</code>
   * @return The countdownTime.
   */
  @java.lang.Override
  public int getCountdownTime() {
    return countdownTime_;
  }

  public static final int REMINDERTYPE_FIELD_NUMBER = 4;
  private int reminderType_;
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
   * @return The enum numeric value on the wire for reminderType.
   */
  @java.lang.Override public int getReminderTypeValue() {
    return reminderType_;
  }
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
   * @return The reminderType.
   */
  @java.lang.Override public GameCountdownReminderType getReminderType() {
    // forNumber yields null for a number the enum does not define; that case maps to UNRECOGNIZED,
    // while getReminderTypeValue still exposes the raw number.
    GameCountdownReminderType result = GameCountdownReminderType.forNumber(reminderType_);
    return result == null ? GameCountdownReminderType.UNRECOGNIZED : result;
  }

  public static final int PHONETIME_FIELD_NUMBER = 5;
  private Timestamp phoneTime_;
  /**
   * <pre>
   * 手机时间戳 
   * </pre>
   *
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   * @return Whether the phoneTime field is set.
   */
  @java.lang.Override
  public boolean hasPhoneTime() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * 手机时间戳 
   * </pre>
   *
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   * @return The phoneTime.
   */
  @java.lang.Override
  public Timestamp getPhoneTime() {
    // An unset phoneTime reads as the default Timestamp with zero seconds and nanos, so check
    // hasPhoneTime before treating it as a real time.
    return phoneTime_ == null ? Timestamp.getDefaultInstance() : phoneTime_;
  }
  /**
   * <pre>
   * 手机时间戳 
   * </pre>
   *
   * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
   */
  @java.lang.Override
  public TimestampOrBuilder getPhoneTimeOrBuilder() {
    return phoneTime_ == null ? Timestamp.getDefaultInstance() : phoneTime_;
  }

  /**
   * Caches the isInitialized answer, with -1 meaning not yet computed and 1 meaning initialized;
   * with no required fields the check always settles on 1.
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
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order. The bool is written only when true: a true flag
    // emits tag byte 8 then value byte 1, two bytes in all, and false emits nothing.
    if (showCountdownReminder_ != false) {
      output.writeBool(1, showCountdownReminder_);
    }
    // Message fields use the presence bit rather than a default comparison, so a set but empty
    // GameSportInfo is still written as tag 18 followed by length 0.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getGameSportInfo());
    }
    // Zero is skipped. Small positive values are short varints (30 costs tag 24 plus one byte),
    // but a negative int32 is sign-extended to a ten-byte varint, so -1 costs eleven bytes.
    if (countdownTime_ != 0) {
      output.writeInt32(3, countdownTime_);
    }
    // The raw number is written, so an unrecognized value read earlier goes back out unchanged;
    // only the UNKNOWN member's number is skipped.
    if (reminderType_ != GameCountdownReminderType.TYPE_COUNTDOWN_REMINDER_UNKNOWN.getNumber()) {
      output.writeEnum(4, reminderType_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(5, getPhoneTime());
    }
    // Fields that parsing did not recognize are appended as they were read, so that data survives
    // a read-then-write cycle.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message does not change after it is built, so
    // the cached total stays valid; each condition below must keep matching its branch in writeTo
    // or the declared length will be wrong.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each computeXSize counts the tag plus the payload, for example 2 bytes for a true bool at
    // field 1.
    if (showCountdownReminder_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, showCountdownReminder_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getGameSportInfo());
    }
    if (countdownTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, countdownTime_);
    }
    if (reminderType_ != GameCountdownReminderType.TYPE_COUNTDOWN_REMINDER_UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(4, reminderType_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getPhoneTime());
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
    if (!(obj instanceof GameCountdownReminderInfo)) {
      // An object of another type is handed to the superclass comparison instead of returning
      // false outright.
      return super.equals(obj);
    }
    GameCountdownReminderInfo other = (GameCountdownReminderInfo) obj;

    if (getShowCountdownReminder()
        != other.getShowCountdownReminder()) return false;
    // Presence is compared first, so an unset gameSportInfo and one set to an empty GameSportInfo
    // are unequal, even though both getters return equal empty messages.
    if (hasGameSportInfo() != other.hasGameSportInfo()) return false;
    if (hasGameSportInfo()) {
      if (!getGameSportInfo()
          .equals(other.getGameSportInfo())) return false;
    }
    if (getCountdownTime()
        != other.getCountdownTime()) return false;
    // Compares raw numbers rather than enum members, so two different unrecognized values are
    // unequal although both read as UNRECOGNIZED.
    if (reminderType_ != other.reminderType_) return false;
    if (hasPhoneTime() != other.hasPhoneTime()) return false;
    if (hasPhoneTime()) {
      if (!getPhoneTime()
          .equals(other.getPhoneTime())) return false;
    }
    // Unknown fields count too: two messages with identical known fields but different unparsed
    // data are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A cached value of 0 means not yet computed; if the mix below happens to produce 0, it is
    // recomputed on each call with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field adds its field number times 37 and then its value times 53, in field order.
    // Message fields contribute only when present, mirroring equals, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SHOWCOUNTDOWNREMINDER_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getShowCountdownReminder());
    if (hasGameSportInfo()) {
      hash = (37 * hash) + GAMESPORTINFO_FIELD_NUMBER;
      hash = (53 * hash) + getGameSportInfo().hashCode();
    }
    hash = (37 * hash) + COUNTDOWNTIME_FIELD_NUMBER;
    hash = (53 * hash) + getCountdownTime();
    hash = (37 * hash) + REMINDERTYPE_FIELD_NUMBER;
    // The raw enum number is hashed, consistent with equals comparing raw numbers.
    hash = (53 * hash) + reminderType_;
    if (hasPhoneTime()) {
      hash = (37 * hash) + PHONETIME_FIELD_NUMBER;
      hash = (53 * hash) + getPhoneTime().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER. Malformed data raises
   * InvalidProtocolBufferException, which carries whatever was read before the error.
   */
  public static GameCountdownReminderInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GameCountdownReminderInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GameCountdownReminderInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GameCountdownReminderInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GameCountdownReminderInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GameCountdownReminderInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GameCountdownReminderInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // parseWithIOException unwraps an IOException that the parser had wrapped, so a stream failure
    // surfaces as IOException rather than as a format error.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static GameCountdownReminderInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can share a stream; parseFrom would instead read the stream to its end.
   */
  public static GameCountdownReminderInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static GameCountdownReminderInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GameCountdownReminderInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static GameCountdownReminderInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GameCountdownReminderInfo prototype) {
    // Merging into an empty builder copies only the prototype's non-default scalars and present
    // message fields, which reproduces the prototype's visible values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // For DEFAULT_INSTANCE a merge would copy nothing, so a bare Builder is returned directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this builder changes, which lets an enclosing
    // builder drop its cached built state.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderInfo)
      GameCountdownReminderInfoOrBuilder {
    /**
     * The message and the Builder report the same descriptor, so reflective code sees one type
     * whichever of the two it holds.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GameCountdownReminderInfo.class, GameCountdownReminderInfo.Builder.class);
    }

    // Construct using GameCountdownReminderInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime flag alwaysUseFieldBuilders is on, both nested field builders are created
      // up front. Otherwise they stay null until first needed, and the plain fields hold the
      // values.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetGameSportInfoFieldBuilder();
        internalGetPhoneTimeFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // Resets every field and the mask to defaults and disposes the nested field builders,
      // detaching them from this builder, so the builder can be reused as if new.
      super.clear();
      bitField0_ = 0;
      showCountdownReminder_ = false;
      gameSportInfo_ = null;
      if (gameSportInfoBuilder_ != null) {
        gameSportInfoBuilder_.dispose();
        gameSportInfoBuilder_ = null;
      }
      countdownTime_ = 0;
      reminderType_ = 0;
      phoneTime_ = null;
      if (phoneTimeBuilder_ != null) {
        phoneTimeBuilder_.dispose();
        phoneTimeBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_GameCountdownReminderInfo_descriptor;
    }

    @java.lang.Override
    public GameCountdownReminderInfo getDefaultInstanceForType() {
      return GameCountdownReminderInfo.getDefaultInstance();
    }

    @java.lang.Override
    public GameCountdownReminderInfo build() {
      // Adds the initialization check to buildPartial; since isInitialized is always true here,
      // the exception branch is not reached and both methods return equal results.
      GameCountdownReminderInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public GameCountdownReminderInfo buildPartial() {
      GameCountdownReminderInfo result = new GameCountdownReminderInfo(this);
      // With no marked field nothing is copied, leaving the new message at its defaults.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(GameCountdownReminderInfo result) {
      // The builder mask has one bit per field in field order: 0x1 flag, 0x2 gameSportInfo, 0x4
      // countdownTime, 0x8 reminderType, 0x10 phoneTime. The message mask keeps only the two
      // message fields. For example, a builder mask of 0x12 copies gameSportInfo and phoneTime and
      // gives a result mask of 0x1 | 0x2 = 0x3.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.showCountdownReminder_ = showCountdownReminder_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // Once a nested field builder exists, it owns the value and the plain field is null, so
        // the value must come from its build.
        result.gameSportInfo_ = gameSportInfoBuilder_ == null
            ? gameSportInfo_
            : gameSportInfoBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.countdownTime_ = countdownTime_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.reminderType_ = reminderType_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.phoneTime_ = phoneTimeBuilder_ == null
            ? phoneTime_
            : phoneTimeBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // OR-ing keeps any bits the result already had; a freshly constructed result starts at 0.
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact class takes the typed path below; any other Message is merged
      // field by field through the superclass using descriptors.
      if (other instanceof GameCountdownReminderInfo) {
        return mergeFrom((GameCountdownReminderInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(GameCountdownReminderInfo other) {
      // Merging the shared default adds nothing, so the method returns early without calling
      // onChanged.
      if (other == GameCountdownReminderInfo.getDefaultInstance()) return this;
      // Scalars are copied only when non-default, so a merge never resets a value. Merging
      // countdownTime 0 onto a builder holding 30 leaves 30, and a true flag is not turned false
      // by a merge.
      if (other.getShowCountdownReminder() != false) {
        setShowCountdownReminder(other.getShowCountdownReminder());
      }
      if (other.hasGameSportInfo()) {
        // Nested messages are merged rather than replaced; see mergeGameSportInfo.
        mergeGameSportInfo(other.getGameSportInfo());
      }
      if (other.getCountdownTime() != 0) {
        setCountdownTime(other.getCountdownTime());
      }
      // Tests the raw number, so an unrecognized value is carried over as it is.
      if (other.reminderType_ != 0) {
        setReminderTypeValue(other.getReminderTypeValue());
      }
      if (other.hasPhoneTime()) {
        mergePhoneTime(other.getPhoneTime());
      }
      // Unknown fields from both sides are combined.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder can always be built.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front; callers without extensions pass an empty registry
      // instead.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type as number * 8 + type. So 8 is field 1
          // varint, 18 is field 2 length-delimited (2*8+2), 24 is field 3 and 32 is field 4, and
          // 42 is field 5 length-delimited (5*8+2). A tag of 0 means the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Each case stores the value and marks the field's builder bit so buildPartial0
              // copies it; if a scalar field repeats in the input, the last value read wins.
              showCountdownReminder_ = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // Reading into the nested builder merges with any earlier occurrence of field 2
              // instead of replacing it.
              input.readMessage(
                  internalGetGameSportInfoFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 24: {
              countdownTime_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              // readEnum returns the raw number without checking it against
              // GameCountdownReminderType, so unknown values are kept.
              reminderType_ = input.readEnum();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 42: {
              input.readMessage(
                  internalGetPhoneTimeFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            default: {
              // Every tag not matched above goes to the unknown-field set, including a known field
              // number with an unexpected wire type. false is returned only for an end-group tag,
              // which stops this loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException turns a wrapped stream failure back into its original IOException;
        // real format errors pass through unchanged.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder learns of the fields already merged.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Set by setters, getXBuilder and parsing, and cleared by clearX; buildPartial0 copies only
     * fields whose bit is set.
     */
    private int bitField0_;

    private boolean showCountdownReminder_ ;
    /**
     * <code>bool showCountdownReminder = 1;</code>
     * @return The showCountdownReminder.
     */
    @java.lang.Override
    public boolean getShowCountdownReminder() {
      return showCountdownReminder_;
    }
    /**
     * <code>bool showCountdownReminder = 1;</code>
     * @param value The showCountdownReminder to set.
     * @return This builder for chaining.
     */
    public Builder setShowCountdownReminder(boolean value) {
      
      // Setting false still marks the field, but writeTo skips false, so the result serializes the
      // same as unset.
      showCountdownReminder_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>bool showCountdownReminder = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearShowCountdownReminder() {
      bitField0_ = (bitField0_ & ~0x00000001);
      showCountdownReminder_ = false;
      onChanged();
      return this;
    }

    private GameSportInfo gameSportInfo_;
    private com.google.protobuf.SingleFieldBuilder<
        GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder> gameSportInfoBuilder_;
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     * @return Whether the gameSportInfo field is set.
     */
    public boolean hasGameSportInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     * @return The gameSportInfo.
     */
    public GameSportInfo getGameSportInfo() {
      // Reads from whichever holder is active: the field builder once created, otherwise the plain
      // field, with the shared empty GameSportInfo standing for unset.
      if (gameSportInfoBuilder_ == null) {
        return gameSportInfo_ == null ? GameSportInfo.getDefaultInstance() : gameSportInfo_;
      } else {
        return gameSportInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     */
    public Builder setGameSportInfo(GameSportInfo value) {
      // Null is rejected only on the plain-field path; once a field builder exists, the value goes
      // to its setMessage.
      if (gameSportInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        gameSportInfo_ = value;
      } else {
        gameSportInfoBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     */
    public Builder setGameSportInfo(
        GameSportInfo.Builder builderForValue) {
      if (gameSportInfoBuilder_ == null) {
        // The nested builder is built at once, so later edits to builderForValue do not reach this
        // builder.
        gameSportInfo_ = builderForValue.build();
      } else {
        gameSportInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     */
    public Builder mergeGameSportInfo(GameSportInfo value) {
      if (gameSportInfoBuilder_ == null) {
        // An existing non-default value is merged with the incoming one through a field builder;
        // an unset or empty value is replaced outright. With nothing set, merging X stores X
        // itself; with Y set, the result keeps Y's fields except those X sets to non-default
        // values.
        if (((bitField0_ & 0x00000002) != 0) &&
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
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     */
    public Builder clearGameSportInfo() {
      // Clears the bit and drops both holders; disposing detaches the old field builder so it no
      // longer notifies this builder.
      bitField0_ = (bitField0_ & ~0x00000002);
      gameSportInfo_ = null;
      if (gameSportInfoBuilder_ != null) {
        gameSportInfoBuilder_.dispose();
        gameSportInfoBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     */
    public GameSportInfo.Builder getGameSportInfoBuilder() {
      // The bit is set before any edit, so asking for the builder alone makes the field present;
      // left unchanged, it serializes as an empty nested message.
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetGameSportInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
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
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSportInfo gameSportInfo = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        GameSportInfo, GameSportInfo.Builder, GameSportInfoOrBuilder>
        internalGetGameSportInfoFieldBuilder() {
      // Created lazily, seeded with the current value and with this builder as parent. The plain
      // field is then nulled so the field builder is the only holder of the value from then on.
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

    private int countdownTime_ ;
    /**
     * <code>int32 countdownTime = 3;</code>
     * @return The countdownTime.
     */
    @java.lang.Override
    public int getCountdownTime() {
      return countdownTime_;
    }
    /**
     * <code>int32 countdownTime = 3;</code>
     * @param value The countdownTime to set.
     * @return This builder for chaining.
     */
    public Builder setCountdownTime(int value) {
      
      // No range check is made; any int32, including negatives, is stored and later written.
      countdownTime_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>int32 countdownTime = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountdownTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      countdownTime_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds the raw enum number; 0 is also what clear and clearReminderType reset it to.
     */
    private int reminderType_ = 0;
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
     * @return The enum numeric value on the wire for reminderType.
     */
    @java.lang.Override public int getReminderTypeValue() {
      return reminderType_;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
     * @param value The enum numeric value on the wire for reminderType to set.
     * @return This builder for chaining.
     */
    public Builder setReminderTypeValue(int value) {
      // Accepts any int, including numbers the enum lacks; getReminderType then reports
      // UNRECOGNIZED, while the number is still written and read back unchanged.
      reminderType_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
     * @return The reminderType.
     */
    @java.lang.Override
    public GameCountdownReminderType getReminderType() {
      GameCountdownReminderType result = GameCountdownReminderType.forNumber(reminderType_);
      return result == null ? GameCountdownReminderType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
     * @param value The reminderType to set.
     * @return This builder for chaining.
     */
    public Builder setReminderType(GameCountdownReminderType value) {
      // Null is rejected before the bit is touched, so a failed call leaves the builder unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      reminderType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType reminderType = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearReminderType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      reminderType_ = 0;
      onChanged();
      return this;
    }

    private Timestamp phoneTime_;
    private com.google.protobuf.SingleFieldBuilder<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> phoneTimeBuilder_;
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     * @return Whether the phoneTime field is set.
     */
    public boolean hasPhoneTime() {
      // Builder bit 0x10 becomes bit 0x2 in the built message.
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     * @return The phoneTime.
     */
    public Timestamp getPhoneTime() {
      if (phoneTimeBuilder_ == null) {
        return phoneTime_ == null ? Timestamp.getDefaultInstance() : phoneTime_;
      } else {
        return phoneTimeBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     */
    public Builder setPhoneTime(Timestamp value) {
      // As in setGameSportInfo, null is rejected only while no field builder exists.
      if (phoneTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        phoneTime_ = value;
      } else {
        phoneTimeBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     */
    public Builder setPhoneTime(
        Timestamp.Builder builderForValue) {
      if (phoneTimeBuilder_ == null) {
        phoneTime_ = builderForValue.build();
      } else {
        phoneTimeBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     */
    public Builder mergePhoneTime(Timestamp value) {
      // Same merge rule as mergeGameSportInfo. A set, non-default Timestamp has the incoming
      // non-zero seconds and nanos written over it, so 100 s and 5 ns merged with 200 s and 0 ns
      // gives 200 s and 5 ns. Otherwise the incoming Timestamp is stored directly.
      if (phoneTimeBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0) &&
          phoneTime_ != null &&
          phoneTime_ != Timestamp.getDefaultInstance()) {
          getPhoneTimeBuilder().mergeFrom(value);
        } else {
          phoneTime_ = value;
        }
      } else {
        phoneTimeBuilder_.mergeFrom(value);
      }
      if (phoneTime_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     */
    public Builder clearPhoneTime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      phoneTime_ = null;
      if (phoneTimeBuilder_ != null) {
        phoneTimeBuilder_.dispose();
        phoneTimeBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     */
    public Timestamp.Builder getPhoneTimeBuilder() {
      // As with getGameSportInfoBuilder, the field counts as present once this is called, even if
      // the returned builder is never edited.
      bitField0_ |= 0x00000010;
      onChanged();
      return internalGetPhoneTimeFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     */
    public TimestampOrBuilder getPhoneTimeOrBuilder() {
      if (phoneTimeBuilder_ != null) {
        return phoneTimeBuilder_.getMessageOrBuilder();
      } else {
        return phoneTime_ == null ?
            Timestamp.getDefaultInstance() : phoneTime_;
      }
    }
    /**
     * <pre>
     * 手机时间戳 
     * </pre>
     *
     * <code>.google.protobuf.Timestamp phoneTime = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        internalGetPhoneTimeFieldBuilder() {
      // Lazily created and seeded with the current phoneTime; the plain field is nulled so the
      // field builder holds the only copy from then on.
      if (phoneTimeBuilder_ == null) {
        phoneTimeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getPhoneTime(),
                getParentForChildren(),
                isClean());
        phoneTime_ = null;
      }
      return phoneTimeBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderInfo)
  private static final GameCountdownReminderInfo DEFAULT_INSTANCE;
  static {
    // The all-default instance shared by getDefaultInstance, newBuilder and the identity check in
    // mergeFrom; nothing in the class changes its fields after construction.
    DEFAULT_INSTANCE = new GameCountdownReminderInfo();
  }

  public static GameCountdownReminderInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<GameCountdownReminderInfo>
      PARSER = new com.google.protobuf.AbstractParser<GameCountdownReminderInfo>() {
    @java.lang.Override
    public GameCountdownReminderInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses into a fresh builder and returns buildPartial without an initialization check. On
      // any failure the thrown exception carries the fields read so far, so a caller can inspect
      // the partial data.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Converted into the protocol exception type that parser callers expect.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped the same way; parseWithIOException later unwraps them.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Returns the same PARSER as getParserForType, reachable without an instance.
   */
  public static com.google.protobuf.Parser<GameCountdownReminderInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<GameCountdownReminderInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public GameCountdownReminderInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
