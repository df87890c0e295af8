package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCFindPhoneAction}
 */
@com.google.protobuf.Generated
public enum TCFindPhoneAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>START_FIND_PHONE_ACTION = 0;</code>
   */
  START_FIND_PHONE_ACTION(0),
  /**
   * <code>STOP_FIND_PHONE_ACTION = 1;</code>
   */
  STOP_FIND_PHONE_ACTION(1),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCFindPhoneAction.class.getName());
  }
  /**
   * <code>START_FIND_PHONE_ACTION = 0;</code>
   */
  public static final int START_FIND_PHONE_ACTION_VALUE = 0;
  /**
   * <code>STOP_FIND_PHONE_ACTION = 1;</code>
   */
  public static final int STOP_FIND_PHONE_ACTION_VALUE = 1;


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
  public static TCFindPhoneAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCFindPhoneAction forNumber(int value) {
    switch (value) {
      case 0: return START_FIND_PHONE_ACTION;
      case 1: return STOP_FIND_PHONE_ACTION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCFindPhoneAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCFindPhoneAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCFindPhoneAction>() {
          public TCFindPhoneAction findValueByNumber(int number) {
            return TCFindPhoneAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.NotifyTcFindPhone.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCFindPhoneAction[] VALUES = values();

  public static TCFindPhoneAction valueOf(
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

  private TCFindPhoneAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCFindPhoneAction)
}

