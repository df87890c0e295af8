/*
 * Runnable that reports a failed push by always passing false and the given error to onComplete;
 * FilePushManager.notifyError posts it to the main Handler.
 */
package app.watchface.push;

import com.sifli.siflicore.error.SFError;

public final class CompleteWithErrorTask implements Runnable {

    public final PushListener listener;
    public final SFError error;

    public CompleteWithErrorTask(PushListener listener, SFError error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onComplete(false, error);
    }
}
