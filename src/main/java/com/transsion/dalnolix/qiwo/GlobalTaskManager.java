/*
 * Routes app-level actions to a single implementation held in the static field instance, with each
 * static method delegating to its matching abstract do-method. The covered actions are finding the
 * phone, the notification service, screen navigation, SMS permission, logout and error-message
 * lookup. Callers use only the static methods, so the subclass assigned to instance decides what
 * happens. instance must be assigned before any static method runs. It is package-private, so only
 * code in this package can set it, and it is not volatile.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.Completable;

import android.app.Activity;
import android.content.ComponentName;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.transsion.dalnolix.qiwo.http.SearchDeviceFilter;

public abstract class GlobalTaskManager {
    /**
     * 查找手机
     */
    public static void startFindPhone() {
        instance.doStartFindPhone();
    }

    /**
     * 停止查找手机
     */
    public static void stopFindPhone() {
        instance.doStopFindPhone();
    }

    /**
     * 启动NotificationService服务
     */
    public static void startMainNotificationService() {
        instance.doStartMainNotificationService();
    }

    /**
     * 获取查找手机通知监听权限的实例
     */
    public static ComponentName getNotificationListenerComponent() {
        return instance.doGetNotificationListenerComponent();
    }

    /**
     * 设备查找手机
     */
    public static Completable devicePhoneFound() {
        return instance.doDevicePhoneFound();
    }

    public static SearchDeviceFilter searchDeviceFilter() {
        return instance.doSearchDeviceFilter();
    }

    public static void startMainActivity(Activity activity) {
        instance.doStartMainActivity(activity);
    }

    public static void backLoginActivity() {
        instance.doBackLoginActivity();
    }

    public static Completable smsPermission() {
        return instance.doSmsPermission();
    }

    public static Completable logout() {
        return instance.doLogout();
    }

    @Nullable
    @CheckResult
    public static Integer getSDKInvokeCodeMessage(int code, @Nullable Integer defaultValue) {
        return instance.doGetSDKInvokeCodeMessage(code, defaultValue);
    }

    @CheckResult
    public static int getErrorMessage(@Nullable Throwable e, @Nullable Integer defaultValue) {
        return instance.doGetErrorMessage(e, defaultValue);
    }

    @CheckResult
    public static int getErrorMessage(@Nullable Throwable e) {
        // Passes null as the default, so the result depends on how the implementation handles a
        // missing default.
        return getErrorMessage(e, null);
    }

    public abstract void doStartFindPhone();
    public abstract void doStopFindPhone();
    public abstract void doStartMainNotificationService();
    public abstract ComponentName doGetNotificationListenerComponent();
    public abstract Completable doDevicePhoneFound();
    public abstract SearchDeviceFilter doSearchDeviceFilter();
    public abstract void doStartMainActivity(Activity activity);
    public abstract void doBackLoginActivity();
    public abstract Completable doSmsPermission();
    public abstract Completable doLogout();
    @Nullable
    @CheckResult
    public abstract Integer doGetSDKInvokeCodeMessage(int code, @Nullable Integer defaultValue);
    /**
     * Implementations must handle a null Throwable and a null default, because callers may pass
     * null for either.
     */
    @CheckResult
    public abstract int doGetErrorMessage(@Nullable Throwable e, @Nullable Integer defaultValue);

    /**
     * Null until assigned. While it is null, every static method above throws
     * NullPointerException.
     */
    static GlobalTaskManager instance;
}
