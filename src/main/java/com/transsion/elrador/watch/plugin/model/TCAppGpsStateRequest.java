package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest}
 */
@com.google.protobuf.Generated
public final class TCAppGpsStateRequest extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest)
    TCAppGpsStateRequestOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCAppGpsStateRequest.class.getName());
  }
  // Use TCAppGpsStateRequest.newBuilder() to construct.
  private TCAppGpsStateRequest(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCAppGpsStateRequest() {
    action_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.NotifyTcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.NotifyTcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest.class, com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest.Builder.class);
  }

  private int bitField0_;
  public static final int ACTION_FIELD_NUMBER = 1;
  private int action_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
   * @return The enum numeric value on the wire for action.
   */
  @java.lang.Override public int getActionValue() {
    return action_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
   * @return The action.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction getAction() {
    com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction result = com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction.forNumber(action_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction.UNRECOGNIZED : result;
  }

  public static final int GPSCONFIG_FIELD_NUMBER = 2;
  private com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
   * @return Whether the gpsConfig field is set.
   */
  @java.lang.Override
  public boolean hasGpsConfig() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
   * @return The gpsConfig.
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCGpsConfig getGpsConfig() {
    return gpsConfig_ == null ? com.transsion.elrador.watch.plugin.model.TCGpsConfig.getDefaultInstance() : gpsConfig_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCGpsConfigOrBuilder getGpsConfigOrBuilder() {
    return gpsConfig_ == null ? com.transsion.elrador.watch.plugin.model.TCGpsConfig.getDefaultInstance() : gpsConfig_;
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
    if (action_ != com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction.ACTION_REQUEST_GPS_UNKNOWN.getNumber()) {
      output.writeEnum(1, action_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getGpsConfig());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (action_ != com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction.ACTION_REQUEST_GPS_UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, action_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getGpsConfig());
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest other = (com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest) obj;

    if (action_ != other.action_) return false;
    if (hasGpsConfig() != other.hasGpsConfig()) return false;
    if (hasGpsConfig()) {
      if (!getGpsConfig()
          .equals(other.getGpsConfig())) return false;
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
    hash = (37 * hash) + ACTION_FIELD_NUMBER;
    hash = (53 * hash) + action_;
    if (hasGpsConfig()) {
      hash = (37 * hash) + GPSCONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getGpsConfig().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest)
      com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequestOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.NotifyTcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.NotifyTcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest.class, com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest.newBuilder()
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
        internalGetGpsConfigFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      action_ = 0;
      gpsConfig_ = null;
      if (gpsConfigBuilder_ != null) {
        gpsConfigBuilder_.dispose();
        gpsConfigBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.NotifyTcAppGpsState.internal_static_com_transsion_elrador_watch_plugin_model_TCAppGpsStateRequest_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest build() {
      com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest result = new com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.action_ = action_;
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.gpsConfig_ = gpsConfigBuilder_ == null
            ? gpsConfig_
            : gpsConfigBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest.getDefaultInstance()) return this;
      if (other.action_ != 0) {
        setActionValue(other.getActionValue());
      }
      if (other.hasGpsConfig()) {
        mergeGpsConfig(other.getGpsConfig());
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
              action_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              input.readMessage(
                  internalGetGpsConfigFieldBuilder().getBuilder(),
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

    private int action_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override public int getActionValue() {
      return action_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
     * @param value The enum numeric value on the wire for action to set.
     * @return This builder for chaining.
     */
    public Builder setActionValue(int value) {
      action_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
     * @return The action.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction getAction() {
      com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction result = com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction.forNumber(action_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
     * @param value The action to set.
     * @return This builder for chaining.
     */
    public Builder setAction(com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      action_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction action = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAction() {
      bitField0_ = (bitField0_ & ~0x00000001);
      action_ = 0;
      onChanged();
      return this;
    }

    private com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCGpsConfig, com.transsion.elrador.watch.plugin.model.TCGpsConfig.Builder, com.transsion.elrador.watch.plugin.model.TCGpsConfigOrBuilder> gpsConfigBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     * @return Whether the gpsConfig field is set.
     */
    public boolean hasGpsConfig() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     * @return The gpsConfig.
     */
    public com.transsion.elrador.watch.plugin.model.TCGpsConfig getGpsConfig() {
      if (gpsConfigBuilder_ == null) {
        return gpsConfig_ == null ? com.transsion.elrador.watch.plugin.model.TCGpsConfig.getDefaultInstance() : gpsConfig_;
      } else {
        return gpsConfigBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     */
    public Builder setGpsConfig(com.transsion.elrador.watch.plugin.model.TCGpsConfig value) {
      if (gpsConfigBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        gpsConfig_ = value;
      } else {
        gpsConfigBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     */
    public Builder setGpsConfig(
        com.transsion.elrador.watch.plugin.model.TCGpsConfig.Builder builderForValue) {
      if (gpsConfigBuilder_ == null) {
        gpsConfig_ = builderForValue.build();
      } else {
        gpsConfigBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     */
    public Builder mergeGpsConfig(com.transsion.elrador.watch.plugin.model.TCGpsConfig value) {
      if (gpsConfigBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
          gpsConfig_ != null &&
          gpsConfig_ != com.transsion.elrador.watch.plugin.model.TCGpsConfig.getDefaultInstance()) {
          getGpsConfigBuilder().mergeFrom(value);
        } else {
          gpsConfig_ = value;
        }
      } else {
        gpsConfigBuilder_.mergeFrom(value);
      }
      if (gpsConfig_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     */
    public Builder clearGpsConfig() {
      bitField0_ = (bitField0_ & ~0x00000002);
      gpsConfig_ = null;
      if (gpsConfigBuilder_ != null) {
        gpsConfigBuilder_.dispose();
        gpsConfigBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCGpsConfig.Builder getGpsConfigBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetGpsConfigFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCGpsConfigOrBuilder getGpsConfigOrBuilder() {
      if (gpsConfigBuilder_ != null) {
        return gpsConfigBuilder_.getMessageOrBuilder();
      } else {
        return gpsConfig_ == null ?
            com.transsion.elrador.watch.plugin.model.TCGpsConfig.getDefaultInstance() : gpsConfig_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGpsConfig gpsConfig = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCGpsConfig, com.transsion.elrador.watch.plugin.model.TCGpsConfig.Builder, com.transsion.elrador.watch.plugin.model.TCGpsConfigOrBuilder> 
        internalGetGpsConfigFieldBuilder() {
      if (gpsConfigBuilder_ == null) {
        gpsConfigBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCGpsConfig, com.transsion.elrador.watch.plugin.model.TCGpsConfig.Builder, com.transsion.elrador.watch.plugin.model.TCGpsConfigOrBuilder>(
                getGpsConfig(),
                getParentForChildren(),
                isClean());
        gpsConfig_ = null;
      }
      return gpsConfigBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest)
  private static final com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest();
  }

  public static com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCAppGpsStateRequest>
      PARSER = new com.google.protobuf.AbstractParser<TCAppGpsStateRequest>() {
    @java.lang.Override
    public TCAppGpsStateRequest parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCAppGpsStateRequest> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCAppGpsStateRequest> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCAppGpsStateRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

