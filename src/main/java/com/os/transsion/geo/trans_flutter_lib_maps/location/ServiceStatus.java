package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * 定位服务状态
 */
public enum ServiceStatus{
    /**
     * Whether location services are on.
     */
    disabled,   // 服务禁用
    enabled     // 服务启用
}
