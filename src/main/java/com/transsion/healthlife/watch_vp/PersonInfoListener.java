/*
 * Passes the operation status of a person-info write to VpDeviceImpl.onSendUserInfoDone, as the
 * user-info counterpart of PersonInfoAltListener.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.enums.EOprateStauts;

/**
 * File : PersonInfoListener
 */
public final class PersonInfoListener implements IPersonInfoDataListener {
    @Override
    public final void OnPersoninfoDataChange(final EOprateStauts status) {
        VpDeviceImpl.onSendUserInfoDone(status);
    }
}
