package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult}
 */
@com.google.protobuf.Generated
public final class TCHRVMeasureResult extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult)
    TCHRVMeasureResultOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCHRVMeasureResult.class.getName());
  }
  // Use TCHRVMeasureResult.newBuilder() to construct.
  private TCHRVMeasureResult(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCHRVMeasureResult() {
    measureState_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult.class, com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult.Builder.class);
  }

  public static final int MEASURESTATE_FIELD_NUMBER = 1;
  private int measureState_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
   * @return The enum numeric value on the wire for measureState.
   */
  @java.lang.Override public int getMeasureStateValue() {
    return measureState_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
   * @return The measureState.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCCommonMeasureState getMeasureState() {
    com.transsion.elrador.watch.plugin.model.TCCommonMeasureState result = com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.forNumber(measureState_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.UNRECOGNIZED : result;
  }

  public static final int MEASUREHRV_FIELD_NUMBER = 2;
  private int measureHRV_ = 0;
  /**
   * <code>int32 measureHRV = 2;</code>
   * @return The measureHRV.
   */
  @java.lang.Override
  public int getMeasureHRV() {
    return measureHRV_;
  }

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
    if (measureState_ != com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.ON_MEASURING_STATE.getNumber()) {
      output.writeEnum(1, measureState_);
    }
    if (measureHRV_ != 0) {
      output.writeInt32(2, measureHRV_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (measureState_ != com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.ON_MEASURING_STATE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, measureState_);
    }
    if (measureHRV_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, measureHRV_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult other = (com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult) obj;

    if (measureState_ != other.measureState_) return false;
    if (getMeasureHRV()
        != other.getMeasureHRV()) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + MEASURESTATE_FIELD_NUMBER;
    hash = (53 * hash) + measureState_;
    hash = (37 * hash) + MEASUREHRV_FIELD_NUMBER;
    hash = (53 * hash) + getMeasureHRV();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult)
      com.transsion.elrador.watch.plugin.model.TCHRVMeasureResultOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult.class, com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult.newBuilder()
    private Builder() {

    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      measureState_ = 0;
      measureHRV_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCHRVMeasureResult_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult build() {
      com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult result = new com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.measureState_ = measureState_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.measureHRV_ = measureHRV_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult.getDefaultInstance()) return this;
      if (other.measureState_ != 0) {
        setMeasureStateValue(other.getMeasureStateValue());
      }
      if (other.getMeasureHRV() != 0) {
        setMeasureHRV(other.getMeasureHRV());
      }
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
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              measureState_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              measureHRV_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.unwrapIOException();
      } finally {
        onChanged();
      } // finally
      return this;
    }
    private int bitField0_;

    private int measureState_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
     * @return The enum numeric value on the wire for measureState.
     */
    @java.lang.Override public int getMeasureStateValue() {
      return measureState_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
     * @param value The enum numeric value on the wire for measureState to set.
     * @return This builder for chaining.
     */
    public Builder setMeasureStateValue(int value) {
      measureState_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
     * @return The measureState.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCommonMeasureState getMeasureState() {
      com.transsion.elrador.watch.plugin.model.TCCommonMeasureState result = com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.forNumber(measureState_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
     * @param value The measureState to set.
     * @return This builder for chaining.
     */
    public Builder setMeasureState(com.transsion.elrador.watch.plugin.model.TCCommonMeasureState value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      measureState_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMeasureState() {
      bitField0_ = (bitField0_ & ~0x00000001);
      measureState_ = 0;
      onChanged();
      return this;
    }

    private int measureHRV_ ;
    /**
     * <code>int32 measureHRV = 2;</code>
     * @return The measureHRV.
     */
    @java.lang.Override
    public int getMeasureHRV() {
      return measureHRV_;
    }
    /**
     * <code>int32 measureHRV = 2;</code>
     * @param value The measureHRV to set.
     * @return This builder for chaining.
     */
    public Builder setMeasureHRV(int value) {

      measureHRV_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 measureHRV = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMeasureHRV() {
      bitField0_ = (bitField0_ & ~0x00000002);
      measureHRV_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult)
  private static final com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult();
  }

  public static com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCHRVMeasureResult>
      PARSER = new com.google.protobuf.AbstractParser<TCHRVMeasureResult>() {
    @java.lang.Override
    public TCHRVMeasureResult parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<TCHRVMeasureResult> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCHRVMeasureResult> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

