package androidx.activity;

import app.device3.TemperatureDataReader;
import com.veepoo.protocol.listener.data.ITemptureDataListener;

/**
 * Stand-in for a shrinker-merged runnable of the VeePoo SDK under its shortened name (not in the
 * tree; the temperature reader posts it with itself and a kind). Kind 2 tells the reader's listener
 * the read is complete; the class's other merged roles are not called here.
 */
public final class p_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public p_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ITemptureDataListener l = ((TemperatureDataReader) owner).temperatureListener;
            if (l != null) {
                l.onReadOriginComplete();
            }
        }
    }
}
