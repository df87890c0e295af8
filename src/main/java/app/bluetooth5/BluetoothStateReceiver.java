/*
 * Turns system Bluetooth broadcasts into DeviceManager updates. ACL connect, ACL disconnect and
 * bond changes are only logged, while adapter state changes drive the shared DeviceManager state.
 * When the adapter is turning off, the device still connecting (DeviceManager.pendingDevice) is
 * disconnected, or failing that the connected device, and Bluetooth is then marked disabled.
 * STATE_OFF also turns auto-connect off. STATE_ON marks Bluetooth enabled, turns auto-connect back
 * on and resets its count to zero.
 */
package app.bluetooth5;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.transsion.common.utils.LogUtil;
import com.transsion.healthlife.devicemanager.DeviceManager;
import com.transsion.spi.devicemanager.device.HealthDeviceClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BluetoothStateReceiver extends BroadcastReceiver {

    /**
     * Log tag passed to every Log.d call in onReceive, which reads it but never assigns it.
     */
    @NonNull
    public String tag;

    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (intent != null) {
            Log.d(this.tag, "BluetoothBoradcastReceiver onReceive: action=" + intent.getAction());
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Each case switches on the action's hash and then confirms it with equals, so a
            // different action that shares a hash value reaches only the outer break and does
            // nothing.
            switch (action.hashCode()) {
                case -301431627:
                    if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                        Log.d(tag, "BluetoothBoradcastReceiver onReceive: ACTION_ACL_CONNECTED");
                        break;
                    }
                    break;
                case 1244161670:
                    if (action.equals(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)) {
                        if (intent.hasExtra(BluetoothProfile.EXTRA_STATE)) {
                            intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        }
                        break;
                    }
                    break;
                case 1821585647:
                    if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                        Log.d(tag, "BluetoothBoradcastReceiver onReceive: ACTION_ACL_DISCONNECTED");
                        break;
                    }
                    break;
                case 2116862345:
                    if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                        Log.d(tag, "BluetoothBoradcastReceiver onReceive: ACTION_BOND_STATE_CHANGED");
                        if (intent.hasExtra(BluetoothDevice.EXTRA_BOND_STATE)) {
                            intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                        }
                        break;
                    }
                    break;
                case -1530327060:
                    if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        // A missing EXTRA_STATE defaults to 0, which matches none of the four
                        // adapter state constants, so only the ACTION_STATE_CHANGED line below is
                        // logged.
                        switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                Log.d(tag, "BluetoothBoradcastReceiver onReceive: STATE_TURNING_OFF");
                                // A device still in the middle of connecting takes priority. The
                                // connected device is disconnected only when no pending one
                                // exists, so at most one disconnectCurDevice call is made per
                                // event.
                                HealthDeviceClient curConnectingDevice = DeviceManager.pendingDevice.get();
                                Log.d(tag, "onReceive: curConnectingDevice=" + curConnectingDevice);
                                if (curConnectingDevice != null) {
                                    curConnectingDevice.disconnectCurDevice("BluetoothBoradcastReceiver onReceive: STATE_TURNING_OFF");
                                } else {
                                    HealthDeviceClient lastConnectedDevice = DeviceManager.INSTANCE.getConnectedDevice();
                                    Log.d(tag, "onReceive: lastConnectedDevice=" + lastConnectedDevice);
                                    if (lastConnectedDevice != null) {
                                        lastConnectedDevice.disconnectCurDevice("BluetoothBoradcastReceiver onReceive: STATE_TURNING_OFF");
                                    } else {
                                        Log.d(tag, "No connecting or connected device");
                                    }
                                }
                                // Runs whether or not a device was found, after any disconnect
                                // request, so the enabled flag drops as soon as shutdown starts as
                                // well as again at STATE_OFF.
                                DeviceManager.INSTANCE.refreshBluetoothEnable(false);
                                Log.d(tag, "BluetoothBoradcastReceiver onReceive: STATE_TURNING_OFF end");
                                break;
                            case BluetoothAdapter.STATE_OFF:
                                Log.d(tag, "BluetoothBoradcastReceiver onReceive: STATE_OFF");
                                DeviceManager.INSTANCE.refreshBluetoothEnable(false);
                                LogUtil.INSTANCE.logDebug("BluetoothAdapter.STATE_OFF, set mAutoConnectEnable false");
                                // Auto-connect stays off while the adapter is off, and only the
                                // STATE_ON case below turns it back on.
                                DeviceManager.INSTANCE.setMAutoConnectEnable(false);
                                break;
                            case BluetoothAdapter.STATE_ON:
                                Log.d(tag, "BluetoothBoradcastReceiver onReceive: STATE_ON");
                                DeviceManager.INSTANCE.refreshBluetoothEnable(true);
                                LogUtil.INSTANCE.logDebug("BluetoothAdapter.STATE_ON, set mAutoConnectEnable true");
                                DeviceManager.INSTANCE.setMAutoConnectEnable(true);
                                // The auto-connect count goes back to 0 every time the adapter
                                // reports STATE_ON.
                                DeviceManager.INSTANCE.setAutoConnectTimes(0);
                                break;
                            case BluetoothAdapter.STATE_TURNING_ON:
                                Log.d(tag, "BluetoothBoradcastReceiver onReceive: STATE_TURNING_ON");
                                break;
                        }
                        // Logged for every adapter state, including TURNING_ON and unrecognised
                        // values, after the state-specific work is done.
                        Log.d(tag, "BluetoothBoradcastReceiver onReceive: ACTION_STATE_CHANGED");
                        break;
                    }
                    break;
            }
        }
    }
}
