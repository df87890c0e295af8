/*
 * Callbacks that a push client receives for manager status, byte progress and completion.
 */
package app.watchface.push;

import com.sifli.siflicore.error.SFError;

public interface PushListener {
    void onManagerStatusChanged(int status);

    void onProgress(long sentSize, long totalSize);

    void onComplete(boolean success, SFError error);
}
