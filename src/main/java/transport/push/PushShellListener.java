package transport.push;

import com.sifli.siflicore.error.SFError;

/**
 * Told by the shell when its push task has ended, with success or the error.
 */
public interface PushShellListener {
    void onBleShellComplete(boolean success, SFError error);
}
