package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCLongDataFileType}
 */
@com.google.protobuf.Generated
public enum TCLongDataFileType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>TC_LONG_DATA_UNKNOWN = 0;</code>
   */
  TC_LONG_DATA_UNKNOWN(0),
  /**
   * <code>TC_LONG_DATA_ATHEAN = 1;</code>
   */
  TC_LONG_DATA_ATHEAN(1),
  /**
   * <code>TC_LONG_DATA_HEART_RATE = 2;</code>
   */
  TC_LONG_DATA_HEART_RATE(2),
  /**
   * <code>TC_LONG_DATA_HRV = 3;</code>
   */
  TC_LONG_DATA_HRV(3),
  /**
   * <code>TC_LONG_DATA_PRESS = 4;</code>
   */
  TC_LONG_DATA_PRESS(4),
  /**
   * <code>TC_LONG_DATA_SLEEP = 5;</code>
   */
  TC_LONG_DATA_SLEEP(5),
  /**
   * <code>TC_LONG_DATA_SPORT = 6;</code>
   */
  TC_LONG_DATA_SPORT(6),
  /**
   * <code>TC_LONG_DATA_STEP = 7;</code>
   */
  TC_LONG_DATA_STEP(7),
  /**
   * <code>TC_LONG_DATA_SPORT_DETAIL = 8;</code>
   */
  TC_LONG_DATA_SPORT_DETAIL(8),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCLongDataFileType.class.getName());
  }
  /**
   * <code>TC_LONG_DATA_UNKNOWN = 0;</code>
   */
  public static final int TC_LONG_DATA_UNKNOWN_VALUE = 0;
  /**
   * <code>TC_LONG_DATA_ATHEAN = 1;</code>
   */
  public static final int TC_LONG_DATA_ATHEAN_VALUE = 1;
  /**
   * <code>TC_LONG_DATA_HEART_RATE = 2;</code>
   */
  public static final int TC_LONG_DATA_HEART_RATE_VALUE = 2;
  /**
   * <code>TC_LONG_DATA_HRV = 3;</code>
   */
  public static final int TC_LONG_DATA_HRV_VALUE = 3;
  /**
   * <code>TC_LONG_DATA_PRESS = 4;</code>
   */
  public static final int TC_LONG_DATA_PRESS_VALUE = 4;
  /**
   * <code>TC_LONG_DATA_SLEEP = 5;</code>
   */
  public static final int TC_LONG_DATA_SLEEP_VALUE = 5;
  /**
   * <code>TC_LONG_DATA_SPORT = 6;</code>
   */
  public static final int TC_LONG_DATA_SPORT_VALUE = 6;
  /**
   * <code>TC_LONG_DATA_STEP = 7;</code>
   */
  public static final int TC_LONG_DATA_STEP_VALUE = 7;
  /**
   * <code>TC_LONG_DATA_SPORT_DETAIL = 8;</code>
   */
  public static final int TC_LONG_DATA_SPORT_DETAIL_VALUE = 8;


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
  public static TCLongDataFileType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCLongDataFileType forNumber(int value) {
    switch (value) {
      case 0: return TC_LONG_DATA_UNKNOWN;
      case 1: return TC_LONG_DATA_ATHEAN;
      case 2: return TC_LONG_DATA_HEART_RATE;
      case 3: return TC_LONG_DATA_HRV;
      case 4: return TC_LONG_DATA_PRESS;
      case 5: return TC_LONG_DATA_SLEEP;
      case 6: return TC_LONG_DATA_SPORT;
      case 7: return TC_LONG_DATA_STEP;
      case 8: return TC_LONG_DATA_SPORT_DETAIL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCLongDataFileType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCLongDataFileType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCLongDataFileType>() {
          public TCLongDataFileType findValueByNumber(int number) {
            return TCLongDataFileType.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcLongDataFileDesc.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCLongDataFileType[] VALUES = values();

  public static TCLongDataFileType valueOf(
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

  private TCLongDataFileType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCLongDataFileType)
}

