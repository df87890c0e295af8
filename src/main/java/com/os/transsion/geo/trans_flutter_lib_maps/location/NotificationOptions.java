/*
 * Carries the notification settings; every field is final and set once in the constructor.
 * NotificationBuilder.updateNotification reads title, contentText, icon, ongoing and color.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
    
    @NonNull
    public final String title;

    @NonNull
    public final String contentText;

    @NonNull
    public final String subtext;

    @NonNull
    public final NotificationIcon icon;
    public final boolean ongoing;
    /**
     * Null means NotificationBuilder skips setColor and keeps whatever color the builder already
     * had.
     */
    public final @Nullable Integer color;
    public final boolean alertOnlyOnce;
    public final boolean showWhen;
    
    /**
     * The content parameter is stored as contentText.
     */
    public NotificationOptions(
             @NonNull String title,
             @NonNull String content,
             @NonNull String subtext,
             @NonNull NotificationIcon icon,
            boolean alertOnlyOnce,
            boolean showWhen,
            boolean ongoing,
             @Nullable Integer color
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
