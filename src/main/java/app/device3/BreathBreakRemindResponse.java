/*
 * Builds the 20-byte frames that write or read the breath-break reminder settings, and turns the
 * device's replies into BreathBreakRemindData. setBreathBreakRemind and readBreathBreakRemind each
 * run the base method first and then send a frame from buildCommand. Replies arrive through
 * receive, which stores the caller's listener before handler parses the frame. The handler then
 * posts a BreathBreakNotifier, which hands the record to that stored listener.
 */
package app.device3;

import ble.BleCallback;

import com.veepoo.protocol.BaseOperation;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ISpo2hBreathBreakRemainListener;
import com.veepoo.protocol.model.datas.BreathBreakRemindData;
import com.veepoo.protocol.model.enums.ESBBRStatus;
import com.veepoo.protocol.model.settings.BreathBreakRemindSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

public final class BreathBreakRemindResponse extends BaseOperation {

    /**
     * Command byte for reads. The handler treats the same value, 2, in reply byte 2 as a read
     * reply.
     */
    public final byte readCommand;
    /**
     * Command byte for writes. A reply with 1 in byte 2 is treated as a write reply.
     */
    public final byte setCommand = 1;
    public ISpo2hBreathBreakRemainListener breathBreakListener;

    public BreathBreakRemindResponse() {
        this.readCommand = 2;
    }

    // Read requests and missing settings carry only the header and the command byte.
    public final byte[] buildCommand(BreathBreakRemindSetting breathBreakRemindSetting, byte cmd) {
        // Bytes that are not written stay zero, and the frame length is always 20.
        byte[] data = new byte[20];
        data[0] = -122;
        data[1] = cmd;
        if (cmd == readCommand) {
            return data;
        }
        if (breathBreakRemindSetting == null) {
            return data;
        }
        // Bytes 2-5 hold the start and end hour and minute, each turned into one byte by loUint16.
        data[2] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getStartHour());
        data[3] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getStartMinute());
        data[4] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getEndHour());
        data[5] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getEndMinute());
        // Byte 6 of a write frame is always 255, which is -1 as a signed byte.
        data[6] = (byte) 255;
        data[7] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getRemindTime());
        data[8] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getMinOxygen());
        data[9] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getRemindTimeDefault());
        data[10] = VpBleByteUtil.loUint16((short) breathBreakRemindSetting.getOpenStatus());
        return data;
    }

    @Override
    public final void setBreathBreakRemind(
            com.inuker.bluetooth.library.a_2 bleConnection,
            String macAddress,
            BleCallback bleCallback,
            BreathBreakRemindSetting breathBreakRemindSetting
    ) {
        super.setBreathBreakRemind(bleConnection, macAddress, bleCallback, breathBreakRemindSetting);
        super.send(
                this.buildCommand(breathBreakRemindSetting, this.setCommand),
                bleConnection,
                macAddress,
                bleCallback
        );
    }

    @Override
    public final void readBreathBreakRemind(
            com.inuker.bluetooth.library.a_2 bleConnection,
            String macAddress,
            BleCallback bleCallback
    ) {
        super.readBreathBreakRemind(bleConnection, macAddress, bleCallback);
        super.send(
                this.buildCommand(
                        null,
                        this.readCommand
                ),
                bleConnection,
                macAddress,
                bleCallback
        );
    }

    @Override
    public final void handler(byte[] bArr) {
        BreathBreakRemindData breathBreakRemindData = new BreathBreakRemindData();
        // Replies shorter than 20 bytes skip parsing but still post a record. That record is
        // freshly constructed, and nothing, not even a status, is set on it here.
        if (bArr.length >= 20) {
            byte hx = bArr[1];
            byte crc = bArr[2];
            ESBBRStatus E;
            // Byte 2 selects the operation (1 write, 2 read) and byte 1 the outcome (1 success, 0
            // failure). For example, byte 1 = 1 and byte 2 = 2 give READ_SUCCESS, and any other
            // pair gives UNKONW.
            if (crc == 1 && hx == 1) {
                E = ESBBRStatus.SETTING_SUCCESS;
            } else if (crc == 1 && hx == 0) {
                E = ESBBRStatus.SETTING_FAIL;
            } else if (crc == 2 && hx == 1) {
                E = ESBBRStatus.READ_SUCCESS;
            } else if (crc == 2 && hx == 0) {
                E = ESBBRStatus.READ_FAIL;
            } else {
                E = ESBBRStatus.UNKONW;
            }
            breathBreakRemindData.setESBBRStatus(E);
            int[] iArr = VpBleByteUtil.byte2HexToIntArr(bArr);
            // Settings are read from position 3 onward of the int array, one position later than
            // where buildCommand writes them.
            breathBreakRemindData.setStartHour(iArr[3]);
            breathBreakRemindData.setStartMinute(iArr[4]);
            breathBreakRemindData.setEndHour(iArr[5]);
            breathBreakRemindData.setEndMinute(iArr[6]);
            breathBreakRemindData.setRemindTimeDefault(iArr[7]);
            breathBreakRemindData.setRemindTime(iArr[8]);
            breathBreakRemindData.setMinOxygen(iArr[9]);
            breathBreakRemindData.setRemindTimeDefault(iArr[10]);
            breathBreakRemindData.setOpenStatus(iArr[11]);
            post(new BreathBreakNotifier(this, breathBreakRemindData));
            return;
        }
        post(new BreathBreakNotifier(this, breathBreakRemindData));
    }

    @Override
    public final void receive(byte[] dataBytes, IListener iListener) {
        // The listener is stored before parsing because the posted notifier reads this field when
        // it runs.
        breathBreakListener = ((ISpo2hBreathBreakRemainListener) iListener);
        handler(dataBytes);
    }
}
