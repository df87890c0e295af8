/*
 * Holds one notification reminder mode as a protobuf message and converts it to and from the wire
 * format. The immutable message keeps the mode as a raw enum number, so a number with no matching
 * constant survives parsing and re-serialization. The nested Builder collects a value, marks it in
 * a presence bit, and copies it into a new message only when that bit is set. Every parseFrom
 * overload goes through the shared PARSER, which fills a fresh Builder through its stream
 * mergeFrom and returns buildPartial. The descriptor and reflection table are read from GameSport.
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

/**
 * Once built, an instance does not change, so its size and hash can be cached; equality and
 * hashing depend only on reminderMode_ and any unknown fields kept from parsing.
 */
public final class NotificationReminderModeInfo extends GeneratedMessage
    implements NotificationReminderModeInfoOrBuilder {

  private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads and throws if the protobuf runtime on the classpath is
    // incompatible with the version stated here, before any instance can exist.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      NotificationReminderModeInfo.class.getName());
  }
  // Use NotificationReminderModeInfo.newBuilder() to construct.
  private NotificationReminderModeInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Called only by the DEFAULT_INSTANCE initializer, so the default message carries mode number 0
   * and no unknown fields.
   */
  private NotificationReminderModeInfo() {
    reminderMode_ = 0;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NotificationReminderModeInfo.class, Builder.class);
  }

  public static final int REMINDERMODE_FIELD_NUMBER = 1;
  /**
   * Stored as the raw enum number rather than the constant, so a number unknown to
   * NotificationReminderMode is kept and written back unchanged.
   */
  private int reminderMode_ = 0;
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
   * @return The enum numeric value on the wire for reminderMode.
   */
  @Override public int getReminderModeValue() {
    return reminderMode_;
  }
  /**
   * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
   * @return The reminderMode.
   */
  @Override public NotificationReminderMode getReminderMode() {
    // forNumber gives null for a number with no constant, and mapping that to UNRECOGNIZED means
    // callers never get null; for example, if 99 has no constant, a parsed 99 reads as
    // UNRECOGNIZED here while getReminderModeValue still returns 99.
    NotificationReminderMode result = NotificationReminderMode.forNumber(reminderMode_);
    return result == null ? NotificationReminderMode.UNRECOGNIZED : result;
  }

  /**
   * Caches isInitialized: -1 means not yet checked, 0 false, 1 true. There are no required fields,
   * so the first call always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The field is left off the wire when it holds MODE_REMINDER_UNKNOWN's number, so such a
    // message writes only its unknown fields. getSerializedSize uses the same test, so the
    // computed size matches what is written.
    if (reminderMode_ != NotificationReminderMode.MODE_REMINDER_UNKNOWN.getNumber()) {
      output.writeEnum(1, reminderMode_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until the first call. Example: a non-default mode number of 2 costs
    // one tag byte plus one varint byte, giving 2 when there are no unknown fields.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (reminderMode_ != NotificationReminderMode.MODE_REMINDER_UNKNOWN.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, reminderMode_);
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
    // An object of another type is passed to the superclass comparison instead of being rejected
    // here.
    if (!(obj instanceof NotificationReminderModeInfo)) {
      return super.equals(obj);
    }
    NotificationReminderModeInfo other = (NotificationReminderModeInfo) obj;

    if (reminderMode_ != other.reminderMode_) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until computed, so a hash that really works out to 0 is recomputed on
    // every call but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, the field number and the raw mode number with separate primes, so
    // messages that are equal under equals get the same hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REMINDERMODE_FIELD_NUMBER;
    hash = (53 * hash) + reminderMode_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static NotificationReminderModeInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NotificationReminderModeInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NotificationReminderModeInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NotificationReminderModeInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NotificationReminderModeInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NotificationReminderModeInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NotificationReminderModeInfo parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so read failures reach the caller as
    // IOException instead of being wrapped.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static NotificationReminderModeInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then parses only that many bytes, so several messages can be
   * read in turn from one stream.
   */
  public static NotificationReminderModeInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NotificationReminderModeInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NotificationReminderModeInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static NotificationReminderModeInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE skips the merge, so this returns a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NotificationReminderModeInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // A builder made with a parent reports its edits to that parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderModeInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      NotificationReminderModeInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NotificationReminderModeInfo.class, Builder.class);
    }

    // Construct using NotificationReminderModeInfo.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing the presence bit along with the value stops buildPartial from copying a stale
      // mode.
      bitField0_ = 0;
      reminderMode_ = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return GameSport.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_NotificationReminderModeInfo_descriptor;
    }

    @Override
    public NotificationReminderModeInfo getDefaultInstanceForType() {
      return NotificationReminderModeInfo.getDefaultInstance();
    }

    @Override
    public NotificationReminderModeInfo build() {
      // isInitialized is always true for this type, so build never throws here and returns the
      // same result as buildPartial.
      NotificationReminderModeInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NotificationReminderModeInfo buildPartial() {
      NotificationReminderModeInfo result = new NotificationReminderModeInfo(this);
      // If no bit is set, the copy is skipped and the new message keeps its field initializer
      // value of 0.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Copies only the fields whose presence bit is set; bit 0x1 stands for reminderMode.
     */
    private void buildPartial0(NotificationReminderModeInfo result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.reminderMode_ = reminderMode_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Any other message type goes through the superclass's reflective merge instead of the field
      // copy below.
      if (other instanceof NotificationReminderModeInfo) {
        return mergeFrom((NotificationReminderModeInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NotificationReminderModeInfo other) {
      // Merging the shared default instance changes nothing and skips onChanged. A mode number of
      // 0 in other never overwrites this builder's mode, so a merge cannot reset a set value to 0,
      // while unknown fields are always merged in.
      if (other == NotificationReminderModeInfo.getDefaultInstance()) return this;
      if (other.reminderMode_ != 0) {
        setReminderModeValue(other.getReminderModeValue());
      }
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
      // A null registry is rejected before any input is read.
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
            // Tag 8 is field 1 with the varint wire type ((1 << 3) | 0). readEnum stores the
            // number without checking it against NotificationReminderMode, and if field 1 appears
            // more than once, the last value wins.
            case 8: {
              reminderMode_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            default: {
              // Any other tag is kept as an unknown field; parseUnknownField returns false only
              // for an end-group tag, which stops parsing at that point.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException gives back the original IOException when a read error was wrapped.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder learns of the fields merged before the
        // failure.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits for the builder; bit 0x1 records that reminderMode was set, parsed or merged.
     */
    private int bitField0_;

    private int reminderMode_ = 0;
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
     * @return The enum numeric value on the wire for reminderMode.
     */
    @Override public int getReminderModeValue() {
      return reminderMode_;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
     * @param value The enum numeric value on the wire for reminderMode to set.
     * @return This builder for chaining.
     */
    public Builder setReminderModeValue(int value) {
      // Accepts any int without checking it; a number with no enum constant later reads back as
      // UNRECOGNIZED from getReminderMode.
      reminderMode_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
     * @return The reminderMode.
     */
    @Override
    public NotificationReminderMode getReminderMode() {
      NotificationReminderMode result = NotificationReminderMode.forNumber(reminderMode_);
      return result == null ? NotificationReminderMode.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
     * @param value The reminderMode to set.
     * @return This builder for chaining.
     */
    public Builder setReminderMode(NotificationReminderMode value) {
      // Rejects null before touching the presence bit, so a failed call leaves the builder
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      reminderMode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.NotificationReminderMode reminderMode = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearReminderMode() {
      // Clearing the bit means buildPartial leaves the message's mode at its initial 0.
      bitField0_ &= ~0x00000001;
      reminderMode_ = 0;
      onChanged();
      return this;
    }

  }

  /**
   * Shared default message; newBuilder, toBuilder and mergeFrom compare against it by identity.
   */
  private static final NotificationReminderModeInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NotificationReminderModeInfo();
  }

  public static NotificationReminderModeInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<NotificationReminderModeInfo>
      PARSER = new AbstractParser<NotificationReminderModeInfo>() {
    @Override
    public NotificationReminderModeInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fills a fresh builder. On any failure, the partly built message is attached to the thrown
      // InvalidProtocolBufferException, so callers can see what was read before the error.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // A plain IOException is wrapped, because parsePartialFrom may only throw
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check, which this type would pass anyway.
      return builder.buildPartial();
    }
  };

  public static Parser<NotificationReminderModeInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<NotificationReminderModeInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public NotificationReminderModeInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
