/*
 * Immutable sport-state message with three fields (action, start time and sport type), plus a
 * Builder that assembles it and a shared parser that reads it from bytes. Parsing goes through
 * PARSER, which fills a fresh Builder by decoding tags and then calls buildPartial. Building
 * copies into a new message only the fields whose bits are set in the builder's bitField0_.
 * Writing and sizing skip each field that holds its default, and size and hash are cached after
 * their first computation. Field layout and reflection tables come from static descriptors held by
 * NotifySportState.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransSportState extends
        GeneratedMessage implements
        TransSportStateOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Checks when the class loads that the protobuf runtime in use accepts the version numbers
    // given here; a mismatch stops the class from loading before any message is made.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        4,
        31,
        1,
        "",
        TransSportState.class.getName());
  }

  /**
   * Used by buildPartial: fields start at their initializer value of 0, and buildPartial0 then
   * copies in only the ones the builder marked as set.
   */
  private TransSportState(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Makes the shared default instance, with all three fields at 0.
   */
  private TransSportState() {
    startTime_ = 0;
    action_ = 0;
    sportType_ = 0;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return NotifySportState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_descriptor;
  }

  @Override
  public FieldAccessorTable
  internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflection accessors to this class and its Builder
    // on first use, so reflective get and set work.
    return NotifySportState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    TransSportState.class, TransSportState.Builder.class);
  }

  public static final int ACTION_FIELD_NUMBER = 1;
  /**
   * Stored as the raw enum number, so a number that TransSportAction has no constant for is kept
   * as is and still written back out.
   */
  private int action_ = 0;

  @Override
  public int getActionValue() {
    return action_;
  }

  @Override
  public TransSportAction getAction() {
    // forNumber yields null for an unknown number; mapping that to UNRECOGNIZED means callers
    // never get null, while getActionValue still gives the raw number.
    TransSportAction result = TransSportAction.forNumber(action_);
    return result == null ? TransSportAction.UNRECOGNIZED : result;
  }

  public static final int STARTTIME_FIELD_NUMBER = 2;
  private int startTime_ = 0;

  @Override
  public int getStartTime() {
    return startTime_;
  }

  public static final int SPORTTYPE_FIELD_NUMBER = 3;
  private int sportType_ = 0;

  @Override
  public int getSportTypeValue() {
    return sportType_;
  }

  @Override
  public TransSportType getSportType() {
    // Same mapping as getAction: an unknown stored number comes back as UNRECOGNIZED, never null.
    TransSportType result = TransSportType.forNumber(sportType_);
    return result == null ? TransSportType.UNRECOGNIZED : result;
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call records true and later calls return
    // it from the memo.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Each field is written only when it differs from its default, so an all-default message
    // writes nothing but its unknown fields; field numbers 1 to 3 here match the tags 8, 16 and 24
    // read by Builder.mergeFrom.
    if (action_ != TransSportAction.ACTION_SPORT_START.getNumber()) {
      output.writeEnum(1, action_);
    }
    if (startTime_ != 0) {
      // writeUInt32 treats the int as unsigned, so a negative startTime takes five varint bytes,
      // not ten.
      output.writeUInt32(2, startTime_);
    }
    if (sportType_ != TransSportType.WALK_TYPE.getNumber()) {
      output.writeEnum(3, sportType_);
    }
    // Unknown fields kept from a parse are written after the known ones, so data this class does
    // not model passes through.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The conditions below mirror writeTo and must stay
    // in step with it, or callers that size buffers from this count would get it wrong.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (action_ != TransSportAction.ACTION_SPORT_START.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, action_);
    }
    if (startTime_ != 0) {
      // Example: startTime 100 costs one tag byte plus one varint byte, 2 in all; 300 needs a
      // two-byte varint, 3 in all.
      size += CodedOutputStream.computeUInt32Size(2, startTime_);
    }
    if (sportType_ != TransSportType.WALK_TYPE.getNumber()) {
      size += CodedOutputStream.computeEnumSize(3, sportType_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TransSportState)) {
      // Objects of other types go to the superclass comparison instead of returning false at once.
      return super.equals(obj);
    }
    TransSportState other = (TransSportState) obj;

    // Raw numbers are compared, so two different unrecognised enum values still make the messages
    // unequal.
    if (action_ != other.action_) return false;
    if (getStartTime()
        != other.getStartTime()) return false;
    if (sportType_ != other.sportType_) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed yet. The fixed multipliers fold in the descriptor, each field number
    // and value, and the unknown fields, and the result is cached.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ACTION_FIELD_NUMBER;
    hash = (53 * hash) + action_;
    hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStartTime();
    hash = (37 * hash) + SPORTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + sportType_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Byte-array, ByteString and ByteBuffer forms report bad input as
   * InvalidProtocolBufferException; the stream forms declare IOException because reading the
   * stream itself can fail.
   */
  public static TransSportState parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransSportState parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransSportState parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransSportState parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransSportState parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransSportState parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransSportState parseFrom(InputStream input)
      throws IOException {
    return parseWithIOException(PARSER, input);
  }
  public static TransSportState parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a length prefix and then just that many bytes, so several messages can follow one
   * another on one stream.
   */
  public static TransSportState parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedWithIOException(PARSER, input);
  }

  public static TransSportState parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransSportState parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseWithIOException(PARSER, input);
  }
  public static TransSportState parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A new builder starts from the default instance: all fields 0 and no bits set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransSportState prototype) {
    // Copies only the prototype's non-zero fields, following mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is handed on so this builder can report changes to an enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportState}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      TransSportStateOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NotifySportState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NotifySportState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TransSportState.class, Builder.class);
    }

    // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransSportState.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // Resetting bitField0_ together with the values means a later buildPartial copies nothing,
      // giving a message equal to the default.
      bitField0_ = 0;
      action_ = 0;
      startTime_ = 0;
      sportType_ = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NotifySportState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransSportState_descriptor;
    }

    @Override
    public TransSportState getDefaultInstanceForType() {
      return TransSportState.getDefaultInstance();
    }

    @Override
    public TransSportState build() {
      TransSportState result = buildPartial();
      // The message's isInitialized always returns true here, so build never throws and returns
      // the same message as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TransSportState buildPartial() {
      TransSportState result = new TransSportState(this);
      // When no bit is set, the field copy is skipped entirely.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Example: after setStartTime(5) only bit 0x2 is set, so the result gets startTime 5 and keeps
     * 0 for action and sport type.
     */
    private void buildPartial0(TransSportState result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.action_ = action_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.startTime_ = startTime_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.sportType_ = sportType_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Any other Message type goes to the superclass's field-by-field merge.
      if (other instanceof TransSportState) {
        return mergeFrom((TransSportState)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TransSportState other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == TransSportState.getDefaultInstance()) return this;
      // Only non-zero fields overwrite, so a merge can never reset a field to 0. Example: a
      // builder with startTime 7 merged with a message whose startTime is 0 keeps 7.
      if (other.action_ != 0) {
        setActionValue(other.getActionValue());
      }
      if (other.getStartTime() != 0) {
        setStartTime(other.getStartTime());
      }
      if (other.sportType_ != 0) {
        setSportTypeValue(other.getSportTypeValue());
      }
      // The other message's unknown fields are added to this builder's.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is refused up front, not later when an unknown field is met.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as number*8+type: 8, 16 and 24 are fields 1, 2
          // and 3 read as varints, and 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // readEnum keeps any number, known or not; getAction later maps unknown ones to
              // UNRECOGNIZED.
              action_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              startTime_ = input.readUInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              sportType_ = input.readEnum();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            default: {
              // Unrecognised tags are kept as unknown fields; false signals an end-group tag,
              // which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException turns a wrapped I/O failure back into its IOException, so callers see
        // the original cause.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so a partly filled builder still reports its change.
        onChanged();
      } // finally
      return this;
    }
    /**
     * One bit per field: 0x1 action, 0x2 startTime, 0x4 sportType. A set bit makes buildPartial0
     * copy that field.
     */
    private int bitField0_;

    private int action_ = 0;

    @Override
    public int getActionValue() {
      return action_;
    }
    public Builder setActionValue(int value) {
        // Any int is accepted, even one with no TransSportAction constant; getAction then returns
        // UNRECOGNIZED.
        action_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
    }

    @Override
    public TransSportAction getAction() {
      TransSportAction result = TransSportAction.forNumber(action_);
      return result == null ? TransSportAction.UNRECOGNIZED : result;
    }
    public Builder setAction(TransSportAction value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      action_ = value.getNumber();
      onChanged();
      return this;
    }
    public Builder clearAction() {
      // Clearing both the bit and the value leaves action at 0 in the next built message.
      bitField0_ = (bitField0_ & ~0x00000001);
      action_ = 0;
      onChanged();
      return this;
    }

    private int startTime_ ;
    @Override
    public int getStartTime() {
      return startTime_;
    }
    public Builder setStartTime(int value) {
        // Any int is stored, negatives included; writeTo sends it as an unsigned 32-bit value.
        startTime_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
    }
    public Builder clearStartTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      startTime_ = 0;
      onChanged();
      return this;
    }

    private int sportType_ = 0;

    @Override
    public int getSportTypeValue() {
      return sportType_;
    }
    public Builder setSportTypeValue(int value) {
        // Like setActionValue, this accepts numbers with no TransSportType constant.
        sportType_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
    }

    @Override
    public TransSportType getSportType() {
      TransSportType result = TransSportType.forNumber(sportType_);
      return result == null ? TransSportType.UNRECOGNIZED : result;
    }
    public Builder setSportType(TransSportType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      sportType_ = value.getNumber();
      onChanged();
      return this;
    }
    public Builder clearSportType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      sportType_ = 0;
      onChanged();
      return this;
    }

  }

  /**
   * Shared all-zero instance, returned by getDefaultInstance and used by newBuilder, toBuilder and
   * the mergeFrom shortcut.
   */
  private static final TransSportState DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransSportState();
  }

  public static TransSportState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One parser object, shared by every parseFrom overload and by parser(); each call works on its
   * own builder.
   */
  private static final Parser<TransSportState>
      PARSER = new AbstractParser<TransSportState>() {
    @Override
    public TransSportState parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On each failure path, the fields read so far are attached as an unfinished message so
        // callers can see how far parsing got; other IOExceptions are wrapped as
        // InvalidProtocolBufferException.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial gives the same result as build here, since no field is required.
      return builder.buildPartial();
    }
  };

  public static Parser<TransSportState> parser() {
    return PARSER;
  }

  @Override
  public Parser<TransSportState> getParserForType() {
    return PARSER;
  }

  @Override
  public TransSportState getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
