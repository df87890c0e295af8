/*
 * Looks up the display name stored in the device contacts for a phone number. It queries the
 * phone-lookup provider first and, if that query throws, the legacy contacts provider with the
 * same projection.
 */
package com.dravelio.watch.sdk.cmd.message;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.dravelio.watch.sdk.util.PermissionUtils;

public class ContactUtils {
    private ContactUtils() {}

    public static String getContactName(Context context, String phone) {
        // Without contacts-read permission the number itself is returned, so callers still have
        // something to show. An empty number instead yields null.
        if (!PermissionUtils.checkPermission(Manifest.permission.READ_CONTACTS)) {
            return phone;
        }

        if (TextUtils.isEmpty(phone)) {
            return null;
        }

        Cursor cursor = null;
        String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME};
        ContentResolver resolver = context.getContentResolver();
        try {
            cursor = resolver.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            Uri.encode(phone)),
                    projection,
                    null,
                    null,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Fall back to the legacy contacts provider
                cursor = resolver.query(Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL, Uri.encode(phone)),
                        projection,
                        null,
                        null,
                        null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Index 1 is DISPLAY_NAME in the projection above, and only the first matching row is
        // used. The cursor is closed on both paths, and no match or two failed queries give null.
        if (cursor != null && cursor.moveToFirst()) {
            String name = cursor.getString(1);
            cursor.close();
            return name;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }
}
