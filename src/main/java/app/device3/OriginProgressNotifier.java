/*
 * Runnable reporting read progress for the owner's Currentday, read at run time, with the date
 * from DateFormatter.dateWithOffset of minus that day count; the single progress value fills both
 * of the last two arguments.
 */
package app.device3;

import packet2.DateFormatter;

public final class OriginProgressNotifier implements Runnable {
    public final OriginDataReader owner;
    public final int progress;

    public OriginProgressNotifier(OriginDataReader owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.owner.listener.onReadOriginProgressDetail(this.owner.Currentday, DateFormatter.dateWithOffset(-this.owner.Currentday), this.progress, this.progress);
    }
}
