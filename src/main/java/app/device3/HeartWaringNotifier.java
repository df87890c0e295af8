/*
 * Runnable that hands one HeartWaringData to the owner's heartWaringListener, which is read when
 * the task runs rather than when it is built.
 */
package app.device3;

import com.veepoo.protocol.model.datas.HeartWaringData;

public final class HeartWaringNotifier implements Runnable {
    public final HeartWaringOperation owner;
    public final HeartWaringData data;

    public HeartWaringNotifier(HeartWaringOperation owner, HeartWaringData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.heartWaringListener.onHeartWaringDataChange(data);
    }
}
