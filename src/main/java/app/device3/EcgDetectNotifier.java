package app.device3;

// Runnable that propagates the ECG detection result to the registered listener.
public final class EcgDetectNotifier implements Runnable {

    public final EcgDetectSession host;

    public EcgDetectNotifier(EcgDetectSession host) {
        this.host = host;
    }

    /**
     * Listener and result are read when this runs, not when it is built. The listener must be
     * non-null.
     */
    @Override
    public final void run() {
        // Directly forward the current detection state to the listener.
        host.listener.onEcgDetectResultChange(host.result);
    }
}
