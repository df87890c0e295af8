package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCCommonMeasureState}
 */
@com.google.protobuf.Generated
public enum TCCommonMeasureState
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>ON_MEASURING_STATE = 0;</code>
   */
  ON_MEASURING_STATE(0),
  /**
   * <code>ON_MEASURE_COMPLETE_STATE = 1;</code>
   */
  ON_MEASURE_COMPLETE_STATE(1),
  /**
   * <code>ON_MEASURE_BUSY_STATE = 2;</code>
   */
  ON_MEASURE_BUSY_STATE(2),
  /**
   * <code>ON_MEASURE_LOW_BATTERY_STATE = 3;</code>
   */
  ON_MEASURE_LOW_BATTERY_STATE(3),
  /**
   * <code>ON_MEASURE_STATE_ERROR_STATE = 4;</code>
   */
  ON_MEASURE_STATE_ERROR_STATE(4),
  /**
   * <code>ON_MEASURE_NOT_WORN_STATE = 5;</code>
   */
  ON_MEASURE_NOT_WORN_STATE(5),
  /**
   * <code>ON_CHARGING_STATE = 6;</code>
   */
  ON_CHARGING_STATE(6),
  /**
   * <code>ON_POWER_SAVE_STATE = 7;</code>
   */
  ON_POWER_SAVE_STATE(7),
  /**
   * <code>ON_MEASURE_STATE_UN_KNOWN = 100;</code>
   */
  ON_MEASURE_STATE_UN_KNOWN(100),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCCommonMeasureState.class.getName());
  }
  /**
   * <code>ON_MEASURING_STATE = 0;</code>
   */
  public static final int ON_MEASURING_STATE_VALUE = 0;
  /**
   * <code>ON_MEASURE_COMPLETE_STATE = 1;</code>
   */
  public static final int ON_MEASURE_COMPLETE_STATE_VALUE = 1;
  /**
   * <code>ON_MEASURE_BUSY_STATE = 2;</code>
   */
  public static final int ON_MEASURE_BUSY_STATE_VALUE = 2;
  /**
   * <code>ON_MEASURE_LOW_BATTERY_STATE = 3;</code>
   */
  public static final int ON_MEASURE_LOW_BATTERY_STATE_VALUE = 3;
  /**
   * <code>ON_MEASURE_STATE_ERROR_STATE = 4;</code>
   */
  public static final int ON_MEASURE_STATE_ERROR_STATE_VALUE = 4;
  /**
   * <code>ON_MEASURE_NOT_WORN_STATE = 5;</code>
   */
  public static final int ON_MEASURE_NOT_WORN_STATE_VALUE = 5;
  /**
   * <code>ON_CHARGING_STATE = 6;</code>
   */
  public static final int ON_CHARGING_STATE_VALUE = 6;
  /**
   * <code>ON_POWER_SAVE_STATE = 7;</code>
   */
  public static final int ON_POWER_SAVE_STATE_VALUE = 7;
  /**
   * <code>ON_MEASURE_STATE_UN_KNOWN = 100;</code>
   */
  public static final int ON_MEASURE_STATE_UN_KNOWN_VALUE = 100;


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
  public static TCCommonMeasureState valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCCommonMeasureState forNumber(int value) {
    switch (value) {
      case 0: return ON_MEASURING_STATE;
      case 1: return ON_MEASURE_COMPLETE_STATE;
      case 2: return ON_MEASURE_BUSY_STATE;
      case 3: return ON_MEASURE_LOW_BATTERY_STATE;
      case 4: return ON_MEASURE_STATE_ERROR_STATE;
      case 5: return ON_MEASURE_NOT_WORN_STATE;
      case 6: return ON_CHARGING_STATE;
      case 7: return ON_POWER_SAVE_STATE;
      case 100: return ON_MEASURE_STATE_UN_KNOWN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCCommonMeasureState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCCommonMeasureState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCCommonMeasureState>() {
          public TCCommonMeasureState findValueByNumber(int number) {
            return TCCommonMeasureState.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor().getEnumTypes().get(2);
  }

  private static final TCCommonMeasureState[] VALUES = values();

  public static TCCommonMeasureState valueOf(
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

  private TCCommonMeasureState(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCCommonMeasureState)
}

