/*
 * Parses the device's drink-record packets. p sends READ_DRINK, and each reply goes through
 * handler. handler reads change type, count and total from bytes 1–3, then two times made of
 * month, day, hour and minute, and queues a DrinkChangeTask that informs the listener. a(byte[],
 * IListener) sets the listener and parses in one call; the task dereferences drinkListener, so it
 * must be set first.
 */
package app.device3;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IDrinkDataListener;
import com.veepoo.protocol.model.datas.DrinkData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.util.VpBleByteUtil;

import ble.opcode.CommandCode;
import packet2.DateFormatter;

public final class DrinkDataHandler extends com.veepoo.protocol.a_2 {

    public IDrinkDataListener drinkListener;

    @Override
    public final void a(byte[] value, IListener listener) {
        drinkListener = (IDrinkDataListener) listener;
        handler(value);
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        // Packets under 20 bytes are dropped without a callback, which also keeps the reads below
        // in range.
        if (data.length < 20) {
            return;
        }

        byte changeType = data[1];
        byte drinkCount = data[2];
        byte drinkTotal = data[3];

        DrinkData drinkData = new DrinkData();
        TimeData startTime = new TimeData();
        TimeData wakeupTime = new TimeData();

        int[] bytes = VpBleByteUtil.byte2HexToIntArr(data);
        // Packets carry no year, so both times take the phone's current year.
        startTime.setYear(TimeData.getSysYear());
        startTime.setMonth(bytes[4]);
        startTime.setDay(bytes[5]);
        startTime.setHour(bytes[6]);
        startTime.setMinute(bytes[7]);

        wakeupTime.setYear(TimeData.getSysYear());
        wakeupTime.setMonth(bytes[10]);
        wakeupTime.setDay(bytes[11]);
        wakeupTime.setHour(bytes[12]);
        wakeupTime.setMinute(bytes[13]);

        // Only fill in the record when both times form valid dates
        if (DateFormatter.isValidDateTime(startTime.getDateAndClockForDb())) {
            if (DateFormatter.isValidDateTime(wakeupTime.getDateAndClockForDb())) {
                // Byte 14 is the level and byte 15 the flag, where any nonzero value counts as
                // true.
                boolean allergy = bytes[15] != 0;
                drinkData.setDrinkStartTime(startTime);
                drinkData.setDrinkWakeupTime(wakeupTime);
                drinkData.setDrinkLevel(bytes[14]);
                drinkData.setDrinkAllergy(allergy);
            }
        }

        // The task is queued even when the times were invalid; it then skips the record but may
        // still signal completion.
        DrinkChangeTask drinkChangeTask = new DrinkChangeTask(this, drinkData, changeType, drinkCount, drinkTotal);
        a(drinkChangeTask);
    }

    @Override
    public final void p(com.inuker.bluetooth.library.a_2 device, String address, ble.BleCallback listener) {
        super.p(device, address, listener);

        super.send(CommandCode.READ_DRINK, device, address, listener);
    }
}
