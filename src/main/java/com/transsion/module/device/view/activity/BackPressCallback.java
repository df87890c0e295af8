/*
 * Back-press handler that is enabled from construction, because true is passed to the base class.
 * It replaces the default back behavior with the activity's launch-external-and-finish step.
 */
package com.transsion.module.device.view.activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final AppMesActivity activity;

    public BackPressCallback(AppMesActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        int initialValue = AppMesActivity.INITIAL_VALUE;
        activity.launchExternalAndFinish();
    }
}
