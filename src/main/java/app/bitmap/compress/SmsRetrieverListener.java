package app.bitmap.compress;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Only logs the success; nothing else happens.
 */
public final class SmsRetrieverListener implements OnSuccessListener<Void> {
    @Override
    public final void onSuccess(Void result) {
        Log.d("com.palm.id.log", "startSmsRetriever onSuccess");
    }

    // Pads width to a multiple of 8 and height to a multiple of 4, then adds a 24-byte header
    public static int alignedBufferSize(int width, int height) {
        if (width % 8 != 0) {
            width += 8 - (width % 8);
        }
        if (height % 4 != 0) {
            height += 4 - (height % 4);
        }
        // Four bits per padded pixel: 13 x 5 pads to 16 x 8, then 16 * 8 * 4 / 8 + 24 = 88.
        return ((width * height) * 4) / 8 + 24;
    }
}
