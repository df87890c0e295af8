/*
 * Handles messages on the command thread's looper: for what 1, when the device reports busy, it
 * reposts an equivalent message through the holder's handler so the busy check runs again 20 ms
 * later.
 */
package app.command;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ble.command.DeviceStatus;
import com.yc.utesdk.command.CommandTimeOutUtils;
import sdklog.SdkLogger;

public final class CommandHandler extends Handler {
    /**
     * Holder whose handler receives the retry; in getInstance it is the holder that created this
     * handler.
     */
    public final CommandHandlerHolder owner;

    public CommandHandler(CommandHandlerHolder commandHandlerHolder, Looper looper) {
        super(looper);
        this.owner = commandHandlerHolder;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            if (!DeviceStatus.getInstance().isBusy) {
                CommandTimeOutUtils.getInstance().setCommandTimeOut(174);
                com.yc.utesdk.utils.open.e_2.b().c();
                throw null;
            }
            // Device is busy: post the same message again after 20 ms.
            SdkLogger.log("设备忙，等20ms");
            // A fresh Message is built because the looper recycles the incoming one after
            // handleMessage returns; arg1 is copied so the retry keeps its argument.
            Message message2 = new Message();
            message2.what = 1;
            message2.arg1 = message.arg1;
            this.owner.handler.sendMessageDelayed(message2, 20L);
        }
    }
}
