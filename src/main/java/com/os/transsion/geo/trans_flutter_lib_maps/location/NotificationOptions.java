package com.os.transsion.geo.trans_flutter_lib_maps.location;

import annotations4.N_2;
import annotations4.P_2;

/**
 * 通知选项类
 * 通知配置参数包含：
 * - title: 通知标题
 * - content: 通知内容文本
 * - subtext: 通知副标题
 * - ongoing: 是否持续显示（不可关闭）
 * - alertOnlyOnce: 是否仅警报一次
 * - showWhen: 是否显示时间戳
 * - icon: 通知图标配置
 */
public final class NotificationOptions {
    
    @N_2
    public final String title;

    @N_2
    public final String contentText;

    @N_2
    public final String subtext;

    @N_2
    public final NotificationIcon icon;
    public final boolean ongoing;
    /**
     * Null means the notification color is not set.
     */
    public final @P_2 Integer color;
    public final boolean alertOnlyOnce;
    public final boolean showWhen;
    
    /**
     * The parameter order differs from the field order. The three booleans come as alertOnlyOnce,
     * showWhen, ongoing, followed by color.
     */
    public NotificationOptions(
             @N_2 String title,
             @N_2 String content,
             @N_2 String subtext,
             @N_2 NotificationIcon icon,
            boolean alertOnlyOnce,
            boolean showWhen,
            boolean ongoing,
             @P_2 Integer color
    ) {
        this.title = title;
        this.contentText = content;
        this.subtext = subtext;
        this.icon = icon;
        this.alertOnlyOnce = alertOnlyOnce;
        this.showWhen = showWhen;
        this.ongoing = ongoing;
        this.color = color;
    }
}
