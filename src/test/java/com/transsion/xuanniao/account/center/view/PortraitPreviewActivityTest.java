/*
 * Writes a 12 by 8 PNG named me.png into Pictures/OriPicture/avatar under the app's files dir. It
 * then starts PortraitPreviewActivity with a url ending in that same file name, on a host under
 * the reserved .invalid domain. The test checks that the portrait view holds a decoded bitmap and
 * that tapping the close view finishes the activity.
 */
package com.transsion.xuanniao.account.center.view;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.transsion.xuanniao.account.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** A4: the avatar preview shows the copy cached under the files dir, without loading the url. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PortraitPreviewActivityTest {

    @Test
    public void showsTheCachedAvatarAndClosesOnTap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "Pictures/OriPicture/avatar");
        // mkdirs returns false when the directory already exists, for example from an earlier run,
        // and isDirectory accepts that case.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        Bitmap avatar = Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            // PNG is lossless, so the quality of 100 has no effect; what matters is that a
            // decodable file exists.
            avatar.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, PortraitPreviewActivity.class);
        intent.putExtra("url", "https://avatar.invalid/u/1/me.png");

        ActivityController<PortraitPreviewActivity> controller =
                Robolectric.buildActivity(PortraitPreviewActivity.class, intent).setup();
        PortraitPreviewActivity activity = controller.get();

        Drawable shown = ((ImageView) activity.findViewById(R.id.portrait)).getDrawable();
        // The decoded cache file is shown as is; the url would only be loaded without it.
        assertTrue(shown instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) shown).getBitmap() != null);

        activity.findViewById(R.id.close).performClick();
        // The close tap must leave the activity finishing.
        assertTrue(activity.isFinishing());
    }
}
