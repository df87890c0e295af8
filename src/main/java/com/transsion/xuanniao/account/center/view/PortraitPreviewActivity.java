/*
 * Shows a user's portrait full screen from the "url" extra and closes when the close view is
 * tapped. It first tries to decode a cached copy under the avatar directory's
 * "/OriPicture/avatar/" folder, named after the URL's last path segment. If no bitmap results, or
 * the files directory is null, Glide loads the URL with the default portrait used as placeholder,
 * error and fallback image.
 */
package com.transsion.xuanniao.account.center.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import account.address.AvatarCache;
import account.ui.BaseThemedActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.transsion.xuanniao.account.R;

import java.io.File;

public class PortraitPreviewActivity extends BaseThemedActivity {

    /**
     * This empty override leaves the screen unchanged when the theme is applied.
     */
    @Override
    public final void applyTheme(boolean dark) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_portrait_preview);

        String url = getIntent().getStringExtra("url");
        ImageView portrait = findViewById(R.id.portrait);
        if (getFilesDir() != null) {
            Bitmap bitmap = null;
            if (!TextUtils.isEmpty(url)) {
                if (getFilesDir() != null) {
                    String fileName = url.substring(url.lastIndexOf("/"));
                    File avatarDir = AvatarCache.getAvatarDir(PortraitPreviewActivity.this);
                    String cachePath = avatarDir.getAbsolutePath() + "/OriPicture/avatar/" + fileName;
                    try {
                        // decodeFile returns null for a missing or unreadable file, which falls
                        // through to the Glide load below.
                        bitmap = BitmapFactory.decodeFile(cachePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (bitmap == null) {
                Glide.with(getApplicationContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.xn_portrait_default)
                        .error(R.drawable.xn_portrait_default)
                        .fallback(R.drawable.xn_portrait_default)
                    )
                    .into(portrait);
            } else {
                portrait.setImageBitmap(bitmap);
            }
        } else {
            // Without a files directory the cache is skipped and the image is always fetched
            // through Glide.
            Glide.with(getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.xn_portrait_default)
                    .error(R.drawable.xn_portrait_default)
                    .fallback(R.drawable.xn_portrait_default)
                )
                .into(portrait);
        }
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });
    }
}
