package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPackageVerify}
 */
@com.google.protobuf.Generated
public final class TCPackageVerify extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCPackageVerify)
    TCPackageVerifyOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCPackageVerify.class.getName());
  }
  // Use TCPackageVerify.newBuilder() to construct.
  private TCPackageVerify(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCPackageVerify() {
    parameterData_ = com.google.protobuf.ByteString.EMPTY;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCPackageVerify.class, com.transsion.elrador.watch.plugin.model.TCPackageVerify.Builder.class);
  }

  private int bitField0_;
  public static final int EVENTID_FIELD_NUMBER = 1;
  private int eventId_ = 0;
  /**
   * <code>int32 eventId = 1;</code>
   * @return The eventId.
   */
  @java.lang.Override
  public int getEventId() {
    return eventId_;
  }

  public static final int RESPONSECODE_FIELD_NUMBER = 2;
  private int responseCode_ = 0;
  /**
   * <code>int32 responseCode = 2;</code>
   * @return The responseCode.
   */
  @java.lang.Override
  public int getResponseCode() {
    return responseCode_;
  }

  public static final int PARAMETERDATA_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString parameterData_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>bytes parameterData = 3;</code>
   * @return The parameterData.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getParameterData() {
    return parameterData_;
  }

  public static final int LOSTPACKAGES_FIELD_NUMBER = 4;
  private com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
   * @return Whether the lostPackages field is set.
   */
  @java.lang.Override
  public boolean hasLostPackages() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
   * @return The lostPackages.
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCLostPackageInfo getLostPackages() {
    return lostPackages_ == null ? com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.getDefaultInstance() : lostPackages_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCLostPackageInfoOrBuilder getLostPackagesOrBuilder() {
    return lostPackages_ == null ? com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.getDefaultInstance() : lostPackages_;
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
    if (eventId_ != 0) {
      output.writeInt32(1, eventId_);
    }
    if (responseCode_ != 0) {
      output.writeInt32(2, responseCode_);
    }
    if (!parameterData_.isEmpty()) {
      output.writeBytes(3, parameterData_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(4, getLostPackages());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (eventId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, eventId_);
    }
    if (responseCode_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, responseCode_);
    }
    if (!parameterData_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, parameterData_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getLostPackages());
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCPackageVerify)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCPackageVerify other = (com.transsion.elrador.watch.plugin.model.TCPackageVerify) obj;

    if (getEventId()
        != other.getEventId()) return false;
    if (getResponseCode()
        != other.getResponseCode()) return false;
    if (!getParameterData()
        .equals(other.getParameterData())) return false;
    if (hasLostPackages() != other.hasLostPackages()) return false;
    if (hasLostPackages()) {
      if (!getLostPackages()
          .equals(other.getLostPackages())) return false;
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
    hash = (37 * hash) + EVENTID_FIELD_NUMBER;
    hash = (53 * hash) + getEventId();
    hash = (37 * hash) + RESPONSECODE_FIELD_NUMBER;
    hash = (53 * hash) + getResponseCode();
    hash = (37 * hash) + PARAMETERDATA_FIELD_NUMBER;
    hash = (53 * hash) + getParameterData().hashCode();
    if (hasLostPackages()) {
      hash = (37 * hash) + LOSTPACKAGES_FIELD_NUMBER;
      hash = (53 * hash) + getLostPackages().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCPackageVerify prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPackageVerify}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCPackageVerify)
      com.transsion.elrador.watch.plugin.model.TCPackageVerifyOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCPackageVerify.class, com.transsion.elrador.watch.plugin.model.TCPackageVerify.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCPackageVerify.newBuilder()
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
        internalGetLostPackagesFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      eventId_ = 0;
      responseCode_ = 0;
      parameterData_ = com.google.protobuf.ByteString.EMPTY;
      lostPackages_ = null;
      if (lostPackagesBuilder_ != null) {
        lostPackagesBuilder_.dispose();
        lostPackagesBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCPackageVerify_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCPackageVerify getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCPackageVerify.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCPackageVerify build() {
      com.transsion.elrador.watch.plugin.model.TCPackageVerify result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCPackageVerify buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCPackageVerify result = new com.transsion.elrador.watch.plugin.model.TCPackageVerify(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCPackageVerify result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.eventId_ = eventId_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.responseCode_ = responseCode_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.parameterData_ = parameterData_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.lostPackages_ = lostPackagesBuilder_ == null
            ? lostPackages_
            : lostPackagesBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCPackageVerify) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCPackageVerify)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCPackageVerify other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCPackageVerify.getDefaultInstance()) return this;
      if (other.getEventId() != 0) {
        setEventId(other.getEventId());
      }
      if (other.getResponseCode() != 0) {
        setResponseCode(other.getResponseCode());
      }
      if (!other.getParameterData().isEmpty()) {
        setParameterData(other.getParameterData());
      }
      if (other.hasLostPackages()) {
        mergeLostPackages(other.getLostPackages());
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
              eventId_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              responseCode_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 26: {
              parameterData_ = input.readBytes();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              input.readMessage(
                  internalGetLostPackagesFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000008;
              break;
            } // case 34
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

    private int eventId_ ;
    /**
     * <code>int32 eventId = 1;</code>
     * @return The eventId.
     */
    @java.lang.Override
    public int getEventId() {
      return eventId_;
    }
    /**
     * <code>int32 eventId = 1;</code>
     * @param value The eventId to set.
     * @return This builder for chaining.
     */
    public Builder setEventId(int value) {

      eventId_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 eventId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventId_ = 0;
      onChanged();
      return this;
    }

    private int responseCode_ ;
    /**
     * <code>int32 responseCode = 2;</code>
     * @return The responseCode.
     */
    @java.lang.Override
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <code>int32 responseCode = 2;</code>
     * @param value The responseCode to set.
     * @return This builder for chaining.
     */
    public Builder setResponseCode(int value) {

      responseCode_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 responseCode = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearResponseCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      responseCode_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString parameterData_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes parameterData = 3;</code>
     * @return The parameterData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getParameterData() {
      return parameterData_;
    }
    /**
     * <code>bytes parameterData = 3;</code>
     * @param value The parameterData to set.
     * @return This builder for chaining.
     */
    public Builder setParameterData(com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      parameterData_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>bytes parameterData = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearParameterData() {
      bitField0_ = (bitField0_ & ~0x00000004);
      parameterData_ = getDefaultInstance().getParameterData();
      onChanged();
      return this;
    }

    private com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCLostPackageInfo, com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.Builder, com.transsion.elrador.watch.plugin.model.TCLostPackageInfoOrBuilder> lostPackagesBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     * @return Whether the lostPackages field is set.
     */
    public boolean hasLostPackages() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     * @return The lostPackages.
     */
    public com.transsion.elrador.watch.plugin.model.TCLostPackageInfo getLostPackages() {
      if (lostPackagesBuilder_ == null) {
        return lostPackages_ == null ? com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.getDefaultInstance() : lostPackages_;
      } else {
        return lostPackagesBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     */
    public Builder setLostPackages(com.transsion.elrador.watch.plugin.model.TCLostPackageInfo value) {
      if (lostPackagesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lostPackages_ = value;
      } else {
        lostPackagesBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     */
    public Builder setLostPackages(
        com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.Builder builderForValue) {
      if (lostPackagesBuilder_ == null) {
        lostPackages_ = builderForValue.build();
      } else {
        lostPackagesBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     */
    public Builder mergeLostPackages(com.transsion.elrador.watch.plugin.model.TCLostPackageInfo value) {
      if (lostPackagesBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0) &&
          lostPackages_ != null &&
          lostPackages_ != com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.getDefaultInstance()) {
          getLostPackagesBuilder().mergeFrom(value);
        } else {
          lostPackages_ = value;
        }
      } else {
        lostPackagesBuilder_.mergeFrom(value);
      }
      if (lostPackages_ != null) {
        bitField0_ |= 0x00000008;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     */
    public Builder clearLostPackages() {
      bitField0_ = (bitField0_ & ~0x00000008);
      lostPackages_ = null;
      if (lostPackagesBuilder_ != null) {
        lostPackagesBuilder_.dispose();
        lostPackagesBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.Builder getLostPackagesBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return internalGetLostPackagesFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCLostPackageInfoOrBuilder getLostPackagesOrBuilder() {
      if (lostPackagesBuilder_ != null) {
        return lostPackagesBuilder_.getMessageOrBuilder();
      } else {
        return lostPackages_ == null ?
            com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.getDefaultInstance() : lostPackages_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLostPackageInfo lostPackages = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCLostPackageInfo, com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.Builder, com.transsion.elrador.watch.plugin.model.TCLostPackageInfoOrBuilder> 
        internalGetLostPackagesFieldBuilder() {
      if (lostPackagesBuilder_ == null) {
        lostPackagesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCLostPackageInfo, com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.Builder, com.transsion.elrador.watch.plugin.model.TCLostPackageInfoOrBuilder>(
                getLostPackages(),
                getParentForChildren(),
                isClean());
        lostPackages_ = null;
      }
      return lostPackagesBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCPackageVerify)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCPackageVerify)
  private static final com.transsion.elrador.watch.plugin.model.TCPackageVerify DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCPackageVerify();
  }

  public static com.transsion.elrador.watch.plugin.model.TCPackageVerify getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCPackageVerify>
      PARSER = new com.google.protobuf.AbstractParser<TCPackageVerify>() {
    @java.lang.Override
    public TCPackageVerify parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCPackageVerify> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCPackageVerify> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCPackageVerify getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

