/*
 * Runs blood oxygen measurement for this device model. Start and stop send fixed command codes.
 * Received frames are parsed into Spo2hData only while the shared preference flag marks an SpO2
 * test as running. Longer frames fill support state, device state, value and checking progress,
 * and frames of 20 bytes or more add a rate value and a wear check. The result is posted to the
 * main thread in a Spo2hDataTask, which calls the listener stored by receive.
 */
package app.device3;

import ble.opcode.CommandCode;
import ble.BleCallback;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.model.datas.Spo2hData;
import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.ESPO2HStatus;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

/**
 * 设备3血氧测试功能实现
 *
 */
public final class Spo2hDataHandler extends com.veepoo.protocol.BaseDataHandler {

    public Spo2hDataHandler() {
    }

    /**
     * 开启血氧测试
     *
     * @param mClient inner param
     * @param mac inner param
     * @param callback inner param
     */
    @Override
    public final void startSpo2h(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.startSpo2h(mClient, mac, callback);
        super.send(CommandCode.START_SPO2H, mClient, mac, callback);
    }

    /**
     * 停止血氧测试
     *
     * @param mClient inner param
     * @param mac inner param
     * @param callback inner param
     */
    @Override
    public final void stopSpo2h(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.stopSpo2h(mClient, mac, callback);
        super.send(CommandCode.STOP_SPO2H, mClient, mac, callback);
    }

    public ISpo2hDataListener spo2hListener;

    @Override
    public final void receive(byte[] datas, IListener dataListtener) {
        // The listener is overwritten on each call, so the posted task uses the latest one.
        this.spo2hListener = (ISpo2hDataListener) dataListtener;
        boolean isDetectingBlo = VpSpGetUtil.getVpSpVariInstance(this.context).isDetectingSpo2h();
        if (isDetectingBlo) {
            this.handler(datas);
        }
    }

    @Override
    public final void handler(byte[] datas) {
        super.handler(datas);
        Spo2hData spo2hData = new Spo2hData();
        // Frames shorter than 4 bytes skip all parsing and still post an empty Spo2hData.
        if (datas.length >= 4) {
            int[] data = VpBleByteUtil.byte2HexToIntArr(datas);
            // Index 1 maps 0 to not supported, 1 to open and 2 to close; any other value leaves
            // UNKONW.
            ESPO2HStatus spState = ESPO2HStatus.UNKONW;
            if (data[1] == 0) {
                spState = ESPO2HStatus.NOT_SUPPORT;
            } else if (data[1] == 1) {
                spState = ESPO2HStatus.OPEN;
            } else if (data[1] == 2) {
                spState = ESPO2HStatus.CLOSE;
            }

            spo2hData.setSpState(spState);
            EDeviceStatus deviceState = EDeviceStatus.FREE;
            // A device byte of 0 or 4 counts as free, and any other value as busy.
            if (data[2] != 0 && data[2] != 4) {
                deviceState = EDeviceStatus.BUSY;
            }

            spo2hData.setDeviceState(deviceState);
            spo2hData.setValue(data[3]);
            byte result = 0;
            // Index 4 equal to 1 or 2 marks a check in progress, and index 5 then gives its
            // progress.
            if (data[4] == 1 || data[4] == 2) {
                result = 1;
            }

            if (result != 0) {
                spo2hData.setChecking(true);
                spo2hData.setCheckingProgress(data[5]);
            } else {
                spo2hData.setChecking(false);
            }
        }

        if (datas.length >= 20) {
            int[] data = VpBleByteUtil.byte2HexToIntArr(datas);
            // This reads the raw signed byte at 6 rather than the converted array; when it equals
            // 6, index 7 becomes the rate value.
            if (datas[6] == 6) {
                spo2hData.setRateValue(data[7]);
            }

            // A value of 1 is treated as not worn and overrides the free or busy state set above.
            if (spo2hData.getValue() == 1) {
                spo2hData.setDeviceState(EDeviceStatus.UNPASS_WEAR);
            }
        }

        runOnMainThread(new Spo2hDataTask(this, spo2hData));
    }
}
