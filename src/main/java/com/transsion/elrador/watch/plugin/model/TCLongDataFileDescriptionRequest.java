package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest}
 */
@com.google.protobuf.Generated
public final class TCLongDataFileDescriptionRequest extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest)
    TCLongDataFileDescriptionRequestOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCLongDataFileDescriptionRequest.class.getName());
  }
  // Use TCLongDataFileDescriptionRequest.newBuilder() to construct.
  private TCLongDataFileDescriptionRequest(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCLongDataFileDescriptionRequest() {
    queryTime_ = 0;
    dataType_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest.class, com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest.Builder.class);
  }

  public static final int QUERYTIME_FIELD_NUMBER = 1;
  private int queryTime_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
   * @return The enum numeric value on the wire for queryTime.
   */
  @java.lang.Override public int getQueryTimeValue() {
    return queryTime_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
   * @return The queryTime.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCCommonQueryTime getQueryTime() {
    com.transsion.elrador.watch.plugin.model.TCCommonQueryTime result = com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.forNumber(queryTime_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.UNRECOGNIZED : result;
  }

  public static final int DATATYPE_FIELD_NUMBER = 2;
  private int dataType_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
   * @return The enum numeric value on the wire for dataType.
   */
  @java.lang.Override public int getDataTypeValue() {
    return dataType_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
   * @return The dataType.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCLongDataFileType getDataType() {
    com.transsion.elrador.watch.plugin.model.TCLongDataFileType result = com.transsion.elrador.watch.plugin.model.TCLongDataFileType.forNumber(dataType_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCLongDataFileType.UNRECOGNIZED : result;
  }

  public static final int REQUESTID_FIELD_NUMBER = 3;
  private int requestId_ = 0;
  /**
   * <code>int32 requestId = 3;</code>
   * @return The requestId.
   */
  @java.lang.Override
  public int getRequestId() {
    return requestId_;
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
    if (queryTime_ != com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.QUERY_TIME_TODAY.getNumber()) {
      output.writeEnum(1, queryTime_);
    }
    if (dataType_ != com.transsion.elrador.watch.plugin.model.TCLongDataFileType.TC_LONG_DATA_UNKNOWN.getNumber()) {
      output.writeEnum(2, dataType_);
    }
    if (requestId_ != 0) {
      output.writeInt32(3, requestId_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (queryTime_ != com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.QUERY_TIME_TODAY.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, queryTime_);
    }
    if (dataType_ != com.transsion.elrador.watch.plugin.model.TCLongDataFileType.TC_LONG_DATA_UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, dataType_);
    }
    if (requestId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, requestId_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest other = (com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest) obj;

    if (queryTime_ != other.queryTime_) return false;
    if (dataType_ != other.dataType_) return false;
    if (getRequestId()
        != other.getRequestId()) return false;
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
    hash = (37 * hash) + QUERYTIME_FIELD_NUMBER;
    hash = (53 * hash) + queryTime_;
    hash = (37 * hash) + DATATYPE_FIELD_NUMBER;
    hash = (53 * hash) + dataType_;
    hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
    hash = (53 * hash) + getRequestId();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest)
      com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequestOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest.class, com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest.newBuilder()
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
      queryTime_ = 0;
      dataType_ = 0;
      requestId_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileDescriptionRequest_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest build() {
      com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest result = new com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.queryTime_ = queryTime_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.dataType_ = dataType_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.requestId_ = requestId_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest.getDefaultInstance()) return this;
      if (other.queryTime_ != 0) {
        setQueryTimeValue(other.getQueryTimeValue());
      }
      if (other.dataType_ != 0) {
        setDataTypeValue(other.getDataTypeValue());
      }
      if (other.getRequestId() != 0) {
        setRequestId(other.getRequestId());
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
              queryTime_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              dataType_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              requestId_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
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

    private int queryTime_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
     * @return The enum numeric value on the wire for queryTime.
     */
    @java.lang.Override public int getQueryTimeValue() {
      return queryTime_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
     * @param value The enum numeric value on the wire for queryTime to set.
     * @return This builder for chaining.
     */
    public Builder setQueryTimeValue(int value) {
      queryTime_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
     * @return The queryTime.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCommonQueryTime getQueryTime() {
      com.transsion.elrador.watch.plugin.model.TCCommonQueryTime result = com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.forNumber(queryTime_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
     * @param value The queryTime to set.
     * @return This builder for chaining.
     */
    public Builder setQueryTime(com.transsion.elrador.watch.plugin.model.TCCommonQueryTime value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      queryTime_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearQueryTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      queryTime_ = 0;
      onChanged();
      return this;
    }

    private int dataType_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
     * @return The enum numeric value on the wire for dataType.
     */
    @java.lang.Override public int getDataTypeValue() {
      return dataType_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
     * @param value The enum numeric value on the wire for dataType to set.
     * @return This builder for chaining.
     */
    public Builder setDataTypeValue(int value) {
      dataType_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
     * @return The dataType.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileType getDataType() {
      com.transsion.elrador.watch.plugin.model.TCLongDataFileType result = com.transsion.elrador.watch.plugin.model.TCLongDataFileType.forNumber(dataType_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCLongDataFileType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
     * @param value The dataType to set.
     * @return This builder for chaining.
     */
    public Builder setDataType(com.transsion.elrador.watch.plugin.model.TCLongDataFileType value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      dataType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCLongDataFileType dataType = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearDataType() {
      bitField0_ = (bitField0_ & ~0x00000002);
      dataType_ = 0;
      onChanged();
      return this;
    }

    private int requestId_ ;
    /**
     * <code>int32 requestId = 3;</code>
     * @return The requestId.
     */
    @java.lang.Override
    public int getRequestId() {
      return requestId_;
    }
    /**
     * <code>int32 requestId = 3;</code>
     * @param value The requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestId(int value) {

      requestId_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>int32 requestId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      requestId_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest)
  private static final com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest();
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCLongDataFileDescriptionRequest>
      PARSER = new com.google.protobuf.AbstractParser<TCLongDataFileDescriptionRequest>() {
    @java.lang.Override
    public TCLongDataFileDescriptionRequest parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCLongDataFileDescriptionRequest> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCLongDataFileDescriptionRequest> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

