package app.device3;

// Runnable that forwards the current ECG detection result to the registered listener.
public final class EcgDetectNotifierCopy implements Runnable {

    public final EcgDetectSession host;

    public EcgDetectNotifierCopy(EcgDetectSession host) {
        this.host = host;
    }

    /**
     * Fields are read when this runs, so the latest result is sent. A null listener throws.
     */
    @Override
    public final void run() {
        // Notify external observers of the latest ECG result
        host.listener.onEcgDetectResultChange(host.result);
    }
}
