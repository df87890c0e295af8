/*
 * Passes the operation status of a person-info write to VpDeviceImpl.onSendWatchGoalDone, and
 * PersonInfoListener sends the same status type to another handler.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.enums.EOprateStauts;

/**
 * File : PersonInfoAltListener
 */
public final class PersonInfoAltListener implements IPersonInfoDataListener {
    @Override
    public final void OnPersoninfoDataChange(final EOprateStauts status) {
        VpDeviceImpl.onSendWatchGoalDone(status);
    }
}
