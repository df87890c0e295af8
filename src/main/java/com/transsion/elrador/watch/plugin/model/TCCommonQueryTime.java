package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCCommonQueryTime}
 */
@com.google.protobuf.Generated
public enum TCCommonQueryTime
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>QUERY_TIME_TODAY = 0;</code>
   */
  QUERY_TIME_TODAY(0),
  /**
   * <code>QUERY_TIME_HISTORY = 1;</code>
   */
  QUERY_TIME_HISTORY(1),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCCommonQueryTime.class.getName());
  }
  /**
   * <code>QUERY_TIME_TODAY = 0;</code>
   */
  public static final int QUERY_TIME_TODAY_VALUE = 0;
  /**
   * <code>QUERY_TIME_HISTORY = 1;</code>
   */
  public static final int QUERY_TIME_HISTORY_VALUE = 1;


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
  public static TCCommonQueryTime valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCCommonQueryTime forNumber(int value) {
    switch (value) {
      case 0: return QUERY_TIME_TODAY;
      case 1: return QUERY_TIME_HISTORY;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCCommonQueryTime>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCCommonQueryTime> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCCommonQueryTime>() {
          public TCCommonQueryTime findValueByNumber(int number) {
            return TCCommonQueryTime.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcCommon.getDescriptor().getEnumTypes().get(1);
  }

  private static final TCCommonQueryTime[] VALUES = values();

  public static TCCommonQueryTime valueOf(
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

  private TCCommonQueryTime(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCCommonQueryTime)
}

