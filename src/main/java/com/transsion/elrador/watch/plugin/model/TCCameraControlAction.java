package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCCameraControlAction}
 */
@com.google.protobuf.Generated
public enum TCCameraControlAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>ACTION_ENTER_CAMERA = 0;</code>
   */
  ACTION_ENTER_CAMERA(0),
  /**
   * <code>ACTION_EXIT_CAMERA = 1;</code>
   */
  ACTION_EXIT_CAMERA(1),
  /**
   * <code>ACTION_TAKE_CAMERA = 2;</code>
   */
  ACTION_TAKE_CAMERA(2),
  /**
   * <code>ACTION_SWITCH_CAMERA = 3;</code>
   */
  ACTION_SWITCH_CAMERA(3),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCCameraControlAction.class.getName());
  }
  /**
   * <code>ACTION_ENTER_CAMERA = 0;</code>
   */
  public static final int ACTION_ENTER_CAMERA_VALUE = 0;
  /**
   * <code>ACTION_EXIT_CAMERA = 1;</code>
   */
  public static final int ACTION_EXIT_CAMERA_VALUE = 1;
  /**
   * <code>ACTION_TAKE_CAMERA = 2;</code>
   */
  public static final int ACTION_TAKE_CAMERA_VALUE = 2;
  /**
   * <code>ACTION_SWITCH_CAMERA = 3;</code>
   */
  public static final int ACTION_SWITCH_CAMERA_VALUE = 3;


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
  public static TCCameraControlAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCCameraControlAction forNumber(int value) {
    switch (value) {
      case 0: return ACTION_ENTER_CAMERA;
      case 1: return ACTION_EXIT_CAMERA;
      case 2: return ACTION_TAKE_CAMERA;
      case 3: return ACTION_SWITCH_CAMERA;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCCameraControlAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCCameraControlAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCCameraControlAction>() {
          public TCCameraControlAction findValueByNumber(int number) {
            return TCCameraControlAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcFunctionControl.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCCameraControlAction[] VALUES = values();

  public static TCCameraControlAction valueOf(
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

  private TCCameraControlAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCCameraControlAction)
}

