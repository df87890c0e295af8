/*
 * Sends the next section of the sport management list to the device, deferring in 20 ms steps
 * while the device is busy.
 */
package app.command;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.command.DeviceStatus;

import com.yc.utesdk.command.WriteCommandToBLE;

import log.Logger2;

public final class SportListHandler extends Handler {

    public final CityItemClickListener owner;

    public SportListHandler(CityItemClickListener owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            if (DeviceStatus.getInstance().isBusy) {
                Logger2.log("设备忙，等20ms");
                // Re-posting what 1 on the owner's sportListHandler repeats the busy check until
                // the flag clears.
                owner.sportListHandler.sendEmptyMessageDelayed(1, 20);
            } else {
                WriteCommandToBLE.getInstance().sendSportManagementListsSection();
            }
        }
    }
}
