/*
 * Runnable that reports a debug status change. It finds the DebugCmd whose cmd equals the received
 * code and passes it, with the enabled flag, to the handler's listener.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IF2DebugListener;
import com.veepoo.protocol.model.enums.DebugCmd;

public final class F2DebugStatusTask implements Runnable {

    public final DebugDataHandler debugHandler;
    public final int cmdCode;
    public final boolean enabled;

    public F2DebugStatusTask(DebugDataHandler debugHandler, int cmdCode, boolean enabled) {
        this.debugHandler = debugHandler;
        this.cmdCode = cmdCode;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        DebugDataHandler debugHandler = this.debugHandler;
        debugHandler.getClass();
        DebugCmd[] commands = DebugCmd.values();
        int N = commands.length;
        DebugCmd cmd = null;
        int i = 0;
        // The linear search stops at the first match. If no value matches, cmd stays null and the
        // listener receives null.
        while (true) {
            if (i >= N) {
                break;
            }
            DebugCmd debugCmd = commands[i];
            if (debugCmd.cmd == cmdCode) {
                cmd = debugCmd;
                break;
            }
            i++;
        }

        IF2DebugListener debugListener = debugHandler.listener;
        // With no listener set, the update is dropped.
        if (debugListener != null) {
            debugListener.onIF2DebugStatusChanged(enabled, cmd);
        }
    }
}
