/*
 * Sends two kinds of 20-byte command to a device and turns its replies into BreathData for a
 * listener. K and U each run the superclass hook first. They then send a command whose first byte
 * is 0x82 and whose second byte is 1 for K or 2 for U. a reads bytes 1 to 4 of the reply as
 * function state, device state, progress and value, then passes the listener callback to the
 * inherited a.
 */
package app.device3;

import ble.BleCallback;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IBreathDataListener;
import com.veepoo.protocol.model.datas.BreathData;
import com.veepoo.protocol.util.VpBleByteUtil;

public final class BreathMeasureController extends com.veepoo.protocol.a_2 {
    public IBreathDataListener breathListener;

    @Override
    public final void K(final com.inuker.bluetooth.library.a_2 connect, final String address, final BleCallback response) {
        super.K(connect, address, response);
        byte[] commandData = new byte[20];
        commandData[0] = (byte) 0x82;
        commandData[1] = 1;
        super.send(commandData, connect, address, response);
    }

    @Override
    public final void U(final com.inuker.bluetooth.library.a_2 connect, final String address, final BleCallback response) {
        super.U(connect, address, response);
        byte[] commandData = new byte[20];
        commandData[0] = (byte) 0x82;
        commandData[1] = 2;
        super.send(commandData, connect, address, response);
    }

    @Override
    public final void a(byte[] payload, IListener listener) {
        // The listener field is replaced on every reply; a null listener casts fine and simply
        // skips the notification below.
        breathListener = (IBreathDataListener)listener;
        BreathData data = new BreathData();
        // Replies shorter than five bytes still reach the listener, with a BreathData left at its
        // default values.
        if (payload.length >= 5) {
            int[] vals = VpBleByteUtil.byte2HexToIntArr(payload);
            data.setFunctionState(vals[1]);
            data.setDeviceState(vals[2]);
            data.setProgressValue(vals[3]);
            data.setValue(vals[4]);
        }

        if (breathListener != null) {
            a(() -> breathListener.onBreathDataChange(data));
        }
    }
}
