/*
 * Stores avatar images and reads them back from files/Pictures/OriPicture/avatar, named by the
 * last path segment of the url. downloadAvatar creates that folder and starts a BitmapSaveTask on
 * a new thread with the url, the target path and the callback. loadAvatar decodes the same path
 * synchronously, so it finds an image only after a download has written it.
 */
package account.address;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import account.ui.BaseThemedActivity;

import app.account.util.BitmapSaveTask;
import app.account.util.ImageUtils;

import java.io.File;

public final class AvatarCache {

    /**
     * Returns null for an empty url, a url without "/" or a missing files dir, and also when
     * decoding fails or throws.
     */
    public static Bitmap loadAvatar(BaseThemedActivity activity, String url) {
        if (TextUtils.isEmpty(url) || url.lastIndexOf("/") == -1) return null;
        if (activity.getFilesDir() == null) return null;

        // The name keeps its leading slash: a url ending "/u/a.png" gives "/a.png". Both methods
        // build the path the same way, so they point at the same file.
        String name = url.substring(url.lastIndexOf("/"));

        final String path = AvatarCache.getAvatarDir(activity).getAbsolutePath() + "/OriPicture/avatar/" + name;
        Bitmap resizedBitmap = null;

        try {
            // decodeFile returns null when the file is missing or unreadable, and this method
            // passes that null on.
            resizedBitmap = BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resizedBitmap;
    }

    public static File getAvatarDir(BaseThemedActivity activity) {
        return new File(activity.getFilesDir(), "Pictures");
    }

    public static void downloadAvatar(BaseThemedActivity activity, String url, ImageUtils.FileSaveCallback callback) {
        if (TextUtils.isEmpty(url) || url.lastIndexOf("/") == -1 || activity.getFilesDir() == null) {
            // For bad input the callback receives null at once, on the calling thread, instead of
            // a file path.
            callback.onFileSaved(null);
            return;
        }
         String name = url.substring(url.lastIndexOf("/"));
        final File dir = getAvatarDir(activity);
        File file = new File(dir.getAbsolutePath() + "/OriPicture/avatar");
        if (!file.exists()) file.mkdirs();
        new Thread(new BitmapSaveTask(null, url, file.getPath() + "/" + name, callback)).start();
    }
}
