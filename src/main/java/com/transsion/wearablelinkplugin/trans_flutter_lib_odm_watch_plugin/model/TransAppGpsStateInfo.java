/*
 * Holds an immutable protobuf message with two enum fields, a GPS request result and an error
 * code, each stored as its raw wire number so that numbers the enum types do not define survive a
 * round trip. The nested Builder collects values and marks each assigned field in bitField0_.
 * buildPartial copies only the marked fields into a fresh message. Parsing runs through PARSER,
 * which feeds a new Builder from the tag stream and returns its partial build. Serialization,
 * size, equality and hashing all read the same two ints plus the unknown-field set. Descriptor and
 * reflection tables come from AppGpsState.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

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

public final class TransAppGpsStateInfo extends GeneratedMessage implements TransAppGpsStateInfoOrBuilder{

  private static final long serialVersionUID = 0L;

  public static final int GPSREQUESTRESULT_FIELD_NUMBER = 1;
  /**
   * Raw wire number for field 1, kept as an int rather than the enum, so a number the enum lacks
   * is still stored and written back out.
   */
  private int gpsRequestResult_;

  public static final int ERRORCODE_FIELD_NUMBER = 2;
  private int errorCode_;

  static {
    // Runs when the class loads and checks that the protobuf runtime accepts the version numbers
    // given here; if the check throws, the class cannot load.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        TransAppGpsStateInfo.class.getName());
  }
  // Use TransAppGpsStateInfo.newBuilder() to construct.
  private TransAppGpsStateInfo(GeneratedMessage.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields. Both fields are zeroed here, and
    // buildPartial0 then overwrites only those the builder marked as set.
    super(builder);
    gpsRequestResult_ = 0;
    errorCode_ = 0;
    // Set to -1, meaning not yet computed, so the first isInitialized call fills the cache.
    memoizedIsInitialized = -1;
  }
  /**
   * Used only to create DEFAULT_INSTANCE, whose fields all stay zero.
   */
  private TransAppGpsStateInfo() {
    memoizedIsInitialized = -1;
    gpsRequestResult_ = 0;
    errorCode_ = 0;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_descriptor;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TransAppGpsStateInfo.class, Builder.class);
  }

  /**
   * @return The enum numeric value on the wire for gpsRequestResult.
   */
  @Override public int getGpsRequestResultValue() {
    return gpsRequestResult_;
  }
  /**
   * @return The gpsRequestResult.
   */
  @Override public TransRequestAppGpsResult getGpsRequestResult() {
    // forNumber yields null for a number the enum does not define. That case maps to UNRECOGNIZED,
    // so this getter never returns null; getGpsRequestResultValue gives the actual number.
    TransRequestAppGpsResult result = TransRequestAppGpsResult.forNumber(gpsRequestResult_);
    return result == null ? TransRequestAppGpsResult.UNRECOGNIZED : result;
  }

  /**
   * @return The enum numeric value on the wire for errorCode.
   */
  @Override public int getErrorCodeValue() {
    return errorCode_;
  }
  /**
   * @return The errorCode.
   */
  @Override public TransRequestAppGpsErrorCode getErrorCode() {
    // Same mapping as for the result field: an undefined number comes back as UNRECOGNIZED, never
    // null.
    TransRequestAppGpsErrorCode result = TransRequestAppGpsErrorCode.forNumber(errorCode_);
    return result == null ? TransRequestAppGpsErrorCode.UNRECOGNIZED : result;
  }

  /**
   * Cache for isInitialized: -1 is unknown, 0 is false and 1 is true.
   */
  private byte memoizedIsInitialized;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check always passes and the cache is set to 1 on the first
    // call.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A field whose number equals the enum's unknown constant is left off the wire.
    // getSerializedSize uses the same two conditions, so the computed size matches the bytes
    // written.
    if (gpsRequestResult_ != TransRequestAppGpsResult.RESULT_GPS_UNKNOWN.getNumber()) {
      output.writeEnum(1, gpsRequestResult_);
    }
    if (errorCode_ != TransRequestAppGpsErrorCode.GPS_ERROR_UNKNOWN.getNumber()) {
      output.writeEnum(2, errorCode_);
    }
    // Fields that parsing kept but did not recognize are written back, preserving them through a
    // re-serialization.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. Caching is valid because the message cannot change after it is
    // built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (gpsRequestResult_ != TransRequestAppGpsResult.RESULT_GPS_UNKNOWN.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, gpsRequestResult_);
    }
    if (errorCode_ != TransRequestAppGpsErrorCode.GPS_ERROR_UNKNOWN.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, errorCode_);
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
    if (!(obj instanceof TransAppGpsStateInfo)) {
      // For any object that is not this message type, the comparison is left to the base class.
      return super.equals(obj);
    }
    TransAppGpsStateInfo other = (TransAppGpsStateInfo) obj;

    if (gpsRequestResult_ != other.gpsRequestResult_) return false;
    if (errorCode_ != other.errorCode_) return false;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unparsed data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero is the "not yet computed" sentinel, so a hash that really is 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, each field number and value, and the unknown fields with fixed
    // multipliers. It reads the same state that equals compares, so equal messages hash alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + GPSREQUESTRESULT_FIELD_NUMBER;
    hash = (53 * hash) + gpsRequestResult_;
    hash = (37 * hash) + ERRORCODE_FIELD_NUMBER;
    hash = (53 * hash) + errorCode_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The byte-based ones throw
   * InvalidProtocolBufferException directly.
   */
  public static TransAppGpsStateInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransAppGpsStateInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransAppGpsStateInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransAppGpsStateInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransAppGpsStateInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static TransAppGpsStateInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransAppGpsStateInfo parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException unwraps a parse error that wraps an I/O failure, so stream callers see
    // the underlying IOException.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransAppGpsStateInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransAppGpsStateInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, which allows
    // several messages to share one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TransAppGpsStateInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransAppGpsStateInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static TransAppGpsStateInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the branch for the default instance and so returns an
    // empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransAppGpsStateInfo prototype) {
    // Merging copies only the prototype's nonzero fields and its unknown fields.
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
    // The parent receives onChanged notifications when this builder is nested inside another
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      TransAppGpsStateInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TransAppGpsStateInfo.class, Builder.class);
    }

    // Construct using com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransAppGpsStateInfo.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // With bitField0_ cleared, a following buildPartial copies nothing and yields zeroed fields.
      bitField0_ = 0;
      gpsRequestResult_ = 0;
      errorCode_ = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return AppGpsState.internal_static_com_transsion_wearablelinkplugin_trans_flutter_lib_odm_watch_plugin_model_TransAppGpsStateInfo_descriptor;
    }

    @Override
    public TransAppGpsStateInfo getDefaultInstanceForType() {
      return TransAppGpsStateInfo.getDefaultInstance();
    }

    @Override
    public TransAppGpsStateInfo build() {
      // isInitialized always returns true for this type, so build never throws here and behaves
      // like buildPartial.
      TransAppGpsStateInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TransAppGpsStateInfo buildPartial() {
      TransAppGpsStateInfo result = new TransAppGpsStateInfo(this);
      // When no bit is set, the copy is skipped and the constructor's zeros stand.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(TransAppGpsStateInfo result) {
      int from_bitField0_ = bitField0_;
      // Bit 0x1 marks gpsRequestResult and bit 0x2 marks errorCode; the same mapping is used by
      // the setters, the clear methods and the stream parser.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.gpsRequestResult_ = gpsRequestResult_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.errorCode_ = errorCode_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Any other Message type is merged field by field through descriptors by the base class.
      if (other instanceof TransAppGpsStateInfo) {
        return mergeFrom((TransAppGpsStateInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TransAppGpsStateInfo other) {
      // An identity check against the default instance skips the work, since that instance adds
      // nothing.
      if (other == TransAppGpsStateInfo.getDefaultInstance()) return this;
      // Only nonzero values overwrite. Example: if this builder holds errorCode 3 and other holds
      // 0, the result keeps 3, so a zero in other never clears a set value.
      if (other.gpsRequestResult_ != 0) {
        setGpsRequestResultValue(other.getGpsRequestResultValue());
      }
      if (other.errorCode_ != 0) {
        setErrorCodeValue(other.getErrorCodeValue());
      }
      // The unknown-field sets are combined, so unparsed data from both sides is kept.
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
          // A tag is the field number shifted left by 3, combined with the wire type: 1<<3|0 gives
          // 8 for field 1 as a varint, and 2<<3|0 gives 16 for field 2. A tag of 0 means the input
          // has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // readEnum stores the number as read, even if the enum does not define it, and the
              // bit records that the field was present.
              gpsRequestResult_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              errorCode_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            default: {
              // parseUnknownField stores the field in the unknown set. It returns false on an
              // end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse error wraps an I/O failure, that IOException is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs in finally, so a parent builder is notified even when parsing stops part way.
        onChanged();
      } // finally
      return this;
    }
    private int bitField0_;

    private int gpsRequestResult_ = 0;
    /**
     * @return The enum numeric value on the wire for gpsRequestResult.
     */
    @Override public int getGpsRequestResultValue() {
      return gpsRequestResult_;
    }
    /**
     * @param value The enum numeric value on the wire for gpsRequestResult to set.
     * @return This builder for chaining.
     */
    public Builder setGpsRequestResultValue(int value) {
      // Any int is accepted, including numbers the enum does not define; it is stored as given.
      gpsRequestResult_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * @return The gpsRequestResult.
     */
    @Override
    public TransRequestAppGpsResult getGpsRequestResult() {
      TransRequestAppGpsResult result = TransRequestAppGpsResult.forNumber(gpsRequestResult_);
      return result == null ? TransRequestAppGpsResult.UNRECOGNIZED : result;
    }
    /**
     * @param value The gpsRequestResult to set.
     * @return This builder for chaining.
     */
    public Builder setGpsRequestResult(TransRequestAppGpsResult value) {
      // A null value is rejected before any state changes, so the builder stays as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      gpsRequestResult_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearGpsRequestResult() {
      // Clearing the bit as well as zeroing the value makes buildPartial skip the field.
      bitField0_ = (bitField0_ & ~0x00000001);
      gpsRequestResult_ = 0;
      onChanged();
      return this;
    }

    private int errorCode_ = 0;
    /**
     * @return The enum numeric value on the wire for errorCode.
     */
    @Override public int getErrorCodeValue() {
      return errorCode_;
    }
    /**
     * @param value The enum numeric value on the wire for errorCode to set.
     * @return This builder for chaining.
     */
    public Builder setErrorCodeValue(int value) {
      // Like setGpsRequestResultValue, stores any int as given and marks bit 0x2.
      errorCode_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @return The errorCode.
     */
    @Override
    public TransRequestAppGpsErrorCode getErrorCode() {
      TransRequestAppGpsErrorCode result = TransRequestAppGpsErrorCode.forNumber(errorCode_);
      return result == null ? TransRequestAppGpsErrorCode.UNRECOGNIZED : result;
    }
    /**
     * @param value The errorCode to set.
     * @return This builder for chaining.
     */
    public Builder setErrorCode(TransRequestAppGpsErrorCode value) {
      // Null is rejected first, leaving errorCode_ and its bit untouched.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      errorCode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearErrorCode() {
      // Both the presence bit and the value are reset, restoring the state of a new builder.
      bitField0_ = (bitField0_ & ~0x00000002);
      errorCode_ = 0;
      onChanged();
      return this;
    }

  }

  /**
   * Shared empty message, created once in the static block below. The version check above runs
   * earlier, because static initializers execute in textual order.
   */
  private static final TransAppGpsStateInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TransAppGpsStateInfo();
  }

  public static TransAppGpsStateInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TransAppGpsStateInfo>
      PARSER = new AbstractParser<TransAppGpsStateInfo>() {
    @Override
    public TransAppGpsStateInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // A fresh builder per parse call keeps concurrent parses from sharing state.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure path attaches whatever was read so far as the unfinished message, which
        // callers can read from the thrown exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other I/O failure is wrapped as a parse error so this method throws a single
        // exception type.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which for this type would always pass.
      return builder.buildPartial();
    }
  };

  /**
   * Gives callers the same shared parser that the parseFrom overloads use.
   */
  public static Parser<TransAppGpsStateInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<TransAppGpsStateInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public TransAppGpsStateInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
