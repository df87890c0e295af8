/*
 * Declares only a public static field of its own type.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

public final class LocationSingletonHolder {

    // 单例实例
    public static LocationSingletonHolder instance;

}
