package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCLogLevel}
 */
@com.google.protobuf.Generated
public enum TCLogLevel
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>LOG_LEVEL_UNKNOWN = 0;</code>
   */
  LOG_LEVEL_UNKNOWN(0),
  /**
   * <code>LOG_LEVEL_VERBOSE = 1;</code>
   */
  LOG_LEVEL_VERBOSE(1),
  /**
   * <code>LOG_LEVEL_DEBUG = 2;</code>
   */
  LOG_LEVEL_DEBUG(2),
  /**
   * <code>LOG_LEVEL_INFO = 3;</code>
   */
  LOG_LEVEL_INFO(3),
  /**
   * <code>LOG_LEVEL_WARNING = 4;</code>
   */
  LOG_LEVEL_WARNING(4),
  /**
   * <code>LOG_LEVEL_ERROR = 5;</code>
   */
  LOG_LEVEL_ERROR(5),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCLogLevel.class.getName());
  }
  /**
   * <code>LOG_LEVEL_UNKNOWN = 0;</code>
   */
  public static final int LOG_LEVEL_UNKNOWN_VALUE = 0;
  /**
   * <code>LOG_LEVEL_VERBOSE = 1;</code>
   */
  public static final int LOG_LEVEL_VERBOSE_VALUE = 1;
  /**
   * <code>LOG_LEVEL_DEBUG = 2;</code>
   */
  public static final int LOG_LEVEL_DEBUG_VALUE = 2;
  /**
   * <code>LOG_LEVEL_INFO = 3;</code>
   */
  public static final int LOG_LEVEL_INFO_VALUE = 3;
  /**
   * <code>LOG_LEVEL_WARNING = 4;</code>
   */
  public static final int LOG_LEVEL_WARNING_VALUE = 4;
  /**
   * <code>LOG_LEVEL_ERROR = 5;</code>
   */
  public static final int LOG_LEVEL_ERROR_VALUE = 5;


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
  public static TCLogLevel valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCLogLevel forNumber(int value) {
    switch (value) {
      case 0: return LOG_LEVEL_UNKNOWN;
      case 1: return LOG_LEVEL_VERBOSE;
      case 2: return LOG_LEVEL_DEBUG;
      case 3: return LOG_LEVEL_INFO;
      case 4: return LOG_LEVEL_WARNING;
      case 5: return LOG_LEVEL_ERROR;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCLogLevel>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCLogLevel> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCLogLevel>() {
          public TCLogLevel findValueByNumber(int number) {
            return TCLogLevel.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcLog.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCLogLevel[] VALUES = values();

  public static TCLogLevel valueOf(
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

  private TCLogLevel(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCLogLevel)
}

