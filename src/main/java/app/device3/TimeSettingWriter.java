/*
 * Writes a date, time and 12/24-hour mode to the device as a 20-byte frame, or forwards a frame
 * the caller already built. It reports the reply's second byte to an IResponseListener. Replies
 * come in through a(byte[], IListener), which stores the listener before handler runs. handler
 * posts a ResponseRunnable only when a listener is present.
 */
package app.device3;

import ble.BleCallback;
import com.transsion.elrador.watch.plugin.model.DescriptorUtils;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IResponseListener;
import com.veepoo.protocol.model.enums.ETimeMode;
import com.veepoo.protocol.model.settings.DeviceTimeSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.Calendar;

public final class TimeSettingWriter extends com.veepoo.protocol.a_2 {
    public IResponseListener listener;

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 client, String address, BleCallback callback, DeviceTimeSetting deviceTimeSetting) {
        super.a(client, address, callback,deviceTimeSetting);
        // A null setting means now. Calendar fields 1, 2, 5, 11, 12 and 13 are year, month, day of
        // month, hour of day, minute and second. The month gets +1 because Calendar counts months
        // from 0.
        if (deviceTimeSetting == null) {
            Calendar instance = Calendar.getInstance();
            deviceTimeSetting = new DeviceTimeSetting(instance.get(1), instance.get(2) + 1, instance.get(5), instance.get(11), instance.get(12), instance.get(13));
        }
        byte[] bArr = new byte[20];
        int year = deviceTimeSetting.getYear();
        int month = deviceTimeSetting.getMonth();
        int day = deviceTimeSetting.getDay();
        int hour = deviceTimeSetting.getHour();
        int minute = deviceTimeSetting.getMinute();
        int second = deviceTimeSetting.getSecond();
        // the year is written as two bytes
        String yearString = DescriptorUtils.appendHex(year, new StringBuilder("0"));
        bArr[0] = (byte) -91;
        // The first two and next two characters of the year string become bytes 1 and 2, so that
        // string must hold at least four characters or substring throws.
        bArr[1] = VpBleByteUtil.HexStringToBinary(yearString.substring(0, 2))[0];
        bArr[2] = VpBleByteUtil.HexStringToBinary(yearString.substring(2, 4))[0];
        bArr[3] = VpBleByteUtil.loUint16((short) month);
        bArr[4] = VpBleByteUtil.loUint16((short) day);
        bArr[5] = VpBleByteUtil.loUint16((short) hour);
        bArr[6] = VpBleByteUtil.loUint16((short) minute);
        bArr[7] = VpBleByteUtil.loUint16((short) second);
        ETimeMode seteTimeMode = deviceTimeSetting.geteTimeMode();
        // 24-hour mode writes 2, 12-hour mode writes 1, and any other mode writes 0. Bytes 9 to 19
        // stay zero.
        switch (seteTimeMode) {
            case MODE_24:
                bArr[8] = (byte) 2;
                break;
            case MODE_12:
                bArr[8] = (byte) 1;
                break;
            default:
                bArr[8] = (byte) 0;
                break;
        }
        super.send(bArr, client, address, callback);
    }

    /**
     * Sends a caller-supplied frame as is, with nothing added or checked.
     */
    @Override
    public final void a(com.inuker.bluetooth.library.a_2 client, String address, BleCallback callback, byte[] bArr) {
        super.a(client, address, callback ,bArr);
        super.send(bArr,client,address, callback);
    }

    @Override
    public final void a(byte[] bArr, IListener iListener) {
        this.listener = (IResponseListener) iListener;
        handler(bArr);
    }

    @Override
    public final void handler(byte[] bArr) {
        super.handler(bArr);
        int[] intArr = VpBleByteUtil.byte2HexToIntArr(bArr);
        if (this.listener != null) {
            a(new ResponseRunnable(this, intArr));
        }
    }
}
