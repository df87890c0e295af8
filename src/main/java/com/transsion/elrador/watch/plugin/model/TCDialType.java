package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCDialType}
 */
@com.google.protobuf.Generated
public enum TCDialType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>DIAL_TYPE_CUSTOM = 0;</code>
   */
  DIAL_TYPE_CUSTOM(0),
  /**
   * <code>DIAL_TYPE_INWATCH = 1;</code>
   */
  DIAL_TYPE_INWATCH(1),
  /**
   * <code>DIAL_TYPE_BIN = 2;</code>
   */
  DIAL_TYPE_BIN(2),
  /**
   * <code>DIAL_TYPE_OTHER = 3;</code>
   */
  DIAL_TYPE_OTHER(3),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCDialType.class.getName());
  }
  /**
   * <code>DIAL_TYPE_CUSTOM = 0;</code>
   */
  public static final int DIAL_TYPE_CUSTOM_VALUE = 0;
  /**
   * <code>DIAL_TYPE_INWATCH = 1;</code>
   */
  public static final int DIAL_TYPE_INWATCH_VALUE = 1;
  /**
   * <code>DIAL_TYPE_BIN = 2;</code>
   */
  public static final int DIAL_TYPE_BIN_VALUE = 2;
  /**
   * <code>DIAL_TYPE_OTHER = 3;</code>
   */
  public static final int DIAL_TYPE_OTHER_VALUE = 3;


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
  public static TCDialType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCDialType forNumber(int value) {
    switch (value) {
      case 0: return DIAL_TYPE_CUSTOM;
      case 1: return DIAL_TYPE_INWATCH;
      case 2: return DIAL_TYPE_BIN;
      case 3: return DIAL_TYPE_OTHER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCDialType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCDialType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCDialType>() {
          public TCDialType findValueByNumber(int number) {
            return TCDialType.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcDialLayout.getDescriptor().getEnumTypes().get(2);
  }

  private static final TCDialType[] VALUES = values();

  public static TCDialType valueOf(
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

  private TCDialType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCDialType)
}

