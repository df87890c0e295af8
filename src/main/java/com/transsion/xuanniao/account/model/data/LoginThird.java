package com.transsion.xuanniao.account.model.data;

import android.content.Context;

/**
 * Which third-party sign-ins this build can offer: one is offered only when its SDK is in the app.
 */
public final class LoginThird {

    public static boolean isFbSupport(Context context) {
        return hasClass(context, "com.facebook.login.LoginManager");
    }

    public static boolean isVKSupport(Context context) {
        return hasClass(context, "com.vk.api.sdk.VK");
    }

    private static boolean hasClass(Context context, String name) {
        try {
            Class.forName(name, false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
