package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo}
 */
@com.google.protobuf.Generated
public final class TCLongDataFileInfo extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo)
    TCLongDataFileInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCLongDataFileInfo.class.getName());
  }
  // Use TCLongDataFileInfo.newBuilder() to construct.
  private TCLongDataFileInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCLongDataFileInfo() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.class, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder.class);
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

  public static final int MESSAGELENGTH_FIELD_NUMBER = 2;
  private int messageLength_ = 0;
  /**
   * <code>int32 messageLength = 2;</code>
   * @return The messageLength.
   */
  @java.lang.Override
  public int getMessageLength() {
    return messageLength_;
  }

  public static final int MESSAGESIZE_FIELD_NUMBER = 3;
  private int messageSize_ = 0;
  /**
   * <code>int32 messageSize = 3;</code>
   * @return The messageSize.
   */
  @java.lang.Override
  public int getMessageSize() {
    return messageSize_;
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
    if (messageLength_ != 0) {
      output.writeInt32(2, messageLength_);
    }
    if (messageSize_ != 0) {
      output.writeInt32(3, messageSize_);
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
    if (messageLength_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, messageLength_);
    }
    if (messageSize_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, messageSize_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo other = (com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo) obj;

    if (getDate()
        != other.getDate()) return false;
    if (getMessageLength()
        != other.getMessageLength()) return false;
    if (getMessageSize()
        != other.getMessageSize()) return false;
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
    hash = (37 * hash) + MESSAGELENGTH_FIELD_NUMBER;
    hash = (53 * hash) + getMessageLength();
    hash = (37 * hash) + MESSAGESIZE_FIELD_NUMBER;
    hash = (53 * hash) + getMessageSize();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo)
      com.transsion.elrador.watch.plugin.model.TCLongDataFileInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.class, com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.newBuilder()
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
      messageLength_ = 0;
      messageSize_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.internal_static_com_transsion_elrador_watch_plugin_model_TCLongDataFileInfo_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo build() {
      com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo result = new com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.date_ = date_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.messageLength_ = messageLength_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.messageSize_ = messageSize_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo.getDefaultInstance()) return this;
      if (other.getDate() != 0) {
        setDate(other.getDate());
      }
      if (other.getMessageLength() != 0) {
        setMessageLength(other.getMessageLength());
      }
      if (other.getMessageSize() != 0) {
        setMessageSize(other.getMessageSize());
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
              messageLength_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              messageSize_ = input.readInt32();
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

    private int messageLength_ ;
    /**
     * <code>int32 messageLength = 2;</code>
     * @return The messageLength.
     */
    @java.lang.Override
    public int getMessageLength() {
      return messageLength_;
    }
    /**
     * <code>int32 messageLength = 2;</code>
     * @param value The messageLength to set.
     * @return This builder for chaining.
     */
    public Builder setMessageLength(int value) {

      messageLength_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 messageLength = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessageLength() {
      bitField0_ = (bitField0_ & ~0x00000002);
      messageLength_ = 0;
      onChanged();
      return this;
    }

    private int messageSize_ ;
    /**
     * <code>int32 messageSize = 3;</code>
     * @return The messageSize.
     */
    @java.lang.Override
    public int getMessageSize() {
      return messageSize_;
    }
    /**
     * <code>int32 messageSize = 3;</code>
     * @param value The messageSize to set.
     * @return This builder for chaining.
     */
    public Builder setMessageSize(int value) {

      messageSize_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>int32 messageSize = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessageSize() {
      bitField0_ = (bitField0_ & ~0x00000004);
      messageSize_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo)
  private static final com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo();
  }

  public static com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCLongDataFileInfo>
      PARSER = new com.google.protobuf.AbstractParser<TCLongDataFileInfo>() {
    @java.lang.Override
    public TCLongDataFileInfo parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCLongDataFileInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCLongDataFileInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCLongDataFileInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

