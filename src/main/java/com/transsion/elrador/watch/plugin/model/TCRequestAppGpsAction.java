package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction}
 */
@com.google.protobuf.Generated
public enum TCRequestAppGpsAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>ACTION_REQUEST_GPS_UNKNOWN = 0;</code>
   */
  ACTION_REQUEST_GPS_UNKNOWN(0),
  /**
   * <code>ACTION_REQUEST_GPS_START = 1;</code>
   */
  ACTION_REQUEST_GPS_START(1),
  /**
   * <code>ACTION_REQUEST_GPS_STOP = 2;</code>
   */
  ACTION_REQUEST_GPS_STOP(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCRequestAppGpsAction.class.getName());
  }
  /**
   * <code>ACTION_REQUEST_GPS_UNKNOWN = 0;</code>
   */
  public static final int ACTION_REQUEST_GPS_UNKNOWN_VALUE = 0;
  /**
   * <code>ACTION_REQUEST_GPS_START = 1;</code>
   */
  public static final int ACTION_REQUEST_GPS_START_VALUE = 1;
  /**
   * <code>ACTION_REQUEST_GPS_STOP = 2;</code>
   */
  public static final int ACTION_REQUEST_GPS_STOP_VALUE = 2;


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
  public static TCRequestAppGpsAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCRequestAppGpsAction forNumber(int value) {
    switch (value) {
      case 0: return ACTION_REQUEST_GPS_UNKNOWN;
      case 1: return ACTION_REQUEST_GPS_START;
      case 2: return ACTION_REQUEST_GPS_STOP;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCRequestAppGpsAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCRequestAppGpsAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCRequestAppGpsAction>() {
          public TCRequestAppGpsAction findValueByNumber(int number) {
            return TCRequestAppGpsAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcAppGpsState.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCRequestAppGpsAction[] VALUES = values();

  public static TCRequestAppGpsAction valueOf(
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

  private TCRequestAppGpsAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCRequestAppGpsAction)
}

