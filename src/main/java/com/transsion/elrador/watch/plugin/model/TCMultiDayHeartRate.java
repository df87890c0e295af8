package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate}
 */
@com.google.protobuf.Generated
public final class TCMultiDayHeartRate extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate)
    TCMultiDayHeartRateOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCMultiDayHeartRate.class.getName());
  }
  // Use TCMultiDayHeartRate.newBuilder() to construct.
  private TCMultiDayHeartRate(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCMultiDayHeartRate() {
    dailyHeartRateData_ = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate.class, com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate.Builder.class);
  }

  private int bitField0_;
  public static final int DAILYHEARTRATEDATA_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.util.List<com.transsion.elrador.watch.plugin.model.TCDailyHeartRate> dailyHeartRateData_;
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
   */
  @java.lang.Override
  public java.util.List<com.transsion.elrador.watch.plugin.model.TCDailyHeartRate> getDailyHeartRateDataList() {
    return dailyHeartRateData_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCDailyHeartRateOrBuilder> 
      getDailyHeartRateDataOrBuilderList() {
    return dailyHeartRateData_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
   */
  @java.lang.Override
  public int getDailyHeartRateDataCount() {
    return dailyHeartRateData_.size();
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCDailyHeartRate getDailyHeartRateData(int index) {
    return dailyHeartRateData_.get(index);
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCDailyHeartRateOrBuilder getDailyHeartRateDataOrBuilder(
      int index) {
    return dailyHeartRateData_.get(index);
  }

  public static final int RESPONSESTATUS_FIELD_NUMBER = 100;
  private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return Whether the responseStatus field is set.
   */
  @java.lang.Override
  public boolean hasResponseStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   * @return The responseStatus.
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
    return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
    return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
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
    for (int i = 0; i < dailyHeartRateData_.size(); i++) {
      output.writeMessage(1, dailyHeartRateData_.get(i));
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(100, getResponseStatus());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < dailyHeartRateData_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, dailyHeartRateData_.get(i));
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(100, getResponseStatus());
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate other = (com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate) obj;

    if (!getDailyHeartRateDataList()
        .equals(other.getDailyHeartRateDataList())) return false;
    if (hasResponseStatus() != other.hasResponseStatus()) return false;
    if (hasResponseStatus()) {
      if (!getResponseStatus()
          .equals(other.getResponseStatus())) return false;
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
    if (getDailyHeartRateDataCount() > 0) {
      hash = (37 * hash) + DAILYHEARTRATEDATA_FIELD_NUMBER;
      hash = (53 * hash) + getDailyHeartRateDataList().hashCode();
    }
    if (hasResponseStatus()) {
      hash = (37 * hash) + RESPONSESTATUS_FIELD_NUMBER;
      hash = (53 * hash) + getResponseStatus().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate)
      com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRateOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate.class, com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate.newBuilder()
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
        internalGetDailyHeartRateDataFieldBuilder();
        internalGetResponseStatusFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      if (dailyHeartRateDataBuilder_ == null) {
        dailyHeartRateData_ = java.util.Collections.emptyList();
      } else {
        dailyHeartRateData_ = null;
        dailyHeartRateDataBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      responseStatus_ = null;
      if (responseStatusBuilder_ != null) {
        responseStatusBuilder_.dispose();
        responseStatusBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcHeartRate.internal_static_com_transsion_elrador_watch_plugin_model_TCMultiDayHeartRate_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate build() {
      com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate result = new com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate result) {
      if (dailyHeartRateDataBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          dailyHeartRateData_ = java.util.Collections.unmodifiableList(dailyHeartRateData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.dailyHeartRateData_ = dailyHeartRateData_;
      } else {
        result.dailyHeartRateData_ = dailyHeartRateDataBuilder_.build();
      }
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.responseStatus_ = responseStatusBuilder_ == null
            ? responseStatus_
            : responseStatusBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate.getDefaultInstance()) return this;
      if (dailyHeartRateDataBuilder_ == null) {
        if (!other.dailyHeartRateData_.isEmpty()) {
          if (dailyHeartRateData_.isEmpty()) {
            dailyHeartRateData_ = other.dailyHeartRateData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureDailyHeartRateDataIsMutable();
            dailyHeartRateData_.addAll(other.dailyHeartRateData_);
          }
          onChanged();
        }
      } else {
        if (!other.dailyHeartRateData_.isEmpty()) {
          if (dailyHeartRateDataBuilder_.isEmpty()) {
            dailyHeartRateDataBuilder_.dispose();
            dailyHeartRateDataBuilder_ = null;
            dailyHeartRateData_ = other.dailyHeartRateData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            dailyHeartRateDataBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetDailyHeartRateDataFieldBuilder() : null;
          } else {
            dailyHeartRateDataBuilder_.addAllMessages(other.dailyHeartRateData_);
          }
        }
      }
      if (other.hasResponseStatus()) {
        mergeResponseStatus(other.getResponseStatus());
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
            case 10: {
              com.transsion.elrador.watch.plugin.model.TCDailyHeartRate m =
                  input.readMessage(
                      com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.parser(),
                      extensionRegistry);
              if (dailyHeartRateDataBuilder_ == null) {
                ensureDailyHeartRateDataIsMutable();
                dailyHeartRateData_.add(m);
              } else {
                dailyHeartRateDataBuilder_.addMessage(m);
              }
              break;
            } // case 10
            case 802: {
              input.readMessage(
                  internalGetResponseStatusFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 802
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

    private java.util.List<com.transsion.elrador.watch.plugin.model.TCDailyHeartRate> dailyHeartRateData_ =
      java.util.Collections.emptyList();
    private void ensureDailyHeartRateDataIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        dailyHeartRateData_ = new java.util.ArrayList<com.transsion.elrador.watch.plugin.model.TCDailyHeartRate>(dailyHeartRateData_);
        bitField0_ |= 0x00000001;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCDailyHeartRate, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder, com.transsion.elrador.watch.plugin.model.TCDailyHeartRateOrBuilder> dailyHeartRateDataBuilder_;

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCDailyHeartRate> getDailyHeartRateDataList() {
      if (dailyHeartRateDataBuilder_ == null) {
        return java.util.Collections.unmodifiableList(dailyHeartRateData_);
      } else {
        return dailyHeartRateDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public int getDailyHeartRateDataCount() {
      if (dailyHeartRateDataBuilder_ == null) {
        return dailyHeartRateData_.size();
      } else {
        return dailyHeartRateDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCDailyHeartRate getDailyHeartRateData(int index) {
      if (dailyHeartRateDataBuilder_ == null) {
        return dailyHeartRateData_.get(index);
      } else {
        return dailyHeartRateDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder setDailyHeartRateData(
        int index, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate value) {
      if (dailyHeartRateDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDailyHeartRateDataIsMutable();
        dailyHeartRateData_.set(index, value);
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder setDailyHeartRateData(
        int index, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder builderForValue) {
      if (dailyHeartRateDataBuilder_ == null) {
        ensureDailyHeartRateDataIsMutable();
        dailyHeartRateData_.set(index, builderForValue.build());
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder addDailyHeartRateData(com.transsion.elrador.watch.plugin.model.TCDailyHeartRate value) {
      if (dailyHeartRateDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDailyHeartRateDataIsMutable();
        dailyHeartRateData_.add(value);
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder addDailyHeartRateData(
        int index, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate value) {
      if (dailyHeartRateDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDailyHeartRateDataIsMutable();
        dailyHeartRateData_.add(index, value);
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder addDailyHeartRateData(
        com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder builderForValue) {
      if (dailyHeartRateDataBuilder_ == null) {
        ensureDailyHeartRateDataIsMutable();
        dailyHeartRateData_.add(builderForValue.build());
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder addDailyHeartRateData(
        int index, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder builderForValue) {
      if (dailyHeartRateDataBuilder_ == null) {
        ensureDailyHeartRateDataIsMutable();
        dailyHeartRateData_.add(index, builderForValue.build());
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder addAllDailyHeartRateData(
        java.lang.Iterable<? extends com.transsion.elrador.watch.plugin.model.TCDailyHeartRate> values) {
      if (dailyHeartRateDataBuilder_ == null) {
        ensureDailyHeartRateDataIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, dailyHeartRateData_);
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder clearDailyHeartRateData() {
      if (dailyHeartRateDataBuilder_ == null) {
        dailyHeartRateData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public Builder removeDailyHeartRateData(int index) {
      if (dailyHeartRateDataBuilder_ == null) {
        ensureDailyHeartRateDataIsMutable();
        dailyHeartRateData_.remove(index);
        onChanged();
      } else {
        dailyHeartRateDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder getDailyHeartRateDataBuilder(
        int index) {
      return internalGetDailyHeartRateDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCDailyHeartRateOrBuilder getDailyHeartRateDataOrBuilder(
        int index) {
      if (dailyHeartRateDataBuilder_ == null) {
        return dailyHeartRateData_.get(index);  } else {
        return dailyHeartRateDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCDailyHeartRateOrBuilder> 
         getDailyHeartRateDataOrBuilderList() {
      if (dailyHeartRateDataBuilder_ != null) {
        return dailyHeartRateDataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(dailyHeartRateData_);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder addDailyHeartRateDataBuilder() {
      return internalGetDailyHeartRateDataFieldBuilder().addBuilder(
          com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder addDailyHeartRateDataBuilder(
        int index) {
      return internalGetDailyHeartRateDataFieldBuilder().addBuilder(
          index, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCDailyHeartRate dailyHeartRateData = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder> 
         getDailyHeartRateDataBuilderList() {
      return internalGetDailyHeartRateDataFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCDailyHeartRate, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder, com.transsion.elrador.watch.plugin.model.TCDailyHeartRateOrBuilder> 
        internalGetDailyHeartRateDataFieldBuilder() {
      if (dailyHeartRateDataBuilder_ == null) {
        dailyHeartRateDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCDailyHeartRate, com.transsion.elrador.watch.plugin.model.TCDailyHeartRate.Builder, com.transsion.elrador.watch.plugin.model.TCDailyHeartRateOrBuilder>(
                dailyHeartRateData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        dailyHeartRateData_ = null;
      }
      return dailyHeartRateDataBuilder_;
    }

    private com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder> responseStatusBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return Whether the responseStatus field is set.
     */
    public boolean hasResponseStatus() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     * @return The responseStatus.
     */
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus getResponseStatus() {
      if (responseStatusBuilder_ == null) {
        return responseStatus_ == null ? com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
      } else {
        return responseStatusBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        responseStatus_ = value;
      } else {
        responseStatusBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder setResponseStatus(
        com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder builderForValue) {
      if (responseStatusBuilder_ == null) {
        responseStatus_ = builderForValue.build();
      } else {
        responseStatusBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder mergeResponseStatus(com.transsion.elrador.watch.plugin.model.TCResponseStatus value) {
      if (responseStatusBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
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
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public Builder clearResponseStatus() {
      bitField0_ = (bitField0_ & ~0x00000002);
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
    public com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder getResponseStatusBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetResponseStatusFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder getResponseStatusOrBuilder() {
      if (responseStatusBuilder_ != null) {
        return responseStatusBuilder_.getMessageOrBuilder();
      } else {
        return responseStatus_ == null ?
            com.transsion.elrador.watch.plugin.model.TCResponseStatus.getDefaultInstance() : responseStatus_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCResponseStatus responseStatus = 100;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder> 
        internalGetResponseStatusFieldBuilder() {
      if (responseStatusBuilder_ == null) {
        responseStatusBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCResponseStatus, com.transsion.elrador.watch.plugin.model.TCResponseStatus.Builder, com.transsion.elrador.watch.plugin.model.TCResponseStatusOrBuilder>(
                getResponseStatus(),
                getParentForChildren(),
                isClean());
        responseStatus_ = null;
      }
      return responseStatusBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate)
  private static final com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate();
  }

  public static com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCMultiDayHeartRate>
      PARSER = new com.google.protobuf.AbstractParser<TCMultiDayHeartRate>() {
    @java.lang.Override
    public TCMultiDayHeartRate parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCMultiDayHeartRate> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCMultiDayHeartRate> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

