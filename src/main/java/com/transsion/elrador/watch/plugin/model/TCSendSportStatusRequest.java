/*
 * Holds an immutable message with two enum fields, a sport type and a sport action, plus an
 * optional nested response status, and converts it to and from the protocol buffer wire format.
 * Instances are made through the nested Builder: setters record values and presence bits, and
 * buildPartial copies them into a new message, moving the builder's presence bit for the status to
 * the message's own bit. Parsing runs through PARSER, which feeds a fresh Builder's stream-reading
 * mergeFrom and then builds the result. Every static parseFrom and parseDelimitedFrom overload
 * delegates to PARSER. The message caches its serialized size and hash code after the first
 * computation.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RuntimeVersion;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest}
 */
public final class TCSendSportStatusRequest extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest)
        TCSendSportStatusRequestOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    // Checks when the class loads that the protobuf runtime on the classpath is compatible with
    // the version stated here, and throws if it is not.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSendSportStatusRequest.class.getName());
  }
  // Use TCSendSportStatusRequest.newBuilder() to construct.
  private TCSendSportStatusRequest(GeneratedMessage.Builder<?> builder) {
    // Fields start from their zero initializers here, and buildPartial0 then copies only the ones
    // the builder marked as set.
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE, so the default message has both enums at number 0 and no
   * response status.
   */
  private TCSendSportStatusRequest() {
    sportType_ = 0;
    sportAction_ = 0;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held by TcSport, which holds this message's schema; reflection and
    // hashCode both read it.
    return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflective field access, for example by field name through the descriptor, goes through this
    // table, which is bound to this class and its Builder on first use.
    return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TCSendSportStatusRequest.class, Builder.class);
  }

  /**
   * Presence bits of the built message. Only bit 0x1 is used, and it means responseStatus was set;
   * the enum fields carry no presence and are judged by value alone.
   */
  private int bitField0_;
  public static final int SPORTTYPE_FIELD_NUMBER = 1;
  /**
   * Holds the raw wire number even when no TCSportType constant has it, so the value survives a
   * parse and write round trip.
   */
  private int sportType_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
   * @return The enum numeric value on the wire for sportType.
   */
  @Override
  public int getSportTypeValue() {
    return sportType_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
   * @return The sportType.
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCSportType getSportType() {
    // Maps the raw number back to the enum. A number with no constant becomes UNRECOGNIZED, while
    // getSportTypeValue still returns the number itself.
    com.transsion.elrador.watch.plugin.model.TCSportType result = com.transsion.elrador.watch.plugin.model.TCSportType.forNumber(sportType_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCSportType.UNRECOGNIZED : result;
  }

  public static final int SPORTACTION_FIELD_NUMBER = 2;
  private int sportAction_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
   * @return The enum numeric value on the wire for sportAction.
   */
  @Override
  public int getSportActionValue() {
    return sportAction_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
   * @return The sportAction.
   */
  @Override
  public com.transsion.elrador.watch.plugin.model.TCSportAction getSportAction() {
    com.transsion.elrador.watch.plugin.model.TCSportAction result = com.transsion.elrador.watch.plugin.model.TCSportAction.forNumber(sportAction_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCSportAction.UNRECOGNIZED : result;
  }

  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  /**
   * Null when the status was never set. Getters substitute the default instance, so callers use
   * hasResponseStatus to tell an absent status from an empty one.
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
    // Never returns null: an absent status reads as the default instance.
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
   * -1 means not yet computed, 1 means true and 0 means false; with no required fields the check
   * always ends at 1.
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
    // An enum field whose number equals that of SPORT_WALK_TYPE is left out, so a reader gets that
    // value back as the field default. Fields are written in field-number order.
    if (sportType_ != com.transsion.elrador.watch.plugin.model.TCSportType.SPORT_WALK_TYPE.getNumber()) {
      output.writeEnum(1, sportType_);
    }
    if (sportAction_ != com.transsion.elrador.watch.plugin.model.TCSportAction.SPORT_START_ACTION.getNumber()) {
      output.writeEnum(2, sportAction_);
    }
    // The status is written whenever its presence bit is set, even if it is empty, so presence
    // survives a round trip. Its tag is (100 << 3) | 2 = 802, which exceeds 127 and so takes two
    // varint bytes.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(100, getResponseStatus());
    }
    // Unknown fields kept from parsing go last, so bytes this class does not recognize pass on
    // unchanged.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first computation; because a built message does not change, the
    // cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term must mirror the matching condition in writeTo; if the two drift apart,
    // length-prefixed output would carry a wrong length.
    if (sportType_ != com.transsion.elrador.watch.plugin.model.TCSportType.SPORT_WALK_TYPE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, sportType_);
    }
    if (sportAction_ != com.transsion.elrador.watch.plugin.model.TCSportAction.SPORT_START_ACTION.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, sportAction_);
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
    if (obj == this) {
     return true;
    }
    // A message of a different type falls back to the base comparison instead of returning false
    // at once.
    if (!(obj instanceof TCSendSportStatusRequest)) {
      return super.equals(obj);
    }
    TCSendSportStatusRequest other = (TCSendSportStatusRequest) obj;

    // Compares raw numbers, so two unrecognized values are equal only when their numbers match,
    // even though both read as UNRECOGNIZED.
    if (sportType_ != other.sportType_) return false;
    if (sportAction_ != other.sportAction_) return false;
    // Presence must match first, so an absent status and an explicitly set empty status are not
    // equal.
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
    // 0 marks the hash as not yet computed; a hash that happens to come out as 0 is recomputed on
    // each call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeding with the descriptor keeps other message types with equal field values apart. Each
    // field mixes in its number and then its value, and the status counts only when present,
    // matching equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SPORTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + sportType_;
    hash = (37 * hash) + SPORTACTION_FIELD_NUMBER;
    hash = (53 * hash) + sportAction_;
    if (hasResponseStatus()) {
      hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getResponseStatus().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands its input to PARSER. The overloads that take a registry pass it
   * on for extension lookup, and malformed bytes raise InvalidProtocolBufferException.
   */
  public static TCSendSportStatusRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSendSportStatusRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCSendSportStatusRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSendSportStatusRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TCSendSportStatusRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TCSendSportStatusRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException so that read failures reach the caller as
   * IOException rather than wrapped in a parse exception.
   */
  public static TCSendSportStatusRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCSendSportStatusRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix ahead of the message, so several messages can share one stream
   * and each call consumes one of them.
   */
  public static TCSendSportStatusRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static TCSendSportStatusRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TCSendSportStatusRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TCSendSportStatusRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TCSendSportStatusRequest prototype) {
    // Copies the prototype through mergeFrom, so its enums equal to 0 are not marked as set in the
    // new builder, although the built values come out the same.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The builder reports its changes to parent, so an enclosing builder sees edits made through
    // this one.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest)
      TCSendSportStatusRequestOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TCSendSportStatusRequest.class, Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime flag asks for field builders up front, the nested status builder is
      // created now instead of on first access.
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        internalGetResponseStatusFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets all three presence bits and disposes any nested status builder, so a later
      // getResponseStatusBuilder starts over from the default instance.
      super.clear();
      bitField0_ = 0;
      sportType_ = 0;
      sportAction_ = 0;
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
      return TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSendSportStatusRequest_descriptor;
    }

    @Override
    public TCSendSportStatusRequest getDefaultInstanceForType() {
      return TCSendSportStatusRequest.getDefaultInstance();
    }

    @Override
    public TCSendSportStatusRequest build() {
      // isInitialized is always true for this message, so build never throws here and returns what
      // buildPartial returns.
      TCSendSportStatusRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TCSendSportStatusRequest buildPartial() {
      TCSendSportStatusRequest result = new TCSendSportStatusRequest(this);
      // With no bits set, nothing is copied and the new message keeps zero enums and no status.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Builder bits are 0x1 for sportType, 0x2 for sportAction and 0x4 for responseStatus; the
     * message keeps only the status bit, at 0x1. For example, builder bits 0x5 copy sportType and
     * the status and give the message bits 0x1.
     */
    private void buildPartial0(TCSendSportStatusRequest result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.sportType_ = sportType_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.sportAction_ = sportAction_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        // A live nested builder is built at this point, so the message holds a snapshot of the
        // status taken at build time.
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      // The bits are ORed in rather than assigned, so any bit already in the result is kept.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Another message of this type takes the typed merge; any other message goes through the
      // reflective base merge, which works by descriptor.
      if (other instanceof TCSendSportStatusRequest) {
        return mergeFrom((TCSendSportStatusRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TCSendSportStatusRequest other) {
      // Merging the default instance changes nothing, so the method returns before calling
      // onChanged.
      if (other == TCSendSportStatusRequest.getDefaultInstance()) return this;
      // Only nonzero enum numbers are copied, so a zero in other never overwrites a value here.
      // Merging sportAction 0 into a builder that holds 3 keeps 3, while merging 5 over 3 gives 5.
      if (other.sportType_ != 0) {
        setSportTypeValue(other.getSportTypeValue());
      }
      if (other.sportAction_ != 0) {
        setSportActionValue(other.getSportActionValue());
      }
      // A present status is merged field by field into any existing status instead of replacing
      // it.
      if (other.hasResponseStatus()) {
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
        throws IOException {
      // A null registry is refused, even for this message; callers without extensions pass the
      // empty registry instead.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop. Every other tag is the field
          // number shifted left three bits and ORed with the wire type, so 8 is field 1 and 16 is
          // field 2, both varints, and 802 is field 100, length-delimited.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // A repeated occurrence overwrites the earlier one, so the last value in the input
              // wins. Unknown enum numbers are stored as they are.
              sportType_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              sportAction_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 802: {
              // Reads into the nested builder, so two occurrences of field 100 in the input are
              // merged rather than the second replacing the first.
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 802
            default: {
              // Unrecognized fields are kept in the unknown-field set. A false result means an
              // end-group tag, which closes this message when it is nested as a group.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Unwraps a parse exception that only carried an I/O failure, so the caller sees the
        // original IOException.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder learns of the fields already merged.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Tracks which fields were set on this builder: 0x1 for sportType, 0x2 for sportAction and 0x4
     * for responseStatus. clear and the per-field clear methods reset them.
     */
    private int bitField0_;

    private int sportType_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
     * @return The enum numeric value on the wire for sportType.
     */
    @Override
    public int getSportTypeValue() {
      return sportType_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
     * @param value The enum numeric value on the wire for sportType to set.
     * @return This builder for chaining.
     */
    public Builder setSportTypeValue(int value) {
      // Accepts any number, including one with no TCSportType constant, for which getSportType
      // would return UNRECOGNIZED. The presence bit is set even for 0.
      sportType_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
     * @return The sportType.
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCSportType getSportType() {
      com.transsion.elrador.watch.plugin.model.TCSportType result = com.transsion.elrador.watch.plugin.model.TCSportType.forNumber(sportType_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCSportType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
     * @param value The sportType to set.
     * @return This builder for chaining.
     */
    public Builder setSportType(com.transsion.elrador.watch.plugin.model.TCSportType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      sportType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportType sportType = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSportType() {
      // Drops the presence bit and zeroes the value, so buildPartial leaves the message's field at
      // 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      sportType_ = 0;
      onChanged();
      return this;
    }

    private int sportAction_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
     * @return The enum numeric value on the wire for sportAction.
     */
    @Override
    public int getSportActionValue() {
      return sportAction_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
     * @param value The enum numeric value on the wire for sportAction to set.
     * @return This builder for chaining.
     */
    public Builder setSportActionValue(int value) {
      // Sets the presence bit even for 0, so buildPartial copies the value; the serialized output
      // still depends only on the value.
      sportAction_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
     * @return The sportAction.
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCSportAction getSportAction() {
      com.transsion.elrador.watch.plugin.model.TCSportAction result = com.transsion.elrador.watch.plugin.model.TCSportAction.forNumber(sportAction_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCSportAction.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
     * @param value The sportAction to set.
     * @return This builder for chaining.
     */
    public Builder setSportAction(com.transsion.elrador.watch.plugin.model.TCSportAction value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sportAction_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCSportAction sportAction = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSportAction() {
      // Drops the presence bit and zeroes the value, so the built message keeps sportAction at 0.
      bitField0_ = (bitField0_ & ~0x00000002);
      sportAction_ = 0;
      onChanged();
      return this;
    }

    private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
    /**
     * Null until a nested builder is needed. Once created it owns the status and responseStatus_
     * is null, which is why each accessor checks it first.
     */
    private SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    @Override
    public boolean hasResponseStatus() {
      // Set by either setter, by a merge that stores a value, by getResponseStatusBuilder, and by
      // parsing field 100.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
      // Reads through the nested builder when one exists, because responseStatus_ is null at that
      // point.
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
      // With no nested builder, a null value is refused here; with one, the value replaces the
      // builder's content.
      if (responseStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(
        com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        // The passed builder is built now, so changes made to it later do not reach this field.
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder mergeResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        // An existing non-default status is merged field by field through a nested builder.
        // Otherwise the incoming value is stored as it is, which also covers the first merge.
        if (((bitField0_ & 0x00000004) != 0) &&
          responseStatus_ != null &&
          responseStatus_ != com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance()) {
          getResponseStatusBuilder().mergeFrom(value);
        } else {
          responseStatus_ = value;
        }
      } else {
        responseStatusBuilder_.mergeFrom(value);
      }
      if (responseStatus_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder clearResponseStatus() {
      // Clears presence, the stored value and the nested builder together, so none of them can
      // bring the old status back.
      bitField0_ = (bitField0_ & ~0x00000004);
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
      // Marks the status as present even if the caller never edits it, so an empty status will
      // still be written.
      bitField0_ |= 0x00000004;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    @Override
    public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      // Returns the live nested builder view when one exists, so reads see edits that are not yet
      // built without building a message.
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
    private SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>
        internalGetResponseStatusFieldBuilder() {
      // Created on demand, seeded with the current status (or the default instance) and tied to
      // this builder for change notices. responseStatus_ is then set to null, so the nested
      // builder holds the only copy.
      if (responseStatusBuilder_ == null) {
        responseStatusBuilder_ = new SingleFieldBuilder<>(
                getResponseStatus(),
                getParentForChildren(),
                isClean());
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest)
  private static final TCSendSportStatusRequest DEFAULT_INSTANCE;
  static {
    // Both enums are 0 and no status is set; newBuilder, toBuilder and mergeFrom compare against
    // this instance by identity.
    DEFAULT_INSTANCE = new TCSendSportStatusRequest();
  }

  public static TCSendSportStatusRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One parser is shared, but each call makes its own Builder, so separate parses do not share
   * field state.
   */
  private static final Parser<TCSendSportStatusRequest>
      PARSER = new AbstractParser<TCSendSportStatusRequest>() {
    @Override
    public TCSendSportStatusRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure carries the fields read before it, as a partial message the caller can get
        // back from the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns without the initialization check, which for this message would always pass.
      return builder.buildPartial();
    }
  };

  public static Parser<TCSendSportStatusRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<TCSendSportStatusRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public TCSendSportStatusRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
