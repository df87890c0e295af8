package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCFileTransferType}
 */
@com.google.protobuf.Generated
public enum TCFileTransferType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>UN_SUPPORT = 0;</code>
   */
  UN_SUPPORT(0),
  /**
   * <code>CUSTOM_DIAL = 1;</code>
   */
  CUSTOM_DIAL(1),
  /**
   * <code>BIN_DIAL = 2;</code>
   */
  BIN_DIAL(2),
  /**
   * <code>MUSIC_FILE = 3;</code>
   */
  MUSIC_FILE(3),
  /**
   * <code>BIN_FIRMWARE = 4;</code>
   */
  BIN_FIRMWARE(4),
  /**
   * <code>BIN_FIRMWARE_DOWNLOAD = 5;</code>
   */
  BIN_FIRMWARE_DOWNLOAD(5),
  /**
   * <code>LOCATION_EPO = 6;</code>
   */
  LOCATION_EPO(6),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCFileTransferType.class.getName());
  }
  /**
   * <code>UN_SUPPORT = 0;</code>
   */
  public static final int UN_SUPPORT_VALUE = 0;
  /**
   * <code>CUSTOM_DIAL = 1;</code>
   */
  public static final int CUSTOM_DIAL_VALUE = 1;
  /**
   * <code>BIN_DIAL = 2;</code>
   */
  public static final int BIN_DIAL_VALUE = 2;
  /**
   * <code>MUSIC_FILE = 3;</code>
   */
  public static final int MUSIC_FILE_VALUE = 3;
  /**
   * <code>BIN_FIRMWARE = 4;</code>
   */
  public static final int BIN_FIRMWARE_VALUE = 4;
  /**
   * <code>BIN_FIRMWARE_DOWNLOAD = 5;</code>
   */
  public static final int BIN_FIRMWARE_DOWNLOAD_VALUE = 5;
  /**
   * <code>LOCATION_EPO = 6;</code>
   */
  public static final int LOCATION_EPO_VALUE = 6;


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
  public static TCFileTransferType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCFileTransferType forNumber(int value) {
    switch (value) {
      case 0: return UN_SUPPORT;
      case 1: return CUSTOM_DIAL;
      case 2: return BIN_DIAL;
      case 3: return MUSIC_FILE;
      case 4: return BIN_FIRMWARE;
      case 5: return BIN_FIRMWARE_DOWNLOAD;
      case 6: return LOCATION_EPO;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCFileTransferType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCFileTransferType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCFileTransferType>() {
          public TCFileTransferType findValueByNumber(int number) {
            return TCFileTransferType.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcFileTransfer.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCFileTransferType[] VALUES = values();

  public static TCFileTransferType valueOf(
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

  private TCFileTransferType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCFileTransferType)
}

