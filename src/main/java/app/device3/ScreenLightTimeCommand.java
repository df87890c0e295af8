/*
 * Sends screen-light-time read and set requests and turns the device's 20-byte replies into
 * ScreenLightTimeData for the listener. Both requests are 20-byte packets that start with 0xb4,
 * with byte 1 set to 0x02 for read or 0x01 for set. In a reply, byte 2 picks set or read, byte 1
 * is the success flag, and decoded bytes 3 to 6 give the four time values.
 */
package app.device3;

import com.veepoo.protocol.a_2;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IScreenLightTimeListener;
import com.veepoo.protocol.model.datas.ScreenLightTimeData;
import com.veepoo.protocol.model.enums.EScreenLightTime;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.BleCallback;

public final class ScreenLightTimeCommand extends a_2 {
    public IScreenLightTimeListener screenLightListener;

    @Override
    public final void a(byte[] value, IListener iListener) {
        super.a(value, iListener);
        this.screenLightListener = (IScreenLightTimeListener) iListener;
        // Shorter replies are dropped with no callback, although the listener has already been
        // replaced.
        if (value.length < 20) return;

        int status = value[1];
        int cmd = value[2];
        EScreenLightTime scene;
        // For example, byte 1 = 1 with byte 2 = 2 gives READ_SUCCESS, and byte 2 = 3 gives UNKONW
        // whatever byte 1 holds.
        if (cmd == 1) {
            scene = status == 1 ? EScreenLightTime.SETTING_SUCCESS : EScreenLightTime.SETTING_FAIL;
        } else if (cmd == 2) {
            scene = status == 1 ? EScreenLightTime.READ_SUCCESS : EScreenLightTime.READ_FAIL;
        } else {
            scene = EScreenLightTime.UNKONW;
        }

        int[] result = VpBleByteUtil.byte2HexToIntArr(value);
        int time1 = result[3];
        int time2 = result[4];
        int time3 = result[5];
        int time4 = result[6];
        ScreenLightTimeData data = new ScreenLightTimeData(scene, time1, time2, time3, time4);

        // The lambda reads the screenLightListener field when it runs, not when it is created.
        a(() -> screenLightListener.onScreenLightTimeDataChange(data));
    }

    @Override
    public final void x(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse) {
        super.x(client, mac, connectResponse);
        byte[] payload = new byte[20];
        payload[0] = (byte) 0xb4;
        // Byte 1 = 0x02 is the same value that the reply parser maps to a read result in byte 2.
        payload[1] = (byte) 0x02;
        super.send(payload, client, mac, connectResponse);
    }

    @Override
    public final void d(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse,
           int time) {
        super.d(client, mac, connectResponse, time);
        byte[] payload = new byte[20];
        payload[0] = (byte) 0xb4;
        payload[1] = (byte) 0x01;
        // Only one byte of time is sent, element 3 of intToBytes's result; the other bytes of the
        // 20 stay zero.
        payload[2] = VpBleByteUtil.intToBytes(time)[3];
        super.send(payload, client, mac, connectResponse);
    }
}
