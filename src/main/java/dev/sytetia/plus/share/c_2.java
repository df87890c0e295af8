/*
 * Activity-result listener that completes a pending Flutter method call at most once, when request
 * code 22643 arrives, replying with the static string SharePlusPendingIntent.a read at that
 * moment.
 */
package dev.sytetia.plus.share;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 implements PluginRegistry.ActivityResultListener {

    @Nullable
    public MethodChannel.Result a;

    @NonNull
    public AtomicBoolean b;

    @Override
    public final boolean onActivityResult(int i, int i2, @Nullable Intent intent) {
        if (i != 22643) {
            // Returning false leaves other request codes to other listeners.
            return false;
        }
        String str = SharePlusPendingIntent.a;
        // compareAndSet lets only the first matching result reply; later ones are still consumed,
        // returning true, but reply nothing.
        if (this.b.compareAndSet(false, true)) {
            MethodChannel.Result result = this.a;
            if (result != null) {
                result.success(str);
                this.a = null;
            }
        }
        return true;
    }
}
