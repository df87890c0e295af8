package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus}
 */
@com.google.protobuf.Generated
public enum TCWatchUpdateStatus
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>WatchUpdateStatusUnknown = 0;</code>
   */
  WatchUpdateStatusUnknown(0),
  /**
   * <code>WatchUpdateStatusUpdateOvertime = 1;</code>
   */
  WatchUpdateStatusUpdateOvertime(1),
  /**
   * <code>WatchUpdateStatusUpdateVersionLatest = 2;</code>
   */
  WatchUpdateStatusUpdateVersionLatest(2),
  /**
   * <code>WatchUpdateStatusUpdateNewVersion = 3;</code>
   */
  WatchUpdateStatusUpdateNewVersion(3),
  /**
   * <code>WatchUpdateStatusUpdateSuccess = 4;</code>
   */
  WatchUpdateStatusUpdateSuccess(4),
  /**
   * <code>WatchUpdateStatusUpdateFail = 5;</code>
   */
  WatchUpdateStatusUpdateFail(5),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCWatchUpdateStatus.class.getName());
  }
  /**
   * <code>WatchUpdateStatusUnknown = 0;</code>
   */
  public static final int WatchUpdateStatusUnknown_VALUE = 0;
  /**
   * <code>WatchUpdateStatusUpdateOvertime = 1;</code>
   */
  public static final int WatchUpdateStatusUpdateOvertime_VALUE = 1;
  /**
   * <code>WatchUpdateStatusUpdateVersionLatest = 2;</code>
   */
  public static final int WatchUpdateStatusUpdateVersionLatest_VALUE = 2;
  /**
   * <code>WatchUpdateStatusUpdateNewVersion = 3;</code>
   */
  public static final int WatchUpdateStatusUpdateNewVersion_VALUE = 3;
  /**
   * <code>WatchUpdateStatusUpdateSuccess = 4;</code>
   */
  public static final int WatchUpdateStatusUpdateSuccess_VALUE = 4;
  /**
   * <code>WatchUpdateStatusUpdateFail = 5;</code>
   */
  public static final int WatchUpdateStatusUpdateFail_VALUE = 5;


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
  public static TCWatchUpdateStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCWatchUpdateStatus forNumber(int value) {
    switch (value) {
      case 0: return WatchUpdateStatusUnknown;
      case 1: return WatchUpdateStatusUpdateOvertime;
      case 2: return WatchUpdateStatusUpdateVersionLatest;
      case 3: return WatchUpdateStatusUpdateNewVersion;
      case 4: return WatchUpdateStatusUpdateSuccess;
      case 5: return WatchUpdateStatusUpdateFail;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCWatchUpdateStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCWatchUpdateStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCWatchUpdateStatus>() {
          public TCWatchUpdateStatus findValueByNumber(int number) {
            return TCWatchUpdateStatus.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcFirmwareUpdate.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCWatchUpdateStatus[] VALUES = values();

  public static TCWatchUpdateStatus valueOf(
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

  private TCWatchUpdateStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus)
}

