package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCResponseCode}
 */
@com.google.protobuf.Generated
public enum TCResponseCode
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>EXE_CMD_ERROR_UNKNOWN = 0;</code>
   */
  EXE_CMD_ERROR_UNKNOWN(0),
  /**
   * <code>EXE_CMD_ERR_PARAM = 1;</code>
   */
  EXE_CMD_ERR_PARAM(1),
  /**
   * <code>EXE_CMD_AUTH_ERR = 2;</code>
   */
  EXE_CMD_AUTH_ERR(2),
  /**
   * <code>EXE_CMD_ERR_NOT_SUPPORT = 3;</code>
   */
  EXE_CMD_ERR_NOT_SUPPORT(3),
  /**
   * <code>EXE_CMD_ERR_HARD = 4;</code>
   */
  EXE_CMD_ERR_HARD(4),
  /**
   * <code>EXE_CMD_ERR_SOFT = 5;</code>
   */
  EXE_CMD_ERR_SOFT(5),
  /**
   * <code>EXE_CMD_ERR_LONG_DATA = 6;</code>
   */
  EXE_CMD_ERR_LONG_DATA(6),
  /**
   * <code>EXE_CMD_NO_MEM = 7;</code>
   */
  EXE_CMD_NO_MEM(7),
  /**
   * <code>EXE_CMD_FILE_MODE_REQUEST = 8;</code>
   */
  EXE_CMD_FILE_MODE_REQUEST(8),
  /**
   * <code>EXE_CMD_TIME_OUT = 9;</code>
   */
  EXE_CMD_TIME_OUT(9),
  /**
   * <code>EXE_CMD_ENCODE_FAIL = 10;</code>
   */
  EXE_CMD_ENCODE_FAIL(10),
  /**
   * <code>EXE_CMD_DECODE_FAIL = 11;</code>
   */
  EXE_CMD_DECODE_FAIL(11),
  /**
   * <code>EXE_CMD_NOTIFY_FAIL = 12;</code>
   */
  EXE_CMD_NOTIFY_FAIL(12),
  /**
   * <code>EXE_CMD_MAX = 255;</code>
   */
  EXE_CMD_MAX(255),
  /**
   * <code>EXE_CMD_SUCCESS = 200;</code>
   */
  EXE_CMD_SUCCESS(200),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCResponseCode.class.getName());
  }
  /**
   * <code>EXE_CMD_ERROR_UNKNOWN = 0;</code>
   */
  public static final int EXE_CMD_ERROR_UNKNOWN_VALUE = 0;
  /**
   * <code>EXE_CMD_ERR_PARAM = 1;</code>
   */
  public static final int EXE_CMD_ERR_PARAM_VALUE = 1;
  /**
   * <code>EXE_CMD_AUTH_ERR = 2;</code>
   */
  public static final int EXE_CMD_AUTH_ERR_VALUE = 2;
  /**
   * <code>EXE_CMD_ERR_NOT_SUPPORT = 3;</code>
   */
  public static final int EXE_CMD_ERR_NOT_SUPPORT_VALUE = 3;
  /**
   * <code>EXE_CMD_ERR_HARD = 4;</code>
   */
  public static final int EXE_CMD_ERR_HARD_VALUE = 4;
  /**
   * <code>EXE_CMD_ERR_SOFT = 5;</code>
   */
  public static final int EXE_CMD_ERR_SOFT_VALUE = 5;
  /**
   * <code>EXE_CMD_ERR_LONG_DATA = 6;</code>
   */
  public static final int EXE_CMD_ERR_LONG_DATA_VALUE = 6;
  /**
   * <code>EXE_CMD_NO_MEM = 7;</code>
   */
  public static final int EXE_CMD_NO_MEM_VALUE = 7;
  /**
   * <code>EXE_CMD_FILE_MODE_REQUEST = 8;</code>
   */
  public static final int EXE_CMD_FILE_MODE_REQUEST_VALUE = 8;
  /**
   * <code>EXE_CMD_TIME_OUT = 9;</code>
   */
  public static final int EXE_CMD_TIME_OUT_VALUE = 9;
  /**
   * <code>EXE_CMD_ENCODE_FAIL = 10;</code>
   */
  public static final int EXE_CMD_ENCODE_FAIL_VALUE = 10;
  /**
   * <code>EXE_CMD_DECODE_FAIL = 11;</code>
   */
  public static final int EXE_CMD_DECODE_FAIL_VALUE = 11;
  /**
   * <code>EXE_CMD_NOTIFY_FAIL = 12;</code>
   */
  public static final int EXE_CMD_NOTIFY_FAIL_VALUE = 12;
  /**
   * <code>EXE_CMD_MAX = 255;</code>
   */
  public static final int EXE_CMD_MAX_VALUE = 255;
  /**
   * <code>EXE_CMD_SUCCESS = 200;</code>
   */
  public static final int EXE_CMD_SUCCESS_VALUE = 200;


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
  public static TCResponseCode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCResponseCode forNumber(int value) {
    switch (value) {
      case 0: return EXE_CMD_ERROR_UNKNOWN;
      case 1: return EXE_CMD_ERR_PARAM;
      case 2: return EXE_CMD_AUTH_ERR;
      case 3: return EXE_CMD_ERR_NOT_SUPPORT;
      case 4: return EXE_CMD_ERR_HARD;
      case 5: return EXE_CMD_ERR_SOFT;
      case 6: return EXE_CMD_ERR_LONG_DATA;
      case 7: return EXE_CMD_NO_MEM;
      case 8: return EXE_CMD_FILE_MODE_REQUEST;
      case 9: return EXE_CMD_TIME_OUT;
      case 10: return EXE_CMD_ENCODE_FAIL;
      case 11: return EXE_CMD_DECODE_FAIL;
      case 12: return EXE_CMD_NOTIFY_FAIL;
      case 255: return EXE_CMD_MAX;
      case 200: return EXE_CMD_SUCCESS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCResponseCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCResponseCode> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCResponseCode>() {
          public TCResponseCode findValueByNumber(int number) {
            return TCResponseCode.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCResponseCode[] VALUES = values();

  public static TCResponseCode valueOf(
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

  private TCResponseCode(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCResponseCode)
}

