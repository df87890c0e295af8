package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCFileTransferInfo}
 */
@com.google.protobuf.Generated
public final class TCFileTransferInfo extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCFileTransferInfo)
    TCFileTransferInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCFileTransferInfo.class.getName());
  }
  // Use TCFileTransferInfo.newBuilder() to construct.
  private TCFileTransferInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCFileTransferInfo() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcFileTransfer.internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcFileTransfer.internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCFileTransferInfo.class, com.transsion.elrador.watch.plugin.model.TCFileTransferInfo.Builder.class);
  }

  private int bitField0_;
  public static final int FILEINFO_FIELD_NUMBER = 1;
  private com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
   * @return Whether the fileInfo field is set.
   */
  @java.lang.Override
  public boolean hasFileInfo() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
   * @return The fileInfo.
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCFileInfo getFileInfo() {
    return fileInfo_ == null ? com.transsion.elrador.watch.plugin.model.TCFileInfo.getDefaultInstance() : fileInfo_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCFileInfoOrBuilder getFileInfoOrBuilder() {
    return fileInfo_ == null ? com.transsion.elrador.watch.plugin.model.TCFileInfo.getDefaultInstance() : fileInfo_;
  }

  public static final int FILETRANSFERREQUEST_FIELD_NUMBER = 2;
  private com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest_;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
   * @return Whether the fileTransferRequest field is set.
   */
  @java.lang.Override
  public boolean hasFileTransferRequest() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
   * @return The fileTransferRequest.
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCFileTransferRequest getFileTransferRequest() {
    return fileTransferRequest_ == null ? com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.getDefaultInstance() : fileTransferRequest_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCFileTransferRequestOrBuilder getFileTransferRequestOrBuilder() {
    return fileTransferRequest_ == null ? com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.getDefaultInstance() : fileTransferRequest_;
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
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getFileInfo());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getFileTransferRequest());
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getFileInfo());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getFileTransferRequest());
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCFileTransferInfo)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCFileTransferInfo other = (com.transsion.elrador.watch.plugin.model.TCFileTransferInfo) obj;

    if (hasFileInfo() != other.hasFileInfo()) return false;
    if (hasFileInfo()) {
      if (!getFileInfo()
          .equals(other.getFileInfo())) return false;
    }
    if (hasFileTransferRequest() != other.hasFileTransferRequest()) return false;
    if (hasFileTransferRequest()) {
      if (!getFileTransferRequest()
          .equals(other.getFileTransferRequest())) return false;
    }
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
    if (hasFileInfo()) {
      hash = (37 * hash) + FILEINFO_FIELD_NUMBER;
      hash = (53 * hash) + getFileInfo().hashCode();
    }
    if (hasFileTransferRequest()) {
      hash = (37 * hash) + FILETRANSFERREQUEST_FIELD_NUMBER;
      hash = (53 * hash) + getFileTransferRequest().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCFileTransferInfo prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCFileTransferInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCFileTransferInfo)
      com.transsion.elrador.watch.plugin.model.TCFileTransferInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcFileTransfer.internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcFileTransfer.internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCFileTransferInfo.class, com.transsion.elrador.watch.plugin.model.TCFileTransferInfo.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCFileTransferInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
        internalGetFileInfoFieldBuilder();
        internalGetFileTransferRequestFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      fileInfo_ = null;
      if (fileInfoBuilder_ != null) {
        fileInfoBuilder_.dispose();
        fileInfoBuilder_ = null;
      }
      fileTransferRequest_ = null;
      if (fileTransferRequestBuilder_ != null) {
        fileTransferRequestBuilder_.dispose();
        fileTransferRequestBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcFileTransfer.internal_static_com_transsion_elrador_watch_plugin_model_TCFileTransferInfo_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCFileTransferInfo getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCFileTransferInfo.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCFileTransferInfo build() {
      com.transsion.elrador.watch.plugin.model.TCFileTransferInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCFileTransferInfo buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCFileTransferInfo result = new com.transsion.elrador.watch.plugin.model.TCFileTransferInfo(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCFileTransferInfo result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.fileInfo_ = fileInfoBuilder_ == null
            ? fileInfo_
            : fileInfoBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.fileTransferRequest_ = fileTransferRequestBuilder_ == null
            ? fileTransferRequest_
            : fileTransferRequestBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCFileTransferInfo) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCFileTransferInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCFileTransferInfo other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCFileTransferInfo.getDefaultInstance()) return this;
      if (other.hasFileInfo()) {
        mergeFileInfo(other.getFileInfo());
      }
      if (other.hasFileTransferRequest()) {
        mergeFileTransferRequest(other.getFileTransferRequest());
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
            case 10: {
              input.readMessage(
                  internalGetFileInfoFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  internalGetFileTransferRequestFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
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

    private com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCFileInfo, com.transsion.elrador.watch.plugin.model.TCFileInfo.Builder, com.transsion.elrador.watch.plugin.model.TCFileInfoOrBuilder> fileInfoBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     * @return Whether the fileInfo field is set.
     */
    public boolean hasFileInfo() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     * @return The fileInfo.
     */
    public com.transsion.elrador.watch.plugin.model.TCFileInfo getFileInfo() {
      if (fileInfoBuilder_ == null) {
        return fileInfo_ == null ? com.transsion.elrador.watch.plugin.model.TCFileInfo.getDefaultInstance() : fileInfo_;
      } else {
        return fileInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     */
    public Builder setFileInfo(com.transsion.elrador.watch.plugin.model.TCFileInfo value) {
      if (fileInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fileInfo_ = value;
      } else {
        fileInfoBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     */
    public Builder setFileInfo(
        com.transsion.elrador.watch.plugin.model.TCFileInfo.Builder builderForValue) {
      if (fileInfoBuilder_ == null) {
        fileInfo_ = builderForValue.build();
      } else {
        fileInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     */
    public Builder mergeFileInfo(com.transsion.elrador.watch.plugin.model.TCFileInfo value) {
      if (fileInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0) &&
          fileInfo_ != null &&
          fileInfo_ != com.transsion.elrador.watch.plugin.model.TCFileInfo.getDefaultInstance()) {
          getFileInfoBuilder().mergeFrom(value);
        } else {
          fileInfo_ = value;
        }
      } else {
        fileInfoBuilder_.mergeFrom(value);
      }
      if (fileInfo_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     */
    public Builder clearFileInfo() {
      bitField0_ = (bitField0_ & ~0x00000001);
      fileInfo_ = null;
      if (fileInfoBuilder_ != null) {
        fileInfoBuilder_.dispose();
        fileInfoBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCFileInfo.Builder getFileInfoBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return internalGetFileInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCFileInfoOrBuilder getFileInfoOrBuilder() {
      if (fileInfoBuilder_ != null) {
        return fileInfoBuilder_.getMessageOrBuilder();
      } else {
        return fileInfo_ == null ?
            com.transsion.elrador.watch.plugin.model.TCFileInfo.getDefaultInstance() : fileInfo_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileInfo fileInfo = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCFileInfo, com.transsion.elrador.watch.plugin.model.TCFileInfo.Builder, com.transsion.elrador.watch.plugin.model.TCFileInfoOrBuilder> 
        internalGetFileInfoFieldBuilder() {
      if (fileInfoBuilder_ == null) {
        fileInfoBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCFileInfo, com.transsion.elrador.watch.plugin.model.TCFileInfo.Builder, com.transsion.elrador.watch.plugin.model.TCFileInfoOrBuilder>(
                getFileInfo(),
                getParentForChildren(),
                isClean());
        fileInfo_ = null;
      }
      return fileInfoBuilder_;
    }

    private com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest_;
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCFileTransferRequest, com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.Builder, com.transsion.elrador.watch.plugin.model.TCFileTransferRequestOrBuilder> fileTransferRequestBuilder_;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     * @return Whether the fileTransferRequest field is set.
     */
    public boolean hasFileTransferRequest() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     * @return The fileTransferRequest.
     */
    public com.transsion.elrador.watch.plugin.model.TCFileTransferRequest getFileTransferRequest() {
      if (fileTransferRequestBuilder_ == null) {
        return fileTransferRequest_ == null ? com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.getDefaultInstance() : fileTransferRequest_;
      } else {
        return fileTransferRequestBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     */
    public Builder setFileTransferRequest(com.transsion.elrador.watch.plugin.model.TCFileTransferRequest value) {
      if (fileTransferRequestBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fileTransferRequest_ = value;
      } else {
        fileTransferRequestBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     */
    public Builder setFileTransferRequest(
        com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.Builder builderForValue) {
      if (fileTransferRequestBuilder_ == null) {
        fileTransferRequest_ = builderForValue.build();
      } else {
        fileTransferRequestBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     */
    public Builder mergeFileTransferRequest(com.transsion.elrador.watch.plugin.model.TCFileTransferRequest value) {
      if (fileTransferRequestBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
          fileTransferRequest_ != null &&
          fileTransferRequest_ != com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.getDefaultInstance()) {
          getFileTransferRequestBuilder().mergeFrom(value);
        } else {
          fileTransferRequest_ = value;
        }
      } else {
        fileTransferRequestBuilder_.mergeFrom(value);
      }
      if (fileTransferRequest_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     */
    public Builder clearFileTransferRequest() {
      bitField0_ = (bitField0_ & ~0x00000002);
      fileTransferRequest_ = null;
      if (fileTransferRequestBuilder_ != null) {
        fileTransferRequestBuilder_.dispose();
        fileTransferRequestBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.Builder getFileTransferRequestBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetFileTransferRequestFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCFileTransferRequestOrBuilder getFileTransferRequestOrBuilder() {
      if (fileTransferRequestBuilder_ != null) {
        return fileTransferRequestBuilder_.getMessageOrBuilder();
      } else {
        return fileTransferRequest_ == null ?
            com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.getDefaultInstance() : fileTransferRequest_;
      }
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCFileTransferRequest fileTransferRequest = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCFileTransferRequest, com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.Builder, com.transsion.elrador.watch.plugin.model.TCFileTransferRequestOrBuilder> 
        internalGetFileTransferRequestFieldBuilder() {
      if (fileTransferRequestBuilder_ == null) {
        fileTransferRequestBuilder_ = new com.google.protobuf.SingleFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCFileTransferRequest, com.transsion.elrador.watch.plugin.model.TCFileTransferRequest.Builder, com.transsion.elrador.watch.plugin.model.TCFileTransferRequestOrBuilder>(
                getFileTransferRequest(),
                getParentForChildren(),
                isClean());
        fileTransferRequest_ = null;
      }
      return fileTransferRequestBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCFileTransferInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCFileTransferInfo)
  private static final com.transsion.elrador.watch.plugin.model.TCFileTransferInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCFileTransferInfo();
  }

  public static com.transsion.elrador.watch.plugin.model.TCFileTransferInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCFileTransferInfo>
      PARSER = new com.google.protobuf.AbstractParser<TCFileTransferInfo>() {
    @java.lang.Override
    public TCFileTransferInfo parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCFileTransferInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCFileTransferInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCFileTransferInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

