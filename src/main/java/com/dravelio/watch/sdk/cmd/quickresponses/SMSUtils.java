/*
 * Sends one text message through the default SmsManager and attaches broadcast intents for the
 * sent and delivered reports. Failures are logged and swallowed, so callers get no result.
 */
package com.dravelio.watch.sdk.cmd.quickresponses;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.telephony.SmsManager;

import com.dravelio.watch.sdk.DraveLioBleManager;
import com.dravelio.watch.sdk.log.Logger;

import java.util.UUID;

public class SMSUtils {
    public static void sendSMS(String phoneNumber, String message) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            int flags = 0;
            // From S on, PendingIntents must declare mutability, and FLAG_UPDATE_CURRENT refreshes
            // any matching existing one. Above TIRAMISU one more flag bit, 1 << 24, is added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                flags |= (1 << 24);
            }

            Intent sendIntent = new Intent("SMS_SENT");
            PendingIntent sendPI = PendingIntent.getBroadcast(DraveLioBleManager.getContext(), 0, sendIntent, flags);
            Intent deliveryIntent = new Intent("SMS_DELIVERED");
            // The sent intent always uses request code 0 and so is reused. The delivery intent
            // gets a random request code, which usually gives each message its own PendingIntent.
            PendingIntent deliverPI = PendingIntent.getBroadcast(DraveLioBleManager.getContext(), UUID.randomUUID().hashCode(), deliveryIntent, flags);

            Logger.i("sendSMS address:"+phoneNumber+",text:"+message);
            smsManager.sendTextMessage(phoneNumber, null, message, sendPI, deliverPI);
        } catch (Exception e) {
            Logger.i(" sendSMS error" );
            e.printStackTrace();
        }
    }
}
