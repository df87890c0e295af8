package app.device3;

import packet2.AdcParser;

/**
 * Runnable that decodes a raw green-light packet and forwards the result to
 * the green-light listener.
 */
public final class GreenLightDataTask implements Runnable {

    public final DispatchHub.DispatchHolder owner;
    public final byte[]         data;

    public GreenLightDataTask(DispatchHub.DispatchHolder outer, byte[] data) {
        this.owner = outer;
        this.data  = data;
    }

    @Override
    public void run() {
        // Decoding happens when the task runs, not when it is built, and greenLightListener must
        // be set by then.
        owner.outer.listeners.greenLightListener.onGreenLightDataChange(AdcParser.parseAdcData(1, data));
    }
}
