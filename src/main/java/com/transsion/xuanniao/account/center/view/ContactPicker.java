/*
 * Lets a BaseThemedActivity pick a phone entry from the device contacts and reports its display
 * name, phone number and first email address to an OnContactPickedListener.
 * checkContactsPermission either confirms READ_CONTACTS or starts a request under code 5001. When
 * the host forwards the grant to onRequestPermissionsResult, pickContact launches the system
 * picker under code 5002. onActivityResult then reads the picked row and looks up the email with
 * getEmailByContactId before calling the callback. Both result methods only act if the host
 * activity forwards its own results to them, and a denial leads to a dialog that opens this app's
 * settings page.
 */
package com.transsion.xuanniao.account.center.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;

import android.annotation.SuppressLint;
import account.ui.BaseThemedActivity;

public final class ContactPicker {
    private static final String TAG = "com.palm.id.log";

    public final BaseThemedActivity activity;
    public final OnContactPickedListener callback;

    /**
     * Called at most once per handled pick result. email is "" when the contact has no email row,
     * and name or phone can be null if the cursor holds null in those columns.
     */
    public interface OnContactPickedListener {
        void onContactPicked(String name, String phone, String email);
    }

    public ContactPicker(BaseThemedActivity activity, OnContactPickedListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * No result code is passed in, so only the request code and a non-null intent decide whether
     * the picked URI is read.
     */
    public final void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 5002
                && data != null) {
            Uri contactUri = data.getData();
            String contactName, phone, email, contactId;
            Cursor cursor = null;
            try {
                cursor = activity.getContentResolver().query(contactUri,
                        null, null, null, null);
                // Only the first row is used. An empty or null cursor ends the call without
                // invoking the callback.
                if (cursor != null && cursor.getCount() != 0) {
                    // A fresh cursor sits before the first row, so one moveToNext lands on row 0.
                    cursor.moveToNext();

                    // The picker was opened on phone data rows, so the returned row carries
                    // CONTACT_ID and NUMBER. The id is the key for the separate email query below.
                    contactId = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    contactName = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    phone = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // The email query runs on the calling thread and must finish before the
                    // callback fires.
                    email = getEmailByContactId(contactId);

                    callback.onContactPicked(contactName, phone, email);
                }
            } catch (Exception e) {
                // Any exception, including one thrown by the email lookup or by the callback
                // itself, is printed and swallowed. If it happens before the callback, the caller
                // gets no notice.
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path once it was opened, including after an
                // exception.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Only request code 5001 from checkContactsPermission is handled. An empty grantResults array
     * counts as a denial. For example, [GRANTED, DENIED] clears success at the second entry and
     * shows the settings dialog.
     */
    public final void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == 5001) {
            boolean success = true;
            if (grantResults.length != 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        success = false;
                        break;
                    }
                }
                if (success) {
                    pickContact();
                } else {
                    showPermissionDeniedDialog();
                }
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    /**
     * Returns true only when READ_CONTACTS is already granted. On false, either the system request
     * starts and its answer arrives in onRequestPermissionsResult, or, when a rationale should be
     * shown, the settings dialog appears at once. The caller should call pickContact itself only
     * on true.
     */
    public final boolean checkContactsPermission() {
        String permissionRead = Manifest.permission.READ_CONTACTS;
        if (ContextCompat.checkSelfPermission(activity, permissionRead) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permissionRead)) {
                String[] permissions = {Manifest.permission.READ_CONTACTS};
                ActivityCompat.requestPermissions(activity, permissions,
                        5001);
            } else {
                showPermissionDeniedDialog();
            }
            return false;
        }
        return true;
    }

    public final void pickContact() {
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            Intent intent = new Intent(Intent.ACTION_PICK, uri);
            try {
                // The picker starts only if at least one activity resolves the intent. Otherwise
                // nothing visible happens.
                if (activity.getPackageManager().queryIntentActivities(intent,
                        0).size() > 0) {
                    activity.startActivityForResult(intent,
                            5002);
                }
            } catch (Exception e) {
                Log.d(TAG, Log.getStackTraceString(e));
            }
        } catch (Exception e) {
            Log.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * The positive button opens this package's application details screen in Settings so the user
     * can grant the permission there. The negative button has no listener.
     */
    public final void showPermissionDeniedDialog() {
        PromptDialog.Builder dialogBuilder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
        dialogBuilder.params.message = activity.getString(R.string.xn_authorization_note);
        dialogBuilder.setPositiveButton(activity.getString(R.string.xn_set),
                        (dialog, which) -> {
                            Context context = activity;
                            Intent intent = new Intent();
                            // NEW_TASK lets the settings screen start as its own task from the
                            // dialog callback.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", context.getPackageName(),
                                    null));
                            activity.startActivity(intent);
                        });
        dialogBuilder.setNegativeButton(activity.getString(R.string.xn_cancel), null);
        dialogBuilder.show();
    }

    /**
     * Range is suppressed because getColumnIndex can return -1 when a column is missing, which
     * makes getString throw. Returns the DATA value of the first email row whose CONTACT_ID equals
     * the id. For example, "42" gives the selection "contact_id = 42". It returns "" when the
     * query yields null or no rows.
     */
    @SuppressLint("Range")
    public final String getEmailByContactId(String contactId) {
        String email;
        Cursor cursorEmail = activity.getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                (ContactsContract.CommonDataKinds.Email.CONTACT_ID
                        + " = " + contactId), null, null);
        if (cursorEmail == null) {
            return "";
        }
        try {
            if (cursorEmail.getCount() != 0) {
                cursorEmail.moveToNext();
                email = cursorEmail.getString(cursorEmail
                        .getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
            } else {
                email = "";
            }
            return email;
        } finally {
            // The finally block closes the email cursor after both the found and the empty branch.
            cursorEmail.close();
        }
    }
}
