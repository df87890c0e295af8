package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.location.Location;

/**
 * 定位回调接口。
 * <p>定位成功，结果通过回调返回。</p>
 */
@FunctionalInterface
public interface PositionChangedCallback {
    /**
     *定位完成回调方法
     * @param location 地理位置信息
     */
    void onLocation(Location location);
}
