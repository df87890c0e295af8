/*
 * Reports the owner's progress to its origin-data listener, reading the progress value when run
 * rather than at construction.
 */
package app.device3;

public final class OriginProgressRunnable implements Runnable {
    public final OriginRateReader owner;

    public OriginProgressRunnable(OriginRateReader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.originDataListener.onReadOriginProgress(owner.progress);
    }
}
