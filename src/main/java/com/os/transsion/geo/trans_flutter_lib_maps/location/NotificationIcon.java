/*
 * Names an Android resource by name and type for getIdentifier lookup.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

/**
 * 通知图标类
 */
public final class NotificationIcon {
    public final String name;
    public final String type;

    public NotificationIcon(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
