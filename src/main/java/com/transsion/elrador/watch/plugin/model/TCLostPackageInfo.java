package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLostPackageInfo}
 */
@com.google.protobuf.Generated
public final class TCLostPackageInfo extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCLostPackageInfo)
    TCLostPackageInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCLostPackageInfo.class.getName());
  }
  // Use TCLostPackageInfo.newBuilder() to construct.
  private TCLostPackageInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCLostPackageInfo() {
    lostPackageIndex_ = emptyIntList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.class, com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.Builder.class);
  }

  public static final int LOSTPACKAGEINDEX_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private com.google.protobuf.Internal.IntList lostPackageIndex_ =
      emptyIntList();
  /**
   * <code>repeated int32 lostPackageIndex = 1;</code>
   * @return A list containing the lostPackageIndex.
   */
  @java.lang.Override
  public java.util.List<java.lang.Integer>
      getLostPackageIndexList() {
    return lostPackageIndex_;
  }
  /**
   * <code>repeated int32 lostPackageIndex = 1;</code>
   * @return The count of lostPackageIndex.
   */
  public int getLostPackageIndexCount() {
    return lostPackageIndex_.size();
  }
  /**
   * <code>repeated int32 lostPackageIndex = 1;</code>
   * @param index The index of the element to return.
   * @return The lostPackageIndex at the given index.
   */
  public int getLostPackageIndex(int index) {
    return lostPackageIndex_.getInt(index);
  }
  private int lostPackageIndexMemoizedSerializedSize = -1;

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
    getSerializedSize();
    if (getLostPackageIndexList().size() > 0) {
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(lostPackageIndexMemoizedSerializedSize);
    }
    for (int i = 0; i < lostPackageIndex_.size(); i++) {
      output.writeInt32NoTag(lostPackageIndex_.getInt(i));
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < lostPackageIndex_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(lostPackageIndex_.getInt(i));
      }
      size += dataSize;
      if (!getLostPackageIndexList().isEmpty()) {
        size += 1;
        size += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      lostPackageIndexMemoizedSerializedSize = dataSize;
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCLostPackageInfo)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCLostPackageInfo other = (com.transsion.elrador.watch.plugin.model.TCLostPackageInfo) obj;

    if (!getLostPackageIndexList()
        .equals(other.getLostPackageIndexList())) return false;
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
    if (getLostPackageIndexCount() > 0) {
      hash = (37 * hash) + LOSTPACKAGEINDEX_FIELD_NUMBER;
      hash = (53 * hash) + getLostPackageIndexList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCLostPackageInfo prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCLostPackageInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCLostPackageInfo)
      com.transsion.elrador.watch.plugin.model.TCLostPackageInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.class, com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.newBuilder()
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
      lostPackageIndex_ = emptyIntList();
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcCommon.internal_static_com_transsion_elrador_watch_plugin_model_TCLostPackageInfo_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLostPackageInfo getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLostPackageInfo build() {
      com.transsion.elrador.watch.plugin.model.TCLostPackageInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCLostPackageInfo buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCLostPackageInfo result = new com.transsion.elrador.watch.plugin.model.TCLostPackageInfo(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCLostPackageInfo result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        lostPackageIndex_.makeImmutable();
        result.lostPackageIndex_ = lostPackageIndex_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCLostPackageInfo) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCLostPackageInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCLostPackageInfo other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCLostPackageInfo.getDefaultInstance()) return this;
      if (!other.lostPackageIndex_.isEmpty()) {
        if (lostPackageIndex_.isEmpty()) {
          lostPackageIndex_ = other.lostPackageIndex_;
          lostPackageIndex_.makeImmutable();
          bitField0_ |= 0x00000001;
        } else {
          ensureLostPackageIndexIsMutable();
          lostPackageIndex_.addAll(other.lostPackageIndex_);
        }
        onChanged();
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
              int v = input.readInt32();
              ensureLostPackageIndexIsMutable();
              lostPackageIndex_.addInt(v);
              break;
            } // case 8
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              ensureLostPackageIndexIsMutable();
              while (input.getBytesUntilLimit() > 0) {
                lostPackageIndex_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            } // case 10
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

    private com.google.protobuf.Internal.IntList lostPackageIndex_ = emptyIntList();
    private void ensureLostPackageIndexIsMutable() {
      if (!lostPackageIndex_.isModifiable()) {
        lostPackageIndex_ = makeMutableCopy(lostPackageIndex_);
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>repeated int32 lostPackageIndex = 1;</code>
     * @return A list containing the lostPackageIndex.
     */
    public java.util.List<java.lang.Integer>
        getLostPackageIndexList() {
      lostPackageIndex_.makeImmutable();
      return lostPackageIndex_;
    }
    /**
     * <code>repeated int32 lostPackageIndex = 1;</code>
     * @return The count of lostPackageIndex.
     */
    public int getLostPackageIndexCount() {
      return lostPackageIndex_.size();
    }
    /**
     * <code>repeated int32 lostPackageIndex = 1;</code>
     * @param index The index of the element to return.
     * @return The lostPackageIndex at the given index.
     */
    public int getLostPackageIndex(int index) {
      return lostPackageIndex_.getInt(index);
    }
    /**
     * <code>repeated int32 lostPackageIndex = 1;</code>
     * @param index The index to set the value at.
     * @param value The lostPackageIndex to set.
     * @return This builder for chaining.
     */
    public Builder setLostPackageIndex(
        int index, int value) {

      ensureLostPackageIndexIsMutable();
      lostPackageIndex_.setInt(index, value);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 lostPackageIndex = 1;</code>
     * @param value The lostPackageIndex to add.
     * @return This builder for chaining.
     */
    public Builder addLostPackageIndex(int value) {

      ensureLostPackageIndexIsMutable();
      lostPackageIndex_.addInt(value);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 lostPackageIndex = 1;</code>
     * @param values The lostPackageIndex to add.
     * @return This builder for chaining.
     */
    public Builder addAllLostPackageIndex(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureLostPackageIndexIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, lostPackageIndex_);
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>repeated int32 lostPackageIndex = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLostPackageIndex() {
      lostPackageIndex_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCLostPackageInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCLostPackageInfo)
  private static final com.transsion.elrador.watch.plugin.model.TCLostPackageInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCLostPackageInfo();
  }

  public static com.transsion.elrador.watch.plugin.model.TCLostPackageInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCLostPackageInfo>
      PARSER = new com.google.protobuf.AbstractParser<TCLostPackageInfo>() {
    @java.lang.Override
    public TCLostPackageInfo parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCLostPackageInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCLostPackageInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCLostPackageInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

