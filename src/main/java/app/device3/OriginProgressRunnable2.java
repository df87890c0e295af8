package app.device3;

public final class OriginProgressRunnable2 implements Runnable {
    public final HrvOriginHandler hrvOriginHandler;

    public OriginProgressRunnable2(HrvOriginHandler hrvOriginHandler) {
        this.hrvOriginHandler = hrvOriginHandler;
    }

    @Override
    public final void run() {
       // Progress is read when this runs, so it may be newer than when the runnable was posted.
       hrvOriginHandler.originDataListener.onReadOriginProgress(hrvOriginHandler.progress);
    }
}
