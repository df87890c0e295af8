package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCVolumeControl}
 */
@com.google.protobuf.Generated
public final class TCVolumeControl extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCVolumeControl)
    TCVolumeControlOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCVolumeControl.class.getName());
  }
  // Use TCVolumeControl.newBuilder() to construct.
  private TCVolumeControl(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCVolumeControl() {
    action_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCVolumeControl.class, com.transsion.elrador.watch.plugin.model.TCVolumeControl.Builder.class);
  }

  public static final int VOLUMEPERCENT_FIELD_NUMBER = 1;
  private int volumePercent_ = 0;
  /**
   * <code>int32 volumePercent = 1;</code>
   * @return The volumePercent.
   */
  @java.lang.Override
  public int getVolumePercent() {
    return volumePercent_;
  }

  public static final int ACTION_FIELD_NUMBER = 2;
  private int action_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
   * @return The enum numeric value on the wire for action.
   */
  @java.lang.Override public int getActionValue() {
    return action_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
   * @return The action.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCVolumeAction getAction() {
    com.transsion.elrador.watch.plugin.model.TCVolumeAction result = com.transsion.elrador.watch.plugin.model.TCVolumeAction.forNumber(action_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCVolumeAction.UNRECOGNIZED : result;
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
    if (volumePercent_ != 0) {
      output.writeInt32(1, volumePercent_);
    }
    if (action_ != com.transsion.elrador.watch.plugin.model.TCVolumeAction.ACTION_UP_VOLUME.getNumber()) {
      output.writeEnum(2, action_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (volumePercent_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, volumePercent_);
    }
    if (action_ != com.transsion.elrador.watch.plugin.model.TCVolumeAction.ACTION_UP_VOLUME.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, action_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCVolumeControl)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCVolumeControl other = (com.transsion.elrador.watch.plugin.model.TCVolumeControl) obj;

    if (getVolumePercent()
        != other.getVolumePercent()) return false;
    if (action_ != other.action_) return false;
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
    hash = (37 * hash) + VOLUMEPERCENT_FIELD_NUMBER;
    hash = (53 * hash) + getVolumePercent();
    hash = (37 * hash) + ACTION_FIELD_NUMBER;
    hash = (53 * hash) + action_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCVolumeControl prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCVolumeControl}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCVolumeControl)
      com.transsion.elrador.watch.plugin.model.TCVolumeControlOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCVolumeControl.class, com.transsion.elrador.watch.plugin.model.TCVolumeControl.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCVolumeControl.newBuilder()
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
      volumePercent_ = 0;
      action_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcFunctionControl.internal_static_com_transsion_elrador_watch_plugin_model_TCVolumeControl_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCVolumeControl getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCVolumeControl.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCVolumeControl build() {
      com.transsion.elrador.watch.plugin.model.TCVolumeControl result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCVolumeControl buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCVolumeControl result = new com.transsion.elrador.watch.plugin.model.TCVolumeControl(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCVolumeControl result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.volumePercent_ = volumePercent_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.action_ = action_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCVolumeControl) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCVolumeControl)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCVolumeControl other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCVolumeControl.getDefaultInstance()) return this;
      if (other.getVolumePercent() != 0) {
        setVolumePercent(other.getVolumePercent());
      }
      if (other.action_ != 0) {
        setActionValue(other.getActionValue());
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
              volumePercent_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              action_ = input.readEnum();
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

    private int volumePercent_ ;
    /**
     * <code>int32 volumePercent = 1;</code>
     * @return The volumePercent.
     */
    @java.lang.Override
    public int getVolumePercent() {
      return volumePercent_;
    }
    /**
     * <code>int32 volumePercent = 1;</code>
     * @param value The volumePercent to set.
     * @return This builder for chaining.
     */
    public Builder setVolumePercent(int value) {

      volumePercent_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 volumePercent = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearVolumePercent() {
      bitField0_ = (bitField0_ & ~0x00000001);
      volumePercent_ = 0;
      onChanged();
      return this;
    }

    private int action_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override public int getActionValue() {
      return action_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
     * @param value The enum numeric value on the wire for action to set.
     * @return This builder for chaining.
     */
    public Builder setActionValue(int value) {
      action_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
     * @return The action.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCVolumeAction getAction() {
      com.transsion.elrador.watch.plugin.model.TCVolumeAction result = com.transsion.elrador.watch.plugin.model.TCVolumeAction.forNumber(action_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCVolumeAction.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
     * @param value The action to set.
     * @return This builder for chaining.
     */
    public Builder setAction(com.transsion.elrador.watch.plugin.model.TCVolumeAction value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      action_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCVolumeAction action = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAction() {
      bitField0_ = (bitField0_ & ~0x00000002);
      action_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCVolumeControl)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCVolumeControl)
  private static final com.transsion.elrador.watch.plugin.model.TCVolumeControl DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCVolumeControl();
  }

  public static com.transsion.elrador.watch.plugin.model.TCVolumeControl getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCVolumeControl>
      PARSER = new com.google.protobuf.AbstractParser<TCVolumeControl>() {
    @java.lang.Override
    public TCVolumeControl parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCVolumeControl> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCVolumeControl> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCVolumeControl getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

