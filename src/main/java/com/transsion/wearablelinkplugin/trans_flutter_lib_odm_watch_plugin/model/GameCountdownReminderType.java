package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model;

import com.google.protobuf.RuntimeVersion;

/**
 * Protobuf enum {@code com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameCountdownReminderType}
 */
public enum GameCountdownReminderType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <pre>
   * 未知
   * </pre>
   *
   * <code>TYPE_COUNTDOWN_REMINDER_UNKNOWN = 0;</code>
   */
  TYPE_COUNTDOWN_REMINDER_UNKNOWN(0),
  /**
   * <pre>
   * 起飞
   * </pre>
   *
   * <code>TYPE_COUNTDOWN_REMINDER_TAKE_OFF = 1;</code>
   */
  TYPE_COUNTDOWN_REMINDER_TAKE_OFF(1),
  /**
   * <pre>
   * 复活
   * </pre>
   *
   * <code>TYPE_COUNTDOWN_REMINDER_RESURRECTION = 2;</code>
   */
  TYPE_COUNTDOWN_REMINDER_RESURRECTION(2),
  /**
   * Stands for any wire number not listed above. It has no number and no descriptor, and it must
   * stay the last constant so that ordinals 0 to 2 line up with the descriptor's value indexes.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
        GameCountdownReminderType.class.getName());
  }

  /**
   * <pre>
   * 未知
   * </pre>
   *
   * <code>TYPE_COUNTDOWN_REMINDER_UNKNOWN = 0;</code>
   */
  public static final int TYPE_COUNTDOWN_REMINDER_UNKNOWN_VALUE = 0;
  /**
   * <pre>
   * 起飞
   * </pre>
   *
   * <code>TYPE_COUNTDOWN_REMINDER_TAKE_OFF = 1;</code>
   */
  public static final int TYPE_COUNTDOWN_REMINDER_TAKE_OFF_VALUE = 1;
  /**
   * <pre>
   * 复活
   * </pre>
   *
   * <code>TYPE_COUNTDOWN_REMINDER_RESURRECTION = 2;</code>
   */
  public static final int TYPE_COUNTDOWN_REMINDER_RESURRECTION_VALUE = 2;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED instead of returning -1.
   */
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
  public static GameCountdownReminderType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GameCountdownReminderType forNumber(int value) {
    // Unknown numbers give null, not UNRECOGNIZED. For example, forNumber(3) returns null, so
    // callers must check the result.
    switch (value) {
      case 0: return TYPE_COUNTDOWN_REMINDER_UNKNOWN;
      case 1: return TYPE_COUNTDOWN_REMINDER_TAKE_OFF;
      case 2: return TYPE_COUNTDOWN_REMINDER_RESURRECTION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GameCountdownReminderType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GameCountdownReminderType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GameCountdownReminderType>() {
          public GameCountdownReminderType findValueByNumber(int number) {
            return GameCountdownReminderType.forNumber(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Relies on each ordinal matching the value's index in the descriptor, so the declaration
    // order here must follow the order in game_sport.proto.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 1 is this enum's position among the enums declared in game_sport.proto, and it must
    // change if enums are reordered there.
    return com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.GameSport.getDescriptor().getEnumTypes().get(1);
  }

  /**
   * Cached once, because values() returns a new array on every call.
   */
  private static final GameCountdownReminderType[] VALUES = values();

  public static GameCountdownReminderType valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Compared by identity, so a descriptor from another enum type is rejected even when its
    // numbers match.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // A value descriptor that is not among the declared values has index -1. It maps to
    // UNRECOGNIZED instead of indexing VALUES with -1.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private GameCountdownReminderType(int value) {
    this.value = value;
  }
}
