package com.transsion.elrador.watch.plugin.model;

/**
 * Protobuf enum {@code com.transsion.elrador.watch.plugin.model.TCGender}
 */
@com.google.protobuf.Generated
public enum TCGender
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>GENDER_SECRET = 0;</code>
   */
  GENDER_SECRET(0),
  /**
   * <code>GENDER_FEMALE = 1;</code>
   */
  GENDER_FEMALE(1),
  /**
   * <code>GENDER_MALE = 2;</code>
   */
  GENDER_MALE(2),
  UNRECOGNIZED(-1),
  ;

  static {
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TCGender.class.getName());
  }
  /**
   * <code>GENDER_SECRET = 0;</code>
   */
  public static final int GENDER_SECRET_VALUE = 0;
  /**
   * <code>GENDER_FEMALE = 1;</code>
   */
  public static final int GENDER_FEMALE_VALUE = 1;
  /**
   * <code>GENDER_MALE = 2;</code>
   */
  public static final int GENDER_MALE_VALUE = 2;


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
  public static TCGender valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TCGender forNumber(int value) {
    switch (value) {
      case 0: return GENDER_SECRET;
      case 1: return GENDER_FEMALE;
      case 2: return GENDER_MALE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TCGender>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TCGender> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TCGender>() {
          public TCGender findValueByNumber(int number) {
            return TCGender.forNumber(number);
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
    return com.transsion.elrador.watch.plugin.model.TcSyncInfo.getDescriptor().getEnumTypes().get(0);
  }

  private static final TCGender[] VALUES = values();

  public static TCGender valueOf(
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

  private TCGender(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.transsion.elrador.watch.plugin.model.TCGender)
}

