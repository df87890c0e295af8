/*
 * Stand-in for uCrop's crop screen (see UCrop). It has no crop gestures: it scales the picked
 * image into the requested maximum size, writes it as PNG to the output uri and returns it.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Returns at once with the output uri after scaling the input image to fit the maximum size;
 * aspect ratio and the Options extras are ignored.
 */
public class UCropActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = getContentResolver().openOutputStream(output)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int maxWidth = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxHeight = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
                float scale = Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            // Real uCrop reports a failure with its own error result code and the error in the
            // intent; this stub gives RESULT_CANCELED only.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
