package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen}
 */
@com.google.protobuf.Generated
public final class TCDailyBloodOxygen extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen)
    TCDailyBloodOxygenOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCDailyBloodOxygen.class.getName());
  }
  // Use TCDailyBloodOxygen.newBuilder() to construct.
  private TCDailyBloodOxygen(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCDailyBloodOxygen() {
    bloodOxygenList_ = com.google.protobuf.ByteString.EMPTY;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen.class, com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen.Builder.class);
  }

  public static final int DATE_FIELD_NUMBER = 1;
  private int date_ = 0;
  /**
   * <code>int32 date = 1 [json_name = "date"];</code>
   * @return The date.
   */
  @java.lang.Override
  public int getDate() {
    return date_;
  }

  public static final int TIMEINTERVAL_FIELD_NUMBER = 2;
  private int timeInterval_ = 0;
  /**
   * <code>int32 timeInterval = 2 [json_name = "timeInterval"];</code>
   * @return The timeInterval.
   */
  @java.lang.Override
  public int getTimeInterval() {
    return timeInterval_;
  }

  public static final int BLOODOXYGENLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString bloodOxygenList_ = com.google.protobuf.ByteString.EMPTY;
  /**
   * <code>bytes bloodOxygenList = 3 [json_name = "bloodOxygenList"];</code>
   * @return The bloodOxygenList.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getBloodOxygenList() {
    return bloodOxygenList_;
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
    if (timeInterval_ != 0) {
      output.writeInt32(2, timeInterval_);
    }
    if (!bloodOxygenList_.isEmpty()) {
      output.writeBytes(3, bloodOxygenList_);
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
    if (timeInterval_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, timeInterval_);
    }
    if (!bloodOxygenList_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, bloodOxygenList_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen other = (com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen) obj;

    if (getDate()
        != other.getDate()) return false;
    if (getTimeInterval()
        != other.getTimeInterval()) return false;
    if (!getBloodOxygenList()
        .equals(other.getBloodOxygenList())) return false;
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
    hash = (37 * hash) + TIMEINTERVAL_FIELD_NUMBER;
    hash = (53 * hash) + getTimeInterval();
    hash = (37 * hash) + BLOODOXYGENLIST_FIELD_NUMBER;
    hash = (53 * hash) + getBloodOxygenList().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen)
      com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygenOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen.class, com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen.newBuilder()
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
      timeInterval_ = 0;
      bloodOxygenList_ = com.google.protobuf.ByteString.EMPTY;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCDailyBloodOxygen_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen build() {
      com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen result = new com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.date_ = date_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.timeInterval_ = timeInterval_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.bloodOxygenList_ = bloodOxygenList_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen.getDefaultInstance()) return this;
      if (other.getDate() != 0) {
        setDate(other.getDate());
      }
      if (other.getTimeInterval() != 0) {
        setTimeInterval(other.getTimeInterval());
      }
      if (!other.getBloodOxygenList().isEmpty()) {
        setBloodOxygenList(other.getBloodOxygenList());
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
              timeInterval_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 26: {
              bloodOxygenList_ = input.readBytes();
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
     * <code>int32 date = 1 [json_name = "date"];</code>
     * @return The date.
     */
    @java.lang.Override
    public int getDate() {
      return date_;
    }
    /**
     * <code>int32 date = 1 [json_name = "date"];</code>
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
     * <code>int32 date = 1 [json_name = "date"];</code>
     * @return This builder for chaining.
     */
    public Builder clearDate() {
      bitField0_ = (bitField0_ & ~0x00000001);
      date_ = 0;
      onChanged();
      return this;
    }

    private int timeInterval_ ;
    /**
     * <code>int32 timeInterval = 2 [json_name = "timeInterval"];</code>
     * @return The timeInterval.
     */
    @java.lang.Override
    public int getTimeInterval() {
      return timeInterval_;
    }
    /**
     * <code>int32 timeInterval = 2 [json_name = "timeInterval"];</code>
     * @param value The timeInterval to set.
     * @return This builder for chaining.
     */
    public Builder setTimeInterval(int value) {

      timeInterval_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 timeInterval = 2 [json_name = "timeInterval"];</code>
     * @return This builder for chaining.
     */
    public Builder clearTimeInterval() {
      bitField0_ = (bitField0_ & ~0x00000002);
      timeInterval_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.ByteString bloodOxygenList_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes bloodOxygenList = 3 [json_name = "bloodOxygenList"];</code>
     * @return The bloodOxygenList.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getBloodOxygenList() {
      return bloodOxygenList_;
    }
    /**
     * <code>bytes bloodOxygenList = 3 [json_name = "bloodOxygenList"];</code>
     * @param value The bloodOxygenList to set.
     * @return This builder for chaining.
     */
    public Builder setBloodOxygenList(com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bloodOxygenList_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>bytes bloodOxygenList = 3 [json_name = "bloodOxygenList"];</code>
     * @return This builder for chaining.
     */
    public Builder clearBloodOxygenList() {
      bitField0_ = (bitField0_ & ~0x00000004);
      bloodOxygenList_ = getDefaultInstance().getBloodOxygenList();
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen)
  private static final com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen();
  }

  public static com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCDailyBloodOxygen>
      PARSER = new com.google.protobuf.AbstractParser<TCDailyBloodOxygen>() {
    @java.lang.Override
    public TCDailyBloodOxygen parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCDailyBloodOxygen> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCDailyBloodOxygen> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCDailyBloodOxygen getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

