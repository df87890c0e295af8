/*
 * Defines two protobuf enum types, TCOdmName and TCChipManufacturer, and the file descriptor that
 * describes both. The static block checks the protobuf runtime version, parses the embedded
 * serialized data into descriptor and resolves its features. Each enum's getDescriptor then takes
 * its own entry from that descriptor by position: 0 for TCOdmName, 1 for TCChipManufacturer. Both
 * enums follow one pattern. forNumber turns wire numbers into constants, ordinal and index link
 * constants to descriptor values, and UNRECOGNIZED covers a descriptor value with index -1.
 */
package com.transsion.elrador.watch.plugin.connect.model;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class TcOdm {
  public static final com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Fails class initialization if the protobuf runtime on the classpath does not accept code
    // built for 4.31.1, so a mismatch shows up at load time.
    com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 31,
      /* patch= */ 1,
      /* suffix= */ "",
      TcOdm.class.getName());
    // Serialized descriptor data, parsed as it stands. Its enum values must stay in step with the
    // constants below and their order.
    String[] descriptorData = {
      "\n\014tc_odm.proto\0225com.transsion.transconnect"
          + ".watch.plugin.connect.model*\241\001\n\tTCOdmName"
          + "\022\017\n\013ODM_UNKNOWN\020\000\022\021\n\rODM_TRANSSION\020\001"
          + "\022\013\n\007ODM_CRP\020\002\022\013\n\007ODM_UTE\020\003\022\020\n\014ODM_TOP_STEP"
          + "\020\004\022\013\n\007ODM_VEP\020\005\022\014\n\010ODM_QIWO\020\006\022\016\n\nODM_CODING"
          + "\020\007\022\r\n\tODM_WIZWL\020\010\022\n\n\006ODM_QC\020\t*m\n\022TCChipManufacturer"
          + "\022\022\n\016CHIP_UNSUPPORT\020\000\022\017\n\013CHIP_JIE_LI\020\001"
          + "\022\020\n\014CHIP_REALTEK\020\002\022\017\n\013CHIP_SI_CHE\020\003"
          + "\022\017\n\013CHIP_GOODIX\020\004b\006proto3"
    };
    // The empty dependency array builds the file with no imports from other descriptor files.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
            });
    // Resolves feature settings for every element once, before any enum reads its descriptor.
    descriptor.resolveAllFeaturesImmutable();
  }

  /**
   * Wire numbers 0 to 9 map one-to-one onto the declared constants. UNRECOGNIZED carries -1, which
   * is not a usable number.
   */
  public enum TCOdmName
      implements ProtocolMessageEnum {

    ODM_UNKNOWN(0),

    ODM_TRANSSION(1),

    ODM_CRP(2),

    ODM_UTE(3),

    ODM_TOP_STEP(4),

    ODM_VEP(5),

    ODM_QIWO(6),

    ODM_CODING(7),

    ODM_WIZWL(8),

    ODM_QC(9),
    /**
     * Must stay last. getValueDescriptor indexes the descriptor's value list by ordinal, and this
     * constant has no entry there.
     */
    UNRECOGNIZED(-1),

    ;

    static {
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        TCOdmName.class.getName());
    }

    /**
     * Compile-time copies of the numbers, so they can serve as switch labels, which getNumber()
     * calls cannot.
     */
    public static final int ODM_UNKNOWN_VALUE = 0;

    public static final int ODM_TRANSSION_VALUE = 1;

    public static final int ODM_CRP_VALUE = 2;

    public static final int ODM_UTE_VALUE = 3;

    public static final int ODM_TOP_STEP_VALUE = 4;

    public static final int ODM_VEP_VALUE = 5;

    public static final int ODM_QIWO_VALUE = 6;

    public static final int ODM_CODING_VALUE = 7;

    public static final int ODM_WIZWL_VALUE = 8;

    public static final int ODM_QC_VALUE = 9;

    @Override
    public final int getNumber() {
      // -1 is not a real wire number, so UNRECOGNIZED throws instead of returning it.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static TCOdmName valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Example: forNumber(3) returns ODM_UTE. forNumber(10) and forNumber(-1) both return null, not
     * UNRECOGNIZED, so callers must handle null.
     */
    public static TCOdmName forNumber(int value) {
      switch (value) {
        case 0: return ODM_UNKNOWN;
        case 1: return ODM_TRANSSION;
        case 2: return ODM_CRP;
        case 3: return ODM_UTE;
        case 4: return ODM_TOP_STEP;
        case 5: return ODM_VEP;
        case 6: return ODM_QIWO;
        case 7: return ODM_CODING;
        case 8: return ODM_WIZWL;
        case 9: return ODM_QC;
        default: return null;
      }
    }

    /**
     * Adapter that lets the protobuf library look up constants by number through forNumber. Like
     * forNumber, it yields null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<TCOdmName>
        internalValueMap =
          new Internal.EnumLiteMap<TCOdmName>() {
            @Override
            public TCOdmName findValueByNumber(int number) {
              return TCOdmName.forNumber(number);
            }
          };

    @Override
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Assumes ordinal equals the position in the descriptor's value list. For example, ODM_CRP
      // has ordinal 2 and reads value entry 2.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // 0 is this enum's position among the file's enum types. TCChipManufacturer uses 1.
      return TcOdm.descriptor.getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() allocates a fresh array on every call.
     */
    private static final TCOdmName[] VALUES = values();

    public static TCOdmName valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors of another enum type, whose indices would pick unrelated constants.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Index n yields the constant with ordinal n; for example, index 9 yields ODM_QC.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TCOdmName(int value) {
      this.value = value;
    }

    public static Internal.EnumLiteMap<TCOdmName> internalGetValueMap() {
      return internalValueMap;
    }

    }

  /**
   * Same pattern as TCOdmName, with wire numbers 0 to 4. Its descriptor is the file's second enum
   * type.
   */
  public enum TCChipManufacturer
      implements ProtocolMessageEnum {

    CHIP_UNSUPPORT(0),

    CHIP_JIE_LI(1),

    CHIP_REALTEK(2),

    CHIP_SI_CHE(3),

    CHIP_GOODIX(4),
    /**
     * Kept last for the same reason as in TCOdmName: ordinal-based descriptor lookup has no entry
     * for it.
     */
    UNRECOGNIZED(-1),

    ;

    static {
      com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 31,
        /* patch= */ 1,
        /* suffix= */ "",
        TCChipManufacturer.class.getName());
    }

    public static final int CHIP_UNSUPPORT_VALUE = 0;

    public static final int CHIP_JIE_LI_VALUE = 1;

    public static final int CHIP_REALTEK_VALUE = 2;

    public static final int CHIP_SI_CHE_VALUE = 3;

    public static final int CHIP_GOODIX_VALUE = 4;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static TCChipManufacturer valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Example: forNumber(2) returns CHIP_REALTEK, while 5 or any other unlisted number returns
     * null.
     */
    public static TCChipManufacturer forNumber(int value) {
      switch (value) {
        case 0: return CHIP_UNSUPPORT;
        case 1: return CHIP_JIE_LI;
        case 2: return CHIP_REALTEK;
        case 3: return CHIP_SI_CHE;
        case 4: return CHIP_GOODIX;
        default: return null;
      }
    }

    private static final Internal.EnumLiteMap<TCChipManufacturer>
        internalValueMap =
          new Internal.EnumLiteMap<TCChipManufacturer>() {
            @Override
            public TCChipManufacturer findValueByNumber(int number) {
              return TCChipManufacturer.forNumber(number);
            }
          };

    @Override
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Ordinal n reads value entry n; for example, CHIP_GOODIX has ordinal 4.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return TcOdm.descriptor.getEnumTypes().get(1);
    }

    private static final TCChipManufacturer[] VALUES = values();

    public static TCChipManufacturer valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value that matches no declared constant, so it maps to
      // UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TCChipManufacturer(int value) {
      this.value = value;
    }

    public static Internal.EnumLiteMap<TCChipManufacturer> internalGetValueMap() {
      return internalValueMap;
    }

    }

}
