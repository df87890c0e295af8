/*
 * Turns heart-rate alarm replies into HeartWaringData and sends the alarm read and set commands.
 * Incoming packets pass through a(byte[], IListener) into handler, which decodes the thresholds,
 * the open flag and a status from the result and task bytes. handler reports the alarm as open or
 * closed to VPOperateManager for every packet, and posts a HeartWaringNotifier only when a
 * listener is held. The set command places the high and low thresholds in the same byte positions
 * as the reply.
 */
package app.device3;

import ble.BleCallback;
import ble.opcode.CommandCode;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.veepoo.protocol.listener.data.IHeartWaringDataListener;
import com.veepoo.protocol.model.datas.HeartWaringData;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.EHeartWaringStatus;
import com.veepoo.protocol.model.settings.HeartWaringSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

public final class HeartWaringOperation extends com.veepoo.protocol.a_2 {
    public IHeartWaringDataListener heartWaringListener;

    @Override
    public final void handler(byte[] data) {
        HeartWaringData heartWaringData;
        int low;
        EHeartWaringStatus veepooTaskStatus;
        super.handler(data);
        HeartWaringData heartWaringData2 = new HeartWaringData();
        // Packets under 6 bytes yield only an UNKONW status; the thresholds and open flag are left
        // unset.
        if (data.length < 6) {
            heartWaringData = heartWaringData2;
            heartWaringData2.setStatus(EHeartWaringStatus.UNKONW);
        } else {
            // Bytes 1 and 2 hold the high and low thresholds, matching bytes 1 and 2 of the set
            // command.
            int[] intAy = VpBleByteUtil.byte2HexToIntArr(data);
            int high = intAy[1];
            int low2 = intAy[2];
            byte veepooCmd = data[3];
            byte veepooTask = data[4];
            // Byte 3 is the result (1 success, 0 failure, 16 unsupported for any task) and byte 4
            // is the task (1 open, 0 close, 2 read). Result 1 with task 0 gives CLOSE_SUCCESS, and
            // unmatched pairs give UNKONW.
            if (veepooCmd == 16) {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.UNSUPPORT;
                low = low2;
            } else if (veepooTask == 1 && veepooCmd == 1) {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.OPEN_SUCCESS;
                low = low2;
            } else if (veepooTask == 1 && veepooCmd == 0) {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.OPEN_FAIL;
                low = low2;
            } else if (veepooTask == 0 && veepooCmd == 1) {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.CLOSE_SUCCESS;
                low = low2;
            } else if (veepooTask == 0 && veepooCmd == 0) {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.CLOSE_FAIL;
                low = low2;
            } else if (veepooTask == 2 && veepooCmd == 1) {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.READ_SUCCESS;
                low = low2;
            } else if (veepooTask == 2 && veepooCmd == 0) {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.READ_FAIL;
                low = low2;
            } else {
                heartWaringData = heartWaringData2;
                veepooTaskStatus = EHeartWaringStatus.UNKONW;
                low = low2;
            }
            heartWaringData.setStatus(veepooTaskStatus);
            // Only a byte 5 of exactly 1 counts as open.
            heartWaringData.setOpen(data[5] != 0 && data[5] == 1);
            heartWaringData.setHeartHigh(high);
            heartWaringData.setHeartLow(low);
        }
        // Posted for every packet, short or not, and whether or not a listener is held.
        VPOperateManager.getInstance().postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction.HeartRateAlarm, heartWaringData.isOpen() ? EFunctionStatus.SUPPORT_OPEN : EFunctionStatus.SUPPORT_CLOSE);
        if (this.heartWaringListener != null) {
            a(new HeartWaringNotifier(this, heartWaringData));
        }
    }

    @Override
    public final void r(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.r(mClient, mac, callback);
        byte[] data = CommandCode.READ_HEART_WARNING;
        super.send(data, mClient, mac, callback);
    }

    @Override
    public final void a(byte[] data, IListener listener) {
        // A null listener keeps the previous one, so later packets still reach it.
        if (listener != null) {
            this.heartWaringListener = (IHeartWaringDataListener) listener;
        }
        handler(data);
    }

    /**
     * Builds a 4-byte set command: header -84, high threshold, low threshold, then 1 or 0 for the
     * switch.
     */
    @Override
    public final void a(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback, HeartWaringSetting setting) {
        super.a(mClient, mac, callback, setting);
        byte[] data = new byte[4];
        data[0] = -84;
        // Each threshold is cut to one byte, element 3 of the array that intToBytes returns.
        data[1] = VpBleByteUtil.intToBytes(setting.getHeartHigh())[3];
        data[2] = VpBleByteUtil.intToBytes(setting.getHeartLow())[3];
        if (setting.isOpen()) {
            data[3] = 1;
        } else {
            data[3] = 0;
        }
        super.send(data, mClient, mac, callback);
    }
}
