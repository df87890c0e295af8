package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCWeatherId}
 */
@com.google.protobuf.Generated
public enum TCWeatherId
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>WEATHER_UNKNOWN = 0;</code>
   */
  WEATHER_UNKNOWN(0),
  /**
   * <code>WEATHER_SUNNY = 1;</code>
   */
  WEATHER_SUNNY(1),
  /**
   * <code>WEATHER_HAZY = 2;</code>
   */
  WEATHER_HAZY(2),
  /**
   * <code>WEATHER_MOSTLY_CLOUDY = 3;</code>
   */
  WEATHER_MOSTLY_CLOUDY(3),
  /**
   * <code>WEATHER_CLOUDY = 4;</code>
   */
  WEATHER_CLOUDY(4),
  /**
   * <code>WEATHER_FOGGY = 5;</code>
   */
  WEATHER_FOGGY(5),
  /**
   * <code>WEATHER_SHOWERS = 6;</code>
   */
  WEATHER_SHOWERS(6),
  /**
   * <code>WEATHER_THUNDERSTORMS = 7;</code>
   */
  WEATHER_THUNDERSTORMS(7),
  /**
   * <code>WEATHER_RAINY = 8;</code>
   */
  WEATHER_RAINY(8),
  /**
   * <code>WEATHER_FLURRIES = 9;</code>
   */
  WEATHER_FLURRIES(9),
  /**
   * <code>WEATHER_SNOWY = 10;</code>
   */
  WEATHER_SNOWY(10),
  /**
   * <code>WEATHER_ICE = 11;</code>
   */
  WEATHER_ICE(11),
  /**
   * <code>WEATHER_SLEET = 12;</code>
   */
  WEATHER_SLEET(12),
  /**
   * <code>WEATHER_FREEZING_RAIN = 13;</code>
   */
  WEATHER_FREEZING_RAIN(13),
  /**
   * <code>WEATHER_RAIN_AND_SNOW_MIXED = 14;</code>
   */
  WEATHER_RAIN_AND_SNOW_MIXED(14),
  /**
   * <code>WEATHER_WINDY = 15;</code>
   */
  WEATHER_WINDY(15),
  /**
   * <code>WEATHER_TORNADO = 16;</code>
   */
  WEATHER_TORNADO(16),
  /**
   * <code>WEATHER_HURRICANE = 17;</code>
   */
  WEATHER_HURRICANE(17),
  /**
   * <code>WEATHER_HAIL = 18;</code>
   */
  WEATHER_HAIL(18),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCWeatherId.class.getName());
  }
  /**
   * <code>WEATHER_UNKNOWN = 0;</code>
   */
  public static final int WEATHER_UNKNOWN_VALUE = 0;
  /**
   * <code>WEATHER_SUNNY = 1;</code>
   */
  public static final int WEATHER_SUNNY_VALUE = 1;
  /**
   * <code>WEATHER_HAZY = 2;</code>
   */
  public static final int WEATHER_HAZY_VALUE = 2;
  /**
   * <code>WEATHER_MOSTLY_CLOUDY = 3;</code>
   */
  public static final int WEATHER_MOSTLY_CLOUDY_VALUE = 3;
  /**
   * <code>WEATHER_CLOUDY = 4;</code>
   */
  public static final int WEATHER_CLOUDY_VALUE = 4;
  /**
   * <code>WEATHER_FOGGY = 5;</code>
   */
  public static final int WEATHER_FOGGY_VALUE = 5;
  /**
   * <code>WEATHER_SHOWERS = 6;</code>
   */
  public static final int WEATHER_SHOWERS_VALUE = 6;
  /**
   * <code>WEATHER_THUNDERSTORMS = 7;</code>
   */
  public static final int WEATHER_THUNDERSTORMS_VALUE = 7;
  /**
   * <code>WEATHER_RAINY = 8;</code>
   */
  public static final int WEATHER_RAINY_VALUE = 8;
  /**
   * <code>WEATHER_FLURRIES = 9;</code>
   */
  public static final int WEATHER_FLURRIES_VALUE = 9;
  /**
   * <code>WEATHER_SNOWY = 10;</code>
   */
  public static final int WEATHER_SNOWY_VALUE = 10;
  /**
   * <code>WEATHER_ICE = 11;</code>
   */
  public static final int WEATHER_ICE_VALUE = 11;
  /**
   * <code>WEATHER_SLEET = 12;</code>
   */
  public static final int WEATHER_SLEET_VALUE = 12;
  /**
   * <code>WEATHER_FREEZING_RAIN = 13;</code>
   */
  public static final int WEATHER_FREEZING_RAIN_VALUE = 13;
  /**
   * <code>WEATHER_RAIN_AND_SNOW_MIXED = 14;</code>
   */
  public static final int WEATHER_RAIN_AND_SNOW_MIXED_VALUE = 14;
  /**
   * <code>WEATHER_WINDY = 15;</code>
   */
  public static final int WEATHER_WINDY_VALUE = 15;
  /**
   * <code>WEATHER_TORNADO = 16;</code>
   */
  public static final int WEATHER_TORNADO_VALUE = 16;
  /**
   * <code>WEATHER_HURRICANE = 17;</code>
   */
  public static final int WEATHER_HURRICANE_VALUE = 17;
  /**
   * <code>WEATHER_HAIL = 18;</code>
   */
  public static final int WEATHER_HAIL_VALUE = 18;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static TCWeatherId valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCWeatherId forNumber(int value) {
    switch (value) {
      case 0: return WEATHER_UNKNOWN;
      case 1: return WEATHER_SUNNY;
      case 2: return WEATHER_HAZY;
      case 3: return WEATHER_MOSTLY_CLOUDY;
      case 4: return WEATHER_CLOUDY;
      case 5: return WEATHER_FOGGY;
      case 6: return WEATHER_SHOWERS;
      case 7: return WEATHER_THUNDERSTORMS;
      case 8: return WEATHER_RAINY;
      case 9: return WEATHER_FLURRIES;
      case 10: return WEATHER_SNOWY;
      case 11: return WEATHER_ICE;
      case 12: return WEATHER_SLEET;
      case 13: return WEATHER_FREEZING_RAIN;
      case 14: return WEATHER_RAIN_AND_SNOW_MIXED;
      case 15: return WEATHER_WINDY;
      case 16: return WEATHER_TORNADO;
      case 17: return WEATHER_HURRICANE;
      case 18: return WEATHER_HAIL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCWeatherId>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCWeatherId> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCWeatherId>() {
          public TCWeatherId findValueByNumber(int number) {
            return TCWeatherId.forNumber(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.transsion.elrador.watch.plugin.model.TcWeather.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCWeatherId[] VALUES = values();

  public static TCWeatherId valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private TCWeatherId(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCWeatherId)
}

