package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent}
 */
@com.google.protobuf.Generated
public final class TCAthenaTrackEvent extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent)
    TCAthenaTrackEventOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCAthenaTrackEvent.class.getName());
  }
  // Use TCAthenaTrackEvent.newBuilder() to construct.
  private TCAthenaTrackEvent(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCAthenaTrackEvent() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  protected com.google.protobuf.MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    switch (number) {
      case 2:
        return internalGetEventMap();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent.class, com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent.Builder.class);
  }

  public static final int EVENTKEY_FIELD_NUMBER = 1;
  private int eventKey_ = 0;
  /**
   * <code>int32 eventKey = 1;</code>
   * @return The eventKey.
   */
  @java.lang.Override
  public int getEventKey() {
    return eventKey_;
  }

  public static final int EVENTMAP_FIELD_NUMBER = 2;
  private static final class EventMapDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        java.lang.Integer, java.lang.Integer> defaultEntry =
            com.google.protobuf.MapEntry
            .<java.lang.Integer, java.lang.Integer>newDefaultInstance(
                com.transsion.elrador.watch.plugin.model.TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_EventMapEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.INT32,
                0,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0);
  }
  @SuppressWarnings("serial")
  private com.google.protobuf.MapField<
      java.lang.Integer, java.lang.Integer> eventMap_;
  private com.google.protobuf.MapField<java.lang.Integer, java.lang.Integer>
  internalGetEventMap() {
    if (eventMap_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          EventMapDefaultEntryHolder.defaultEntry);
    }
    return eventMap_;
  }
  public int getEventMapCount() {
    return internalGetEventMap().getMap().size();
  }
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  @java.lang.Override
  public boolean containsEventMap(
      int key) {

    return internalGetEventMap().getMap().containsKey(key);
  }
  /**
   * Use {@link #getEventMapMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Integer, java.lang.Integer> getEventMap() {
    return getEventMapMap();
  }
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  @java.lang.Override
  public java.util.Map<java.lang.Integer, java.lang.Integer> getEventMapMap() {
    return internalGetEventMap().getMap();
  }
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  @java.lang.Override
  public int getEventMapOrDefault(
      int key,
      int defaultValue) {

    java.util.Map<java.lang.Integer, java.lang.Integer> map =
        internalGetEventMap().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
   */
  @java.lang.Override
  public int getEventMapOrThrow(
      int key) {

    java.util.Map<java.lang.Integer, java.lang.Integer> map =
        internalGetEventMap().getMap();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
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
    if (eventKey_ != 0) {
      output.writeInt32(1, eventKey_);
    }
    com.google.protobuf.GeneratedMessage
      .serializeIntegerMapTo(
        output,
        internalGetEventMap(),
        EventMapDefaultEntryHolder.defaultEntry,
        2);
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (eventKey_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, eventKey_);
    }
    for (java.util.Map.Entry<java.lang.Integer, java.lang.Integer> entry
         : internalGetEventMap().getMap().entrySet()) {
      com.google.protobuf.MapEntry<java.lang.Integer, java.lang.Integer>
      eventMap__ = EventMapDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, eventMap__);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent other = (com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent) obj;

    if (getEventKey()
        != other.getEventKey()) return false;
    if (!internalGetEventMap().equals(
        other.internalGetEventMap())) return false;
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
    hash = (37 * hash) + EVENTKEY_FIELD_NUMBER;
    hash = (53 * hash) + getEventKey();
    if (!internalGetEventMap().getMap().isEmpty()) {
      hash = (37 * hash) + EVENTMAP_FIELD_NUMBER;
      hash = (53 * hash) + internalGetEventMap().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent)
      com.transsion.elrador.watch.plugin.model.TCAthenaTrackEventOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      switch (number) {
        case 2:
          return internalGetEventMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      switch (number) {
        case 2:
          return internalGetMutableEventMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent.class, com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent.newBuilder()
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
      eventKey_ = 0;
      internalGetMutableEventMap().clear();
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcAthenaTrack.internal_static_com_transsion_elrador_watch_plugin_model_TCAthenaTrackEvent_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent build() {
      com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent result = new com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.eventKey_ = eventKey_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.eventMap_ = internalGetEventMap();
        result.eventMap_.makeImmutable();
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent.getDefaultInstance()) return this;
      if (other.getEventKey() != 0) {
        setEventKey(other.getEventKey());
      }
      internalGetMutableEventMap().mergeFrom(
          other.internalGetEventMap());
      bitField0_ |= 0x00000002;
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
              eventKey_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              com.google.protobuf.MapEntry<java.lang.Integer, java.lang.Integer>
              eventMap__ = input.readMessage(
                  EventMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              internalGetMutableEventMap().getMutableMap().put(
                  eventMap__.getKey(), eventMap__.getValue());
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

    private int eventKey_ ;
    /**
     * <code>int32 eventKey = 1;</code>
     * @return The eventKey.
     */
    @java.lang.Override
    public int getEventKey() {
      return eventKey_;
    }
    /**
     * <code>int32 eventKey = 1;</code>
     * @param value The eventKey to set.
     * @return This builder for chaining.
     */
    public Builder setEventKey(int value) {

      eventKey_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 eventKey = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      eventKey_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.MapField<
        java.lang.Integer, java.lang.Integer> eventMap_;
    private com.google.protobuf.MapField<java.lang.Integer, java.lang.Integer>
        internalGetEventMap() {
      if (eventMap_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            EventMapDefaultEntryHolder.defaultEntry);
      }
      return eventMap_;
    }
    private com.google.protobuf.MapField<java.lang.Integer, java.lang.Integer>
        internalGetMutableEventMap() {
      if (eventMap_ == null) {
        eventMap_ = com.google.protobuf.MapField.newMapField(
            EventMapDefaultEntryHolder.defaultEntry);
      }
      if (!eventMap_.isMutable()) {
        eventMap_ = eventMap_.copy();
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return eventMap_;
    }
    public int getEventMapCount() {
      return internalGetEventMap().getMap().size();
    }
    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @java.lang.Override
    public boolean containsEventMap(
        int key) {

      return internalGetEventMap().getMap().containsKey(key);
    }
    /**
     * Use {@link #getEventMapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, java.lang.Integer> getEventMap() {
      return getEventMapMap();
    }
    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Integer, java.lang.Integer> getEventMapMap() {
      return internalGetEventMap().getMap();
    }
    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @java.lang.Override
    public int getEventMapOrDefault(
        int key,
        int defaultValue) {

      java.util.Map<java.lang.Integer, java.lang.Integer> map =
          internalGetEventMap().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    @java.lang.Override
    public int getEventMapOrThrow(
        int key) {

      java.util.Map<java.lang.Integer, java.lang.Integer> map =
          internalGetEventMap().getMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearEventMap() {
      bitField0_ = (bitField0_ & ~0x00000002);
      internalGetMutableEventMap().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    public Builder removeEventMap(
        int key) {

      internalGetMutableEventMap().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Integer, java.lang.Integer>
        getMutableEventMap() {
      bitField0_ |= 0x00000002;
      return internalGetMutableEventMap().getMutableMap();
    }
    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    public Builder putEventMap(
        int key,
        int value) {


      internalGetMutableEventMap().getMutableMap()
          .put(key, value);
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <code>map&lt;int32, int32&gt; eventMap = 2;</code>
     */
    public Builder putAllEventMap(
        java.util.Map<java.lang.Integer, java.lang.Integer> values) {
      internalGetMutableEventMap().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000002;
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent)
  private static final com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent();
  }

  public static com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCAthenaTrackEvent>
      PARSER = new com.google.protobuf.AbstractParser<TCAthenaTrackEvent>() {
    @java.lang.Override
    public TCAthenaTrackEvent parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCAthenaTrackEvent> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCAthenaTrackEvent> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCAthenaTrackEvent getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

