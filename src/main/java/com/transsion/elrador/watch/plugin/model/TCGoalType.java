package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCGoalType}
 */
@com.google.protobuf.Generated
public enum TCGoalType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>GOAL_STEP = 0;</code>
   */
  GOAL_STEP(0),
  /**
   * <code>GOAL_CALORIES = 1;</code>
   */
  GOAL_CALORIES(1),
  /**
   * <code>GOAL_SPORT_DURATION = 2;</code>
   */
  GOAL_SPORT_DURATION(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCGoalType.class.getName());
  }
  /**
   * <code>GOAL_STEP = 0;</code>
   */
  public static final int GOAL_STEP_VALUE = 0;
  /**
   * <code>GOAL_CALORIES = 1;</code>
   */
  public static final int GOAL_CALORIES_VALUE = 1;
  /**
   * <code>GOAL_SPORT_DURATION = 2;</code>
   */
  public static final int GOAL_SPORT_DURATION_VALUE = 2;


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
  public static TCGoalType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCGoalType forNumber(int value) {
    switch (value) {
      case 0: return GOAL_STEP;
      case 1: return GOAL_CALORIES;
      case 2: return GOAL_SPORT_DURATION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCGoalType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCGoalType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCGoalType>() {
          public TCGoalType findValueByNumber(int number) {
            return TCGoalType.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcStep.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCGoalType[] VALUES = values();

  public static TCGoalType valueOf(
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

  private TCGoalType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCGoalType)
}

