/*
 * Maps the watch's find-phone callbacks onto FindPhoneUtil: findPhone starts finding the phone,
 * and deviceFindingCYPhone stops it.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.FindPhoneUtil;
import com.veepoo.protocol.listener.data.IFindPhonelistener;

public final class WatchVpFindPhoneListener implements IFindPhonelistener {
    @Override
    public void deviceFindingCYPhone() {
        // This callback stops the search rather than starting it, despite its name.
        FindPhoneUtil.stopFindingPhone();
    }

    @Override
    public void findPhone() {
        FindPhoneUtil.startFindingPhone();
    }
}
