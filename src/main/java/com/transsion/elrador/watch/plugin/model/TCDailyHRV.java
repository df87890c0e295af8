package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDailyHRV}
 */
@com.google.protobuf.Generated
public final class TCDailyHRV extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCDailyHRV)
    TCDailyHRVOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCDailyHRV.class.getName());
  }
  // Use TCDailyHRV.newBuilder() to construct.
  private TCDailyHRV(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCDailyHRV() {
    hRVList_ = com.google.protobuf.ByteString.EMPTY;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCDailyHRV.class, com.transsion.elrador.watch.plugin.model.TCDailyHRV.Builder.class);
  }

  public static final int DATE_FIELD_NUMBER = 1;
  private int date_ = 0;
  /**
   * <code>int32 date = 1;</code>
   * @return The date.
   */
  @java.lang.Override
  public int getDate() {
    return date_;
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

  public static final int HRVLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString hRVList_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>bytes HRVList = 3;</code>
   * @return The hRVList.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getHRVList() {
    return hRVList_;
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
    if (date_ != 0) {
      output.writeInt32(1, date_);
    }
    if (intervalTime_ != 0) {
      output.writeInt32(2, intervalTime_);
    }
    if (!hRVList_.isEmpty()) {
      output.writeBytes(3, hRVList_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (date_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, date_);
    }
    if (intervalTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, intervalTime_);
    }
    if (!hRVList_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, hRVList_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCDailyHRV)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCDailyHRV other = (com.transsion.elrador.watch.plugin.model.TCDailyHRV) obj;

    if (getDate()
        != other.getDate()) return false;
    if (getIntervalTime()
        != other.getIntervalTime()) return false;
    if (!getHRVList()
        .equals(other.getHRVList())) return false;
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
    hash = (37 * hash) + DATE_FIELD_NUMBER;
    hash = (53 * hash) + getDate();
    hash = (37 * hash) + INTERVALTIME_FIELD_NUMBER;
    hash = (53 * hash) + getIntervalTime();
    hash = (37 * hash) + HRVLIST_FIELD_NUMBER;
    hash = (53 * hash) + getHRVList().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCDailyHRV prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDailyHRV}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCDailyHRV)
      com.transsion.elrador.watch.plugin.model.TCDailyHRVOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCDailyHRV.class, com.transsion.elrador.watch.plugin.model.TCDailyHRV.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCDailyHRV.newBuilder()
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
      date_ = 0;
      intervalTime_ = 0;
      hRVList_ = com.google.protobuf.ByteString.EMPTY;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcHrv.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyHRV_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCDailyHRV getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCDailyHRV.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCDailyHRV build() {
      com.transsion.elrador.watch.plugin.model.TCDailyHRV result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCDailyHRV buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCDailyHRV result = new com.transsion.elrador.watch.plugin.model.TCDailyHRV(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCDailyHRV result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.date_ = date_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.intervalTime_ = intervalTime_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.hRVList_ = hRVList_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCDailyHRV) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCDailyHRV)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCDailyHRV other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCDailyHRV.getDefaultInstance()) return this;
      if (other.getDate() != 0) {
        setDate(other.getDate());
      }
      if (other.getIntervalTime() != 0) {
        setIntervalTime(other.getIntervalTime());
      }
      if (!other.getHRVList().isEmpty()) {
        setHRVList(other.getHRVList());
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
              date_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              intervalTime_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 26: {
              hRVList_ = input.readBytes();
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

    private int date_ ;
    /**
     * <code>int32 date = 1;</code>
     * @return The date.
     */
    @java.lang.Override
    public int getDate() {
      return date_;
    }
    /**
     * <code>int32 date = 1;</code>
     * @param value The date to set.
     * @return This builder for chaining.
     */
    public Builder setDate(int value) {

      date_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 date = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearDate() {
      bitField0_ = (bitField0_ & ~0x00000001);
      date_ = 0;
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

    private com.google.protobuf.ByteString hRVList_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes HRVList = 3;</code>
     * @return The hRVList.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getHRVList() {
      return hRVList_;
    }
    /**
     * <code>bytes HRVList = 3;</code>
     * @param value The hRVList to set.
     * @return This builder for chaining.
     */
    public Builder setHRVList(com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      hRVList_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>bytes HRVList = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearHRVList() {
      bitField0_ = (bitField0_ & ~0x00000004);
      hRVList_ = getDefaultInstance().getHRVList();
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCDailyHRV)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCDailyHRV)
  private static final com.transsion.elrador.watch.plugin.model.TCDailyHRV DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCDailyHRV();
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyHRV getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCDailyHRV>
      PARSER = new com.google.protobuf.AbstractParser<TCDailyHRV>() {
    @java.lang.Override
    public TCDailyHRV parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCDailyHRV> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCDailyHRV> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCDailyHRV getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

