package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult}
 */
@com.google.protobuf.Generated
public final class TCBloodOxygenMeasureResult extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult)
    TCBloodOxygenMeasureResultOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCBloodOxygenMeasureResult.class.getName());
  }
  // Use TCBloodOxygenMeasureResult.newBuilder() to construct.
  private TCBloodOxygenMeasureResult(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCBloodOxygenMeasureResult() {
    measureState_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult.class, com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult.Builder.class);
  }

  private int bitField0_;
  public static final int MEASURESTATE_FIELD_NUMBER = 1;
  private int measureState_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
   * @return The enum numeric value on the wire for measureState.
   */
  @java.lang.Override public int getMeasureStateValue() {
    return measureState_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
   * @return The measureState.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCCommonMeasureState getMeasureState() {
    com.transsion.elrador.watch.plugin.model.TCCommonMeasureState result = com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.forNumber(measureState_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.UNRECOGNIZED : result;
  }

  public static final int BLOODOXYGEN_FIELD_NUMBER = 2;
  private com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   * @return Whether the bloodOxygen field is set.
   */
  @java.lang.Override
  public boolean hasBloodOxygen() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   * @return The bloodOxygen.
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getBloodOxygen() {
    return bloodOxygen_ == null ? com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance() : bloodOxygen_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder getBloodOxygenOrBuilder() {
    return bloodOxygen_ == null ? com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance() : bloodOxygen_;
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
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getBloodOxygen());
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
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getBloodOxygen());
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult other = (com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult) obj;

    if (measureState_ != other.measureState_) return false;
    if (hasBloodOxygen() != other.hasBloodOxygen()) return false;
    if (hasBloodOxygen()) {
      if (!getBloodOxygen()
          .equals(other.getBloodOxygen())) return false;
    }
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
    if (hasBloodOxygen()) {
      hash = (37 * hash) + BLOODOXYGEN_FIELD_NUMBER;
      hash = (53 * hash) + getBloodOxygen().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult)
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResultOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult.class, com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
        internalGetBloodOxygenFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      measureState_ = 0;
      bloodOxygen_ = null;
      if (bloodOxygenBuilder_ != null) {
        bloodOxygenBuilder_.dispose();
        bloodOxygenBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenMeasureResult_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult build() {
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult result = new com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.measureState_ = measureState_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.bloodOxygen_ = bloodOxygenBuilder_ == null
            ? bloodOxygen_
            : bloodOxygenBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult.getDefaultInstance()) return this;
      if (other.measureState_ != 0) {
        setMeasureStateValue(other.getMeasureStateValue());
      }
      if (other.hasBloodOxygen()) {
        mergeBloodOxygen(other.getBloodOxygen());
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
            case 18: {
              input.readMessage(
                  internalGetBloodOxygenFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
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
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
     * @return The enum numeric value on the wire for measureState.
     */
    @java.lang.Override public int getMeasureStateValue() {
      return measureState_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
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
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
     * @return The measureState.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCommonMeasureState getMeasureState() {
      com.transsion.elrador.watch.plugin.model.TCCommonMeasureState result = com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.forNumber(measureState_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonMeasureState.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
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
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonMeasureState measureState = 1 [json_name = "measureState"];</code>
     * @return This builder for chaining.
     */
    public Builder clearMeasureState() {
      bitField0_ = (bitField0_ & ~0x00000001);
      measureState_ = 0;
      onChanged();
      return this;
    }

    private com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCBloodOxygenData, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder, com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder> bloodOxygenBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     * @return Whether the bloodOxygen field is set.
     */
    public boolean hasBloodOxygen() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     * @return The bloodOxygen.
     */
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getBloodOxygen() {
      if (bloodOxygenBuilder_ == null) {
        return bloodOxygen_ == null ? com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance() : bloodOxygen_;
      } else {
        return bloodOxygenBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     */
    public Builder setBloodOxygen(com.transsion.elrador.watch.plugin.model.TCBloodOxygenData value) {
      if (bloodOxygenBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        bloodOxygen_ = value;
      } else {
        bloodOxygenBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     */
    public Builder setBloodOxygen(
        com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder builderForValue) {
      if (bloodOxygenBuilder_ == null) {
        bloodOxygen_ = builderForValue.build();
      } else {
        bloodOxygenBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     */
    public Builder mergeBloodOxygen(com.transsion.elrador.watch.plugin.model.TCBloodOxygenData value) {
      if (bloodOxygenBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
          bloodOxygen_ != null &&
          bloodOxygen_ != com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance()) {
          getBloodOxygenBuilder().mergeFrom(value);
        } else {
          bloodOxygen_ = value;
        }
      } else {
        bloodOxygenBuilder_.mergeFrom(value);
      }
      if (bloodOxygen_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     */
    public Builder clearBloodOxygen() {
      bitField0_ = (bitField0_ & ~0x00000002);
      bloodOxygen_ = null;
      if (bloodOxygenBuilder_ != null) {
        bloodOxygenBuilder_.dispose();
        bloodOxygenBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder getBloodOxygenBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetBloodOxygenFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder getBloodOxygenOrBuilder() {
      if (bloodOxygenBuilder_ != null) {
        return bloodOxygenBuilder_.getMessageOrBuilder();
      } else {
        return bloodOxygen_ == null ?
            com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance() : bloodOxygen_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCBloodOxygenData bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCBloodOxygenData, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder, com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder> 
        internalGetBloodOxygenFieldBuilder() {
      if (bloodOxygenBuilder_ == null) {
        bloodOxygenBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCBloodOxygenData, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder, com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder>(
                getBloodOxygen(),
                getParentForChildren(),
                isClean());
        bloodOxygen_ = null;
      }
      return bloodOxygenBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult)
  private static final com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult();
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCBloodOxygenMeasureResult>
      PARSER = new com.google.protobuf.AbstractParser<TCBloodOxygenMeasureResult>() {
    @java.lang.Override
    public TCBloodOxygenMeasureResult parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCBloodOxygenMeasureResult> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCBloodOxygenMeasureResult> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

