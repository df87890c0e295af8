package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCFileTransferAction}
 */
@com.google.protobuf.Generated
public enum TCFileTransferAction
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>TRANSFER_START = 0;</code>
   */
  TRANSFER_START(0),
  /**
   * <code>TRANSFER_PROGRESS = 1;</code>
   */
  TRANSFER_PROGRESS(1),
  /**
   * <code>TRANSFER_COMPLETE = 2;</code>
   */
  TRANSFER_COMPLETE(2),
  /**
   * <code>TRANSFER_ERROR = 3;</code>
   */
  TRANSFER_ERROR(3),
  /**
   * <code>TRANSFER_DOWN_START = 4;</code>
   */
  TRANSFER_DOWN_START(4),
  /**
   * <code>TRANSFER_DOWN_PROGRESS = 5;</code>
   */
  TRANSFER_DOWN_PROGRESS(5),
  /**
   * <code>TRANSFER_DOWN_COMPLETE = 6;</code>
   */
  TRANSFER_DOWN_COMPLETE(6),
  /**
   * <code>TRANSFER_DOWN_ERROR = 7;</code>
   */
  TRANSFER_DOWN_ERROR(7),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCFileTransferAction.class.getName());
  }
  /**
   * <code>TRANSFER_START = 0;</code>
   */
  public static final int TRANSFER_START_VALUE = 0;
  /**
   * <code>TRANSFER_PROGRESS = 1;</code>
   */
  public static final int TRANSFER_PROGRESS_VALUE = 1;
  /**
   * <code>TRANSFER_COMPLETE = 2;</code>
   */
  public static final int TRANSFER_COMPLETE_VALUE = 2;
  /**
   * <code>TRANSFER_ERROR = 3;</code>
   */
  public static final int TRANSFER_ERROR_VALUE = 3;
  /**
   * <code>TRANSFER_DOWN_START = 4;</code>
   */
  public static final int TRANSFER_DOWN_START_VALUE = 4;
  /**
   * <code>TRANSFER_DOWN_PROGRESS = 5;</code>
   */
  public static final int TRANSFER_DOWN_PROGRESS_VALUE = 5;
  /**
   * <code>TRANSFER_DOWN_COMPLETE = 6;</code>
   */
  public static final int TRANSFER_DOWN_COMPLETE_VALUE = 6;
  /**
   * <code>TRANSFER_DOWN_ERROR = 7;</code>
   */
  public static final int TRANSFER_DOWN_ERROR_VALUE = 7;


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
  public static TCFileTransferAction valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCFileTransferAction forNumber(int value) {
    switch (value) {
      case 0: return TRANSFER_START;
      case 1: return TRANSFER_PROGRESS;
      case 2: return TRANSFER_COMPLETE;
      case 3: return TRANSFER_ERROR;
      case 4: return TRANSFER_DOWN_START;
      case 5: return TRANSFER_DOWN_PROGRESS;
      case 6: return TRANSFER_DOWN_COMPLETE;
      case 7: return TRANSFER_DOWN_ERROR;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCFileTransferAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCFileTransferAction> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCFileTransferAction>() {
          public TCFileTransferAction findValueByNumber(int number) {
            return TCFileTransferAction.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.NotifyTcFileTransfer.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCFileTransferAction[] VALUES = values();

  public static TCFileTransferAction valueOf(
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

  private TCFileTransferAction(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCFileTransferAction)
}

