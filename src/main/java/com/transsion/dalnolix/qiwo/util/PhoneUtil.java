/*
 * Converts dp values to pixels using the display density, and sends a text message through the
 * default SmsManager, with sent and delivered broadcasts restricted to this app's package.
 */
package com.transsion.dalnolix.qiwo.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SmsManager;
import android.util.Log;

import app.AppHolder;

import java.util.UUID;

public class PhoneUtil {

    public static int dp2Px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative results: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2Px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void sendSMS(String phone, String txt) {
        try {
            SmsManager manager = SmsManager.getDefault();
            int mutabilityFlag;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // added on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mutabilityFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
            } else {
                mutabilityFlag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            String packageName = AppHolder.sApplication.getPackageName();
            Intent sentIntent = new Intent("SMS_SENT");
            sentIntent.setPackage(packageName);
            // Request code 0 together with FLAG_UPDATE_CURRENT means every call reuses a single
            // sent PendingIntent and replaces its extras.
            PendingIntent sentPendingIntent = PendingIntent.getBroadcast(AppHolder.sApplication, 0, sentIntent, mutabilityFlag);
            // 创建一个广播用户息递送状态
            Intent deliveryIntent = new Intent("SMS_DELIVERED");
            deliveryIntent.setPackage(packageName);
            // A random request code gives each message its own delivery PendingIntent.
            PendingIntent deliveryPendingIntent = PendingIntent.getBroadcast(AppHolder.sApplication, UUID.randomUUID().hashCode(), deliveryIntent, mutabilityFlag);
            // 发送短信
            Log.i("PhoneUtil", "[PhoneUtil]  sendSMS address:" + phone + ",text:" + txt);
            manager.sendTextMessage(phone, null, txt, sentPendingIntent, deliveryPendingIntent);
        } catch (Exception e) {
            // Any failure is only logged; callers get no signal that the message was not sent.
            Log.i("PhoneUtil", "[PhoneUtil]  sendSMS error", e);
        }
    }
}
