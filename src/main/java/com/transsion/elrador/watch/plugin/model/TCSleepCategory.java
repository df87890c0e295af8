package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCSleepCategory}
 */
@com.google.protobuf.Generated
public enum TCSleepCategory
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>SLEEP_CATEGORY_UNKNOWN_STATE = 0;</code>
   */
  SLEEP_CATEGORY_UNKNOWN_STATE(0),
  /**
   * <code>SLEEP_CATEGORY_NIGHT_STATE = 1;</code>
   */
  SLEEP_CATEGORY_NIGHT_STATE(1),
  /**
   * <code>SLEEP_CATEGORY_DAY_STATE = 2;</code>
   */
  SLEEP_CATEGORY_DAY_STATE(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCSleepCategory.class.getName());
  }
  /**
   * <code>SLEEP_CATEGORY_UNKNOWN_STATE = 0;</code>
   */
  public static final int SLEEP_CATEGORY_UNKNOWN_STATE_VALUE = 0;
  /**
   * <code>SLEEP_CATEGORY_NIGHT_STATE = 1;</code>
   */
  public static final int SLEEP_CATEGORY_NIGHT_STATE_VALUE = 1;
  /**
   * <code>SLEEP_CATEGORY_DAY_STATE = 2;</code>
   */
  public static final int SLEEP_CATEGORY_DAY_STATE_VALUE = 2;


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
  public static TCSleepCategory valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCSleepCategory forNumber(int value) {
    switch (value) {
      case 0: return SLEEP_CATEGORY_UNKNOWN_STATE;
      case 1: return SLEEP_CATEGORY_NIGHT_STATE;
      case 2: return SLEEP_CATEGORY_DAY_STATE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCSleepCategory>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCSleepCategory> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCSleepCategory>() {
          public TCSleepCategory findValueByNumber(int number) {
            return TCSleepCategory.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcSleep.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCSleepCategory[] VALUES = values();

  public static TCSleepCategory valueOf(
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

  private TCSleepCategory(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCSleepCategory)
}

