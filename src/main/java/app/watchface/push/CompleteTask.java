/*
 * Runnable that hands a push's success flag and error to PushListener.onComplete; FilePushManager
 * posts it to its main Handler 500 ms after the shell finishes.
 */
package app.watchface.push;

import com.sifli.siflicore.error.SFError;

public final class CompleteTask implements Runnable {

    public final PushListener listener;
    public final boolean success;
    public final SFError error;

    public CompleteTask(PushListener listener, boolean success, SFError error) {
        this.listener = listener;
        this.success = success;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onComplete(success, error);
    }
}
