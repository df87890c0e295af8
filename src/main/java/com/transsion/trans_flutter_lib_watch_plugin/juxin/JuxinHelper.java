/*
 * Holds two static helpers. One builds an account URL by choosing a host from the build
 * environment and resolving it through the domain lookup SDK. The other turns a throwable into a
 * three-item list of code, message and details.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin;

import app.bluetooth.AppConstants;

import android.util.Log;

import com.transsion.gslb.GslbSdk;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class JuxinHelper {

    // Picks the account host for the current build environment.
    public static String buildAccountUrl(final String pathUrl) {
        String baseUrl;
        switch (AppConstants.environment) {
            case 1:
                baseUrl = "https://dev-login.example";
                break;
            case 2:
                baseUrl = "https://test-login.example";
                break;
            case 3:
                baseUrl = "https://pre-login.example";
                break;
            // Any value other than 1, 2 or 3, including 0 or a negative number, selects the
            // default host.
            default:
                baseUrl = "https://login.example";
                break;
        }
        // pathUrl is appended unchanged, so any separator must come from pathUrl itself.
        return GslbSdk.getDomain(baseUrl, true) + pathUrl;
    }

    public static final List errorToList(final Throwable error) {
        if (error instanceof FlutterError) {
            return CollectionsKt.listOf(new Object[]{((FlutterError) error).getCode(), error.getMessage(),
                    ((FlutterError) error).getDetails()});
        } else {
            // Other throwables use the simple class name as code, toString as message, and the
            // cause plus the full stack trace as details.
            String[] arrayOfString = new String[3];
            arrayOfString[0] = error.getClass().getSimpleName();
            arrayOfString[1] = error.toString();
            arrayOfString[2] = "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error);
            return CollectionsKt.listOf(arrayOfString);
        }
    }

}
