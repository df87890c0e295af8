/*
 * Runnable that calls the owning OriginDataReader's listener with its current day index, the
 * DateFormatter.getDateByOffset date for the negated index, its packet number and this task's
 * progress.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IOriginProgressListener;

import packet2.DateFormatter;

public final class OriginProgressDetailTask implements Runnable {
    public final int progress;
    public final OriginDataReader owner;

    public OriginProgressDetailTask(OriginDataReader owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        IOriginProgressListener l = owner.listener;
        // Read when the task runs, not when it is built, so later changes on the owner show up.
        final int index = owner.Currentday;
        l.onReadOriginProgressDetail(index, DateFormatter.getDateByOffset(-index), owner.packetNumber, progress);
    }
}
