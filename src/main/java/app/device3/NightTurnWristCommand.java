/*
 * Builds night turn-wrist command packets for a BLE device and parses the device's replies into
 * NightTurnWristeData. Each send method first calls the matching superclass method, then writes
 * either a fixed command code or a payload that starts with 0xAA and holds one-byte time fields.
 * Replies come in through a(byte[], IListener), which stores the listener and runs handler.
 * handler decodes the status, open flag, times and level, gives replies of three bytes or fewer
 * default times, and hands the result on through a.
 */
package app.device3;

import com.veepoo.protocol.a_2;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.model.datas.NightTurnWristeData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.ENightTurnWristeStatus;
import com.veepoo.protocol.model.settings.NightTurnWristSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.opcode.CommandCode;
import ble.BleCallback;

public final class NightTurnWristCommand extends a_2 {
    public INightTurnWristeDataListener nightTurnListener;

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse,
           boolean on, TimeData startTime, TimeData endTime) {
        super.a(client, mac, connectResponse, on, startTime, endTime);
        // 0xAA, on/off flag, start hour/minute, end hour/minute.
        byte[] payload = new byte[6];
        payload[0] = (byte) 0xAA;
        payload[1] = on ? (byte) 0x01 : (byte) 0x00;
        // Each time field is element 3 of the array that VpBleByteUtil.intToBytes returns, so each
        // field takes one byte.
        payload[2] = VpBleByteUtil.intToBytes(startTime.getHour())[3];
        payload[3] = VpBleByteUtil.intToBytes(startTime.getMinute())[3];
        payload[4] = VpBleByteUtil.intToBytes(endTime.getHour())[3];
        payload[5] = VpBleByteUtil.intToBytes(endTime.getMinute())[3];
        super.send(payload, client, mac, connectResponse);
    }

    @Override
    public final void d(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse,
           boolean open) {
        super.d(client, mac, connectResponse, open);
        if (open) {
            super.send(CommandCode.NIGHT_TURN_WRIST_OPEN, client, mac, connectResponse);
        } else {
            super.send(CommandCode.NIGHT_TURN_WRIST_CLOSE, client, mac, connectResponse);
        }
    }

    @Override
    public final void t(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse) {
        super.t(client, mac, connectResponse);
        super.send(CommandCode.NIGHT_TURN_WRIST_READ, client, mac, connectResponse);
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback connectResponse,
           NightTurnWristSetting ntw) {
        super.a(client, mac, connectResponse, ntw);
        // 0xAA, on/off flag, start hour/minute, end hour/minute, level.
        byte[] pay = new byte[7];
        pay[0] = (byte) 0xAA;
        pay[1] = ntw.isOpen() ? (byte) 1 : (byte) 0;
        pay[2] = VpBleByteUtil.intToBytes(ntw.getStartTime().getHour())[3];
        pay[3] = VpBleByteUtil.intToBytes(ntw.getStartTime().getMinute())[3];
        pay[4] = VpBleByteUtil.intToBytes(ntw.getEndTime().getHour())[3];
        pay[5] = VpBleByteUtil.intToBytes(ntw.getEndTime().getMinute())[3];
        // This has the same layout as the six-byte form, plus the level in byte 6.
        pay[6] = VpBleByteUtil.intToBytes(ntw.getLevel())[3];
        super.send(pay, client, mac, connectResponse);
    }

    @Override
    public final void handler(byte[] value) {
        NightTurnWristeData data = new NightTurnWristeData();
        // A reply longer than three bytes is taken as the long form that carries custom times; for
        // example, a 3-byte reply reports no custom-time support.
        data.setSupportCustomSettingTime(value.length > 3);
        ENightTurnWristeStatus oprate = ENightTurnWristeStatus.UNKONW;
        // Byte 1 gives the result of the operation: 1 means success and 0 means fail. A missing
        // byte or any other value leaves UNKONW.
        if (value.length >= 2) {
            byte b = value[1];
            if (b == 1 || b == 0) {
                oprate = b == 1 ? ENightTurnWristeStatus.SUCCESS : ENightTurnWristeStatus.FAIL;
            }
        }
        data.setOprateStauts(oprate);

        boolean isOpen = false;
        // Short replies carry the open flag in byte 2 (1 open, 0 closed), and long replies carry
        // it in byte 7. Anything else leaves isOpen false; for example, a two-byte reply reads -1
        // here.
        if (value.length <= 3) {
            byte b = value.length > 2 ? value[2] : (byte) -1;
            if (b == 1 || b == 0) {
                isOpen = b == 1;
            }
        } else {
            byte b = value[7];
            if (b == 1 || b == 2) {
                isOpen = b == 1;
            }
        }
        data.setNightTureWirsteStatusOpen(isOpen);

        int[] result = VpBleByteUtil.byte2HexToIntArr(value);
        int startHour;
        int startMinute;
        int endHour;
        int endMinute;
        // Short replies fall back to a start of 08:00 and an end of 22:00. Long replies give start
        // hour, start minute, end hour and end minute in decoded bytes 3 to 6.
        if (value.length <= 3) {
            startHour = 8;
            startMinute = 0;
            endHour = 22;
            endMinute = 0;
        } else {
            startHour = result[3];
            startMinute = result[4];
            endHour = result[5];
            endMinute = result[6];
        }
        data.setStartTime(new TimeData(startHour, startMinute));
        data.setEndTime(new TimeData(endHour, endMinute));

        int[] r2 = VpBleByteUtil.byte2HexToIntArr(value);
        // Level and default level come from decoded bytes 8 and 9, only when more than ten values
        // were decoded; otherwise they stay unset.
        if (value.length > 3 && r2.length > 10) {
            data.setLevel(r2[8]);
            data.setDefaultLevel(r2[9]);
        }

        a(new androidx.camera.camera2.internal.compat.k_2(3, this, data));
    }

    @Override
    public final void a(byte[] value, IListener iListener) {
        // The listener is stored before handler runs, so this instance already holds it when
        // handler passes this on at the end.
        this.nightTurnListener = (INightTurnWristeDataListener) iListener;
        handler(value);
    }
}
