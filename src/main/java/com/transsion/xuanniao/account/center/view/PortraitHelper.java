/*
 * Lets the user choose an avatar from the camera or an image picker, turns it into a 300x300 JPEG
 * stored in the fixed file photoFile (pic.jpg in the AvatarCache directory), and hands that file
 * to an OnPortraitSelectedListener. checkPermissions requests camera and storage or media access
 * under 6007. On a full grant, onRequestPermissionsResult shows showPickerDialog, which launches
 * the camera (6005) or a gallery chooser (6004). onActivityResult sends the returned image to
 * cropImage. There, a crop activity writes into photoUri (6006), or, for system apps, saveBitmap
 * writes photoFile directly. photoFile and photoUri are the shared output target, and
 * lastPhotoPath links a camera launch to its result. The host must forward both result callbacks.
 */
package com.transsion.xuanniao.account.center.view;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;

import app.time.DateFormatUtil;
import analytics.Analytics;
import logging.LogFormatter;
import account.address.AvatarCache;
import account.ui.BaseThemedActivity;
import app.account.util.PalmBrand;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import listeners.NegativeClickListener;
import listeners.PermissionSettingsClickListener;

public final class PortraitHelper {

    private static final String TAG = "com.palm.id.log";

    public final BaseThemedActivity activity;
    public final OnPortraitSelectedListener listener;

    /**
     * Every delivery to the listener passes this same file, so each new avatar overwrites the
     * previous one. It stays null if the constructor skipped initPhotoFile.
     */
    public File photoFile;
    /**
     * FileProvider URI for photoFile, used as the crop output. It is null when getUriForFile
     * throws. Both picker branches retry initPhotoFile and refuse to continue while it is still
     * null.
     */
    public Uri photoUri;
    /**
     * Set by createImageFile just before a camera launch and read when request 6005 returns, to
     * find the full-size capture.
     */
    public String lastPhotoPath;

    public PortraitHelper(BaseThemedActivity activity, OnPortraitSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;

        // The avatar directory is created up front because both photoFile and camera capture files
        // live in it. A failed mkdirs is not reported and construction continues.
        File dir = AvatarCache.getAvatarDir(activity);
        if (!dir.exists()) {
            final boolean mkdirs = dir.mkdirs();
            if (mkdirs) {
                Log.d(TAG, "avatar mkdirs");
            }
        }

        if (activity.getFilesDir() != null) {
            initPhotoFile();
        }
    }

    /**
     * All three branches require RESULT_OK. Any other combination only reaches the log call at the
     * end.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri;
        if (requestCode == 6004 && resultCode == Activity.RESULT_OK) {
            if (!PalmBrand.hasFilesDir(activity)) {
                activity.showToast(activity.getString(R.string.sd_card_not));
                return;
            }
            // get portrait URI
            if (data != null){
                uri = data.getData();
                if (uri == null) {
                    // The whole returned intent is logged as JSON to show what the picker sent
                    // instead of a URI.
                    Log.e("PortraitHelp:", new Gson().toJson(data));
                    return;
                }
                // Convert a file:// URI to a media store content URI
                if (uri.toString().startsWith("file:///")
                        && uri.getScheme().equals("file")) {
                    String path = uri.getEncodedPath();
                    if (path != null) {
                        path = Uri.decode(path);
                        ContentResolver cr = activity.getContentResolver();
                        // Builds the selection "(_data=?)" so the path goes in as a bound
                        // argument.
                        StringBuffer buff = new StringBuffer();
                        buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?)");
                        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[]{MediaStore.Images.ImageColumns._ID},
                                buff.toString(), new String[]{path}, null);
                        int index = 0;
                        int dataIdx = 0;
                        if (cur != null) {
                            try {
                                // On an empty cursor moveToFirst leaves it after the last row, so
                                // the loop never runs and index stays 0. With several matches, the
                                // last row's _ID wins.
                                cur.moveToFirst();
                                while (!cur.isAfterLast()) {
                                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                                    index = cur.getInt(dataIdx);
                                    cur.moveToNext();
                                }
                            } finally {
                                cur.close();
                            }
                        }
                        // An index of 0 means no row matched, and the original file URI is passed
                        // on unchanged.
                        if (index != 0) {
                            Uri u = Uri.parse("content://media/external/images/media/" + index);
                            if (u != null) {
                                uri = u;
                            }
                        }
                    }
                }
                // For this provider authority, the real content URI is taken from the URL-encoded
                // segment that follows the first "/1/". For example, "…/1/b%3A%2Fc/d" splits into
                // "b%3A%2Fc/d", is cut at its first "/" to "b%3A%2Fc", and decodes to "b:/c".
                if (uri.getAuthority().equals("com.google.android.apps.photos.contentprovider")){
                    try {
                        String[] pathArr = uri.toString().split("/1/");
                        if (pathArr.length > 1){
                            int fistIndex = pathArr[1].indexOf("/");
                            if (fistIndex != -1){
                                uri = Uri.parse(URLDecoder.decode(
                                        pathArr[1].substring(0, fistIndex), "UTF-8"));
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                cropImage(uri);
            }

        } else if (requestCode == 6005 && resultCode == Activity.RESULT_OK) {
            if (!PalmBrand.hasFilesDir(activity)) {
                activity.showToast(activity.getString(R.string.sd_card_not));
                return;
            }
            // A capture file exists only if the camera wrote to the EXTRA_OUTPUT path, because
            // createImageFile only builds a path. That file is wrapped in a FileProvider URI and
            // cropped. If getUriForFile throws, a null URI reaches cropImage.
            if (lastPhotoPath != null) {
                File lastFile = new File(lastPhotoPath);
                if (lastFile.exists()) {
                    String authority = activity.getPackageName() + ".xn.fileProvider";
                    uri = null;
                    try {
                        uri = FileProvider.getUriForFile(activity, authority, lastFile);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    cropImage(uri);
                } else if (data != null && data.hasExtra("data")) {
                    try {
                        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                        if (thumbnail != null && saveBitmap(thumbnail, null)) {
                            // hasFilesDir is checked again after the save, so the listener is
                            // skipped if the check now fails even though photoFile was written.
                            if (!PalmBrand.hasFilesDir(activity)) {
                                activity.showToast(activity.getString(R.string.sd_card_not));
                                return;
                            }
                            listener.onPortraitSelected(photoFile);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, Log.getStackTraceString(e));
                    }
                }
            }
        } else if (requestCode == 6006 && resultCode == Activity.RESULT_OK) {
            if (!PalmBrand.hasFilesDir(activity)) {
                activity.showToast(activity.getString(R.string.sd_card_not));
                return;
            }
            // The crop activity was told to write into photoUri with return-data false. The result
            // therefore lives in photoFile and not in the returned intent.
            listener.onPortraitSelected(photoFile);
        }
        LogFormatter.log("PortraitHelp requestCode: ", requestCode, " resultCode: ", TAG, resultCode);
    }



    /**
     * Only code 6007 from checkPermissions is handled. Empty results, or any single denial, fall
     * through to a non-cancelable dialog whose settings and cancel listeners receive this helper.
     */
    public final void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode == 6007) {
            if (grantResults.length != 0) {
                boolean allGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    showPickerDialog();
                    return;
                }
            }
            PromptDialog.Builder dialogBuilder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
            AlertDialogParams params = dialogBuilder.params;
            params.message = activity.getString(R.string.xn_authorization_note);
            params.cancelable = false;
            dialogBuilder.setPositiveButton(activity.getString(R.string.xn_set),
                    new PermissionSettingsClickListener(this));
            dialogBuilder.setNegativeButton(activity.getString(R.string.xn_cancel),
                    new NegativeClickListener(this));
            dialogBuilder.show();
        }
    }

    /**
     * System apps (SYSTEM_UID or FLAG_SYSTEM) first try saveBitmap on the source URI and deliver
     * photoFile without a crop activity. If saving fails, they fall through to the crop intent
     * like other apps.
     */
    public final void cropImage(final Uri uri) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        if (appInfo.uid == Process.SYSTEM_UID || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            if (saveBitmap(null, uri)) {
                if (!PalmBrand.hasFilesDir(activity)) {
                    activity.showToast(activity.getString(R.string.sd_card_not));
                    return;
                }
                listener.onPortraitSelected(photoFile);
                return;
            }
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The read grant lets the crop activity open the source URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        Uri outUri = photoUri;
        try {
            // Every activity that can handle the crop intent is granted read and write on
            // photoUri. Without this, the crop activity could not write into this app's
            // FileProvider URI. A failure here is logged and the launch still goes ahead.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!resInfoList.isEmpty()) {
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, outUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, Log.getStackTraceString(e));
        }
        // set the crop box x y scaling ratio .
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // setting the crop file size
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // do not return the image data in the result
        intent.putExtra("return-data", false);
        // File save path
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // disable face detection
        intent.putExtra("noFaceDetection", true);
        // Only start the crop activity if one can handle the intent
        final PackageManager pm = activity.getPackageManager();
        try {
            if (intent.resolveActivity(pm) != null) {
                // The crop activity starts only if the intent resolves. Otherwise the selection
                // silently ends with no callback.
                activity.startActivityForResult(intent, 6006);
            }
        } catch (Exception e) {
            Log.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Picks the permission set by API level: 33 and up need CAMERA and READ_MEDIA_IMAGES, 29 to 32
     * need CAMERA and READ_EXTERNAL_STORAGE, and 28 and below also need WRITE_EXTERNAL_STORAGE. At
     * the first missing permission it requests the whole set under 6007 and returns false. The
     * dialog then follows from onRequestPermissionsResult.
     */
    public final boolean checkPermissions() {
        String[] permissionNeeds;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionNeeds = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                permissionNeeds = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                permissionNeeds = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, };
            }
        }

        for (String per : permissionNeeds) {
            if (ContextCompat.checkSelfPermission(activity, per) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        permissionNeeds, 6007);
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the given bitmap, or, when it is null, loads one from uri.
     * ThumbnailUtils.extractThumbnail then center-crops and scales it to 300x300, and the result
     * is written as JPEG quality 100 over photoFile. Any Throwable, including decode or
     * out-of-memory errors, returns false and leaves the caller to skip the listener.
     */
    public final boolean saveBitmap(Bitmap bitmap, Uri uri) {
        FileOutputStream fileOutputStream = null;
        try {
            Bitmap tempBitmap = bitmap;
            if (bitmap == null) {
                final ContentResolver resolver = activity.getContentResolver();
                tempBitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
            }
            tempBitmap = ThumbnailUtils.extractThumbnail(tempBitmap, 300, 300);

            fileOutputStream = new FileOutputStream(photoFile);
            tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            return true;
        } catch (Throwable e) {
            Log.d(TAG, Log.getStackTraceString(e));
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    /**
     * Builds a timestamped name in the pattern JPEG_yyyyMMdd_HHmmss.jpg inside the avatar
     * directory and records it in lastPhotoPath. No file is created on disk here.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = DateFormatUtil.format(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US));
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = AvatarCache.getAvatarDir(activity);
        File image = new File(storageDir, imageFileName);

        // Save the path for use in onActivityResult
        lastPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * photoFile is always reset to pic.jpg. photoUri is set only if getUriForFile accepts it,
     * which requires the authority packageName + ".xn.fileProvider" and this path to be declared
     * for the app's FileProvider.
     */
    public final void initPhotoFile() {
        photoFile = new File(AvatarCache.getAvatarDir(activity), "pic.jpg");
        String authority = activity.getPackageName() + ".xn.fileProvider";
        photoUri = null;
        try {
            photoUri = FileProvider.getUriForFile(activity, authority, photoFile);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public final void showPickerDialog() {
        final String[] items = new String[2];
        items[0] = activity.getString(R.string.xn_change_avatar_list_1);
        items[1] = activity.getString(R.string.xn_change_avatar_list_2);
        Analytics.getInstance(activity).logEvent(null, "photo_from_show");
        PromptDialog.Builder dialogBuilder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
        // Item 0 is the camera, and any other index opens the gallery. Both branches log an
        // analytics click, stop on a failed hasFilesDir check, and retry initPhotoFile once
        // because the crop step needs photoUri.
        DialogInterface.OnClickListener itemClickListener = (dialog, which) -> {
                    if (which == 0) {
                        Analytics.getInstance(activity).logEvent("button", "camera", "photo_from_cl");
                        if (!PalmBrand.hasFilesDir(activity)) {
                            activity.showToast(activity.getString(R.string.sd_card_not));
                            return;
                        }
                        if (photoUri == null) {
                            initPhotoFile();
                        }
                        if (photoUri == null) {
                            activity.showToast(activity.getString(R.string.sd_card_not));
                            return;
                        }
                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intentCamera.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Make sure there's an activity to handle the intent
                        if (intentCamera.resolveActivity(activity.getPackageManager()) != null) {
                            // Create the File where the photo should go
                            File photoFile = null;
                            try {
                                // Each capture gets a fresh timestamped path, so lastPhotoPath
                                // always points at the file expected for this launch.
                                photoFile = createImageFile();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (photoFile == null) {
                                return;
                            }
                            // Continue only if the File was successfully created
                            String authority = activity.getPackageName() + ".xn.fileProvider";
                            Uri photoURI = null;
                            try {
                                photoURI = FileProvider.getUriForFile(activity, authority, photoFile);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }

                            ApplicationInfo appInfo = activity.getApplicationInfo();
                            // Only non-system apps pass EXTRA_OUTPUT. System apps get the camera's
                            // small "data" bitmap, which the 6005 branch saves through saveBitmap.
                            if (!(appInfo.uid == Process.SYSTEM_UID || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            }
                            activity.startActivityForResult(intentCamera, 6005);
                        }
                    } else {
                        Analytics.getInstance(activity).logEvent("button", "photo", "photo_from_cl");
                        if (!PalmBrand.hasFilesDir(activity)) {
                            activity.showToast(activity.getString(R.string.sd_card_not));
                            return;
                        }
                        if (photoUri == null) {
                            initPhotoFile();
                        }
                        if (photoUri == null) {
                            activity.showToast(activity.getString(R.string.sd_card_not));
                            return;
                        }
                        Intent innerIntent = new Intent();
                        innerIntent.setType("image/*");
                        innerIntent.setAction(Intent.ACTION_GET_CONTENT);
                        Intent wrapperIntent = Intent.createChooser(innerIntent, "Select Image ");
                        activity.startActivityForResult(wrapperIntent, 6004);
                    }
                };
        AlertDialogParams params = dialogBuilder.params;
        params.items = items;
        params.itemListener = itemClickListener;
        params.negativeText = params.context.getText(R.string.xn_cancel);
        params.negativeListener = new CancelClickListener();
        dialogBuilder.show();
    }

    /**
     * Receives the shared photoFile after a successful save or crop.
     */
    public interface OnPortraitSelectedListener {
        void onPortraitSelected(File file);
    }
}
