package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.ERenameError;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that hears how renaming the
 * watch went: the name it took, or why it refused the name.
 */
public interface IDeviceRenameListener extends com.veepoo.protocol.listener.base.IListener {
    void onDeviceRenameSuccess(String deviceName);

    void onDeviceRenameFail(ERenameError error, String deviceName);
}
