/*
 * Reads the live step, distance and calorie totals. D sends READ_SPORT_DATA. Each reply, whether
 * passed to a(byte[], IListener), which stores the listener first, or to handler directly, becomes
 * a SportData wrapped in e_2 and passed to a(...).
 */
package app.device3;

import com.tekartik.sqflite.e_2;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ISportDataListener;
import com.veepoo.protocol.model.datas.SportData;
import com.veepoo.protocol.util.SportUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.BleCallback;
import ble.opcode.CommandCode;

/**
 * Parses the real-time sport report into a [SportData] and dispatches it to
 * the registered [ISportDataListener].
 */
public final class SportDataReader extends com.veepoo.protocol.a_2 {

    public ISportDataListener sportListener;

    /**
     * The string FFFFFFFF is read as 0; anything else is parsed as base 16.
     */
    public static int parseHexValue(String hex) {
        if (hex.equals("FFFFFFFF")) {
            hex = "0";
        }
        return Integer.valueOf(hex, 16);
    }

    @Override
    public final void D(com.inuker.bluetooth.library.a_2 device, String id, BleCallback response) {
        super.D(device, id, response);
        super.send(CommandCode.READ_SPORT_DATA, device, id, response);
    }

    @Override
    public final void a(byte[] data, IListener listener) {
        sportListener = (ISportDataListener) listener;
        handler(data);
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        SportData sportData = new SportData();
        // A reply under 20 bytes still dispatches a SportData with no fields set.
        if (data.length >= 20) {
            String[] hex = VpBleByteUtil.byte2HexToStrArr(data);
            // Bytes 2 to 5 are joined highest index first, so bytes 10 27 00 00 give "00002710" =
            // 10000 steps. Distance and calories use bytes 6-9 and 10-13, scaled by 1/1000 and
            // 1/10.
            String stepHex = hex[5] + hex[4] + hex[3] + hex[2];
            int step = parseHexValue(stepHex);
            String disHex = hex[9] + hex[8] + hex[7] + hex[6];
            double disVal = SportUtil.getPositionDouble(parseHexValue(disHex) / 1000.0d, 3);
            String kcalHex = hex[13] + hex[12] + hex[11] + hex[10];
            double kcalVal = SportUtil.getPositionDouble(parseHexValue(kcalHex) / 10.0d, 1);
            sportData.setStep(step);
            sportData.setDis(disVal);
            sportData.setKcal(kcalVal);
            sportData.setCalcType(2);
        }
        a(new e_2(0x1, this, sportData));
    }
}
