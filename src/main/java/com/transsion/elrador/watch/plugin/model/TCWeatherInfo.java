package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCWeatherInfo}
 */
@com.google.protobuf.Generated
public final class TCWeatherInfo extends
    com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.transsion.elrador.watch.plugin.model.TCWeatherInfo)
    TCWeatherInfoOrBuilder {
private static final long serialVersionUID = 0L;
  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCWeatherInfo.class.getName());
  }
  // Use TCWeatherInfo.newBuilder() to construct.
  private TCWeatherInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private TCWeatherInfo() {
    city_ = "";
    weatherId_ = 0;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.transsion.elrador.watch.plugin.model.TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.transsion.elrador.watch.plugin.model.TCWeatherInfo.class, com.transsion.elrador.watch.plugin.model.TCWeatherInfo.Builder.class);
  }

  public static final int CITY_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private volatile java.lang.Object city_ = "";
  /**
   * <code>string city = 1;</code>
   * @return The city.
   */
  @java.lang.Override
  public java.lang.String getCity() {
    java.lang.Object ref = city_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      city_ = s;
      return s;
    }
  }
  /**
   * <code>string city = 1;</code>
   * @return The bytes for city.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCityBytes() {
    java.lang.Object ref = city_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      city_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int TEMP_FIELD_NUMBER = 2;
  private int temp_ = 0;
  /**
   * <code>sint32 temp = 2;</code>
   * @return The temp.
   */
  @java.lang.Override
  public int getTemp() {
    return temp_;
  }

  public static final int WEATHERID_FIELD_NUMBER = 3;
  private int weatherId_ = 0;
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
   * @return The enum numeric value on the wire for weatherId.
   */
  @java.lang.Override public int getWeatherIdValue() {
    return weatherId_;
  }
  /**
   * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
   * @return The weatherId.
   */
  @java.lang.Override public com.transsion.elrador.watch.plugin.model.TCWeatherId getWeatherId() {
    com.transsion.elrador.watch.plugin.model.TCWeatherId result = com.transsion.elrador.watch.plugin.model.TCWeatherId.forNumber(weatherId_);
    return result == null ? com.transsion.elrador.watch.plugin.model.TCWeatherId.UNRECOGNIZED : result;
  }

  public static final int LOWTEMPERATURE_FIELD_NUMBER = 4;
  private int lowTemperature_ = 0;
  /**
   * <code>sint32 lowTemperature = 4;</code>
   * @return The lowTemperature.
   */
  @java.lang.Override
  public int getLowTemperature() {
    return lowTemperature_;
  }

  public static final int HIGHTEMPERATURE_FIELD_NUMBER = 5;
  private int highTemperature_ = 0;
  /**
   * <code>sint32 highTemperature = 5;</code>
   * @return The highTemperature.
   */
  @java.lang.Override
  public int getHighTemperature() {
    return highTemperature_;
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
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(city_)) {
      com.google.protobuf.GeneratedMessage.writeString(output, 1, city_);
    }
    if (temp_ != 0) {
      output.writeSInt32(2, temp_);
    }
    if (weatherId_ != com.transsion.elrador.watch.plugin.model.TCWeatherId.WEATHER_UNKNOWN.getNumber()) {
      output.writeEnum(3, weatherId_);
    }
    if (lowTemperature_ != 0) {
      output.writeSInt32(4, lowTemperature_);
    }
    if (highTemperature_ != 0) {
      output.writeSInt32(5, highTemperature_);
    }
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!com.google.protobuf.GeneratedMessage.isStringEmpty(city_)) {
      size += com.google.protobuf.GeneratedMessage.computeStringSize(1, city_);
    }
    if (temp_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeSInt32Size(2, temp_);
    }
    if (weatherId_ != com.transsion.elrador.watch.plugin.model.TCWeatherId.WEATHER_UNKNOWN.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, weatherId_);
    }
    if (lowTemperature_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeSInt32Size(4, lowTemperature_);
    }
    if (highTemperature_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeSInt32Size(5, highTemperature_);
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
    if (!(obj instanceof com.transsion.elrador.watch.plugin.model.TCWeatherInfo)) {
      return super.equals(obj);
    }
    com.transsion.elrador.watch.plugin.model.TCWeatherInfo other = (com.transsion.elrador.watch.plugin.model.TCWeatherInfo) obj;

    if (!getCity()
        .equals(other.getCity())) return false;
    if (getTemp()
        != other.getTemp()) return false;
    if (weatherId_ != other.weatherId_) return false;
    if (getLowTemperature()
        != other.getLowTemperature()) return false;
    if (getHighTemperature()
        != other.getHighTemperature()) return false;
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
    hash = (37 * hash) + CITY_FIELD_NUMBER;
    hash = (53 * hash) + getCity().hashCode();
    hash = (37 * hash) + TEMP_FIELD_NUMBER;
    hash = (53 * hash) + getTemp();
    hash = (37 * hash) + WEATHERID_FIELD_NUMBER;
    hash = (53 * hash) + weatherId_;
    hash = (37 * hash) + LOWTEMPERATURE_FIELD_NUMBER;
    hash = (53 * hash) + getLowTemperature();
    hash = (37 * hash) + HIGHTEMPERATURE_FIELD_NUMBER;
    hash = (53 * hash) + getHighTemperature();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo parseFrom(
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
  public static Builder newBuilder(com.transsion.elrador.watch.plugin.model.TCWeatherInfo prototype) {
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
   * Protobuf type {@code com.transsion.elrador.watch.plugin.model.TCWeatherInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.transsion.elrador.watch.plugin.model.TCWeatherInfo)
      com.transsion.elrador.watch.plugin.model.TCWeatherInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.transsion.elrador.watch.plugin.model.TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.transsion.elrador.watch.plugin.model.TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.transsion.elrador.watch.plugin.model.TCWeatherInfo.class, com.transsion.elrador.watch.plugin.model.TCWeatherInfo.Builder.class);
    }

    // Construct using com.transsion.elrador.watch.plugin.model.TCWeatherInfo.newBuilder()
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
      city_ = "";
      temp_ = 0;
      weatherId_ = 0;
      lowTemperature_ = 0;
      highTemperature_ = 0;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.transsion.elrador.watch.plugin.model.TcWeather.internal_static_com_transsion_elrador_watch_plugin_model_TCWeatherInfo_descriptor;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCWeatherInfo getDefaultInstanceForType() {
      return com.transsion.elrador.watch.plugin.model.TCWeatherInfo.getDefaultInstance();
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCWeatherInfo build() {
      com.transsion.elrador.watch.plugin.model.TCWeatherInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCWeatherInfo buildPartial() {
      com.transsion.elrador.watch.plugin.model.TCWeatherInfo result = new com.transsion.elrador.watch.plugin.model.TCWeatherInfo(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(com.transsion.elrador.watch.plugin.model.TCWeatherInfo result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.city_ = city_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.temp_ = temp_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.weatherId_ = weatherId_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.lowTemperature_ = lowTemperature_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.highTemperature_ = highTemperature_;
      }
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.transsion.elrador.watch.plugin.model.TCWeatherInfo) {
        return mergeFrom((com.transsion.elrador.watch.plugin.model.TCWeatherInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.transsion.elrador.watch.plugin.model.TCWeatherInfo other) {
      if (other == com.transsion.elrador.watch.plugin.model.TCWeatherInfo.getDefaultInstance()) return this;
      if (!other.getCity().isEmpty()) {
        city_ = other.city_;
        bitField0_ |= 0x00000001;
        onChanged();
      }
      if (other.getTemp() != 0) {
        setTemp(other.getTemp());
      }
      if (other.weatherId_ != 0) {
        setWeatherIdValue(other.getWeatherIdValue());
      }
      if (other.getLowTemperature() != 0) {
        setLowTemperature(other.getLowTemperature());
      }
      if (other.getHighTemperature() != 0) {
        setHighTemperature(other.getHighTemperature());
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
              city_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 16: {
              temp_ = input.readSInt32();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              weatherId_ = input.readEnum();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              lowTemperature_ = input.readSInt32();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 40: {
              highTemperature_ = input.readSInt32();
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

    private java.lang.Object city_ = "";
    /**
     * <code>string city = 1;</code>
     * @return The city.
     */
    public java.lang.String getCity() {
      java.lang.Object ref = city_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        city_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string city = 1;</code>
     * @return The bytes for city.
     */
    public com.google.protobuf.ByteString
        getCityBytes() {
      java.lang.Object ref = city_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        city_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string city = 1;</code>
     * @param value The city to set.
     * @return This builder for chaining.
     */
    public Builder setCity(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      city_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>string city = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCity() {
      city_ = getDefaultInstance().getCity();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>string city = 1;</code>
     * @param value The bytes for city to set.
     * @return This builder for chaining.
     */
    public Builder setCityBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      city_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }

    private int temp_ ;
    /**
     * <code>sint32 temp = 2;</code>
     * @return The temp.
     */
    @java.lang.Override
    public int getTemp() {
      return temp_;
    }
    /**
     * <code>sint32 temp = 2;</code>
     * @param value The temp to set.
     * @return This builder for chaining.
     */
    public Builder setTemp(int value) {

      temp_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>sint32 temp = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTemp() {
      bitField0_ = (bitField0_ & ~0x00000002);
      temp_ = 0;
      onChanged();
      return this;
    }

    private int weatherId_ = 0;
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
     * @return The enum numeric value on the wire for weatherId.
     */
    @java.lang.Override public int getWeatherIdValue() {
      return weatherId_;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
     * @param value The enum numeric value on the wire for weatherId to set.
     * @return This builder for chaining.
     */
    public Builder setWeatherIdValue(int value) {
      weatherId_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
     * @return The weatherId.
     */
    @java.lang.Override
    public com.transsion.elrador.watch.plugin.model.TCWeatherId getWeatherId() {
      com.transsion.elrador.watch.plugin.model.TCWeatherId result = com.transsion.elrador.watch.plugin.model.TCWeatherId.forNumber(weatherId_);
      return result == null ? com.transsion.elrador.watch.plugin.model.TCWeatherId.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
     * @param value The weatherId to set.
     * @return This builder for chaining.
     */
    public Builder setWeatherId(com.transsion.elrador.watch.plugin.model.TCWeatherId value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      weatherId_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.transsion.elrador.watch.plugin.model.TCWeatherId weatherId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearWeatherId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      weatherId_ = 0;
      onChanged();
      return this;
    }

    private int lowTemperature_ ;
    /**
     * <code>sint32 lowTemperature = 4;</code>
     * @return The lowTemperature.
     */
    @java.lang.Override
    public int getLowTemperature() {
      return lowTemperature_;
    }
    /**
     * <code>sint32 lowTemperature = 4;</code>
     * @param value The lowTemperature to set.
     * @return This builder for chaining.
     */
    public Builder setLowTemperature(int value) {

      lowTemperature_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>sint32 lowTemperature = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLowTemperature() {
      bitField0_ = (bitField0_ & ~0x00000008);
      lowTemperature_ = 0;
      onChanged();
      return this;
    }

    private int highTemperature_ ;
    /**
     * <code>sint32 highTemperature = 5;</code>
     * @return The highTemperature.
     */
    @java.lang.Override
    public int getHighTemperature() {
      return highTemperature_;
    }
    /**
     * <code>sint32 highTemperature = 5;</code>
     * @param value The highTemperature to set.
     * @return This builder for chaining.
     */
    public Builder setHighTemperature(int value) {

      highTemperature_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>sint32 highTemperature = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearHighTemperature() {
      bitField0_ = (bitField0_ & ~0x00000010);
      highTemperature_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.transsion.elrador.watch.plugin.model.TCWeatherInfo)
  }

  // @@protoc_insertion_point(class_scope:com.transsion.elrador.watch.plugin.model.TCWeatherInfo)
  private static final com.transsion.elrador.watch.plugin.model.TCWeatherInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.transsion.elrador.watch.plugin.model.TCWeatherInfo();
  }

  public static com.transsion.elrador.watch.plugin.model.TCWeatherInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<TCWeatherInfo>
      PARSER = new com.google.protobuf.AbstractParser<TCWeatherInfo>() {
    @java.lang.Override
    public TCWeatherInfo parsePartialFrom(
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

  public static com.google.protobuf.Parser<TCWeatherInfo> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<TCWeatherInfo> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.transsion.elrador.watch.plugin.model.TCWeatherInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

