package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderType}
 */
@com.google.protobuf.Generated
public enum TCGameCountdownReminderType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>TYPE_COUNTDOWN_REMINDER_UNKNOWN = 0;</code>
   */
  TYPE_COUNTDOWN_REMINDER_UNKNOWN(0),
  /**
   * <code>TYPE_COUNTDOWN_REMINDER_TAKE_OFF = 1;</code>
   */
  TYPE_COUNTDOWN_REMINDER_TAKE_OFF(1),
  /**
   * <code>TYPE_COUNTDOWN_REMINDER_RESURRECTION = 2;</code>
   */
  TYPE_COUNTDOWN_REMINDER_RESURRECTION(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCGameCountdownReminderType.class.getName());
  }
  /**
   * <code>TYPE_COUNTDOWN_REMINDER_UNKNOWN = 0;</code>
   */
  public static final int TYPE_COUNTDOWN_REMINDER_UNKNOWN_VALUE = 0;
  /**
   * <code>TYPE_COUNTDOWN_REMINDER_TAKE_OFF = 1;</code>
   */
  public static final int TYPE_COUNTDOWN_REMINDER_TAKE_OFF_VALUE = 1;
  /**
   * <code>TYPE_COUNTDOWN_REMINDER_RESURRECTION = 2;</code>
   */
  public static final int TYPE_COUNTDOWN_REMINDER_RESURRECTION_VALUE = 2;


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
  public static TCGameCountdownReminderType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCGameCountdownReminderType forNumber(int value) {
    switch (value) {
      case 0: return TYPE_COUNTDOWN_REMINDER_UNKNOWN;
      case 1: return TYPE_COUNTDOWN_REMINDER_TAKE_OFF;
      case 2: return TYPE_COUNTDOWN_REMINDER_RESURRECTION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCGameCountdownReminderType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCGameCountdownReminderType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCGameCountdownReminderType>() {
          public TCGameCountdownReminderType findValueByNumber(int number) {
            return TCGameCountdownReminderType.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcGameSport.getDescriptor().getEnumTypes().get(1);
  }

  private static final TCGameCountdownReminderType[] VALUES = values();

  public static TCGameCountdownReminderType valueOf(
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

  private TCGameCountdownReminderType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderType)
}

