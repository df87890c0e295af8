package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest}
 */
@com.google.protobuf.Generated
public final class TCBloodOxygenRequest extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest)
    TCBloodOxygenRequestOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCBloodOxygenRequest.class.getName());
  }
  // Use TCBloodOxygenRequest.newBuilder() to construct.
  private TCBloodOxygenRequest(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCBloodOxygenRequest() {
    queryTime_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest.class, com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest.Builder.class);
  }

  public static final int QUERYTIME_FIELD_NUMBER = 1;
  private int queryTime_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1 [json_name = "queryTime"];</code>
   * @return The enum numeric value on the wire for queryTime.
   */
  @java.lang.Override public int getQueryTimeValue() {
    return queryTime_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1 [json_name = "queryTime"];</code>
   * @return The queryTime.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCCommonQueryTime getQueryTime() {
    com.transsion.elrador.watch.plugin.model.TCCommonQueryTime result = com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.forNumber(queryTime_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.UNRECOGNIZED : result;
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
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest other = (com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest) obj;

    if (queryTime_ != other.queryTime_) return false;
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
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest)
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequestOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest.class, com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest.newBuilder()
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
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenRequest_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest build() {
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest result = new com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.queryTime_ = queryTime_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest.getDefaultInstance()) return this;
      if (other.queryTime_ != 0) {
        setQueryTimeValue(other.getQueryTimeValue());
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
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1 [json_name = "queryTime"];</code>
     * @return The enum numeric value on the wire for queryTime.
     */
    @java.lang.Override public int getQueryTimeValue() {
      return queryTime_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1 [json_name = "queryTime"];</code>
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
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1 [json_name = "queryTime"];</code>
     * @return The queryTime.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCCommonQueryTime getQueryTime() {
      com.transsion.elrador.watch.plugin.model.TCCommonQueryTime result = com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.forNumber(queryTime_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCCommonQueryTime.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1 [json_name = "queryTime"];</code>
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
     * <code>.com.transsion.elrador.watch.plugin.model.TCCommonQueryTime queryTime = 1 [json_name = "queryTime"];</code>
     * @return This builder for chaining.
     */
    public Builder clearQueryTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      queryTime_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest)
  private static final com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest();
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCBloodOxygenRequest>
      PARSER = new com.google.protobuf.AbstractParser<TCBloodOxygenRequest>() {
    @java.lang.Override
    public TCBloodOxygenRequest parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCBloodOxygenRequest> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCBloodOxygenRequest> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

