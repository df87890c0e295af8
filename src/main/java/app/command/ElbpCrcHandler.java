/*
 * Reports to the device whether a CRC check on received ELBP PPG or middle data passed. While the
 * device is flagged busy, it retries every 20 ms.
 */
package app.command;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.command.DeviceStatus;

import com.yc.utesdk.command.WriteCommandToBLE;

import log.Logger2;

public final class ElbpCrcHandler extends Handler {

    public final ElbpDataProcessor owner;

    public ElbpCrcHandler(ElbpDataProcessor owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 0) {
            if (DeviceStatus.getInstance().isBusy) {
                Logger2.log("设备忙，等20ms");
                // A new Message is built because the Looper recycles the incoming one once
                // handleMessage returns. Copying arg1 makes the retry send the same result.
                Message sendMsg = new Message();
                sendMsg.what = 0;
                sendMsg.arg1 = message.arg1;
                // The retry goes through the owner's crcHandler and repeats with no limit until
                // the busy flag clears.
                owner.crcHandler.sendMessageDelayed(sendMsg, 20);
            } else {
                // Codes 1 and 2 report that the PPG data CRC passed or failed, and codes 3 and 4
                // do the same for the middle data. Any other arg1 sends nothing.
                switch (message.arg1) {
                    case 1:
                        WriteCommandToBLE.getInstance().sendDeviceElbpPpgDataCrcResults(true);
                        break;
                    case 2:
                        WriteCommandToBLE.getInstance().sendDeviceElbpPpgDataCrcResults(false);
                        break;
                    case 3:
                        WriteCommandToBLE.getInstance().sendDeviceElbpMiddleDataCrcResults(true);
                        break;
                    case 4:
                        WriteCommandToBLE.getInstance().sendDeviceElbpMiddleDataCrcResults(false);
                        break;
                }
            }
        }
    }
}
