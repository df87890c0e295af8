package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCMediaAction}
 */
@com.google.protobuf.Generated
public enum TCMediaAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>MEDIA_PAUSE_ACTION = 0;</code>
   */
  MEDIA_PAUSE_ACTION(0),
  /**
   * <code>MEDIA_PLAY_ACTION = 1;</code>
   */
  MEDIA_PLAY_ACTION(1),
  /**
   * <code>MEDIA_PLAY_PAUSE_ACTION = 2;</code>
   */
  MEDIA_PLAY_PAUSE_ACTION(2),
  /**
   * <code>MEDIA_NEXT_ACTION = 3;</code>
   */
  MEDIA_NEXT_ACTION(3),
  /**
   * <code>MEDIA_PREVIOUS_ACTION = 4;</code>
   */
  MEDIA_PREVIOUS_ACTION(4),
  /**
   * <code>VOLUME_UP_ACTION = 5;</code>
   */
  VOLUME_UP_ACTION(5),
  /**
   * <code>VOLUME_DOWN_ACTION = 6;</code>
   */
  VOLUME_DOWN_ACTION(6),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCMediaAction.class.getName());
  }
  /**
   * <code>MEDIA_PAUSE_ACTION = 0;</code>
   */
  public static final int MEDIA_PAUSE_ACTION_VALUE = 0;
  /**
   * <code>MEDIA_PLAY_ACTION = 1;</code>
   */
  public static final int MEDIA_PLAY_ACTION_VALUE = 1;
  /**
   * <code>MEDIA_PLAY_PAUSE_ACTION = 2;</code>
   */
  public static final int MEDIA_PLAY_PAUSE_ACTION_VALUE = 2;
  /**
   * <code>MEDIA_NEXT_ACTION = 3;</code>
   */
  public static final int MEDIA_NEXT_ACTION_VALUE = 3;
  /**
   * <code>MEDIA_PREVIOUS_ACTION = 4;</code>
   */
  public static final int MEDIA_PREVIOUS_ACTION_VALUE = 4;
  /**
   * <code>VOLUME_UP_ACTION = 5;</code>
   */
  public static final int VOLUME_UP_ACTION_VALUE = 5;
  /**
   * <code>VOLUME_DOWN_ACTION = 6;</code>
   */
  public static final int VOLUME_DOWN_ACTION_VALUE = 6;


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
  public static TCMediaAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCMediaAction forNumber(int value) {
    switch (value) {
      case 0: return MEDIA_PAUSE_ACTION;
      case 1: return MEDIA_PLAY_ACTION;
      case 2: return MEDIA_PLAY_PAUSE_ACTION;
      case 3: return MEDIA_NEXT_ACTION;
      case 4: return MEDIA_PREVIOUS_ACTION;
      case 5: return VOLUME_UP_ACTION;
      case 6: return VOLUME_DOWN_ACTION;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCMediaAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCMediaAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCMediaAction>() {
          public TCMediaAction findValueByNumber(int number) {
            return TCMediaAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcFunctionControl.getDescriptor().getEnumTypes().get(1);
  }

  private static final TCMediaAction[] VALUES = values();

  public static TCMediaAction valueOf(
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

  private TCMediaAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCMediaAction)
}

