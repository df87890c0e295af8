/*
 * Requested accuracy levels, turned into Android priorities by toAndroidPriority.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * 定位精度枚举
 */
public enum LocationAccuracy {
    lowest,
    low,
    medium,
    high,
    best,
    bestForNavigation  // 最佳导航精度
}
