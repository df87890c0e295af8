/*
 * Runnable that reports a rename failure as LENGTH_1_18_ERROR with the rejected name. The owner's
 * renameListener is read when the task runs, and nothing happens if it is null then.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IDeviceRenameListener;
import com.veepoo.protocol.model.enums.ERenameError;

public final class RenameFailNotifier implements Runnable {
    public final DeviceRenameCommand owner;
    public final String deviceName;

    public RenameFailNotifier(DeviceRenameCommand owner, String deviceName) {
        this.owner = owner;
        this.deviceName = deviceName;
    }

    @Override
    public final void run() {
        IDeviceRenameListener renameListener = this.owner.renameListener;
        if (renameListener != null) {
            renameListener.onDeviceRenameFail(ERenameError.LENGTH_1_18_ERROR, this.deviceName);
        }
    }
}
