package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCDialTransStatus}
 */
@com.google.protobuf.Generated
public enum TCDialTransStatus
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>Dial_Trans_Status_Unknown = 0;</code>
   */
  Dial_Trans_Status_Unknown(0),
  /**
   * <code>Dial_Trans_Status_File_Transfering = 1;</code>
   */
  Dial_Trans_Status_File_Transfering(1),
  /**
   * <code>Dial_Trans_Status_Installing = 2;</code>
   */
  Dial_Trans_Status_Installing(2),
  /**
   * <code>Dial_Trans_Status_Error = 3;</code>
   */
  Dial_Trans_Status_Error(3),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCDialTransStatus.class.getName());
  }
  /**
   * <code>Dial_Trans_Status_Unknown = 0;</code>
   */
  public static final int Dial_Trans_Status_Unknown_VALUE = 0;
  /**
   * <code>Dial_Trans_Status_File_Transfering = 1;</code>
   */
  public static final int Dial_Trans_Status_File_Transfering_VALUE = 1;
  /**
   * <code>Dial_Trans_Status_Installing = 2;</code>
   */
  public static final int Dial_Trans_Status_Installing_VALUE = 2;
  /**
   * <code>Dial_Trans_Status_Error = 3;</code>
   */
  public static final int Dial_Trans_Status_Error_VALUE = 3;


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
  public static TCDialTransStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCDialTransStatus forNumber(int value) {
    switch (value) {
      case 0: return Dial_Trans_Status_Unknown;
      case 1: return Dial_Trans_Status_File_Transfering;
      case 2: return Dial_Trans_Status_Installing;
      case 3: return Dial_Trans_Status_Error;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCDialTransStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCDialTransStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCDialTransStatus>() {
          public TCDialTransStatus findValueByNumber(int number) {
            return TCDialTransStatus.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.NotifyTcDialIndex.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCDialTransStatus[] VALUES = values();

  public static TCDialTransStatus valueOf(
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

  private TCDialTransStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCDialTransStatus)
}

