/*
 * Reads the device call log through the ContentResolver of DraveLioBleManager's context and
 * returns the number of the most recent call, or null.
 */
package com.dravelio.watch.sdk.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import com.dravelio.watch.sdk.DraveLioBleManager;
import com.dravelio.watch.sdk.log.Logger;

public class CallLogUtils {
    public static String getLastCallNumber() {
        String phoneNumber = null;
        Uri callUri = CallLog.Calls.CONTENT_URI;
        String[] columns = new String[]{CallLog.Calls.DATE, CallLog.Calls.NUMBER, CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.CACHED_NAME, CallLog.Calls.CACHED_NUMBER_TYPE};
        // DEFAULT_SORT_ORDER puts the newest call first, so the first row is the last call. The
        // query runs outside the try block, so a SecurityException from a missing call-log
        // permission reaches the caller.
        Cursor cursor = DraveLioBleManager.getContext().getContentResolver().query(callUri, columns, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        Logger.d("getLastCallNumber cursor: " + cursor);
        try {
            // A null cursor or an empty call log leaves phoneNumber null.
            if (cursor != null && cursor.moveToFirst()) {
                phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
        return phoneNumber;
    }
}
