package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCWatchDeviceType}
 */
@com.google.protobuf.Generated
public enum TCWatchDeviceType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>WATCH_TYPE_UNKNOWN = 0;</code>
   */
  WATCH_TYPE_UNKNOWN(0),
  /**
   * <code>WATCH_TYPE_4G = 1;</code>
   */
  WATCH_TYPE_4G(1),
  /**
   * <code>WATCH_TYPE_NO_4G = 2;</code>
   */
  WATCH_TYPE_NO_4G(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCWatchDeviceType.class.getName());
  }
  /**
   * <code>WATCH_TYPE_UNKNOWN = 0;</code>
   */
  public static final int WATCH_TYPE_UNKNOWN_VALUE = 0;
  /**
   * <code>WATCH_TYPE_4G = 1;</code>
   */
  public static final int WATCH_TYPE_4G_VALUE = 1;
  /**
   * <code>WATCH_TYPE_NO_4G = 2;</code>
   */
  public static final int WATCH_TYPE_NO_4G_VALUE = 2;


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
  public static TCWatchDeviceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCWatchDeviceType forNumber(int value) {
    switch (value) {
      case 0: return WATCH_TYPE_UNKNOWN;
      case 1: return WATCH_TYPE_4G;
      case 2: return WATCH_TYPE_NO_4G;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCWatchDeviceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCWatchDeviceType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCWatchDeviceType>() {
          public TCWatchDeviceType findValueByNumber(int number) {
            return TCWatchDeviceType.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcSalesStatistics.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCWatchDeviceType[] VALUES = values();

  public static TCWatchDeviceType valueOf(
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

  private TCWatchDeviceType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCWatchDeviceType)
}

