package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCSleepState}
 */
@com.google.protobuf.Generated
public enum TCSleepState
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>SLEEP_STATE_AWAKE = 0;</code>
   */
  SLEEP_STATE_AWAKE(0),
  /**
   * <code>SLEEP_STATE_LIGHT_SLEEP = 1;</code>
   */
  SLEEP_STATE_LIGHT_SLEEP(1),
  /**
   * <code>SLEEP_STATE_DEEP_SLEEPING = 2;</code>
   */
  SLEEP_STATE_DEEP_SLEEPING(2),
  /**
   * <code>SLEEP_STATE_REM = 3;</code>
   */
  SLEEP_STATE_REM(3),
  /**
   * <code>SLEEP_STATE_UNKNOWN = 255;</code>
   */
  SLEEP_STATE_UNKNOWN(255),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSleepState.class.getName());
  }
  /**
   * <code>SLEEP_STATE_AWAKE = 0;</code>
   */
  public static final int SLEEP_STATE_AWAKE_VALUE = 0;
  /**
   * <code>SLEEP_STATE_LIGHT_SLEEP = 1;</code>
   */
  public static final int SLEEP_STATE_LIGHT_SLEEP_VALUE = 1;
  /**
   * <code>SLEEP_STATE_DEEP_SLEEPING = 2;</code>
   */
  public static final int SLEEP_STATE_DEEP_SLEEPING_VALUE = 2;
  /**
   * <code>SLEEP_STATE_REM = 3;</code>
   */
  public static final int SLEEP_STATE_REM_VALUE = 3;
  /**
   * <code>SLEEP_STATE_UNKNOWN = 255;</code>
   */
  public static final int SLEEP_STATE_UNKNOWN_VALUE = 255;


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
  public static TCSleepState valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCSleepState forNumber(int value) {
    switch (value) {
      case 0: return SLEEP_STATE_AWAKE;
      case 1: return SLEEP_STATE_LIGHT_SLEEP;
      case 2: return SLEEP_STATE_DEEP_SLEEPING;
      case 3: return SLEEP_STATE_REM;
      case 255: return SLEEP_STATE_UNKNOWN;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCSleepState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCSleepState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCSleepState>() {
          public TCSleepState findValueByNumber(int number) {
            return TCSleepState.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcSleep.getDescriptor().getEnumTypes().get(1);
  }

  private static final TCSleepState[] VALUES = values();

  public static TCSleepState valueOf(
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

  private TCSleepState(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCSleepState)
}

