/*
 * Runnable that passes one HeartData record to the heartDataListener of the owning
 * HeartDataHandler, looking that listener up only when it runs.
 */
package app.device3;

import com.veepoo.protocol.model.datas.HeartData;

public final class HeartDataNotifier implements Runnable {
    public final HeartDataHandler owner;
    public final HeartData heartData;

    public HeartDataNotifier(HeartDataHandler owner, HeartData heartData) {
        this.owner = owner;
        this.heartData = heartData;
    }

    @Override
    public final void run() {
        this.owner.heartDataListener.onDataChange(this.heartData);
    }
}
