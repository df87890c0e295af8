package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCVolumeAction}
 */
@com.google.protobuf.Generated
public enum TCVolumeAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>ACTION_UP_VOLUME = 0;</code>
   */
  ACTION_UP_VOLUME(0),
  /**
   * <code>ACTION_DOWN_VOLUME = 1;</code>
   */
  ACTION_DOWN_VOLUME(1),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCVolumeAction.class.getName());
  }
  /**
   * <code>ACTION_UP_VOLUME = 0;</code>
   */
  public static final int ACTION_UP_VOLUME_VALUE = 0;
  /**
   * <code>ACTION_DOWN_VOLUME = 1;</code>
   */
  public static final int ACTION_DOWN_VOLUME_VALUE = 1;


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
  public static TCVolumeAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCVolumeAction forNumber(int value) {
    switch (value) {
      case 0: return ACTION_UP_VOLUME;
      case 1: return ACTION_DOWN_VOLUME;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCVolumeAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCVolumeAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCVolumeAction>() {
          public TCVolumeAction findValueByNumber(int number) {
            return TCVolumeAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcFunctionControl.getDescriptor().getEnumTypes().get(2);
  }

  private static final TCVolumeAction[] VALUES = values();

  public static TCVolumeAction valueOf(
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

  private TCVolumeAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCVolumeAction)
}

