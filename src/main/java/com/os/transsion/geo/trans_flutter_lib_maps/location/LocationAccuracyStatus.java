package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * 精度状态
 */
public enum LocationAccuracyStatus{
    /**
     * The level of location permission granted.
     */
    reduced,   // 部分授权
    precise    // 精确授权
}
