package app.device3;

/**
 * Minimal runnable that forwards a raw ECG data frame to the
 * registered ECG-light listener.
 */
public final class EcgLightDataTask implements Runnable {

    public final DispatchHub.DispatchHolder holder;
    public final byte[]         data;

    public EcgLightDataTask(DispatchHub.DispatchHolder holder, byte[] data) {
        this.holder = holder;
        this.data   = data;
    }

    @Override
    public void run() {
        // The frame is passed through undecoded; ecgLightListener must be set when the task runs.
        holder.outer.listeners.ecgLightListener.onEcgLightDataChange(data);
    }
}
