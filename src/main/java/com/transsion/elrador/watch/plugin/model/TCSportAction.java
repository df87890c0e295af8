package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCSportAction}
 */
@com.google.protobuf.Generated
public enum TCSportAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>SPORT_START_ACTION = 0;</code>
   */
  SPORT_START_ACTION(0),
  /**
   * <code>ACTION_SPORT_COMPLETE_ACTION = 1;</code>
   */
  ACTION_SPORT_COMPLETE_ACTION(1),
  /**
   * <code>ACTION_SPORT_PAUSE_ACTION = 2;</code>
   */
  ACTION_SPORT_PAUSE_ACTION(2),
  /**
   * <code>ACTION_SPORT_CONTINUE_ACTION = 3;</code>
   */
  ACTION_SPORT_CONTINUE_ACTION(3),
  /**
   * <code>ACTION_SPORT_RUNNING_ACTION = 4;</code>
   */
  ACTION_SPORT_RUNNING_ACTION(4),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSportAction.class.getName());
  }
  /**
   * <code>SPORT_START_ACTION = 0;</code>
   */
  public static final int SPORT_START_ACTION_VALUE = 0;
  /**
   * <code>ACTION_SPORT_COMPLETE_ACTION = 1;</code>
   */
  public static final int ACTION_SPORT_COMPLETE_ACTION_VALUE = 1;
  /**
   * <code>ACTION_SPORT_PAUSE_ACTION = 2;</code>
   */
  public static final int ACTION_SPORT_PAUSE_ACTION_VALUE = 2;
  /**
   * <code>ACTION_SPORT_CONTINUE_ACTION = 3;</code>
   */
  public static final int ACTION_SPORT_CONTINUE_ACTION_VALUE = 3;
  /**
   * <code>ACTION_SPORT_RUNNING_ACTION = 4;</code>
   */
  public static final int ACTION_SPORT_RUNNING_ACTION_VALUE = 4;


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
  public static TCSportAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCSportAction forNumber(int value) {
    switch (value) {
      case 0: return SPORT_START_ACTION;
      case 1: return ACTION_SPORT_COMPLETE_ACTION;
      case 2: return ACTION_SPORT_PAUSE_ACTION;
      case 3: return ACTION_SPORT_CONTINUE_ACTION;
      case 4: return ACTION_SPORT_RUNNING_ACTION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCSportAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCSportAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCSportAction>() {
          public TCSportAction findValueByNumber(int number) {
            return TCSportAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcSport.getDescriptor().getEnumTypes().get(2);
  }

  private static final TCSportAction[] VALUES = values();

  public static TCSportAction valueOf(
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

  private TCSportAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCSportAction)
}

