/*
 * Runs heart rate measurement for this device model. Start and stop send command frames through
 * the base handler. Incoming frames are parsed into HeartData only while the shared preference
 * flag says a heart test is running. Parsing turns the frame into an int array, takes the heart
 * value from index 1 and a device result from index 5, and derives a status from them. A
 * HeartDataNotifier carrying this handler and the data is then posted to the main thread.
 */
package app.device3;

import ble.opcode.CommandCode;
import ble.BleCallback;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IHeartDataListener;
import com.veepoo.protocol.model.datas.HeartData;
import com.veepoo.protocol.model.enums.EHeartStatus;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

/**
 * 设备3心率测试功能实现
 *
 */
public final class HeartDataHandler extends com.veepoo.protocol.BaseDataHandler {

    public HeartDataHandler() {
    }

    /**
     * 开启心率测试
     *
     * @param mClient inner param
     * @param mac inner param
     * @param callback inner param
     */
    @Override
    public final void startHeartDetect(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.startHeartDetect(mClient, mac, callback);
        // The start frame is 20 bytes with only byte 0 set to the opcode and byte 1 set to 1;
        // every other byte stays zero.
        byte[] datas = new byte[20];
        datas[0] = -48;
        datas[1] = 1;
        super.send(datas, mClient, mac, callback);
    }

    /**
     * 停止心率测试
     *
     * @param mClient inner param
     * @param mac inner param
     * @param callback inner param
     */
    @Override
    public final void stopHeartDetect(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.stopHeartDetect(mClient, mac, callback);
        super.send(CommandCode.STOP_HEART, mClient, mac, callback);
    }

    public IHeartDataListener heartDataListener;

    @Override
    public final void receive(byte[] datas, IListener dataListtener) {
        // The listener is replaced on every received frame, even when the frame is then ignored.
        this.heartDataListener = (IHeartDataListener) dataListtener;
        // Frames that arrive while no heart test is flagged are dropped without notifying anyone.
        boolean isDetectingHeart = VpSpGetUtil.getVpSpVariInstance(this.context).isDetectingHeart();
        if (isDetectingHeart) {
            this.handler(datas);
        }
    }

    @Override
    public final void handler(byte[] datas) {
        super.handler(datas);
        HeartData heartData = new HeartData();
        int[] data = VpBleByteUtil.byte2HexToIntArr(datas);
        int value = 0;
        // The status starts as STATE_INIT and stays that way when no rule below matches, for
        // example value 20 with result 0.
        heartData.setHeartStatus(EHeartStatus.STATE_INIT);
        // Short frames default the value and result to 0 instead of indexing past the end.
        if (data.length >= 2) {
            value = data[1];
        }

        heartData.setData(value);
        int result = 0;
        if (data.length >= 6) {
            result = data[5];
        }

        // 根据设备状态和心率值判断测试状态
        if (result != 0 && result != 2) {
            heartData.setHeartStatus(EHeartStatus.STATE_HEART_BUSY);
        } else if (value != 1 && value != 2) {
            if (30 <= value && value <= 200) {
                heartData.setHeartStatus(EHeartStatus.STATE_HEART_NORMAL);
            }
        } else {
            heartData.setHeartStatus(EHeartStatus.STATE_HEART_WEAR_ERROR);
        }

        runOnMainThread(new HeartDataNotifier(this, heartData));
    }
}
