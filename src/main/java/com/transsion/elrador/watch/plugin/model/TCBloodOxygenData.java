package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenData}
 */
@com.google.protobuf.Generated
public final class TCBloodOxygenData extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCBloodOxygenData)
    TCBloodOxygenDataOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCBloodOxygenData.class.getName());
  }
  // Use TCBloodOxygenData.newBuilder() to construct.
  private TCBloodOxygenData(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCBloodOxygenData() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.class, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder.class);
  }

  public static final int TIME_FIELD_NUMBER = 1;
  private int time_ = 0;
  /**
   * <code>int32 time = 1 [json_name = "time"];</code>
   * @return The time.
   */
  @java.lang.Override
  public int getTime() {
    return time_;
  }

  public static final int BLOODOXYGEN_FIELD_NUMBER = 2;
  private int bloodOxygen_ = 0;
  /**
   * <code>int32 bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
   * @return The bloodOxygen.
   */
  @java.lang.Override
  public int getBloodOxygen() {
    return bloodOxygen_;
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
    if (bloodOxygen_ != 0) {
      output.writeInt32(2, bloodOxygen_);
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
    if (bloodOxygen_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, bloodOxygen_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCBloodOxygenData)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCBloodOxygenData other = (com.transsion.elrador.watch.plugin.model.TCBloodOxygenData) obj;

    if (getTime()
        != other.getTime()) return false;
    if (getBloodOxygen()
        != other.getBloodOxygen()) return false;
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
    hash = (37 * hash) + BLOODOXYGEN_FIELD_NUMBER;
    hash = (53 * hash) + getBloodOxygen();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCBloodOxygenData prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCBloodOxygenData}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCBloodOxygenData)
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenDataOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.class, com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.newBuilder()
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
      bloodOxygen_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcBloodOxygen.internal_static_com_transsion_elrador_watch_plugin_model_TCBloodOxygenData_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData build() {
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCBloodOxygenData result = new com.transsion.elrador.watch.plugin.model.TCBloodOxygenData(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCBloodOxygenData result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.time_ = time_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.bloodOxygen_ = bloodOxygen_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCBloodOxygenData) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCBloodOxygenData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCBloodOxygenData other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCBloodOxygenData.getDefaultInstance()) return this;
      if (other.getTime() != 0) {
        setTime(other.getTime());
      }
      if (other.getBloodOxygen() != 0) {
        setBloodOxygen(other.getBloodOxygen());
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
              bloodOxygen_ = input.readInt32();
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

    private int time_ ;
    /**
     * <code>int32 time = 1 [json_name = "time"];</code>
     * @return The time.
     */
    @java.lang.Override
    public int getTime() {
      return time_;
    }
    /**
     * <code>int32 time = 1 [json_name = "time"];</code>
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
     * <code>int32 time = 1 [json_name = "time"];</code>
     * @return This builder for chaining.
     */
    public Builder clearTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      time_ = 0;
      onChanged();
      return this;
    }

    private int bloodOxygen_ ;
    /**
     * <code>int32 bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     * @return The bloodOxygen.
     */
    @java.lang.Override
    public int getBloodOxygen() {
      return bloodOxygen_;
    }
    /**
     * <code>int32 bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     * @param value The bloodOxygen to set.
     * @return This builder for chaining.
     */
    public Builder setBloodOxygen(int value) {

      bloodOxygen_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 bloodOxygen = 2 [json_name = "bloodOxygen"];</code>
     * @return This builder for chaining.
     */
    public Builder clearBloodOxygen() {
      bitField0_ = (bitField0_ & ~0x00000002);
      bloodOxygen_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCBloodOxygenData)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCBloodOxygenData)
  private static final com.transsion.elrador.watch.plugin.model.TCBloodOxygenData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCBloodOxygenData();
  }

  public static com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCBloodOxygenData>
      PARSER = new com.google.protobuf.AbstractParser<TCBloodOxygenData>() {
    @java.lang.Override
    public TCBloodOxygenData parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCBloodOxygenData> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCBloodOxygenData> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCBloodOxygenData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

