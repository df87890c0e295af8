package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCLocationSource}
 */
@com.google.protobuf.Generated
public enum TCLocationSource
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>LOCATION_SOURCE_UNKNOWN = 0;</code>
   */
  LOCATION_SOURCE_UNKNOWN(0),
  /**
   * <code>LOCATION_SOURCE_GPS = 1;</code>
   */
  LOCATION_SOURCE_GPS(1),
  /**
   * <code>LOCATION_SOURCE_NETWORK = 2;</code>
   */
  LOCATION_SOURCE_NETWORK(2),
  /**
   * <code>LOCATION_SOURCE_PASSIVE = 3;</code>
   */
  LOCATION_SOURCE_PASSIVE(3),
  /**
   * <code>LOCATION_SOURCE_FUSED = 4;</code>
   */
  LOCATION_SOURCE_FUSED(4),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCLocationSource.class.getName());
  }
  /**
   * <code>LOCATION_SOURCE_UNKNOWN = 0;</code>
   */
  public static final int LOCATION_SOURCE_UNKNOWN_VALUE = 0;
  /**
   * <code>LOCATION_SOURCE_GPS = 1;</code>
   */
  public static final int LOCATION_SOURCE_GPS_VALUE = 1;
  /**
   * <code>LOCATION_SOURCE_NETWORK = 2;</code>
   */
  public static final int LOCATION_SOURCE_NETWORK_VALUE = 2;
  /**
   * <code>LOCATION_SOURCE_PASSIVE = 3;</code>
   */
  public static final int LOCATION_SOURCE_PASSIVE_VALUE = 3;
  /**
   * <code>LOCATION_SOURCE_FUSED = 4;</code>
   */
  public static final int LOCATION_SOURCE_FUSED_VALUE = 4;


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
  public static TCLocationSource valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCLocationSource forNumber(int value) {
    switch (value) {
      case 0: return LOCATION_SOURCE_UNKNOWN;
      case 1: return LOCATION_SOURCE_GPS;
      case 2: return LOCATION_SOURCE_NETWORK;
      case 3: return LOCATION_SOURCE_PASSIVE;
      case 4: return LOCATION_SOURCE_FUSED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCLocationSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCLocationSource> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCLocationSource>() {
          public TCLocationSource findValueByNumber(int number) {
            return TCLocationSource.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcSport.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCLocationSource[] VALUES = values();

  public static TCLocationSource valueOf(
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

  private TCLocationSource(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCLocationSource)
}

