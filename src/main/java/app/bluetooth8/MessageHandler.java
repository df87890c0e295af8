package app.bluetooth8;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler bound to the given Looper. After the base handling, it forwards only messages whose
 * what equals 0x33 to the owner's onHandlerMessage and ignores all others.
 */
public final class MessageHandler extends Handler {
    public final FlutterChannelHolder owner;

    public MessageHandler(FlutterChannelHolder owner, Looper l) {
        super(l);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what != 0x33) return;
        owner.onHandlerMessage();
    }
}
