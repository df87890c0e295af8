package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCGoalSettings}
 */
@com.google.protobuf.Generated
public final class TCGoalSettings extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCGoalSettings)
    TCGoalSettingsOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCGoalSettings.class.getName());
  }
  // Use TCGoalSettings.newBuilder() to construct.
  private TCGoalSettings(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCGoalSettings() {
    goalType_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCGoalSettings.class, com.transsion.elrador.watch.plugin.model.TCGoalSettings.Builder.class);
  }

  public static final int GOALTYPE_FIELD_NUMBER = 1;
  private int goalType_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
   * @return The enum numeric value on the wire for goalType.
   */
  @java.lang.Override public int getGoalTypeValue() {
    return goalType_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
   * @return The goalType.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCGoalType getGoalType() {
    com.transsion.elrador.watch.plugin.model.TCGoalType result = com.transsion.elrador.watch.plugin.model.TCGoalType.forNumber(goalType_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCGoalType.UNRECOGNIZED : result;
  }

  public static final int GOALNUMBER_FIELD_NUMBER = 2;
  private int goalNumber_ = 0;
  /**
   * <code>int32 goalNumber = 2;</code>
   * @return The goalNumber.
   */
  @java.lang.Override
  public int getGoalNumber() {
    return goalNumber_;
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
    if (goalType_ != com.transsion.elrador.watch.plugin.model.TCGoalType.GOAL_STEP.getNumber()) {
      output.writeEnum(1, goalType_);
    }
    if (goalNumber_ != 0) {
      output.writeInt32(2, goalNumber_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (goalType_ != com.transsion.elrador.watch.plugin.model.TCGoalType.GOAL_STEP.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, goalType_);
    }
    if (goalNumber_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, goalNumber_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCGoalSettings)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCGoalSettings other = (com.transsion.elrador.watch.plugin.model.TCGoalSettings) obj;

    if (goalType_ != other.goalType_) return false;
    if (getGoalNumber()
        != other.getGoalNumber()) return false;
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
    hash = (37 * hash) + GOALTYPE_FIELD_NUMBER;
    hash = (53 * hash) + goalType_;
    hash = (37 * hash) + GOALNUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getGoalNumber();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCGoalSettings prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCGoalSettings}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCGoalSettings)
      com.transsion.elrador.watch.plugin.model.TCGoalSettingsOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCGoalSettings.class, com.transsion.elrador.watch.plugin.model.TCGoalSettings.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCGoalSettings.newBuilder()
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
      goalType_ = 0;
      goalNumber_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcStep.internal_static_com_transsion_elrador_watch_plugin_model_TCGoalSettings_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCGoalSettings getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCGoalSettings.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCGoalSettings build() {
      com.transsion.elrador.watch.plugin.model.TCGoalSettings result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCGoalSettings buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCGoalSettings result = new com.transsion.elrador.watch.plugin.model.TCGoalSettings(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCGoalSettings result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.goalType_ = goalType_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.goalNumber_ = goalNumber_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCGoalSettings) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCGoalSettings)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCGoalSettings other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCGoalSettings.getDefaultInstance()) return this;
      if (other.goalType_ != 0) {
        setGoalTypeValue(other.getGoalTypeValue());
      }
      if (other.getGoalNumber() != 0) {
        setGoalNumber(other.getGoalNumber());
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
              goalType_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              goalNumber_ = input.readInt32();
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

    private int goalType_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
     * @return The enum numeric value on the wire for goalType.
     */
    @java.lang.Override public int getGoalTypeValue() {
      return goalType_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
     * @param value The enum numeric value on the wire for goalType to set.
     * @return This builder for chaining.
     */
    public Builder setGoalTypeValue(int value) {
      goalType_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
     * @return The goalType.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCGoalType getGoalType() {
      com.transsion.elrador.watch.plugin.model.TCGoalType result = com.transsion.elrador.watch.plugin.model.TCGoalType.forNumber(goalType_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCGoalType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
     * @param value The goalType to set.
     * @return This builder for chaining.
     */
    public Builder setGoalType(com.transsion.elrador.watch.plugin.model.TCGoalType value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      goalType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCGoalType goalType = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearGoalType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      goalType_ = 0;
      onChanged();
      return this;
    }

    private int goalNumber_ ;
    /**
     * <code>int32 goalNumber = 2;</code>
     * @return The goalNumber.
     */
    @java.lang.Override
    public int getGoalNumber() {
      return goalNumber_;
    }
    /**
     * <code>int32 goalNumber = 2;</code>
     * @param value The goalNumber to set.
     * @return This builder for chaining.
     */
    public Builder setGoalNumber(int value) {

      goalNumber_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 goalNumber = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearGoalNumber() {
      bitField0_ = (bitField0_ & ~0x00000002);
      goalNumber_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCGoalSettings)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCGoalSettings)
  private static final com.transsion.elrador.watch.plugin.model.TCGoalSettings DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCGoalSettings();
  }

  public static com.transsion.elrador.watch.plugin.model.TCGoalSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCGoalSettings>
      PARSER = new com.google.protobuf.AbstractParser<TCGoalSettings>() {
    @java.lang.Override
    public TCGoalSettings parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCGoalSettings> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCGoalSettings> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCGoalSettings getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

