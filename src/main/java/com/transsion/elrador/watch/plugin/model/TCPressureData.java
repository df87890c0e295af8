package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPressureData}
 */
@com.google.protobuf.Generated
public final class TCPressureData extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCPressureData)
    TCPressureDataOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCPressureData.class.getName());
  }
  // Use TCPressureData.newBuilder() to construct.
  private TCPressureData(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCPressureData() {
    pressuerList_ = com.google.protobuf.ByteString.EMPTY;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCPressureData.class, com.transsion.elrador.watch.plugin.model.TCPressureData.Builder.class);
  }

  public static final int TIME_FIELD_NUMBER = 1;
  private int time_ = 0;
  /**
   * <code>int32 time = 1;</code>
   * @return The time.
   */
  @java.lang.Override
  public int getTime() {
    return time_;
  }

  public static final int INTERVALTIME_FIELD_NUMBER = 2;
  private int intervalTime_ = 0;
  /**
   * <code>int32 intervalTime = 2;</code>
   * @return The intervalTime.
   */
  @java.lang.Override
  public int getIntervalTime() {
    return intervalTime_;
  }

  public static final int PRESSUERLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString pressuerList_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>bytes pressuerList = 3;</code>
   * @return The pressuerList.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getPressuerList() {
    return pressuerList_;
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
    if (time_ != 0) {
      output.writeInt32(1, time_);
    }
    if (intervalTime_ != 0) {
      output.writeInt32(2, intervalTime_);
    }
    if (!pressuerList_.isEmpty()) {
      output.writeBytes(3, pressuerList_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (time_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, time_);
    }
    if (intervalTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, intervalTime_);
    }
    if (!pressuerList_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, pressuerList_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCPressureData)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCPressureData other = (com.transsion.elrador.watch.plugin.model.TCPressureData) obj;

    if (getTime()
        != other.getTime()) return false;
    if (getIntervalTime()
        != other.getIntervalTime()) return false;
    if (!getPressuerList()
        .equals(other.getPressuerList())) return false;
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
    hash = (37 * hash) + TIME_FIELD_NUMBER;
    hash = (53 * hash) + getTime();
    hash = (37 * hash) + INTERVALTIME_FIELD_NUMBER;
    hash = (53 * hash) + getIntervalTime();
    hash = (37 * hash) + PRESSUERLIST_FIELD_NUMBER;
    hash = (53 * hash) + getPressuerList().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCPressureData parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCPressureData prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCPressureData}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCPressureData)
      com.transsion.elrador.watch.plugin.model.TCPressureDataOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCPressureData.class, com.transsion.elrador.watch.plugin.model.TCPressureData.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCPressureData.newBuilder()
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
      time_ = 0;
      intervalTime_ = 0;
      pressuerList_ = com.google.protobuf.ByteString.EMPTY;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcPressure.internal_static_com_transsion_elrador_watch_plugin_model_TCPressureData_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCPressureData getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCPressureData.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCPressureData build() {
      com.transsion.elrador.watch.plugin.model.TCPressureData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCPressureData buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCPressureData result = new com.transsion.elrador.watch.plugin.model.TCPressureData(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCPressureData result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.time_ = time_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.intervalTime_ = intervalTime_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.pressuerList_ = pressuerList_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCPressureData) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCPressureData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCPressureData other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCPressureData.getDefaultInstance()) return this;
      if (other.getTime() != 0) {
        setTime(other.getTime());
      }
      if (other.getIntervalTime() != 0) {
        setIntervalTime(other.getIntervalTime());
      }
      if (!other.getPressuerList().isEmpty()) {
        setPressuerList(other.getPressuerList());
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
              time_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              intervalTime_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 26: {
              pressuerList_ = input.readBytes();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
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

    private int time_ ;
    /**
     * <code>int32 time = 1;</code>
     * @return The time.
     */
    @java.lang.Override
    public int getTime() {
      return time_;
    }
    /**
     * <code>int32 time = 1;</code>
     * @param value The time to set.
     * @return This builder for chaining.
     */
    public Builder setTime(int value) {

      time_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 time = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      time_ = 0;
      onChanged();
      return this;
    }

    private int intervalTime_ ;
    /**
     * <code>int32 intervalTime = 2;</code>
     * @return The intervalTime.
     */
    @java.lang.Override
    public int getIntervalTime() {
      return intervalTime_;
    }
    /**
     * <code>int32 intervalTime = 2;</code>
     * @param value The intervalTime to set.
     * @return This builder for chaining.
     */
    public Builder setIntervalTime(int value) {

      intervalTime_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 intervalTime = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearIntervalTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      intervalTime_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString pressuerList_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes pressuerList = 3;</code>
     * @return The pressuerList.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getPressuerList() {
      return pressuerList_;
    }
    /**
     * <code>bytes pressuerList = 3;</code>
     * @param value The pressuerList to set.
     * @return This builder for chaining.
     */
    public Builder setPressuerList(com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      pressuerList_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>bytes pressuerList = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPressuerList() {
      bitField0_ = (bitField0_ & ~0x00000004);
      pressuerList_ = getDefaultInstance().getPressuerList();
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCPressureData)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCPressureData)
  private static final com.transsion.elrador.watch.plugin.model.TCPressureData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCPressureData();
  }

  public static com.transsion.elrador.watch.plugin.model.TCPressureData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCPressureData>
      PARSER = new com.google.protobuf.AbstractParser<TCPressureData>() {
    @java.lang.Override
    public TCPressureData parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCPressureData> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCPressureData> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCPressureData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

