package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLogConfig}
 */
@com.google.protobuf.Generated
public final class TCLogConfig extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCLogConfig)
    TCLogConfigOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCLogConfig.class.getName());
  }
  // Use TCLogConfig.newBuilder() to construct.
  private TCLogConfig(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCLogConfig() {
    logLevel_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcLog.internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcLog.internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCLogConfig.class, com.transsion.elrador.watch.plugin.model.TCLogConfig.Builder.class);
  }

  public static final int ENABLELOG_FIELD_NUMBER = 1;
  private boolean enableLog_ = false;
  /**
   * <code>bool enableLog = 1;</code>
   * @return The enableLog.
   */
  @java.lang.Override
  public boolean getEnableLog() {
    return enableLog_;
  }

  public static final int LOGLEVEL_FIELD_NUMBER = 2;
  private int logLevel_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
   * @return The enum numeric value on the wire for logLevel.
   */
  @java.lang.Override public int getLogLevelValue() {
    return logLevel_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
   * @return The logLevel.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCLogLevel getLogLevel() {
    com.transsion.elrador.watch.plugin.model.TCLogLevel result = com.transsion.elrador.watch.plugin.model.TCLogLevel.forNumber(logLevel_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCLogLevel.UNRECOGNIZED : result;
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
    if (enableLog_ != false) {
      output.writeBool(1, enableLog_);
    }
    if (logLevel_ != com.transsion.elrador.watch.plugin.model.TCLogLevel.LOG_LEVEL_UNKNOWN.getNumber()) {
      output.writeEnum(2, logLevel_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (enableLog_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, enableLog_);
    }
    if (logLevel_ != com.transsion.elrador.watch.plugin.model.TCLogLevel.LOG_LEVEL_UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, logLevel_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCLogConfig)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCLogConfig other = (com.transsion.elrador.watch.plugin.model.TCLogConfig) obj;

    if (getEnableLog()
        != other.getEnableLog()) return false;
    if (logLevel_ != other.logLevel_) return false;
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
    hash = (37 * hash) + ENABLELOG_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getEnableLog());
    hash = (37 * hash) + LOGLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + logLevel_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLogConfig parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCLogConfig prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLogConfig}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCLogConfig)
      com.transsion.elrador.watch.plugin.model.TCLogConfigOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcLog.internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcLog.internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCLogConfig.class, com.transsion.elrador.watch.plugin.model.TCLogConfig.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCLogConfig.newBuilder()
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
      enableLog_ = false;
      logLevel_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcLog.internal_static_com_transsion_elrador_watch_plugin_model_TCLogConfig_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLogConfig getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCLogConfig.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLogConfig build() {
      com.transsion.elrador.watch.plugin.model.TCLogConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLogConfig buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCLogConfig result = new com.transsion.elrador.watch.plugin.model.TCLogConfig(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCLogConfig result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.enableLog_ = enableLog_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.logLevel_ = logLevel_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCLogConfig) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCLogConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCLogConfig other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCLogConfig.getDefaultInstance()) return this;
      if (other.getEnableLog() != false) {
        setEnableLog(other.getEnableLog());
      }
      if (other.logLevel_ != 0) {
        setLogLevelValue(other.getLogLevelValue());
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
              enableLog_ = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              logLevel_ = input.readEnum();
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

    private boolean enableLog_ ;
    /**
     * <code>bool enableLog = 1;</code>
     * @return The enableLog.
     */
    @java.lang.Override
    public boolean getEnableLog() {
      return enableLog_;
    }
    /**
     * <code>bool enableLog = 1;</code>
     * @param value The enableLog to set.
     * @return This builder for chaining.
     */
    public Builder setEnableLog(boolean value) {

      enableLog_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>bool enableLog = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnableLog() {
      bitField0_ = (bitField0_ & ~0x00000001);
      enableLog_ = false;
      onChanged();
      return this;
    }

    private int logLevel_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
     * @return The enum numeric value on the wire for logLevel.
     */
    @java.lang.Override public int getLogLevelValue() {
      return logLevel_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
     * @param value The enum numeric value on the wire for logLevel to set.
     * @return This builder for chaining.
     */
    public Builder setLogLevelValue(int value) {
      logLevel_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
     * @return The logLevel.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLogLevel getLogLevel() {
      com.transsion.elrador.watch.plugin.model.TCLogLevel result = com.transsion.elrador.watch.plugin.model.TCLogLevel.forNumber(logLevel_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCLogLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
     * @param value The logLevel to set.
     * @return This builder for chaining.
     */
    public Builder setLogLevel(com.transsion.elrador.watch.plugin.model.TCLogLevel value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      logLevel_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLogLevel logLevel = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLogLevel() {
      bitField0_ = (bitField0_ & ~0x00000002);
      logLevel_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCLogConfig)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCLogConfig)
  private static final com.transsion.elrador.watch.plugin.model.TCLogConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCLogConfig();
  }

  public static com.transsion.elrador.watch.plugin.model.TCLogConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCLogConfig>
      PARSER = new com.google.protobuf.AbstractParser<TCLogConfig>() {
    @java.lang.Override
    public TCLogConfig parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCLogConfig> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCLogConfig> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCLogConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

