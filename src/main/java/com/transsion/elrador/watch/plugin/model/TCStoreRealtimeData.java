package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData}
 */
@com.google.protobuf.Generated
public final class TCStoreRealtimeData extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData)
    TCStoreRealtimeDataOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCStoreRealtimeData.class.getName());
  }
  // Use TCStoreRealtimeData.newBuilder() to construct.
  private TCStoreRealtimeData(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCStoreRealtimeData() {
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData.class, com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData.Builder.class);
  }

  public static final int LATITUDE_FIELD_NUMBER = 1;
  private int latitude_ = 0;
  /**
   * <code>int32 latitude = 1;</code>
   * @return The latitude.
   */
  @java.lang.Override
  public int getLatitude() {
    return latitude_;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private int longitude_ = 0;
  /**
   * <code>int32 longitude = 2;</code>
   * @return The longitude.
   */
  @java.lang.Override
  public int getLongitude() {
    return longitude_;
  }

  public static final int CADENCE_FIELD_NUMBER = 3;
  private int cadence_ = 0;
  /**
   * <code>int32 cadence = 3;</code>
   * @return The cadence.
   */
  @java.lang.Override
  public int getCadence() {
    return cadence_;
  }

  public static final int HEARTRATE_FIELD_NUMBER = 4;
  private int heartRate_ = 0;
  /**
   * <code>int32 heartRate = 4;</code>
   * @return The heartRate.
   */
  @java.lang.Override
  public int getHeartRate() {
    return heartRate_;
  }

  public static final int ELEVATION_FIELD_NUMBER = 5;
  private int elevation_ = 0;
  /**
   * <code>int32 elevation = 5;</code>
   * @return The elevation.
   */
  @java.lang.Override
  public int getElevation() {
    return elevation_;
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
    if (latitude_ != 0) {
      output.writeInt32(1, latitude_);
    }
    if (longitude_ != 0) {
      output.writeInt32(2, longitude_);
    }
    if (cadence_ != 0) {
      output.writeInt32(3, cadence_);
    }
    if (heartRate_ != 0) {
      output.writeInt32(4, heartRate_);
    }
    if (elevation_ != 0) {
      output.writeInt32(5, elevation_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (latitude_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, latitude_);
    }
    if (longitude_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, longitude_);
    }
    if (cadence_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, cadence_);
    }
    if (heartRate_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, heartRate_);
    }
    if (elevation_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, elevation_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData other = (com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData) obj;

    if (getLatitude()
        != other.getLatitude()) return false;
    if (getLongitude()
        != other.getLongitude()) return false;
    if (getCadence()
        != other.getCadence()) return false;
    if (getHeartRate()
        != other.getHeartRate()) return false;
    if (getElevation()
        != other.getElevation()) return false;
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
    hash = (37 * hash) + LATITUDE_FIELD_NUMBER;
    hash = (53 * hash) + getLatitude();
    hash = (37 * hash) + LONGITUDE_FIELD_NUMBER;
    hash = (53 * hash) + getLongitude();
    hash = (37 * hash) + CADENCE_FIELD_NUMBER;
    hash = (53 * hash) + getCadence();
    hash = (37 * hash) + HEARTRATE_FIELD_NUMBER;
    hash = (53 * hash) + getHeartRate();
    hash = (37 * hash) + ELEVATION_FIELD_NUMBER;
    hash = (53 * hash) + getElevation();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData)
      com.transsion.elrador.watch.plugin.model.TCStoreRealtimeDataOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData.class, com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData.newBuilder()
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
      latitude_ = 0;
      longitude_ = 0;
      cadence_ = 0;
      heartRate_ = 0;
      elevation_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcSport.internal_static_com_transsion_elrador_watch_plugin_model_TCStoreRealtimeData_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData build() {
      com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData result = new com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.latitude_ = latitude_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.longitude_ = longitude_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.cadence_ = cadence_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.heartRate_ = heartRate_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.elevation_ = elevation_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData.getDefaultInstance()) return this;
      if (other.getLatitude() != 0) {
        setLatitude(other.getLatitude());
      }
      if (other.getLongitude() != 0) {
        setLongitude(other.getLongitude());
      }
      if (other.getCadence() != 0) {
        setCadence(other.getCadence());
      }
      if (other.getHeartRate() != 0) {
        setHeartRate(other.getHeartRate());
      }
      if (other.getElevation() != 0) {
        setElevation(other.getElevation());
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
              latitude_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              longitude_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              cadence_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              heartRate_ = input.readInt32();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 40: {
              elevation_ = input.readInt32();
              bitField0_ |= 0x00000010;
              break;
            } // case 40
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

    private int latitude_ ;
    /**
     * <code>int32 latitude = 1;</code>
     * @return The latitude.
     */
    @java.lang.Override
    public int getLatitude() {
      return latitude_;
    }
    /**
     * <code>int32 latitude = 1;</code>
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(int value) {

      latitude_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>int32 latitude = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000001);
      latitude_ = 0;
      onChanged();
      return this;
    }

    private int longitude_ ;
    /**
     * <code>int32 longitude = 2;</code>
     * @return The longitude.
     */
    @java.lang.Override
    public int getLongitude() {
      return longitude_;
    }
    /**
     * <code>int32 longitude = 2;</code>
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(int value) {

      longitude_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>int32 longitude = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00000002);
      longitude_ = 0;
      onChanged();
      return this;
    }

    private int cadence_ ;
    /**
     * <code>int32 cadence = 3;</code>
     * @return The cadence.
     */
    @java.lang.Override
    public int getCadence() {
      return cadence_;
    }
    /**
     * <code>int32 cadence = 3;</code>
     * @param value The cadence to set.
     * @return This builder for chaining.
     */
    public Builder setCadence(int value) {

      cadence_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>int32 cadence = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCadence() {
      bitField0_ = (bitField0_ & ~0x00000004);
      cadence_ = 0;
      onChanged();
      return this;
    }

    private int heartRate_ ;
    /**
     * <code>int32 heartRate = 4;</code>
     * @return The heartRate.
     */
    @java.lang.Override
    public int getHeartRate() {
      return heartRate_;
    }
    /**
     * <code>int32 heartRate = 4;</code>
     * @param value The heartRate to set.
     * @return This builder for chaining.
     */
    public Builder setHeartRate(int value) {

      heartRate_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>int32 heartRate = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeartRate() {
      bitField0_ = (bitField0_ & ~0x00000008);
      heartRate_ = 0;
      onChanged();
      return this;
    }

    private int elevation_ ;
    /**
     * <code>int32 elevation = 5;</code>
     * @return The elevation.
     */
    @java.lang.Override
    public int getElevation() {
      return elevation_;
    }
    /**
     * <code>int32 elevation = 5;</code>
     * @param value The elevation to set.
     * @return This builder for chaining.
     */
    public Builder setElevation(int value) {

      elevation_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>int32 elevation = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearElevation() {
      bitField0_ = (bitField0_ & ~0x00000010);
      elevation_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData)
  private static final com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData();
  }

  public static com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCStoreRealtimeData>
      PARSER = new com.google.protobuf.AbstractParser<TCStoreRealtimeData>() {
    @java.lang.Override
    public TCStoreRealtimeData parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCStoreRealtimeData> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCStoreRealtimeData> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCStoreRealtimeData getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

