package com.transsion.hubsdk.api.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Stand-in for the phone system hub's themed icon factory (part of the phone's system image, not
 * served): with no icon theme here, an app's badged icon is the package manager's icon with the
 * user badge.
 */
public class PalmTranIconDrawableFactory {

    public Drawable getBadgedIcon(Context context, ApplicationInfo info) {
        PackageManager pm = context.getPackageManager();
        return pm.getUserBadgedIcon(info.loadIcon(pm), Process.myUserHandle());
    }
}
