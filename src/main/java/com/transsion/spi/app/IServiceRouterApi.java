/*
 * Single-method contract for binding a service, taking a context, intent, connection and int flag,
 * and returning a boolean.
 */
package com.transsion.spi.app;

import app.common.values.Keep2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.annotation.NonNull;

@Keep2
public interface IServiceRouterApi {
    boolean bindMainService(@NonNull Context activity, @NonNull Intent intent, @NonNull ServiceConnection connection, int flag);
}
