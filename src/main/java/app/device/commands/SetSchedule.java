/*
 * Packs a DndSchedule into a fourteen-byte request: a mode/flag byte, the interval in whole
 * minutes, then the start and end hour and minute.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import models.DndSchedule;

public final class SetSchedule
extends BaseCommand2
{
    public DndSchedule schedule;

    public SetSchedule(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        DndSchedule localDndSchedule = this.schedule;
        int i = localDndSchedule.mode;
        byte b;
        // the high bit carries the enabled flag
        if (localDndSchedule.enabled) {
            // Example: mode 3 with enabled set gives 131, which is sent as -125. intervalSeconds
            // is divided by 60 with truncation, so 90 seconds goes out as 1.
            b = (byte)(i + 128);
        } else {
            b = (byte)i;
        }
        return new byte[] { 111, 94, 113, 8, 0, b, (byte)(this.schedule.intervalSeconds / 60), (byte)this.schedule.startTime.getHour(), (byte)this.schedule.startTime.getMinute(), (byte)this.schedule.endTime.getHour(), (byte)this.schedule.endTime.getMinute(), 1, 0, -113 };
    }
}
