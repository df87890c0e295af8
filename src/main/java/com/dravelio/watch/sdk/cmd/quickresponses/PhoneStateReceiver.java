/*
 * Listens for phone-state broadcasts and keeps the latest non-empty incoming number in static
 * state, which the quick-reply code reads when the watch sends no number. Registration is
 * process-wide, through one static receiver and a flag, so repeated register calls do nothing and
 * unregister only acts after a register.
 */
package com.dravelio.watch.sdk.cmd.quickresponses;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dravelio.watch.sdk.log.Logger;

public class PhoneStateReceiver extends BroadcastReceiver {
    private static final String PHONE_STATE_RECEIVED = "android.intent.action.PHONE_STATE";
    private static final PhoneStateReceiver receiver = new PhoneStateReceiver();
    private static boolean isRegistered = false;
    private static String incomingNumber;

    public static String getIncomingNumber() {
        return incomingNumber;
    }

    public static void register(Context context) {
        if (isRegistered) {
            Logger.d("PhoneStateReceiver already registered");
            return;
        }
        Logger.d("PhoneStateReceiver register");
        IntentFilter filter = new IntentFilter();
        // The highest priority puts it ahead of other ordered-broadcast receivers for this action.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction(PHONE_STATE_RECEIVED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only senders holding MODIFY_PHONE_STATE can deliver to this receiver. From TIRAMISU
            // on an export flag must be given, and RECEIVER_EXPORTED accepts broadcasts from
            // outside the app.
            context.registerReceiver(receiver, filter, Manifest.permission.MODIFY_PHONE_STATE, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, Manifest.permission.MODIFY_PHONE_STATE, null);
        }
        isRegistered = true;
    }

    public static void setIncomingNumber(String incomingNumber) {
        Logger.d("PhoneStateReceiver setIncomingNumber: " + incomingNumber);
        // Empty values, such as state changes that carry no number, are ignored. The last real
        // number therefore survives until another one replaces it, and it is never cleared.
        if (!TextUtils.isEmpty(incomingNumber)) {
            PhoneStateReceiver.incomingNumber = incomingNumber;
        }
    }

    public static void unregister(Context context) {
        Logger.d("PhoneStateReceiver unregister: " + isRegistered);
        if (isRegistered) {
            context.unregisterReceiver(receiver);
            isRegistered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("PhoneStateReceiver onReceive");
        Bundle bundle = intent.getExtras();
        String number = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
        setIncomingNumber(number);
    }
}
