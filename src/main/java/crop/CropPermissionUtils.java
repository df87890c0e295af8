/*
 * Checks whether the app's manifest requests a given permission, and whether a content uri is
 * blocked by a storage permission that has not been granted. canReadUri first calls hasPermission,
 * then checks the runtime grant state, and only then tries to open the uri.
 */
package crop;

import android.content.pm.PackageManager;
import android.net.Uri;

import annotation.NonNullParam;

import com.github.gzuliyujiang.imagepicker.CropImageActivity;

import java.io.InputStream;

public final class CropPermissionUtils {
    public static boolean hasPermission(@NonNullParam CropImageActivity cropImageActivity, @NonNullParam String permission) {
        String packageName = cropImageActivity.getPackageName();
        try {
            // The flag 4096 is PackageManager.GET_PERMISSIONS; without it, requestedPermissions is
            // not filled.
            String[] requestedPermissions = cropImageActivity.getPackageManager().getPackageInfo(packageName, 4096).requestedPermissions;
            if (requestedPermissions != null && requestedPermissions.length > 0) {
                for (String requested : requestedPermissions) {
                    // The match ignores case. A null or empty permission list, or a
                    // NameNotFoundException, gives false.
                    if (requested.equalsIgnoreCase(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    // True when the storage permission is declared but not granted and the uri cannot be opened without it.
    public static boolean canReadUri(@NonNullParam CropImageActivity cropImageActivity, @NonNullParam Uri uri) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is granted, so
        // any other result means not granted. If the permission is undeclared or already granted,
        // the method returns false without opening the uri.
        if (hasPermission(cropImageActivity, "android.permission.READ_EXTERNAL_STORAGE") && cropImageActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            boolean needsPermission = true;
            try {
                InputStream openInputStream = cropImageActivity.getContentResolver().openInputStream(uri);
                if (openInputStream != null) {
                    // A successful open is closed at once and ends in false. An exception from
                    // either opening or closing the stream returns true.
                    openInputStream.close();
                }
            } catch (Exception e) {
                return needsPermission;
            }
        }
        return false;
    }
}
