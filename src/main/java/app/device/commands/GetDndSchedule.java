/*
 * Reads the Do Not Disturb settings from a six-byte reply and passes them to a
 * DndScheduleListener. parseResponse runs only on a complete reply. It unpacks the flag, mode,
 * interval and two clock times into a new DndSchedule, and deliverResult hands that object over
 * before calling finish.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.DndScheduleListener;
import models.DndSchedule;

/**
 * Gets the Do Not Disturb schedule from the device.
 * Response data (6 bytes):
 *   data[0]: bit 7 = enabled, bits 0-6 = mode
 *   data[1]: duration (*60 for seconds)
 *   data[2:3]: startHour, startMin
 *   data[4:5]: endHour, endMin
 */
public final class GetDndSchedule extends BaseCommand {

    public DndSchedule dndSchedule;

    public GetDndSchedule(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((DndScheduleListener) listener).onSuccess(dndSchedule);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        byte[] data = payload();
        // Fewer than six bytes is an error, and dndSchedule keeps its earlier value.
        if (data.length < 6) return DataParseState.ERROR;

        DndSchedule sched = new DndSchedule();
        int modeByte = data[0] & 0xFF;
        // After masking, only bit 7 survives the shift, so this tests that single bit.
        sched.enabled = (modeByte >> 7) != 0;
        sched.mode = modeByte;
        // Removing the enabled bit: 0x83 gives enabled true with mode 3, while 0x03 gives enabled
        // false with the same mode 3.
        if (sched.enabled) sched.mode = modeByte - 0x80;
        // The byte counts minutes, so 30 becomes 1800 seconds.
        sched.intervalSeconds = (data[1] & 0xFF) * 60;
        sched.startTime = new TimePoint(data[2] & 0xFF, data[3] & 0xFF);
        sched.endTime = new TimePoint(data[4] & 0xFF, data[5] & 0xFF);
        // The schedule is published only after every field is read, so a failed parse never leaves
        // a half-filled object here.
        dndSchedule = sched;
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{111, 94, 112, 1, 0, 0, -113};
    }
}
