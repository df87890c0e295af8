/*
 * Wraps a NotificationCompat.Builder bound to a fixed channel id and fills it from
 * NotificationOptions. The constructor fills it without posting anything. Later calls with update
 * true post it under a fixed id, so each update replaces the notification shown before.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.annotation.NonNull;

/**
 * 通知构建器类
 */
public final class NotificationBuilder {
    public final @NonNull Context context;
    public @NonNull NotificationCompat.Builder builder;

    public NotificationBuilder(@NonNull Context context, NotificationOptions options) {
        this.context = context;
        this.builder = new NotificationCompat.Builder(this.context, "geolocator_channel_01");
        this.builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        this.updateNotification(options, false);
    }

    public void updateNotification(NotificationOptions options, boolean update) {
        // 保存icon的id
        int iconId;
        String iconName = options.icon.name;
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no resource matches. Example: name "ic_stat" with type
        // "drawable" looks up that drawable in the app's own package.
        iconId = resources.getIdentifier(iconName, options.icon.type, packageName);

        if (iconId == 0) {
            // Falls back to the app's launcher icon, so setSmallIcon always gets a looked-up id.
            iconId = resources.getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        }

        /*   修改builder通知实例配置  */
        this.builder.setContentTitle(options.title);
        this.builder.setSmallIcon(iconId);
        this.builder.setContentText(options.contentText);


        PendingIntent pendingIntent = null;
        // Null when the app has no launcher activity; the content intent is then set to null and
        // tapping opens nothing.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (null != launchIntent) {
            launchIntent.setPackage(null);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 and refreshes it.
            // FLAG_IMMUTABLE sets the mutability that newer Android versions require.
            pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        this.builder.setContentIntent(pendingIntent);

        // 常驻通知，活动期间无法删除
        this.builder.setOngoing(options.ongoing);

        this.builder = builder;

        // The builder is reused across updates, so a null color leaves any color set earlier in
        // place.
        if (null != options.color) {
            this.builder.setColor(options.color);
            this.builder = builder;
        }

        // The constructor passes false, so only explicit updates post the notification.
        if (update) {
            // 通知管理器发布通知
            NotificationManagerCompat.from(context).notify(null, 75415, this.builder.build());
        }
    }

}
