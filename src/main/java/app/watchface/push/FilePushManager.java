/*
 * Ends a file push and relays the result to a weakly held PushListener. Both end paths read the
 * listener through the WeakReference, so a listener that was never set or has been garbage
 * collected gets no callback. Callbacks and cleanup run on mainHandler, which must be set before
 * either method is called. isPushing is cleared on both paths so that another push can start.
 */
package app.watchface.push;

import android.os.Handler;

import com.sifli.siflicore.error.SFError;

import java.lang.ref.WeakReference;

import app.ble.shell.BleShell;
import files.UnzipHelper;
import push.PacketHandler;
import transport.serial.log.SerialLog;
import transport.push.PushShellListener;
import wearable.media.MediaActionListener;

public final class FilePushManager implements PushShellListener {

    public static FilePushManager instance;
    public BleShell shell;
    public boolean isStopping;
    public boolean isPushing;
    public WeakReference<PushListener> listener;
    public PacketHandler transfer;
    public MediaActionListener packetBuilder;
    public Handler mainHandler;
    public String pushName;
    public UnzipHelper unzipHelper;
    public String cacheDir;

    public void onBleShellComplete(boolean success, SFError error) {
        SerialLog.infoFormatted("SFWatchfaceFilePushManager", "bleShellComplete success=%s,error=%s", success, error);
        PushListener listener = null;
        if (this.listener != null) {
            listener = this.listener.get();
        }
        Handler mainHandler = this.mainHandler;
        if (listener != null) {
            // The 500 ms delay puts the result behind the stop task posted just below. By the time
            // the listener hears of it, the shell is already stopped and isPushing is false.
            mainHandler.postDelayed(new CompleteTask(listener, success, error), 500);
        }
        // The shell is stopped, and the manager freed for the next push, even when there is no
        // listener.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                FilePushManager.this.shell.stopShell();
                isPushing = false;
            }
        });
    }

    public void notifyError(SFError error) {
        SerialLog.infoFormatted("SFWatchfaceFilePushManager", "completeWithError:%s", error.toString());
        PushListener listener = null;
        if (this.listener != null) {
            listener = this.listener.get();
        }
        if (listener != null) {
            mainHandler.post(new CompleteWithErrorTask(listener, error));
        }
        // Unlike onBleShellComplete, this does not stop the shell.
        isPushing = false;
    }
}
