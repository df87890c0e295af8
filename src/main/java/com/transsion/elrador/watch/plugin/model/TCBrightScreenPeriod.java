/*
 * Holds a protobuf message with four int32 fields (start hour, start minute, end hour, end minute)
 * and an optional nested status message at field 100, and converts it to and from the protobuf
 * wire format. Instances are immutable and are made either through the nested Builder or by the
 * PARSER, which feeds input bytes into Builder.mergeFrom and then calls buildPartial. The Builder
 * records each field it has set in its own bit flags, and buildPartial copies only those fields
 * into the new message. Serialization writes the scalar fields only when they are nonzero, and the
 * status only when its presence bit is set. Because the message cannot change, its serialized size
 * and hash are cached after the first computation.
 */
package com.transsion.elrador.watch.plugin.model;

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
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod}
 */
public final class TCBrightScreenPeriod extends GeneratedMessage implements TCBrightScreenPeriodOrBuilder {
  /**
   * Fixed at zero, so every serialized form of this class is treated as the same class version by
   * Java serialization.
   */
  private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads and fails class initialization if the protobuf runtime on the
    // classpath is not compatible with the one this class was built against.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCBrightScreenPeriod.class.getName());
  }
  // Use TCBrightScreenPeriod.newBuilder() to construct.
  private TCBrightScreenPeriod(GeneratedMessage.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields. The field values are copied
    // afterwards by Builder.buildPartial0.
    super(builder);
  }
  /**
   * Called only to create DEFAULT_INSTANCE, so the default message has all four times at zero and
   * no status.
   */
  private TCBrightScreenPeriod() {
    startHour_ = 0;
    startMinute_ = 0;
    endHour_ = 0;
    endMinute_ = 0;
  }

  /**
   * The descriptor is owned by the TcBrightScreen class and drives reflection-based access, text
   * format and the base-class equality fallback.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return TcBrightScreen.internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_descriptor;
  }

  /**
   * Links the reflection accessor table to this class and its Builder.
   * ensureFieldAccessorsInitialized sets it up on first use.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TcBrightScreen.internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TCBrightScreenPeriod.class, Builder.class);
  }

  /**
   * Presence flags for the message. Only bit 0x1 is used, and it marks responseStatus as set. The
   * scalar fields carry no presence of their own, so zero and unset look the same.
   */
  private int bitField0_;
  public static final int STARTHOUR_FIELD_NUMBER = 1;
  /**
   * No range check is applied anywhere in this class, so any int value, including negative ones or
   * hours above 23, is stored and serialized as given.
   */
  private int startHour_ = 0;
  /**
   * <code>int32 startHour = 1;</code>
   * @return The startHour.
   */
  @Override
  public int getStartHour() {
    return startHour_;
  }

  public static final int STARTMINUTE_FIELD_NUMBER = 2;
  private int startMinute_ = 0;
  /**
   * <code>int32 startMinute = 2;</code>
   * @return The startMinute.
   */
  @Override
  public int getStartMinute() {
    return startMinute_;
  }

  public static final int ENDHOUR_FIELD_NUMBER = 3;
  private int endHour_ = 0;
  /**
   * <code>int32 endHour = 3;</code>
   * @return The endHour.
   */
  @Override
  public int getEndHour() {
    return endHour_;
  }

  public static final int ENDMINUTE_FIELD_NUMBER = 4;
  private int endMinute_ = 0;
  /**
   * <code>int32 endMinute = 4;</code>
   * @return The endMinute.
   */
  @Override
  public int getEndMinute() {
    return endMinute_;
  }

  /**
   * Field number 100 leaves a gap after the four time fields. On the wire it produces the two-byte
   * tag 802, because (100 << 3) | 2 = 802.
   */
  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  /**
   * Stays null when the status was never set. The getters then return the shared default instance,
   * so callers never see null.
   */
  private TCResponseStatus responseStatus_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  @Override
  public boolean hasResponseStatus() {
    // Presence comes from the bit flag rather than a null check, so a status that was set to an
    // empty default message still counts as present and is serialized.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  @Override
  public TCResponseStatus getResponseStatus() {
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  @Override
  public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. No field
   * here is required, so the value only ever becomes 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields exist to check, so the message is always reported as initialized and
    // Builder.build never throws for this type.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 scalars are omitted when zero. For example, a period of 00:00 to 00:00 with no status
    // writes nothing except any unknown fields, which is zero bytes.
    if (startHour_ != 0) {
      output.writeInt32(1, startHour_);
    }
    if (startMinute_ != 0) {
      output.writeInt32(2, startMinute_);
    }
    if (endHour_ != 0) {
      output.writeInt32(3, endHour_);
    }
    if (endMinute_ != 0) {
      output.writeInt32(4, endMinute_);
    }
    // The status is written whenever its bit is set, even if it equals the default instance. In
    // that case it takes three bytes: two for tag 802 and one for length 0.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(100, getResponseStatus());
    }
    // Unknown fields kept from parsing are written back, so data from newer senders survives a
    // parse-and-reserialize round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class. Any other value is the cached result, which
    // stays valid because the message is immutable.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each size term must follow the same nonzero and presence tests as writeTo, or the size would
    // not match the bytes written. For example, startHour 7 adds 2 bytes (tag and value), while a
    // negative value adds 11 bytes because int32 negatives use a 10-byte varint.
    size = 0;
    if (startHour_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, startHour_);
    }
    if (startMinute_ != 0) {
      size += CodedOutputStream.computeInt32Size(2, startMinute_);
    }
    if (endHour_ != 0) {
      size += CodedOutputStream.computeInt32Size(3, endHour_);
    }
    if (endMinute_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, endMinute_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(100, getResponseStatus());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identical references short-circuit. Objects of another class go to the base-class comparison
    // instead of returning false directly.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TCBrightScreenPeriod)) {
      return super.equals(obj);
    }
    TCBrightScreenPeriod other = (TCBrightScreenPeriod) obj;

    // Scalars are compared by value, so an unset field and one explicitly set to 0 compare equal,
    // matching how they serialize.
    if (getStartHour()
        != other.getStartHour()) return false;
    if (getStartMinute()
        != other.getStartMinute()) return false;
    if (getEndHour()
        != other.getEndHour()) return false;
    if (getEndMinute()
        != other.getEndMinute()) return false;
    // Presence must match before the contents are compared, so a status set to the default
    // instance differs from an absent status.
    if (hasResponseStatus() != other.hasResponseStatus()) return false;
    if (hasResponseStatus()) {
      if (!getResponseStatus()
          .equals(other.getResponseStatus())) return false;
    }
    // Unknown fields take part in equality, so two periods with the same times but different
    // unrecognized data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 is treated as not computed, so a hash that happens to equal 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number and its value with fixed multipliers, so identical
    // values in different fields, such as startHour 5 versus endHour 5, give different hashes. The
    // status is mixed in only when present, which keeps hashCode consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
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

  /**
   * Each parseFrom overload hands the input to PARSER. A malformed input raises
   * InvalidProtocolBufferException, and the partially read message is attached to the exception.
   */
  public static TCBrightScreenPeriod parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCBrightScreenPeriod parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCBrightScreenPeriod parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCBrightScreenPeriod parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCBrightScreenPeriod parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCBrightScreenPeriod parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream sources can fail with ordinary I/O errors, so these overloads declare IOException
   * rather than only the protobuf parse exception.
   */
  public static TCBrightScreenPeriod parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCBrightScreenPeriod parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, which lets several messages sit
   * back to back in one stream. A stream already at its end yields null instead of a message.
   */
  public static TCBrightScreenPeriod parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TCBrightScreenPeriod parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a CodedInputStream that the caller controls. The stream is not required to end
   * after this message.
   */
  public static TCBrightScreenPeriod parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCBrightScreenPeriod parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through toBuilder on the default instance, which returns a fresh empty Builder without
    // a merge step.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TCBrightScreenPeriod prototype) {
    // Copies only the prototype's nonzero scalars and its present status, which gives the same
    // result as a field-by-field copy under proto3 rules.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it. Any other instance
    // is merged into a new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent, which is how a nested
    // builder keeps an enclosing builder's cached state current.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod)
      TCBrightScreenPeriodOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TcBrightScreen.internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TcBrightScreen.internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TCBrightScreenPeriod.class, Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod.newBuilder()
    private Builder() {
      // When the library-wide flag is set, the nested status builder is created eagerly. Otherwise
      // it is created lazily by internalGetResponseStatusFieldBuilder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // alwaysUseFieldBuilders is a static switch in the protobuf library and is off by default,
      // so normally this does nothing.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetResponseStatusFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing the flags matters as much as zeroing the values, because buildPartial0 copies
      // only flagged fields.
      bitField0_ = 0;
      startHour_ = 0;
      startMinute_ = 0;
      endHour_ = 0;
      endMinute_ = 0;
      responseStatus_ = null;
      // The nested builder is disposed and dropped so that it stops sending change notifications
      // to this builder, and a later status edit starts from a fresh value.
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TcBrightScreen.internal_static_com_transsion_elrador_watch_plugin_model_TCBrightScreenPeriod_descriptor;
    }

    @Override
    public TCBrightScreenPeriod getDefaultInstanceForType() {
      return TCBrightScreenPeriod.getDefaultInstance();
    }

    @Override
    public TCBrightScreenPeriod build() {
      TCBrightScreenPeriod result = buildPartial();
      // isInitialized is always true for this type, so this check never throws here. It stays for
      // the general Builder contract.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TCBrightScreenPeriod buildPartial() {
      TCBrightScreenPeriod result = new TCBrightScreenPeriod(this);
      // When no field was ever set, the copy is skipped and the result keeps the zero and null
      // defaults from its field initializers.
      if (bitField0_ != 0) { buildPartial0(result); }
      // Marks this builder as built in the base class, so later edits are treated as changes after
      // a build.
      onBuilt();
      return result;
    }

    /**
     * Builder bits 0x1 to 0x8 guard the four time fields. Builder bit 0x10 becomes message bit 0x1
     * for the status, because the message tracks presence only for the status.
     */
    private void buildPartial0(TCBrightScreenPeriod result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.startHour_ = startHour_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.startMinute_ = startMinute_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.endHour_ = endHour_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.endMinute_ = endMinute_;
      }
      int to_bitField0_ = 0;
      // If a nested builder exists it holds the current status, because responseStatus_ was set to
      // null when that builder was created, so the builder must be built here instead of reading
      // the field.
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      // OR rather than plain assignment keeps any presence bits already on the result, although a
      // freshly constructed result starts with none.
      result.bitField0_ |= to_bitField0_;
    }

    /**
     * Messages of this exact type take the typed fast path. Any other Message goes through the
     * reflective merge in the base class.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof TCBrightScreenPeriod) {
        return mergeFrom((TCBrightScreenPeriod)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TCBrightScreenPeriod other) {
      // Merging the shared default instance changes nothing, so the method returns right away
      // without firing onChanged.
      if (other == TCBrightScreenPeriod.getDefaultInstance()) return this;
      // A zero in the source is skipped and does not overwrite the target. For example, merging
      // {startHour 0, endHour 22} into {startHour 8, endHour 20} gives {startHour 8, endHour 22}.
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
      // A present status is merged field by field into any existing one instead of replacing it.
      if (other.hasResponseStatus()) {
        mergeResponseStatus(other.getResponseStatus());
      }
      // Unknown fields from both messages are combined, so neither side's unrecognized data is
      // lost.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * The builder has no required fields to check, so it always reports itself as initialized.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tagged fields until the input ends or an end-group tag appears. The values are applied
     * on top of the builder's current state rather than clearing it first.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected up front, even though this message declares no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Each tag equals (field number << 3) | wire type. For example, field 1 as a varint is
            // (1 << 3) | 0 = 8. If the same scalar tag appears twice, the later value overwrites
            // the earlier one.
            case 8: {
              startHour_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              startMinute_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              endHour_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              endMinute_ = input.readInt32();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            // Tag 802 is field 100 with the length-delimited wire type. Parsing into the nested
            // builder means repeated occurrences are merged together rather than replaced.
            case 802: {
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 802
            // Unrecognized tags are kept as unknown fields so that they are written back out by
            // writeTo.
            default: {
              // A false return means the tag was an end-group marker, which ends this message when
              // it is embedded as a group.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse failure wraps an underlying IOException, that IOException is rethrown
        // instead, so callers can tell I/O errors from malformed data.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so any listeners see the fields that were read before the
        // error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder-side presence flags: 0x1 startHour, 0x2 startMinute, 0x4 endHour, 0x8 endMinute,
     * 0x10 responseStatus.
     */
    private int bitField0_;

    private int startHour_ ;
    /**
     * <code>int32 startHour = 1;</code>
     * @return The startHour.
     */
    @Override
    public int getStartHour() {
      return startHour_;
    }
    /**
     * <code>int32 startHour = 1;</code>
     * @param value The startHour to set.
     * @return This builder for chaining.
     */
    public Builder setStartHour(int value) {

      // Setting a value, even 0, raises the flag, so buildPartial0 copies it. A zero still does
      // not appear in the serialized bytes.
      startHour_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 startHour = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartHour() {
      // Resets both the flag and the value. The built message then holds 0 for this field either
      // way.
      bitField0_ = (bitField0_ & ~0x00000001);
      startHour_ = 0;
      onChanged();
      return this;
    }

    private int startMinute_ ;
    /**
     * <code>int32 startMinute = 2;</code>
     * @return The startMinute.
     */
    @Override
    public int getStartMinute() {
      return startMinute_;
    }
    /**
     * <code>int32 startMinute = 2;</code>
     * @param value The startMinute to set.
     * @return This builder for chaining.
     */
    public Builder setStartMinute(int value) {

      startMinute_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 startMinute = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartMinute() {
      bitField0_ = (bitField0_ & ~0x00000002);
      startMinute_ = 0;
      onChanged();
      return this;
    }

    private int endHour_ ;
    /**
     * <code>int32 endHour = 3;</code>
     * @return The endHour.
     */
    @Override
    public int getEndHour() {
      return endHour_;
    }
    /**
     * <code>int32 endHour = 3;</code>
     * @param value The endHour to set.
     * @return This builder for chaining.
     */
    public Builder setEndHour(int value) {

      endHour_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>int32 endHour = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndHour() {
      bitField0_ = (bitField0_ & ~0x00000004);
      endHour_ = 0;
      onChanged();
      return this;
    }

    private int endMinute_ ;
    /**
     * <code>int32 endMinute = 4;</code>
     * @return The endMinute.
     */
    @Override
    public int getEndMinute() {
      return endMinute_;
    }
    /**
     * <code>int32 endMinute = 4;</code>
     * @param value The endMinute to set.
     * @return This builder for chaining.
     */
    public Builder setEndMinute(int value) {

      endMinute_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>int32 endMinute = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndMinute() {
      bitField0_ = (bitField0_ & ~0x00000008);
      endMinute_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds the status only while no nested builder exists. After
     * internalGetResponseStatusFieldBuilder runs, this field stays null and the nested builder
     * holds the value.
     */
    private TCResponseStatus responseStatus_;
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    public boolean hasResponseStatus() {
      // Reports the flag even if the value is the default instance, so a call to
      // getResponseStatusBuilder alone makes this return true.
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    public TCResponseStatus getResponseStatus() {
      // Whichever of the two storage places is active supplies the value, with the default
      // instance used when neither holds one.
      if (responseStatusBuilder_ == null) {
        return responseStatus_ == null ? TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        return responseStatusBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(TCResponseStatus value) {
      // Null is rejected only on the direct path. When a nested builder exists, the null check is
      // left to SingleFieldBuilder.setMessage.
      if (responseStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(
        TCResponseStatus.Builder builderForValue) {
      // The given builder is built right away, so later edits to builderForValue do not affect
      // this message.
      if (responseStatusBuilder_ == null) {
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder mergeResponseStatus(TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // A real existing status is merged into. An unset or default status is simply replaced,
        // since merging into the default would give the same result.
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
      // The presence bit is raised only while responseStatus_ is non-null after the merge.
      if (responseStatus_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder clearResponseStatus() {
      // Resets presence and disposes of any nested builder, returning the field to its initial
      // unset state.
      bitField0_ = (bitField0_ & ~0x00000010);
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public TCResponseStatus.Builder getResponseStatusBuilder() {
      // Asking for the nested builder marks the status as present right away, so it will be
      // serialized even if the caller makes no edits.
      bitField0_ |= 0x00000010;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      // Returns the live nested builder when one exists, so the result can reflect later edits
      // without building a message.
      if (responseStatusBuilder_ != null) {
        return responseStatusBuilder_.getMessageOrBuilder();
      } else {
        return responseStatus_ == null ?
            TCResponseStatus.getDefaultInstance() : responseStatus_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    private SingleFieldBuilder<
        TCResponseStatus, TCResponseStatus.Builder, TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
      // Created lazily. The current value moves into the builder and responseStatus_ is set to
      // null, so from then on every status getter reads from the builder.
      if (responseStatusBuilder_ == null) {
        responseStatusBuilder_ = new SingleFieldBuilder<>(
            getResponseStatus(),
            getParentForChildren(),
            isClean());
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod)
  private static final TCBrightScreenPeriod DEFAULT_INSTANCE;
  static {
    // Built with the private no-arg constructor, so every field is zero and no status is present.
    // newBuilder and the getters' fallbacks share this single instance.
    DEFAULT_INSTANCE = new TCBrightScreenPeriod();
  }

  public static TCBrightScreenPeriod getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by filling a fresh Builder and calling buildPartial, so missing fields take their
   * defaults instead of failing.
   */
  private static final Parser<TCBrightScreenPeriod>
      PARSER = new AbstractParser<TCBrightScreenPeriod>() {
    @Override
    public TCBrightScreenPeriod parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The builder's partial contents are attached to the exception, so callers can inspect the
        // fields read before the failure.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Turns an uninitialized-message error into a parse exception so callers handle a single
        // exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // A plain I/O failure is wrapped as a parse exception, again with the partial message
        // attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  /**
   * Gives callers the shared stateless parser, which can be reused across threads and calls.
   */
  public static Parser<TCBrightScreenPeriod> parser() {
    return PARSER;
  }

  @Override
  public Parser<TCBrightScreenPeriod> getParserForType() {
    return PARSER;
  }

  @Override
  public TCBrightScreenPeriod getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
