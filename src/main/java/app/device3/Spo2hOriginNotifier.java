/*
 * Runnable that reports one SpO2 origin record to the owner's dataListener. It first sends
 * per-item progress with the record's date, then the owner's overall progress unless that is
 * exactly 1.0, then the record itself when it has a time. Overall progress is read from the owner
 * at run time, not captured when the task is built.
 */
package app.device3;

import com.veepoo.protocol.listener.data.ISpo2hOriginDataListener;
import com.veepoo.protocol.model.datas.Spo2hOriginData;

public final class Spo2hOriginNotifier implements Runnable {
    public final Spo2hOriginReader owner;
    public final int index;
    public final Spo2hOriginData originData;
    public final int current;
    public final int total;

    public Spo2hOriginNotifier(Spo2hOriginReader owner, int index, Spo2hOriginData originData, int current, int total) {
        this.owner = owner;
        this.index = index;
        this.originData = originData;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        ISpo2hOriginDataListener dataListener = this.owner.dataListener;
        dataListener.onReadOriginProgressDetail(this.index, this.originData.getDate(), this.current, this.total);
        float progress = this.owner.progress;
        if (progress != 1.0f) {
            this.owner.dataListener.onReadOriginProgress(progress);
        }
        // Records without a time still report progress but are not delivered.
        if (this.originData.getmTime() != null) {
            this.owner.dataListener.onSpo2hOriginListener(this.originData);
        }
    }
}
