package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult}
 */
@com.google.protobuf.Generated
public enum TCRequestAppGpsResult
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>RESULT_GPS_UNKNOWN = 0;</code>
   */
  RESULT_GPS_UNKNOWN(0),
  /**
   * <code>RESULT_GPS_START_SUCCESS = 1;</code>
   */
  RESULT_GPS_START_SUCCESS(1),
  /**
   * <code>RESULT_GPS_START_FAIL = 2;</code>
   */
  RESULT_GPS_START_FAIL(2),
  /**
   * <code>RESULT_GPS_STOP_SUCCESS = 3;</code>
   */
  RESULT_GPS_STOP_SUCCESS(3),
  /**
   * <code>RESULT_GPS_STOP_FAIL = 4;</code>
   */
  RESULT_GPS_STOP_FAIL(4),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCRequestAppGpsResult.class.getName());
  }
  /**
   * <code>RESULT_GPS_UNKNOWN = 0;</code>
   */
  public static final int RESULT_GPS_UNKNOWN_VALUE = 0;
  /**
   * <code>RESULT_GPS_START_SUCCESS = 1;</code>
   */
  public static final int RESULT_GPS_START_SUCCESS_VALUE = 1;
  /**
   * <code>RESULT_GPS_START_FAIL = 2;</code>
   */
  public static final int RESULT_GPS_START_FAIL_VALUE = 2;
  /**
   * <code>RESULT_GPS_STOP_SUCCESS = 3;</code>
   */
  public static final int RESULT_GPS_STOP_SUCCESS_VALUE = 3;
  /**
   * <code>RESULT_GPS_STOP_FAIL = 4;</code>
   */
  public static final int RESULT_GPS_STOP_FAIL_VALUE = 4;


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
  public static TCRequestAppGpsResult valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCRequestAppGpsResult forNumber(int value) {
    switch (value) {
      case 0: return RESULT_GPS_UNKNOWN;
      case 1: return RESULT_GPS_START_SUCCESS;
      case 2: return RESULT_GPS_START_FAIL;
      case 3: return RESULT_GPS_STOP_SUCCESS;
      case 4: return RESULT_GPS_STOP_FAIL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCRequestAppGpsResult>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCRequestAppGpsResult> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCRequestAppGpsResult>() {
          public TCRequestAppGpsResult findValueByNumber(int number) {
            return TCRequestAppGpsResult.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcAppGpsState.getDescriptor().getEnumTypes().get(1);
  }

  private static final TCRequestAppGpsResult[] VALUES = values();

  public static TCRequestAppGpsResult valueOf(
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

  private TCRequestAppGpsResult(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult)
}

