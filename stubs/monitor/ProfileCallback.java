/*
 * Stand-in for JieLi's classic-Bluetooth profile callback (not served; the SDK's own is not in the
 * tree), with the members BluetoothConnectionManager overrides.
 */
package monitor;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

public interface ProfileCallback {
    void onConnectionStateChanged(BluetoothDevice device, int state);

    void onUuidsChanged(BluetoothDevice device, ParcelUuid[] parcelUuids);

    void onPlayingStateChanged(BluetoothDevice device, int state);

    void onAudioStateChanged(BluetoothDevice device, int state);

    void onServiceConnectionChanged(boolean connected, int bluetoothProfile, BluetoothProfile proxy);
}
