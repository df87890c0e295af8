package app.ble;

import android.content.Context;
import android.util.Log;

import app.jieli.auth.BleUuids;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.shareprence.VpSpGetUtil;

import java.util.Arrays;

/**
 * Writes JieLi (RCSP) data to the linked watch's JieLi write characteristic, cut into pieces that
 * fit the link's MTU (the agreed MTU less the 3-byte ATT header; 20 bytes before any was agreed).
 */
public final class BleMtuWriteManager {
    public static final String TAG = "BleMtuWriteManager";
    private static final int ATT_HEADER = 3;
    private static final int DEFAULT_PAYLOAD = 20;

    public static final class InstanceHolder {
        public static final BleMtuWriteManager INSTANCE = new BleMtuWriteManager();
    }

    /** Writes {@code data} to the watch linked now; without a link nothing is written. */
    public void write(byte[] data) {
        String mac = VPOperateManager.getCurrentDeviceAddress();
        if (mac == null || data == null) {
            Log.e(TAG, "write: no watch linked");
            return;
        }
        int payload = DEFAULT_PAYLOAD;
        Context context = VPOperateManager.mContext;
        if (context != null) {
            int mtu = VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();
            if (mtu - ATT_HEADER > DEFAULT_PAYLOAD) {
                payload = mtu - ATT_HEADER;
            }
        }
        for (int start = 0; start < data.length; start += payload) {
            byte[] piece = Arrays.copyOfRange(data, start, Math.min(data.length, start + payload));
            VPOperateManager.getInstance().getBluetoothClient()
                    .write(mac, BleUuids.SERVICE_UUID, BleUuids.WRITE_UUID, piece, null);
        }
    }
}
