package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportData}
 */
@com.google.protobuf.Generated
public final class TCSportData extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCSportData)
    TCSportDataOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSportData.class.getName());
  }
  // Use TCSportData.newBuilder() to construct.
  private TCSportData(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCSportData() {
    sportInfoData_ = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCSportData.class, com.transsion.elrador.watch.plugin.model.TCSportData.Builder.class);
  }

  public static final int SPORTINFODATA_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.util.List<com.transsion.elrador.watch.plugin.model.TCSportInfo> sportInfoData_;
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  @java.lang.Override
  public java.util.List<com.transsion.elrador.watch.plugin.model.TCSportInfo> getSportInfoDataList() {
    return sportInfoData_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder> 
      getSportInfoDataOrBuilderList() {
    return sportInfoData_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  @java.lang.Override
  public int getSportInfoDataCount() {
    return sportInfoData_.size();
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCSportInfo getSportInfoData(int index) {
    return sportInfoData_.get(index);
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder getSportInfoDataOrBuilder(
      int index) {
    return sportInfoData_.get(index);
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
    for (int i = 0; i < sportInfoData_.size(); i++) {
      output.writeMessage(1, sportInfoData_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < sportInfoData_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, sportInfoData_.get(i));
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCSportData)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCSportData other = (com.transsion.elrador.watch.plugin.model.TCSportData) obj;

    if (!getSportInfoDataList()
        .equals(other.getSportInfoDataList())) return false;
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
    if (getSportInfoDataCount() > 0) {
      hash = (37 * hash) + SPORTINFODATA_FIELD_NUMBER;
      hash = (53 * hash) + getSportInfoDataList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportData parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCSportData prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportData}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCSportData)
      com.transsion.elrador.watch.plugin.model.TCSportDataOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCSportData.class, com.transsion.elrador.watch.plugin.model.TCSportData.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCSportData.newBuilder()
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
      if (sportInfoDataBuilder_ == null) {
        sportInfoData_ = java.util.Collections.emptyList();
      } else {
        sportInfoData_ = null;
        sportInfoDataBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportData_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportData getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCSportData.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportData build() {
      com.transsion.elrador.watch.plugin.model.TCSportData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportData buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCSportData result = new com.transsion.elrador.watch.plugin.model.TCSportData(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(com.transsion.elrador.watch.plugin.model.TCSportData result) {
      if (sportInfoDataBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          sportInfoData_ = java.util.Collections.unmodifiableList(sportInfoData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.sportInfoData_ = sportInfoData_;
      } else {
        result.sportInfoData_ = sportInfoDataBuilder_.build();
      }
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCSportData result) {
      int from_bitField0_ = bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCSportData) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCSportData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCSportData other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCSportData.getDefaultInstance()) return this;
      if (sportInfoDataBuilder_ == null) {
        if (!other.sportInfoData_.isEmpty()) {
          if (sportInfoData_.isEmpty()) {
            sportInfoData_ = other.sportInfoData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSportInfoDataIsMutable();
            sportInfoData_.addAll(other.sportInfoData_);
          }
          onChanged();
        }
      } else {
        if (!other.sportInfoData_.isEmpty()) {
          if (sportInfoDataBuilder_.isEmpty()) {
            sportInfoDataBuilder_.dispose();
            sportInfoDataBuilder_ = null;
            sportInfoData_ = other.sportInfoData_;
            bitField0_ = (bitField0_ & ~0x00000001);
            sportInfoDataBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetSportInfoDataFieldBuilder() : null;
          } else {
            sportInfoDataBuilder_.addAllMessages(other.sportInfoData_);
          }
        }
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
              com.transsion.elrador.watch.plugin.model.TCSportInfo m =
                  input.readMessage(
                      com.transsion.elrador.watch.plugin.model.TCSportInfo.parser(),
                      extensionRegistry);
              if (sportInfoDataBuilder_ == null) {
                ensureSportInfoDataIsMutable();
                sportInfoData_.add(m);
              } else {
                sportInfoDataBuilder_.addMessage(m);
              }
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

    private java.util.List<com.transsion.elrador.watch.plugin.model.TCSportInfo> sportInfoData_ =
      java.util.Collections.emptyList();
    private void ensureSportInfoDataIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        sportInfoData_ = new java.util.ArrayList<com.transsion.elrador.watch.plugin.model.TCSportInfo>(sportInfoData_);
        bitField0_ |= 0x00000001;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCSportInfo, com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder, com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder> sportInfoDataBuilder_;

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCSportInfo> getSportInfoDataList() {
      if (sportInfoDataBuilder_ == null) {
        return java.util.Collections.unmodifiableList(sportInfoData_);
      } else {
        return sportInfoDataBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public int getSportInfoDataCount() {
      if (sportInfoDataBuilder_ == null) {
        return sportInfoData_.size();
      } else {
        return sportInfoDataBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCSportInfo getSportInfoData(int index) {
      if (sportInfoDataBuilder_ == null) {
        return sportInfoData_.get(index);
      } else {
        return sportInfoDataBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder setSportInfoData(
        int index, com.transsion.elrador.watch.plugin.model.TCSportInfo value) {
      if (sportInfoDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSportInfoDataIsMutable();
        sportInfoData_.set(index, value);
        onChanged();
      } else {
        sportInfoDataBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder setSportInfoData(
        int index, com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder builderForValue) {
      if (sportInfoDataBuilder_ == null) {
        ensureSportInfoDataIsMutable();
        sportInfoData_.set(index, builderForValue.build());
        onChanged();
      } else {
        sportInfoDataBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder addSportInfoData(com.transsion.elrador.watch.plugin.model.TCSportInfo value) {
      if (sportInfoDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSportInfoDataIsMutable();
        sportInfoData_.add(value);
        onChanged();
      } else {
        sportInfoDataBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder addSportInfoData(
        int index, com.transsion.elrador.watch.plugin.model.TCSportInfo value) {
      if (sportInfoDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSportInfoDataIsMutable();
        sportInfoData_.add(index, value);
        onChanged();
      } else {
        sportInfoDataBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder addSportInfoData(
        com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder builderForValue) {
      if (sportInfoDataBuilder_ == null) {
        ensureSportInfoDataIsMutable();
        sportInfoData_.add(builderForValue.build());
        onChanged();
      } else {
        sportInfoDataBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder addSportInfoData(
        int index, com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder builderForValue) {
      if (sportInfoDataBuilder_ == null) {
        ensureSportInfoDataIsMutable();
        sportInfoData_.add(index, builderForValue.build());
        onChanged();
      } else {
        sportInfoDataBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder addAllSportInfoData(
        java.lang.Iterable<? extends com.transsion.elrador.watch.plugin.model.TCSportInfo> values) {
      if (sportInfoDataBuilder_ == null) {
        ensureSportInfoDataIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, sportInfoData_);
        onChanged();
      } else {
        sportInfoDataBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder clearSportInfoData() {
      if (sportInfoDataBuilder_ == null) {
        sportInfoData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        sportInfoDataBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public Builder removeSportInfoData(int index) {
      if (sportInfoDataBuilder_ == null) {
        ensureSportInfoDataIsMutable();
        sportInfoData_.remove(index);
        onChanged();
      } else {
        sportInfoDataBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder getSportInfoDataBuilder(
        int index) {
      return internalGetSportInfoDataFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder getSportInfoDataOrBuilder(
        int index) {
      if (sportInfoDataBuilder_ == null) {
        return sportInfoData_.get(index);  } else {
        return sportInfoDataBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder> 
         getSportInfoDataOrBuilderList() {
      if (sportInfoDataBuilder_ != null) {
        return sportInfoDataBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(sportInfoData_);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder addSportInfoDataBuilder() {
      return internalGetSportInfoDataFieldBuilder().addBuilder(
          com.transsion.elrador.watch.plugin.model.TCSportInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder addSportInfoDataBuilder(
        int index) {
      return internalGetSportInfoDataFieldBuilder().addBuilder(
          index, com.transsion.elrador.watch.plugin.model.TCSportInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCSportInfo sportInfoData = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder> 
         getSportInfoDataBuilderList() {
      return internalGetSportInfoDataFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCSportInfo, com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder, com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder> 
        internalGetSportInfoDataFieldBuilder() {
      if (sportInfoDataBuilder_ == null) {
        sportInfoDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCSportInfo, com.transsion.elrador.watch.plugin.model.TCSportInfo.Builder, com.transsion.elrador.watch.plugin.model.TCSportInfoOrBuilder>(
                sportInfoData_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        sportInfoData_ = null;
      }
      return sportInfoDataBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCSportData)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCSportData)
  private static final com.transsion.elrador.watch.plugin.model.TCSportData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCSportData();
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCSportData>
      PARSER = new com.google.protobuf.AbstractParser<TCSportData>() {
    @java.lang.Override
    public TCSportData parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCSportData> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCSportData> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCSportData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

