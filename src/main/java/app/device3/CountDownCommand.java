package app.device3;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ICountDownListener;
import com.veepoo.protocol.model.datas.CountDownData;
import com.veepoo.protocol.model.enums.ECountDownStatus;
import com.veepoo.protocol.model.settings.CountDownSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.BleCallback;

/**
 * Countdown commands use header 0xB2 with sub-command 1 to set and 2 to query. Replies are decoded
 * in a(byte[], IListener).
 */
public final class CountDownCommand extends com.veepoo.protocol.a_2 {

    public final byte setCode   = (byte) 0x01;
    public final byte queryCode = (byte) 0x02;

    public ICountDownListener countDownListener;

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Sends the countdown setting command to the watch.
     *
     * @param client   BLE client handle
     * @param address  target device MAC address
     * @param response write-response callback
     * @param setting  desired countdown parameters
     */
    @Override
    public void a(com.inuker.bluetooth.library.a_2 client,
                  String address,
                  BleCallback response,
                  CountDownSetting setting) {
        super.a(client, address, response, setting);
        byte[] cmd = buildCountDownCommand(setting, setCode);
        super.send(cmd, client, address, response);
    }

    /**
     * Queries the current countdown configuration from the watch.
     *
     * @param client   BLE client handle
     * @param address  target device MAC address
     * @param response write-response callback
     */
    @Override
    public void m(com.inuker.bluetooth.library.a_2 client,
                  String address,
                  BleCallback response) {
        super.m(client, address, response);
        byte[] cmd = buildCountDownCommand(null, queryCode);
        super.send(cmd, client, address, response);
    }

    /**
     * Parses an inbound countdown notification frame and forwards the result
     * to the registered listener.
     *
     * @param data     raw BLE notification bytes
     * @param listener IListener callback (will be cast to ICountDownListener)
     */
    @Override
    public void a(byte[] data, IListener listener) {
        // A listener that is not an ICountDownListener throws ClassCastException here.
        countDownListener = (ICountDownListener) listener;

        CountDownData result = new CountDownData();

        // Frames under 20 bytes give a default CountDownData with no status or times. Otherwise
        // byte 2 of 0 marks a failed operation and leaves the other fields unset.
        if (data.length < 20) {
            // Packet too short — deliver default result below.
        } else if (data[2] == 0x00) {
            result.setOprateSuccess(false);
        } else {
            result.setOprateSuccess(true);

            ECountDownStatus status;
            byte statusByte = data[1];

            switch (statusByte) {
                case 0x01:
                    status = ECountDownStatus.COUNT_SETTING;
                    break;
                case 0x02:
                    status = ECountDownStatus.COUNT_READ;
                    break;
                case 0x03:
                    status = ECountDownStatus.COUNT_ING;
                    break;
                case 0x04:
                    status = ECountDownStatus.COUNT_END;
                    break;
                default:
                    // Unknown status bytes fall back to COUNT_READ.
                    status = ECountDownStatus.COUNT_READ;
                    break;
            }
            result.setStatus(status);

            int[] hexInts = VpBleByteUtil.byte2HexToIntArr(data);
            result.setCountDownID(hexInts[3]);

            String[] hexStrs = VpBleByteUtil.byte2HexToStrArr(data);
            // Three bytes with the high part at the highest index. Bytes 4..6 of 0x2C, 0x01, 0x00
            // give 0x00012C = 300.
            int watchSeconds = Integer.valueOf(hexStrs[6] + hexStrs[5] + hexStrs[4], 16);
            // Same layout at bytes 8..10; byte 7 sits between the two counters.
            int appSeconds   = Integer.valueOf(hexStrs[10] + hexStrs[9] + hexStrs[8], 16);
            result.setCountDownSecondWatch(watchSeconds);
            result.setCountDownSecondApp(appSeconds);

            result.setOpenWatchUI(data[7] != 0x00);
            result.setCountDownByWatch(data[11] == 0x01);
        }

        a(() -> countDownListener.onCountDownDataChange(result));
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    /**
     * Builds a 20-byte ATT payload for a countdown command.
     *
     * Byte layout (command 0xB2):
     *   [0]  0xB2  header
     *   [1]  commandType
     *   [2]  countdown ID (low byte)
     *   [3]  countdown duration (intToBytes[3])
     *   [4]  countdown duration (intToBytes[2])
     *   [5]  countdown duration (intToBytes[1])
     *   [6]  watch flag  (0 = UI off, 1 = UI on, 2 = not counted on the watch)
     *
     * @param setting     countdown parameters (null for query)
     * @param commandType one of setCode / queryCode / other write command
     * @return 20-byte payload
     */
    public byte[] buildCountDownCommand(CountDownSetting setting, byte commandType) {
        byte[] payload = new byte[20];
        payload[0] = (byte) 0xB2;
        payload[1] = commandType;

        // 0x00 is handled like a query: only bytes 0 and 1 are set.
        if (commandType == queryCode || commandType == 0x00) {
            return payload;
        }
        if (setting == null) {
            return payload;
        }

        payload[2] = VpBleByteUtil.loUint16((short) setting.getCountDownID());
        // Bytes 3..5 take intToBytes entries 3, 2, 1, mirroring the three-byte counter read back
        // from replies. Entry 0 is never sent.
        payload[3] = VpBleByteUtil.intToBytes(setting.getCountDownSecond())[3];
        payload[4] = VpBleByteUtil.intToBytes(setting.getCountDownSecond())[2];
        payload[5] = VpBleByteUtil.intToBytes(setting.getCountDownSecond())[1];

        if (setting.isTestByWatch()) {
            payload[6] = setting.isOpenWatchUI() ? (byte) 0x01 : (byte) 0x00;
        } else {
            // When the watch does not run the countdown, byte 6 is 2 whatever isOpenWatchUI
            // returns.
            payload[6] = (byte) 0x02;
        }

        return payload;
    }
}
