/*
 * Maps the market's wire numbers 0 to 3 to constants, with UNRECOGNIZED standing for any other
 * number received. forNumber does the number lookup, and the descriptor methods tie each constant
 * to its entry in the TcSalesMarket descriptor by declaration order.
 */
package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RuntimeVersion;

public enum TCSalesMarketType implements ProtocolMessageEnum {
    open(0),
    india(1),
    turkey(2),
    russian(3),
    /**
     * UNRECOGNIZED has no wire number; getNumber throws for it rather than returning -1.
     */
    UNRECOGNIZED(-1);

    public static final int open_VALUE = 0;
    public static final int india_VALUE = 1;
    public static final int russian_VALUE = 3;
    public static final int turkey_VALUE = 2;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 31, 1, "",
                TCSalesMarketType.class.getName());
    }

    /**
     * Lets the protobuf runtime turn numbers into constants through forNumber.
     */
    private static final Internal.EnumLiteMap<TCSalesMarketType> internalValueMap = new Internal.EnumLiteMap<TCSalesMarketType>() {
        public TCSalesMarketType findValueByNumber(int number) {
            return TCSalesMarketType.forNumber(number);
        }
    };
    /**
     * Indexed by descriptor index in valueOf(EnumValueDescriptor), which works because declaration
     * order matches the descriptor.
     */
    private static final TCSalesMarketType[] VALUES = values();
    private final int value;

    private TCSalesMarketType(int value) {
        this.value = value;
    }

    @Deprecated
    public static TCSalesMarketType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for numbers outside 0 to 3; callers such as getMarket do
     * that mapping.
     */
    public static TCSalesMarketType forNumber(int value) {
        switch(value) {
            case 0:
                return open;
            case 1:
                return india;
            case 2:
                return turkey;
            case 3:
                return russian;
            default:
                return null;
        }
    }

    public static Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor) TcSalesMarket.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Uses the ordinal as the descriptor index, so turkey (ordinal 2) picks the third declared
     * value.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        } else {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
        }
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    public static Internal.EnumLiteMap<TCSalesMarketType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Index -1 maps to UNRECOGNIZED; any other index picks the constant in that declaration
     * position.
     */
    public static TCSalesMarketType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

}
