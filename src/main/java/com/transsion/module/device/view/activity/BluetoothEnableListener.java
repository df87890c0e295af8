package com.transsion.module.device.view.activity;

import android.app.Dialog;

import com.transsion.common.view.OnDialogActionListener;

import androidx.annotation.NonNull;

public final class BluetoothEnableListener implements OnDialogActionListener {
    public final DeviceScanActivity activity;

    public BluetoothEnableListener(DeviceScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(@NonNull Dialog dialog) {
        // Dismisses first, then starts the activity's openBluetooth coroutine; this listener does
        // not wait for it to finish.
        dialog.dismiss();
        String[] permissions = DeviceScanActivity.permissions;
        DeviceScanActivity foregroundActivity = activity;
        kotlinx.coroutines.g_2.b(kotlinx.coroutines.G_2.a(kotlinx.coroutines.V_2.b), null, null,
                new DeviceScanActivity$openBluetooth$1(foregroundActivity, null), 3);
    }
}
