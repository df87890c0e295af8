/*
 * Sends sport-model start and stop requests, plus a third request with op 0, as 20-byte 0xD5
 * packets, and decodes the device's replies for the sport-model listener. a(byte[], IListener)
 * stores the listener and then runs handler, which sorts replies by byte 0. A 0xd5 packet becomes
 * SportModelStateData, and a 0xd3 packet whose byte 1 is 2 reports that sport has stopped; other
 * packets are ignored. Callbacks are queued through a as lambdas or method references on the
 * stored listener.
 */
package app.device3;


import com.veepoo.protocol.a_2;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ISportModelStateListener;
import com.veepoo.protocol.model.datas.SportModelStateData;
import com.veepoo.protocol.model.enums.ECheckWear;
import com.veepoo.protocol.model.enums.ESportModelStateStauts;
import com.veepoo.protocol.model.enums.ESportType;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.Objects;

import ble.BleCallback;

public final class SportModelStateCommand extends a_2 {
    public ISportModelStateListener sportModelListener;
    public final int startCode = 0x01;
    public final int endCode = 0x02;

    @Override
    public final void handler(byte[] value) {
        super.handler(value);
        // value[0] is sign-extended into an int, and so is (byte) 0xd5, so both sides are -43 and
        // the comparison still matches.
        int op = value[0];
        if (op != (byte) 0xd5) {
            if (op == (byte) 0xd3 && value[1] == (byte) 2) {
                ISportModelStateListener listener = this.sportModelListener;
                // This throws NullPointerException here if no listener has been stored.
                Objects.requireNonNull(listener);
                a(listener::onSportStopped);
            }
            return;
        }

        // 0xd5: sport-model state data.
        SportModelStateData sportModelStateData = new SportModelStateData();
        int[] result = VpBleByteUtil.byte2HexToIntArr(value);
        // Replies under 20 bytes still reach the listener, with the data object left at its
        // defaults.
        if (value.length >= 20) {
            int status = value[1];
            int prefix = value[2];
            ECheckWear stateStatus;
            // Byte 1 selects open (1), close (0) or read (2), and byte 2 gives success (1) or
            // failure (0). For example, 2 and 1 give READ_SUCCESS, and any other pair gives
            // UNKONW.
            if (status == 1 && prefix == 1) {
                stateStatus = ECheckWear.OPEN_SUCCESS;
            } else if (status == 1 && prefix == 0) {
                stateStatus = ECheckWear.OPEN_FAIL;
            } else if (status == 0 && prefix == 1) {
                stateStatus = ECheckWear.CLOSE_SUCCESS;
            } else if (status == 0 && prefix == 0) {
                stateStatus = ECheckWear.CLOSE_FAIL;
            } else if (status == 2 && prefix == 1) {
                stateStatus = ECheckWear.READ_SUCCESS;
            } else if (status == 2 && prefix == 0) {
                stateStatus = ECheckWear.READ_FAIL;
            } else {
                stateStatus = ECheckWear.UNKONW;
            }
            sportModelStateData.setOprateStauts(stateStatus);

            int deviceStatus = value[3];
            // Byte 3 maps 0 to free, 1 to started before and 2 to busy; any other value gives
            // UNKNOW.
            ESportModelStateStauts status1 = deviceStatus == 0
                    ? ESportModelStateStauts.DEVICE_FREE
                    : (deviceStatus == 1
                    ? ESportModelStateStauts.DEVICE_HAD_START_BEFORE
                    : (deviceStatus == 2 ? ESportModelStateStauts.DEVICE_BUSY
                    : ESportModelStateStauts.UNKNOW));
            sportModelStateData.setDeviceStauts(status1);

            // The mode comes from the decoded array, not from the raw signed byte.
            int mode = result[4];
            sportModelStateData.setSportModeType(mode);
        }

        a(() -> sportModelListener.onSportModelStateChange(sportModelStateData));
    }

    /**
     * Build the 20-byte sport-model command payload:
     *   [0] = 0xD5 sport-model opcode
     *   [1] = low byte of op
     *   [2] = low byte of type
     *   [3..19] = 0
     */
    public static byte[] buildSportPacket(int op, int type) {
        byte[] payload = new byte[20];
        payload[0] = (byte) 0xD5;
        payload[1] = VpBleByteUtil.loUint16((short) op);
        payload[2] = VpBleByteUtil.loUint16((short) type);
        return payload;
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse,
           ESportType type) {
        super.a(client, mac, connectResponse, type);
        // Start uses op 1 (startCode), with the sport type's value in byte 2.
        super.send(buildSportPacket(startCode, type.getValue()), client, mac, connectResponse);
    }

    @Override
    public final void B(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse) {
        super.B(client, mac, connectResponse);
        // Stop uses op 2 (endCode), with type 0.
        super.send(buildSportPacket(endCode, 0), client, mac, connectResponse);
    }

    @Override
    public final void b0(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse) {
        super.b0(client, mac, connectResponse);
        // This request uses op 0 with type 0, which matches neither startCode nor endCode.
        super.send(buildSportPacket(0, 0), client, mac, connectResponse);
    }

    @Override
    public final void a(byte[] value, IListener iListener) {
        // The listener is set before handler runs because both the 0xd3 path and the 0xd5 callback
        // use this field.
        this.sportModelListener = (ISportModelStateListener) iListener;
        handler(value);
    }
}
