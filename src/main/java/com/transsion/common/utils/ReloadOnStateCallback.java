/*
 * Screen-state listener that calls FindPhoneUtil.stopFindingPhone when the screen turns on or on
 * the user-present event. Screen-off does nothing.
 */
package com.transsion.common.utils;

public final class ReloadOnStateCallback implements ScreenListenerUtil.ScreenStateListener {
    @Override
    public final void onScreenOn() {
        FindPhoneUtil.stopFindingPhone();
    }

    @Override
    public final void onScreenOff() {
    }

    @Override
    public final void onUserPresent() {
        FindPhoneUtil.stopFindingPhone();
    }
}
