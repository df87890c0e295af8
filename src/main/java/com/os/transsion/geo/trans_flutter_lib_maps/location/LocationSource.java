package com.os.transsion.geo.trans_flutter_lib_maps.location;

import androidx.annotation.Nullable;

/**
 * 定位数据来源
 */
public enum LocationSource {
    /**
     * The numbers passed to fromValue, from 0 to 4.
     */
    unknown(0),
    gps(1),
    network(2),
    passive(3),
    fused(4);
    
    private final int value;
    
    LocationSource(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
    
    /**
     * 根据整数值获取 LocationSource
     * @param value 整数值
     * @return 对应的 LocationSource，如果不存在则返回 null
     */
    @Nullable
    public static LocationSource fromValue(int value) {
        // This is a linear scan. An unmatched number such as 7 returns null, not unknown.
        for (LocationSource source : LocationSource.values()) {
            if (source.value == value) {
                return source;
            }
        }
        return null;
    }
    
    /**
     * 根据整数值获取 LocationSource（支持 null 值）
     * @param value 整数值（可为 null）
     * @return 对应的 LocationSource，如果 value 为 null 或不存在则返回 null
     */
    @Nullable
    public static LocationSource fromValue(@Nullable Integer value) {
        // A null input gives null, the same result as an unmatched number.
        if (value == null) {
            return null;
        }
        return fromValue(value.intValue());
    }
}
