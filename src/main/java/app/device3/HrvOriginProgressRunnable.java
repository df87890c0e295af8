/*
 * Reports the handler's progress field to its origin-data listener. The value is read when run
 * executes, not at construction.
 */
package app.device3;

public final class HrvOriginProgressRunnable implements Runnable {
    public final HrvOriginHandler hrvOriginHandler;

    public HrvOriginProgressRunnable(HrvOriginHandler hrvOriginHandler) {
        this.hrvOriginHandler = hrvOriginHandler;
    }

    @Override
    public final void run() {
       hrvOriginHandler.originDataListener.onReadOriginProgress(hrvOriginHandler.progress);
    }
}
