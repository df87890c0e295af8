/*
 * Holds an immutable protobuf message with three text fields (deviceModel, deviceSn,
 * firmwareVersion), an enum number deviceType and an optional nested TCResponseStatus under field
 * 100. The nested Builder collects values and records each set field in its own bitField0_.
 * buildPartial copies only the flagged fields into a new message and remaps the status flag to the
 * message's single presence bit. Bytes come in through PARSER, which runs Builder.mergeFrom tag by
 * tag. Bytes go out through writeTo, which skips default values and must agree with the memoized
 * getSerializedSize. String fields hold either a String or a ByteString and are converted lazily,
 * caching the result in place.
 */
package com.transsion.elrador.watch.plugin.model;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo}
 */
public final class TCSalesStatisticsInfo extends
    GeneratedMessage implements
    TCSalesStatisticsInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs at class load and checks that the protobuf runtime accepts the numbers passed here; if
    // it does not, class initialization fails before any message can be used.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSalesStatisticsInfo.class.getName());
  }
  // Use TCSalesStatisticsInfo.newBuilder() to construct.
  private TCSalesStatisticsInfo(GeneratedMessage.Builder<?> builder) {
    // The superclass takes the builder's unknown fields; the declared fields keep their
    // initializer defaults until Builder.buildPartial0 overwrites the ones the builder flagged.
    super(builder);
  }
  /**
   * In the shown code this constructor is only called to create DEFAULT_INSTANCE, so every field
   * starts at its proto default.
   */
  private TCSalesStatisticsInfo() {
    deviceModel_ = "";
    deviceSn_ = "";
    firmwareVersion_ = "";
    deviceType_ = 0;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return TcSalesStatistics.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_descriptor;
  }

  @Override
  public GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors on first use; the message and
    // its Builder share the same table.
    return TcSalesStatistics.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TCSalesStatisticsInfo.class, Builder.class);
  }

  /**
   * In the message only bit 0x1 is used, and it marks responseStatus as present; the scalar fields
   * have no presence bit and count as unset when they equal their default.
   */
  private int bitField0_;
  public static final int DEVICEMODEL_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString, whichever was last produced; it is volatile so a conversion
   * cached by one thread's getter is visible to other threads.
   */
  @SuppressWarnings("serial")
  private volatile Object deviceModel_ = "";
  /**
   * @return The deviceModel.
   */
  @Override
  public String getDeviceModel() {
    // A parsed value arrives as a ByteString; the first call decodes it as UTF-8 and stores the
    // String back, so later calls return it without decoding again.
    Object ref = deviceModel_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      deviceModel_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for deviceModel.
   */
  @Override
  public ByteString
      getDeviceModelBytes() {
    // The reverse of getDeviceModel: the String is encoded once and the ByteString is cached in
    // the field, which then stays a ByteString until a String is requested again.
    Object ref = deviceModel_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      deviceModel_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEVICESN_FIELD_NUMBER = 2;
  /**
   * Same lazy String/ByteString caching as deviceModel_.
   */
  @SuppressWarnings("serial")
  private volatile Object deviceSn_ = "";
  /**
   * @return The deviceSn.
   */
  @Override
  public String getDeviceSn() {
    Object ref = deviceSn_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      deviceSn_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for deviceSn.
   */
  @Override
  public ByteString
      getDeviceSnBytes() {
    Object ref = deviceSn_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      deviceSn_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FIRMWAREVERSION_FIELD_NUMBER = 3;
  /**
   * Same lazy String/ByteString caching as deviceModel_.
   */
  @SuppressWarnings("serial")
  private volatile Object firmwareVersion_ = "";
  /**
   * @return The firmwareVersion.
   */
  @Override
  public String getFirmwareVersion() {
    Object ref = firmwareVersion_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      firmwareVersion_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for firmwareVersion.
   */
  @Override
  public ByteString
      getFirmwareVersionBytes() {
    Object ref = firmwareVersion_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      firmwareVersion_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEVICETYPE_FIELD_NUMBER = 4;
  /**
   * Stores the raw wire number rather than the enum constant, so numbers this enum does not define
   * survive parsing and are written back unchanged.
   */
  private int deviceType_ = 0;
  /**
   * @return The enum numeric value on the wire for deviceType.
   */
  @Override public int getDeviceTypeValue() {
    // Returns the raw number, including values that have no TCWatchDeviceType constant.
    return deviceType_;
  }
  /**
   * @return The deviceType.
   */
  @Override public TCWatchDeviceType getDeviceType() {
    // forNumber returns null for a number with no matching constant; that case is reported as
    // UNRECOGNIZED while getDeviceTypeValue still returns the original number.
    TCWatchDeviceType result = TCWatchDeviceType.forNumber(deviceType_);
    return result == null ? TCWatchDeviceType.UNRECOGNIZED : result;
  }

  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  /**
   * Stays null while the field is unset; presence is tracked by bitField0_, not by this reference.
   */
  private TCResponseStatus responseStatus_;
  /**
   * @return Whether the responseStatus field is set.
   */
  @Override
  public boolean hasResponseStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The responseStatus.
   */
  @Override
  public TCResponseStatus getResponseStatus() {
    // Never returns null: an unset field reads as the default instance, so callers must use
    // hasResponseStatus to tell "unset" from "set to defaults".
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }
  @Override
  public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call always settles on true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Empty strings are not written, so a field that was never set and one set to empty produce
    // the same bytes and parse back the same way.
    if (!GeneratedMessage.isStringEmpty(deviceModel_)) {
      GeneratedMessage.writeString(output, 1, deviceModel_);
    }
    if (!GeneratedMessage.isStringEmpty(deviceSn_)) {
      GeneratedMessage.writeString(output, 2, deviceSn_);
    }
    if (!GeneratedMessage.isStringEmpty(firmwareVersion_)) {
      GeneratedMessage.writeString(output, 3, firmwareVersion_);
    }
    // A deviceType equal to WATCH_TYPE_UNKNOWN's number is left off the wire, just like the empty
    // strings above.
    if (deviceType_ != TCWatchDeviceType.WATCH_TYPE_UNKNOWN.getNumber()) {
      output.writeEnum(4, deviceType_);
    }
    // Unlike the scalars, the status is written whenever its presence bit is set, even if it
    // equals the default instance, so presence survives a round trip.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(100, getResponseStatus());
    }
    // Fields this class does not recognize, kept from parsing, are written last, so they are
    // passed through instead of dropped.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message is immutable, so the cached size stays
    // valid. The conditions below must match writeTo exactly, because this size is used as the
    // length prefix when the message is embedded.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!GeneratedMessage.isStringEmpty(deviceModel_)) {
      size += GeneratedMessage.computeStringSize(1, deviceModel_);
    }
    if (!GeneratedMessage.isStringEmpty(deviceSn_)) {
      size += GeneratedMessage.computeStringSize(2, deviceSn_);
    }
    if (!GeneratedMessage.isStringEmpty(firmwareVersion_)) {
      size += GeneratedMessage.computeStringSize(3, firmwareVersion_);
    }
    if (deviceType_ != TCWatchDeviceType.WATCH_TYPE_UNKNOWN.getNumber()) {
      size += CodedOutputStream.computeEnumSize(4, deviceType_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // computeMessageSize counts the tag, the varint length and the nested body together.
      size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Strings are compared through their decoded getters, so a value held as a ByteString equals
    // the same text held as a String.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TCSalesStatisticsInfo)) {
      return super.equals(obj);
    }
    TCSalesStatisticsInfo other = (TCSalesStatisticsInfo) obj;

    if (!getDeviceModel()
        .equals(other.getDeviceModel())) return false;
    if (!getDeviceSn()
        .equals(other.getDeviceSn())) return false;
    if (!getFirmwareVersion()
        .equals(other.getFirmwareVersion())) return false;
    // Raw numbers are compared, so two different unrecognized values are not equal even though
    // both read as UNRECOGNIZED.
    if (deviceType_ != other.deviceType_) return false;
    // Presence must match first: a status explicitly set to defaults is not equal to an unset one.
    if (hasResponseStatus() != other.hasResponseStatus()) return false;
    if (hasResponseStatus()) {
      if (!getResponseStatus()
          .equals(other.getResponseStatus())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that really comes out as zero is simply recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number and value with different multipliers;
    // responseStatus is included only when present, matching the equality rule in equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + DEVICEMODEL_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceModel().hashCode();
    hash = (37 * hash) + DEVICESN_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceSn().hashCode();
    hash = (37 * hash) + FIRMWAREVERSION_FIELD_NUMBER;
    hash = (53 * hash) + getFirmwareVersion().hashCode();
    hash = (37 * hash) + DEVICETYPE_FIELD_NUMBER;
    // Uses the raw number, so unrecognized values hash consistently with equals.
    hash = (53 * hash) + deviceType_;
    if (hasResponseStatus()) {
      hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getResponseStatus().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload below delegates to PARSER; malformed input surfaces as
   * InvalidProtocolBufferException, or as IOException for the stream-based forms.
   */
  public static TCSalesStatisticsInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSalesStatisticsInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCSalesStatisticsInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSalesStatisticsInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCSalesStatisticsInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSalesStatisticsInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * parseWithIOException unwraps failures from the underlying stream, so they reach the caller as
   * plain IOException.
   */
  public static TCSalesStatisticsInfo parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCSalesStatisticsInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
   * one after another from a single stream written with writeDelimitedTo.
   */
  public static TCSalesStatisticsInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TCSalesStatisticsInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TCSalesStatisticsInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCSalesStatisticsInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance returns a fresh empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TCSalesStatisticsInfo prototype) {
    // Copies only the prototype's non-default fields, following the rules of Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // The parent is notified when this builder changes; this overload is used when the message is
    // a field of another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      TCSalesStatisticsInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TcSalesStatistics.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TcSalesStatistics.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TCSalesStatisticsInfo.class, Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo.newBuilder()
    private Builder() {
      // The nested status builder is normally created on first demand; when the library flag
      // alwaysUseFieldBuilders is set, it is created eagerly here instead.
      maybeForceBuilderInitialization();
    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetResponseStatusFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field and all flags; the nested status builder is disposed so it detaches
      // from this builder and stops forwarding changes.
      super.clear();
      bitField0_ = 0;
      deviceModel_ = "";
      deviceSn_ = "";
      firmwareVersion_ = "";
      deviceType_ = 0;
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TcSalesStatistics.internal_static_com_transsion_elrador_watch_plugin_model_TCSalesStatisticsInfo_descriptor;
    }

    @Override
    public TCSalesStatisticsInfo getDefaultInstanceForType() {
      return TCSalesStatisticsInfo.getDefaultInstance();
    }

    @Override
    public TCSalesStatisticsInfo build() {
      // Because isInitialized always returns true here, build never throws and behaves like
      // buildPartial.
      TCSalesStatisticsInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TCSalesStatisticsInfo buildPartial() {
      TCSalesStatisticsInfo result = new TCSalesStatisticsInfo(this);
      // When no bit is set, buildPartial0 is skipped and the result keeps the constructor
      // defaults.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Copies only flagged fields and remaps the Builder's status bit 0x10 to the message's bit
     * 0x1; for example, builder bits 0x11 give a result with deviceModel_ copied and bitField0_
     * equal to 0x1.
     */
    private void buildPartial0(TCSalesStatisticsInfo result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.deviceModel_ = deviceModel_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.deviceSn_ = deviceSn_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.firmwareVersion_ = firmwareVersion_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.deviceType_ = deviceType_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000010) != 0)) {
        // When a nested builder is active, its current contents are built into a message;
        // otherwise the stored message is used directly.
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of the same class takes the field-by-field path below; any other Message goes
      // through the superclass's generic merge.
      if (other instanceof TCSalesStatisticsInfo) {
        return mergeFrom((TCSalesStatisticsInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TCSalesStatisticsInfo other) {
      // Identity check: merging the shared default instance cannot change anything, so it returns
      // at once.
      if (other == TCSalesStatisticsInfo.getDefaultInstance()) return this;
      // A string from other overwrites only when non-empty, so an empty value in other never
      // clears a value here. The raw String or ByteString is copied without conversion.
      if (!other.getDeviceModel().isEmpty()) {
        deviceModel_ = other.deviceModel_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (!other.getDeviceSn().isEmpty()) {
        deviceSn_ = other.deviceSn_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      if (!other.getFirmwareVersion().isEmpty()) {
        firmwareVersion_ = other.firmwareVersion_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      // setDeviceTypeValue also sets bit 0x8, so a merged non-zero type is carried by
      // buildPartial0.
      if (other.deviceType_ != 0) {
        setDeviceTypeValue(other.getDeviceTypeValue());
      }
      if (other.hasResponseStatus()) {
        // The nested status is merged recursively rather than replaced.
        mergeResponseStatus(other.getResponseStatus());
      }
      // Unknown fields from other are added to this builder's unknown fields.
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
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input. Each tag is the field number shifted left by three,
          // ORed with the wire type: 10 = 1<<3|2 (length-delimited field 1), 32 = 4<<3|0 (varint
          // field 4) and 802 = 100<<3|2.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Invalid UTF-8 raises InvalidProtocolBufferException here; if the field appears
              // more than once, the last value wins.
              deviceModel_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              deviceSn_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              firmwareVersion_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 32: {
              // readEnum accepts any int, so unrecognized numbers are kept as they are.
              deviceType_ = input.readEnum();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 802: {
              // Parses into the nested field builder, so a second occurrence of field 100 merges
              // into the first instead of replacing it.
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 802
            default: {
              // An unrecognized field is stored with the unknown fields; false means an end-group
              // tag was reached, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Restores an IOException that was wrapped during parsing, so callers see the original I/O
        // failure.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder still learns that this one was partly
        // modified.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence flags: 0x1 deviceModel, 0x2 deviceSn, 0x4 firmwareVersion, 0x8 deviceType,
     * 0x10 responseStatus. This layout differs from the message's, where only the status has a
     * bit.
     */
    private int bitField0_;

    private Object deviceModel_ = "";
    /**
     * @return The deviceModel.
     */
    public String getDeviceModel() {
      // Same lazy String/ByteString caching as the message's getter, applied to the builder's own
      // copy.
      Object ref = deviceModel_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceModel_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for deviceModel.
     */
    public ByteString
        getDeviceModelBytes() {
      Object ref = deviceModel_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        deviceModel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The deviceModel to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceModel(
        String value) {
      // Null is rejected. The bit is set even for an empty value, so buildPartial0 copies it,
      // although an empty string is still not serialized.
      if (value == null) { throw new NullPointerException(); }deviceModel_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDeviceModel() {
      // Restores the default instance's value and drops the flag, so buildPartial0 leaves the
      // result's default in place.
      deviceModel_ = getDefaultInstance().getDeviceModel();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * @param value The bytes for deviceModel to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceModelBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them, so an invalid value never
      // enters the builder.
      checkByteStringIsUtf8(value);
      deviceModel_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    /**
     * Follows the same set/clear/bytes rules as deviceModel_, under flag 0x2.
     */
    private Object deviceSn_ = "";
    /**
     * @return The deviceSn.
     */
    public String getDeviceSn() {
      Object ref = deviceSn_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceSn_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for deviceSn.
     */
    public ByteString
        getDeviceSnBytes() {
      Object ref = deviceSn_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        deviceSn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The deviceSn to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceSn(
        String value) {
      if (value == null) { throw new NullPointerException(); }deviceSn_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDeviceSn() {
      deviceSn_ = getDefaultInstance().getDeviceSn();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * @param value The bytes for deviceSn to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceSnBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      deviceSn_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * Follows the same set/clear/bytes rules as deviceModel_, under flag 0x4.
     */
    private Object firmwareVersion_ = "";
    /**
     * @return The firmwareVersion.
     */
    public String getFirmwareVersion() {
      Object ref = firmwareVersion_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        firmwareVersion_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * @return The bytes for firmwareVersion.
     */
    public ByteString
        getFirmwareVersionBytes() {
      Object ref = firmwareVersion_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        firmwareVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * @param value The firmwareVersion to set.
     * @return This builder for chaining.
     */
    public Builder setFirmwareVersion(
        String value) {
      if (value == null) { throw new NullPointerException(); }firmwareVersion_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFirmwareVersion() {
      firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * @param value The bytes for firmwareVersion to set.
     * @return This builder for chaining.
     */
    public Builder setFirmwareVersionBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      firmwareVersion_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    private int deviceType_ = 0;
    /**
     * @return The enum numeric value on the wire for deviceType.
     */
    @Override public int getDeviceTypeValue() {
      return deviceType_;
    }
    /**
     * @param value The enum numeric value on the wire for deviceType to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceTypeValue(int value) {
      // Any int is accepted, including numbers with no enum constant; getDeviceType then reports
      // UNRECOGNIZED.
      deviceType_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * @return The deviceType.
     */
    @Override
    public TCWatchDeviceType getDeviceType() {
      TCWatchDeviceType result = TCWatchDeviceType.forNumber(deviceType_);
      return result == null ? TCWatchDeviceType.UNRECOGNIZED : result;
    }
    /**
     * @param value The deviceType to set.
     * @return This builder for chaining.
     */
    public Builder setDeviceType(TCWatchDeviceType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      // Stores the constant's wire number, so the builder keeps only raw ints, as the message
      // does.
      deviceType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearDeviceType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Resets to 0, the value mergeFrom treats as "not set".
      deviceType_ = 0;
      onChanged();
      return this;
    }

    /**
     * The status lives in exactly one place: responseStatus_ until the field builder is created,
     * and only in responseStatusBuilder_ afterwards (responseStatus_ is nulled then).
     */
    private TCResponseStatus responseStatus_;
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * @return Whether the responseStatus field is set.
     */
    public boolean hasResponseStatus() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The responseStatus.
     */
    public TCResponseStatus getResponseStatus() {
      // Reads from whichever holder is active and falls back to the default instance, so it never
      // returns null.
      if (responseStatusBuilder_ == null) {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        return responseStatusBuilder_.getMessage();
      }
    }
    public Builder setResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces the whole status rather than merging into it.
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    public Builder setResponseStatus(
        TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue are not reflected here.
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    public Builder mergeResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // Merges only into an existing non-default value; otherwise the value is stored as is,
        // which avoids creating a nested builder. For example, on a fresh builder, merging X
        // simply stores X.
        if (((bitField0_ & 0x00000010) != 0) &&
          responseStatus_ != null &&
          responseStatus_ != TCResponseStatus.getDefaultInstance()) {
          getResponseStatusBuilder().mergeFrom(value);
        } else {
          responseStatus_ = value;
        }
      } else {
        responseStatusBuilder_.mergeFrom(value);
      }
      if (responseStatus_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    public Builder clearResponseStatus() {
      // Drops the flag and the value, and disposes the nested builder so it no longer reports
      // changes to this one.
      bitField0_ = (bitField0_ & ~0x00000010);
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      onChanged();
      return this;
    }
    public TCResponseStatus.Builder getResponseStatusBuilder() {
      // Requesting the builder marks the field present even if nothing is edited, so the status is
      // then serialized, possibly as an empty message.
      bitField0_ |= 0x00000010;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * Gives a read-only view without forcing the nested builder to be created.
     */
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      if (responseStatusBuilder_ != null) {
        return responseStatusBuilder_.getMessageOrBuilder();
      } else {
        return responseStatus_ == null ?
            TCResponseStatus.getDefaultInstance() : responseStatus_;
      }
    }
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
      if (responseStatusBuilder_ == null) {
        // Created from the current value with this builder as parent, so edits to the nested
        // builder mark this one changed; isClean passes on whether this builder already has
        // unreported changes.
        responseStatusBuilder_ = new SingleFieldBuilder<
            TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>(
                getResponseStatus(),
                getParentForChildren(),
                isClean());
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }
  }

  /**
   * Shared instance with every field at its default; newBuilder, toBuilder and mergeFrom compare
   * against it by identity.
   */
  private static final TCSalesStatisticsInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TCSalesStatisticsInfo();
  }

  public static TCSalesStatisticsInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by filling a new Builder; on any failure it attaches what was read so far to the
   * exception through setUnfinishedMessage, so callers can inspect the partial result.
   */
  private static final Parser<TCSalesStatisticsInfo>
      PARSER = new AbstractParser<TCSalesStatisticsInfo>() {
    @Override
    public TCSalesStatisticsInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // UninitializedMessageException is converted so that every failure leaves this parser as
        // InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; the Parser's parseFrom methods apply that
      // check after this returns.
      return builder.buildPartial();
    }
  };

  /**
   * Exposes the same shared PARSER for code that parses generically through the Parser interface.
   */
  public static Parser<TCSalesStatisticsInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<TCSalesStatisticsInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public TCSalesStatisticsInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
