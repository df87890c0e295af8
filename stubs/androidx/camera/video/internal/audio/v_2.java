package androidx.camera.video.internal.audio;

import app.device3.EcgDetectParser;
import com.veepoo.protocol.listener.data.IECGReadDataListener;

/**
 * Stand-in for a shrinker-merged runnable of the VeePoo SDK under its shortened name (not in the
 * tree; the ECG record parser posts it with itself and a kind). Kind 1 hands the parser's records
 * to its listener once the last one is read; the class's other merged roles are not called here.
 */
public final class v_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public v_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 1) {
            EcgDetectParser parser = (EcgDetectParser) owner;
            IECGReadDataListener l = parser.ecgListener;
            if (l != null) {
                l.readDataFinish(new java.util.ArrayList<>(parser.results));
            }
        }
    }
}
