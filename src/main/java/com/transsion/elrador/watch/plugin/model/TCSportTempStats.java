package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportTempStats}
 */
@com.google.protobuf.Generated
public final class TCSportTempStats extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCSportTempStats)
    TCSportTempStatsOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSportTempStats.class.getName());
  }
  // Use TCSportTempStats.newBuilder() to construct.
  private TCSportTempStats(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCSportTempStats() {
    pace_ = java.util.Collections.emptyList();
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCSportTempStats.class, com.transsion.elrador.watch.plugin.model.TCSportTempStats.Builder.class);
  }

  public static final int PACE_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> pace_;
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  @java.lang.Override
  public java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> getPaceList() {
    return pace_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  @java.lang.Override
  public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
      getPaceOrBuilderList() {
    return pace_;
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  @java.lang.Override
  public int getPaceCount() {
    return pace_.size();
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCPaceBean getPace(int index) {
    return pace_.get(index);
  }
  /**
   * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
   */
  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder getPaceOrBuilder(
      int index) {
    return pace_.get(index);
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
    for (int i = 0; i < pace_.size(); i++) {
      output.writeMessage(1, pace_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < pace_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, pace_.get(i));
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCSportTempStats)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCSportTempStats other = (com.transsion.elrador.watch.plugin.model.TCSportTempStats) obj;

    if (!getPaceList()
        .equals(other.getPaceList())) return false;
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
    if (getPaceCount() > 0) {
      hash = (37 * hash) + PACE_FIELD_NUMBER;
      hash = (53 * hash) + getPaceList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCSportTempStats prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCSportTempStats}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCSportTempStats)
      com.transsion.elrador.watch.plugin.model.TCSportTempStatsOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCSportTempStats.class, com.transsion.elrador.watch.plugin.model.TCSportTempStats.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCSportTempStats.newBuilder()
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
      if (paceBuilder_ == null) {
        pace_ = java.util.Collections.emptyList();
      } else {
        pace_ = null;
        paceBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCSportTempStats_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportTempStats getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCSportTempStats.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportTempStats build() {
      com.transsion.elrador.watch.plugin.model.TCSportTempStats result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCSportTempStats buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCSportTempStats result = new com.transsion.elrador.watch.plugin.model.TCSportTempStats(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(com.transsion.elrador.watch.plugin.model.TCSportTempStats result) {
      if (paceBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          pace_ = java.util.Collections.unmodifiableList(pace_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.pace_ = pace_;
      } else {
        result.pace_ = paceBuilder_.build();
      }
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCSportTempStats result) {
      int from_bitField0_ = bitField0_;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCSportTempStats) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCSportTempStats)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCSportTempStats other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCSportTempStats.getDefaultInstance()) return this;
      if (paceBuilder_ == null) {
        if (!other.pace_.isEmpty()) {
          if (pace_.isEmpty()) {
            pace_ = other.pace_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePaceIsMutable();
            pace_.addAll(other.pace_);
          }
          onChanged();
        }
      } else {
        if (!other.pace_.isEmpty()) {
          if (paceBuilder_.isEmpty()) {
            paceBuilder_.dispose();
            paceBuilder_ = null;
            pace_ = other.pace_;
            bitField0_ = (bitField0_ & ~0x00000001);
            paceBuilder_ = 
              com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 internalGetPaceFieldBuilder() : null;
          } else {
            paceBuilder_.addAllMessages(other.pace_);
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
              com.transsion.elrador.watch.plugin.model.TCPaceBean m =
                  input.readMessage(
                      com.transsion.elrador.watch.plugin.model.TCPaceBean.parser(),
                      extensionRegistry);
              if (paceBuilder_ == null) {
                ensurePaceIsMutable();
                pace_.add(m);
              } else {
                paceBuilder_.addMessage(m);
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

    private java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> pace_ =
      java.util.Collections.emptyList();
    private void ensurePaceIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        pace_ = new java.util.ArrayList<com.transsion.elrador.watch.plugin.model.TCPaceBean>(pace_);
        bitField0_ |= 0x00000001;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCPaceBean, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder, com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> paceBuilder_;

    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean> getPaceList() {
      if (paceBuilder_ == null) {
        return java.util.Collections.unmodifiableList(pace_);
      } else {
        return paceBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public int getPaceCount() {
      if (paceBuilder_ == null) {
        return pace_.size();
      } else {
        return paceBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean getPace(int index) {
      if (paceBuilder_ == null) {
        return pace_.get(index);
      } else {
        return paceBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder setPace(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean value) {
      if (paceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceIsMutable();
        pace_.set(index, value);
        onChanged();
      } else {
        paceBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder setPace(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder builderForValue) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.set(index, builderForValue.build());
        onChanged();
      } else {
        paceBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder addPace(com.transsion.elrador.watch.plugin.model.TCPaceBean value) {
      if (paceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceIsMutable();
        pace_.add(value);
        onChanged();
      } else {
        paceBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder addPace(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean value) {
      if (paceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePaceIsMutable();
        pace_.add(index, value);
        onChanged();
      } else {
        paceBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder addPace(
        com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder builderForValue) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.add(builderForValue.build());
        onChanged();
      } else {
        paceBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder addPace(
        int index, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder builderForValue) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.add(index, builderForValue.build());
        onChanged();
      } else {
        paceBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder addAllPace(
        java.lang.Iterable<? extends com.transsion.elrador.watch.plugin.model.TCPaceBean> values) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, pace_);
        onChanged();
      } else {
        paceBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder clearPace() {
      if (paceBuilder_ == null) {
        pace_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        paceBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public Builder removePace(int index) {
      if (paceBuilder_ == null) {
        ensurePaceIsMutable();
        pace_.remove(index);
        onChanged();
      } else {
        paceBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder getPaceBuilder(
        int index) {
      return internalGetPaceFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder getPaceOrBuilder(
        int index) {
      if (paceBuilder_ == null) {
        return pace_.get(index);  } else {
        return paceBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public java.util.List<? extends com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
         getPaceOrBuilderList() {
      if (paceBuilder_ != null) {
        return paceBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(pace_);
      }
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder addPaceBuilder() {
      return internalGetPaceFieldBuilder().addBuilder(
          com.transsion.elrador.watch.plugin.model.TCPaceBean.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder addPaceBuilder(
        int index) {
      return internalGetPaceFieldBuilder().addBuilder(
          index, com.transsion.elrador.watch.plugin.model.TCPaceBean.getDefaultInstance());
    }
    /**
     * <code>repeated .com.transsion.elrador.watch.plugin.model.TCPaceBean pace = 1;</code>
     */
    public java.util.List<com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder> 
         getPaceBuilderList() {
      return internalGetPaceFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilder<
        com.transsion.elrador.watch.plugin.model.TCPaceBean, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder, com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder> 
        internalGetPaceFieldBuilder() {
      if (paceBuilder_ == null) {
        paceBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            com.transsion.elrador.watch.plugin.model.TCPaceBean, com.transsion.elrador.watch.plugin.model.TCPaceBean.Builder, com.transsion.elrador.watch.plugin.model.TCPaceBeanOrBuilder>(
                pace_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        pace_ = null;
      }
      return paceBuilder_;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCSportTempStats)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCSportTempStats)
  private static final com.transsion.elrador.watch.plugin.model.TCSportTempStats DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCSportTempStats();
  }

  public static com.transsion.elrador.watch.plugin.model.TCSportTempStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCSportTempStats>
      PARSER = new com.google.protobuf.AbstractParser<TCSportTempStats>() {
    @java.lang.Override
    public TCSportTempStats parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCSportTempStats> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCSportTempStats> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCSportTempStats getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

