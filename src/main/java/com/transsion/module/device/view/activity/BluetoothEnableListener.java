/*
 * Dialog action that closes the dialog and then starts a coroutine in which the scan activity
 * turns Bluetooth on through its suspend openBluetooth call.
 */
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
        dialog.dismiss();
        String[] permissions = DeviceScanActivity.Companion.getPermissions();
        DeviceScanActivity foregroundActivity = activity;
        // Each click builds a new scope on the main dispatcher, and nothing here keeps or cancels
        // it. The coroutine starts in default mode and runs openBluetooth on the main thread until
        // it completes.
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> foregroundActivity.openBluetooth(continuation));
    }
}
