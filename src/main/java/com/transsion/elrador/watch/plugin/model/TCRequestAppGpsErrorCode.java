package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode}
 */
@com.google.protobuf.Generated
public enum TCRequestAppGpsErrorCode
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>GPS_ERROR_UNKNOWN = 0;</code>
   */
  GPS_ERROR_UNKNOWN(0),
  /**
   * <code>GPS_ERROR_DISABLE = 1;</code>
   */
  GPS_ERROR_DISABLE(1),
  /**
   * <code>GPS_ERROR_NO_PERMISSION = 2;</code>
   */
  GPS_ERROR_NO_PERMISSION(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCRequestAppGpsErrorCode.class.getName());
  }
  /**
   * <code>GPS_ERROR_UNKNOWN = 0;</code>
   */
  public static final int GPS_ERROR_UNKNOWN_VALUE = 0;
  /**
   * <code>GPS_ERROR_DISABLE = 1;</code>
   */
  public static final int GPS_ERROR_DISABLE_VALUE = 1;
  /**
   * <code>GPS_ERROR_NO_PERMISSION = 2;</code>
   */
  public static final int GPS_ERROR_NO_PERMISSION_VALUE = 2;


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
  public static TCRequestAppGpsErrorCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCRequestAppGpsErrorCode forNumber(int value) {
    switch (value) {
      case 0: return GPS_ERROR_UNKNOWN;
      case 1: return GPS_ERROR_DISABLE;
      case 2: return GPS_ERROR_NO_PERMISSION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCRequestAppGpsErrorCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCRequestAppGpsErrorCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCRequestAppGpsErrorCode>() {
          public TCRequestAppGpsErrorCode findValueByNumber(int number) {
            return TCRequestAppGpsErrorCode.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcAppGpsState.getDescriptor().getEnumTypes().get(2);
  }

  private static final TCRequestAppGpsErrorCode[] VALUES = values();

  public static TCRequestAppGpsErrorCode valueOf(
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

  private TCRequestAppGpsErrorCode(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode)
}

