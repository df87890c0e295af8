package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCCallAction}
 */
@com.google.protobuf.Generated
public enum TCCallAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>CALL_DEFAULT = 0;</code>
   */
  CALL_DEFAULT(0),
  /**
   * <code>CALL_START = 1;</code>
   */
  CALL_START(1),
  /**
   * <code>CALL_END = 2;</code>
   */
  CALL_END(2),
  /**
   * <code>CALL_REJECT = 3;</code>
   */
  CALL_REJECT(3),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCCallAction.class.getName());
  }
  /**
   * <code>CALL_DEFAULT = 0;</code>
   */
  public static final int CALL_DEFAULT_VALUE = 0;
  /**
   * <code>CALL_START = 1;</code>
   */
  public static final int CALL_START_VALUE = 1;
  /**
   * <code>CALL_END = 2;</code>
   */
  public static final int CALL_END_VALUE = 2;
  /**
   * <code>CALL_REJECT = 3;</code>
   */
  public static final int CALL_REJECT_VALUE = 3;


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
  public static TCCallAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCCallAction forNumber(int value) {
    switch (value) {
      case 0: return CALL_DEFAULT;
      case 1: return CALL_START;
      case 2: return CALL_END;
      case 3: return CALL_REJECT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCCallAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCCallAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCCallAction>() {
          public TCCallAction findValueByNumber(int number) {
            return TCCallAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcCallingRemind.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCCallAction[] VALUES = values();

  public static TCCallAction valueOf(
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

  private TCCallAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCCallAction)
}

