/*
 * Holds a message with five int32 values (period, start hour and minute, end hour and minute) and
 * an optional nested TCResponseStatus, and converts it to and from the protobuf wire format. The
 * message's fields are written only by its nested Builder. The Builder's setters record each
 * assigned field in a private bit mask, and buildPartial copies only the marked fields into a new
 * instance. Parsing runs the other way: the static parseFrom methods hand the input to PARSER,
 * which fills a fresh Builder through its stream mergeFrom and then builds the result. Descriptor
 * and reflection data come from TcDrinkWaterRemind, and a shared all-default DEFAULT_INSTANCE
 * seeds every new Builder.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractMessage;

public final class TCDrinkWaterRemindTime extends
    com.google.protobuf.GeneratedMessage implements
    TCDrinkWaterRemindTimeOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads and throws if the protobuf runtime on the classpath does not
    // accept the version numbers given here, so a mismatched library is reported before any
    // message is used.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCDrinkWaterRemindTime.class.getName());
  }
  // Use TCDrinkWaterRemindTime.newBuilder() to construct.
  private TCDrinkWaterRemindTime(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Fields are left at their declared defaults here; the Builder's buildPartial0 copies the
    // assigned values in afterward.
    super(builder);
  }
  /**
   * Used within this class only to create DEFAULT_INSTANCE. Every int field is zero and
   * responseStatus_ stays null, so the default reads as an empty message.
   */
  private TCDrinkWaterRemindTime() {
    period_ = 0;
    startHour_ = 0;
    startMinute_ = 0;
    endHour_ = 0;
    endMinute_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Returns the message descriptor held by TcDrinkWaterRemind, which reflective access and
    // hashCode rely on.
    return com.transsion.elrador.watch.plugin.model.TcDrinkWaterRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessor table to this class and its Builder before returning it, so
    // reflective field access works on first use.
    return com.transsion.elrador.watch.plugin.model.TcDrinkWaterRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime.class, com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime.Builder.class);
  }

  /**
   * Presence mask for the message. Only bit 0x01 is used, marking that responseStatus was set; the
   * five int fields have no presence bit and count as absent when zero.
   */
  private int bitField0_;
  public static final int PERIOD_FIELD_NUMBER = 1;
  /**
   * Zero is the default and is never written to the wire.
   */
  private int period_ = 0;
  /**
   * <code>int32 period = 1;</code>
   * @return The period.
   */
  @Override
  public int getPeriod() {
    return period_;
  }

  public static final int STARTHOUR_FIELD_NUMBER = 2;
  private int startHour_ = 0;
  /**
   * <code>int32 startHour = 2;</code>
   * @return The startHour.
   */
  @Override
  public int getStartHour() {
    return startHour_;
  }

  public static final int STARTMINUTE_FIELD_NUMBER = 3;
  private int startMinute_ = 0;
  /**
   * <code>int32 startMinute = 3;</code>
   * @return The startMinute.
   */
  @Override
  public int getStartMinute() {
    return startMinute_;
  }

  public static final int ENDHOUR_FIELD_NUMBER = 4;
  private int endHour_ = 0;
  /**
   * <code>int32 endHour = 4;</code>
   * @return The endHour.
   */
  @Override
  public int getEndHour() {
    return endHour_;
  }

  public static final int ENDMINUTE_FIELD_NUMBER = 5;
  private int endMinute_ = 0;
  /**
   * <code>int32 endMinute = 5;</code>
   * @return The endMinute.
   */
  @Override
  public int getEndMinute() {
    return endMinute_;
  }

  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  /**
   * Null when unset. The getters then return TCResponseStatus.getDefaultInstance(), so use
   * hasResponseStatus to tell an explicit default from an absent field.
   */
  private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
  /**
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  @Override
  public boolean hasResponseStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
    return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
  }
  /**
   * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
  }

  /**
   * Caches the isInitialized result: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always passes and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order and only when non-zero. An all-zero message with no
    // responseStatus therefore serializes to just its unknown fields, which is empty bytes for a
    // fresh instance.
    if (period_ != 0) {
      output.writeInt32(1, period_);
    }
    if (startHour_ != 0) {
      output.writeInt32(2, startHour_);
    }
    if (startMinute_ != 0) {
      output.writeInt32(3, startMinute_);
    }
    if (endHour_ != 0) {
      output.writeInt32(4, endHour_);
    }
    if (endMinute_ != 0) {
      output.writeInt32(5, endMinute_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // Written as a length-delimited nested message under field 100. The presence bit, not a null
      // check, decides whether it appears.
      output.writeMessage(100, getResponseStatus());
    }
    // Unknown fields kept from parsing are written back, so data for fields this class does not
    // know survives a round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The first call computes and stores the size, and later calls
    // return the stored value.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (period_ != 0) {
      // Each term is the tag bytes plus the varint value. For example, period 30 costs 1 + 1 = 2
      // bytes, while a negative int32 such as -1 is sign-extended to a 10-byte varint and costs
      // 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, period_);
    }
    if (startHour_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, startHour_);
    }
    if (startMinute_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, startMinute_);
    }
    if (endHour_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, endHour_);
    }
    if (endMinute_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, endMinute_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      // Adds the two-byte tag of field 100, a length prefix and the nested message's own size.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(100, getResponseStatus());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same reference is equal without comparing any fields.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime)) {
      // Objects of other types fall back to the superclass comparison rather than returning false
      // directly.
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime other = (com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime) obj;

    if (getPeriod()
        != other.getPeriod()) return false;
    if (getStartHour()
        != other.getStartHour()) return false;
    if (getStartMinute()
        != other.getStartMinute()) return false;
    if (getEndHour()
        != other.getEndHour()) return false;
    if (getEndMinute()
        != other.getEndMinute()) return false;
    // Presence is compared before value, so a set-but-default responseStatus differs from an unset
    // one.
    if (hasResponseStatus() != other.hasResponseStatus()) return false;
    if (hasResponseStatus()) {
      if (!getResponseStatus()
          .equals(other.getResponseStatus())) return false;
    }
    // Unknown fields also take part, so two messages with equal known fields but different
    // unparsed data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash is not yet computed. A hash that works out to exactly 0 is
    // recomputed on every call, but each call gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number and value with fixed multipliers. The int
    // fields are always mixed in, even when zero, while responseStatus is included only when
    // present, matching equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PERIOD_FIELD_NUMBER;
    hash = (53 * hash) + getPeriod();
    hash = (37 * hash) + STARTHOUR_FIELD_NUMBER;
    hash = (53 * hash) + getStartHour();
    hash = (37 * hash) + STARTMINUTE_FIELD_NUMBER;
    hash = (53 * hash) + getStartMinute();
    hash = (37 * hash) + ENDHOUR_FIELD_NUMBER;
    hash = (53 * hash) + getEndHour();
    hash = (37 * hash) + ENDMINUTE_FIELD_NUMBER;
    hash = (53 * hash) + getEndMinute();
    if (hasResponseStatus()) {
      hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getResponseStatus().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each byte-based overload delegates to PARSER. Malformed input raises
    // InvalidProtocolBufferException carrying the partly parsed message.
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream variants go through parseWithIOException, so plain I/O errors surface as
    // IOException instead of being wrapped.
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, which lets several
    // messages share one stream.
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance gives an empty Builder (see toBuilder).
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime prototype) {
    // Copies every non-zero int and a present responseStatus from prototype into the new Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, since it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // When this Builder is nested inside another builder's field, the parent is notified of its
    // changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTimeOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcDrinkWaterRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcDrinkWaterRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime.class, com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library's alwaysUseFieldBuilders flag is on, the nested field builder is created up
     * front instead of on first access.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetResponseStatusFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field and the presence mask. A live nested builder is disposed and dropped,
      // so the next access starts again from the default.
      super.clear();
      bitField0_ = 0;
      period_ = 0;
      startHour_ = 0;
      startMinute_ = 0;
      endHour_ = 0;
      endMinute_ = 0;
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcDrinkWaterRemind.internal_static_com_transsion_elrador_watch_plugin_model_TCDrinkWaterRemindTime_descriptor;
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime.getDefaultInstance();
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime build() {
      // Since isInitialized always returns true, build never throws here and returns the same
      // result as buildPartial.
      com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime result = new com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime(this);
      // A zero mask means nothing was assigned, so the constructor's defaults already match and
      // copying is skipped.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Copies each field whose builder bit is set. Builder bits 0x01 to 0x10 cover period through
     * endMinute, and 0x20 covers responseStatus, which becomes bit 0x01 in the message mask. For
     * example, a mask of 0x21 copies period and responseStatus and leaves the message mask at
     * 0x01.
     */
    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.period_ = period_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.startHour_ = startHour_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.startMinute_ = startMinute_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.endHour_ = endHour_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.endMinute_ = endMinute_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000020) != 0)) {
        // A live nested builder is built at this point, so later edits to it do not reach this
        // result.
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Messages of other types go through the generic reflection-based merge.
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime other) {
      // Merging the default instance changes nothing, so the method returns early.
      if (other == com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime.getDefaultInstance()) return this;
      // Only non-zero values overwrite, so a zero in other never clears a value here. For example,
      // with period 5 here and 0 in other, period stays 5.
      if (other.getPeriod() != 0) {
        setPeriod(other.getPeriod());
      }
      if (other.getStartHour() != 0) {
        setStartHour(other.getStartHour());
      }
      if (other.getStartMinute() != 0) {
        setStartMinute(other.getStartMinute());
      }
      if (other.getEndHour() != 0) {
        setEndHour(other.getEndHour());
      }
      if (other.getEndMinute() != 0) {
        setEndMinute(other.getEndMinute());
      }
      if (other.hasResponseStatus()) {
        // responseStatus is merged field by field rather than replaced.
        mergeResponseStatus(other.getResponseStatus());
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
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Dereferences the registry so that a null argument throws NullPointerException before any
      // input is read.
      extensionRegistry.getClass();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three plus the wire type. Tags 8, 16, 24,
          // 32 and 40 are fields 1 to 5 as varints, and 802 is field 100 (100 × 8 + 2) as a
          // length-delimited message.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            case 8: {
              // A field repeated in the input overwrites the earlier value, so the last occurrence
              // wins; the bit is set even when the value read is zero.
              period_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              startHour_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              startMinute_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              endHour_ = input.readInt32();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 40: {
              endMinute_ = input.readInt32();
              bitField0_ |= 0x00000010;
              break;
            } // case 40
            case 802: {
              // Parses into the nested builder, merging with any responseStatus already present
              // rather than replacing it.
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000020;
              break;
            } // case 802
            default: {
              // Unrecognised tags are saved as unknown fields. A false return means an end-group
              // tag, which stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the parse error wrapped one.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder still hears about the fields already read.
        onChanged();
      }
      return this;
    }
    /**
     * Builder-side presence mask with one bit per field, from 0x01 for period to 0x20 for
     * responseStatus. Setters set a bit, clear methods remove it, and buildPartial0 reads it to
     * decide what to copy.
     */
    private int bitField0_;

    private int period_ ;
    /**
     * <code>int32 period = 1;</code>
     * @return The period.
     */
    @Override
    public int getPeriod() {
      return period_;
    }
    /**
     * <code>int32 period = 1;</code>
     * @param value The period to set.
     * @return This builder for chaining.
     */
    public Builder setPeriod(int value) {

      // The bit is set even for 0, so buildPartial copies the zero explicitly; on the wire the
      // value is still omitted.
      period_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 period = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPeriod() {
      // Clearing drops the bit and restores 0, so the field is neither copied nor serialized.
      bitField0_ = (bitField0_ & ~0x00000001);
      period_ = 0;
      onChanged();
      return this;
    }

    private int startHour_ ;
    /**
     * <code>int32 startHour = 2;</code>
     * @return The startHour.
     */
    @Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * <code>int32 startHour = 2;</code>
     * @param value The startHour to set.
     * @return This builder for chaining.
     */
    public Builder setStartHour(int value) {

      // Same pattern as setPeriod, using bit 0x02. There is no range check, so any int is stored
      // as given.
      startHour_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 startHour = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartHour() {
      bitField0_ = (bitField0_ & ~0x00000002);
      startHour_ = 0;
      onChanged();
      return this;
    }

    private int startMinute_ ;
    /**
     * <code>int32 startMinute = 3;</code>
     * @return The startMinute.
     */
    @Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * <code>int32 startMinute = 3;</code>
     * @param value The startMinute to set.
     * @return This builder for chaining.
     */
    public Builder setStartMinute(int value) {

      // Same pattern, using bit 0x04, again with no range check.
      startMinute_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>int32 startMinute = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartMinute() {
      bitField0_ = (bitField0_ & ~0x00000004);
      startMinute_ = 0;
      onChanged();
      return this;
    }

    private int endHour_ ;
    /**
     * <code>int32 endHour = 4;</code>
     * @return The endHour.
     */
    @Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * <code>int32 endHour = 4;</code>
     * @param value The endHour to set.
     * @return This builder for chaining.
     */
    public Builder setEndHour(int value) {

      // Same pattern, using bit 0x08, again with no range check.
      endHour_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>int32 endHour = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndHour() {
      bitField0_ = (bitField0_ & ~0x00000008);
      endHour_ = 0;
      onChanged();
      return this;
    }

    private int endMinute_ ;
    /**
     * <code>int32 endMinute = 5;</code>
     * @return The endMinute.
     */
    @Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * <code>int32 endMinute = 5;</code>
     * @param value The endMinute to set.
     * @return This builder for chaining.
     */
    public Builder setEndMinute(int value) {

      // Same pattern, using bit 0x10, again with no range check.
      endMinute_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>int32 endMinute = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndMinute() {
      bitField0_ = (bitField0_ & ~0x00000010);
      endMinute_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds the nested value only while no field builder exists. Once
     * internalGetResponseStatusFieldBuilder runs, this is set to null and responseStatusBuilder_
     * owns the value.
     */
    private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
      // Reads from whichever of the two holders is active, with the default instance standing in
      // for an unset value.
      if (responseStatusBuilder_ == null) {
        return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        return responseStatusBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
      // Without a field builder, a null value is rejected here; with one, the value is handed to
      // that builder.
      if (responseStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(
        com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not affect this field.
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder mergeResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // Merges into an existing non-default value. When the field is unset or holds the default,
        // the incoming value is simply taken as it is.
        if (((bitField0_ & 0x00000020) != 0) &&
          responseStatus_ != null &&
          responseStatus_ != com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance()) {
          // getResponseStatusBuilder creates the field builder, which takes over the current value
          // before the merge.
          getResponseStatusBuilder().mergeFrom(value);
        } else {
          responseStatus_ = value;
        }
      } else {
        responseStatusBuilder_.mergeFrom(value);
      }
      if (responseStatus_ != null) {
        bitField0_ |= 0x00000020;
        onChanged();
      }
      return this;
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder clearResponseStatus() {
      // Drops both holders and the bit. The field builder is disposed so it no longer reports to
      // this builder.
      bitField0_ = (bitField0_ & ~0x00000020);
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder getResponseStatusBuilder() {
      // Marks the field present as soon as the builder is requested, even if nothing is changed
      // afterward, so responseStatus will then be serialized.
      bitField0_ |= 0x00000020;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      // Returns the live builder view when one exists, letting callers see edits without building.
      if (responseStatusBuilder_ != null) {
        return responseStatusBuilder_.getMessageOrBuilder();
      } else {
        return responseStatus_ == null ?
            com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
      }
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
      // Creates the field builder on first use. It is seeded with the current value (the default
      // if unset), with this builder as parent for change notifications, and with the current
      // clean state.
      if (responseStatusBuilder_ == null) {
        responseStatusBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>(
                getResponseStatus(),
                getParentForChildren(),
                isClean());
        // Ownership moves to the field builder, so only one holder can carry the value.
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }
  }

  private static final com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime DEFAULT_INSTANCE;
  static {
    // Built with the private constructor, so every field is zero and responseStatus is unset.
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime();
  }

  public static com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCDrinkWaterRemindTime>
      PARSER = new com.google.protobuf.AbstractParser<TCDrinkWaterRemindTime>() {
    @Override
    public TCDrinkWaterRemindTime parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing fills a fresh builder, and buildPartial skips the initialization check.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure path attaches whatever was parsed so far, so callers can inspect the
        // partial message from the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped in InvalidProtocolBufferException to match the exception
        // this method declares.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<TCDrinkWaterRemindTime> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<TCDrinkWaterRemindTime> getParserForType() {
    return PARSER;
  }

  @Override
  public com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
