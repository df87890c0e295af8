package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCBindState}
 */
@com.google.protobuf.Generated
public enum TCBindState
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>TIME_OUT = 0;</code>
   */
  TIME_OUT(0),
  /**
   * <code>AGREE = 1;</code>
   */
  AGREE(1),
  /**
   * <code>REFUSE = 2;</code>
   */
  REFUSE(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCBindState.class.getName());
  }
  /**
   * <code>TIME_OUT = 0;</code>
   */
  public static final int TIME_OUT_VALUE = 0;
  /**
   * <code>AGREE = 1;</code>
   */
  public static final int AGREE_VALUE = 1;
  /**
   * <code>REFUSE = 2;</code>
   */
  public static final int REFUSE_VALUE = 2;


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
  public static TCBindState valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCBindState forNumber(int value) {
    switch (value) {
      case 0: return TIME_OUT;
      case 1: return AGREE;
      case 2: return REFUSE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCBindState>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCBindState> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCBindState>() {
          public TCBindState findValueByNumber(int number) {
            return TCBindState.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.NotifyTcBindState.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCBindState[] VALUES = values();

  public static TCBindState valueOf(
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

  private TCBindState(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCBindState)
}

