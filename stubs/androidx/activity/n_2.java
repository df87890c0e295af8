package androidx.activity;

import app.device3.TemperatureDataReader;
import com.veepoo.protocol.listener.data.ITemptureDataListener;
import com.veepoo.protocol.model.datas.TemptureData;

import java.util.List;

/**
 * Stand-in for a shrinker-merged runnable of the VeePoo SDK under its shortened name (not in the
 * tree; the temperature reader posts it with a kind, itself and the day's records). Kind 2 hands
 * the records to the reader's listener; the class's other merged roles are not called here.
 */
public final class n_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public n_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 2) {
            ITemptureDataListener l = ((TemperatureDataReader) owner).temperatureListener;
            if (l != null) {
                l.onTemptureDataListDataChange((List<TemptureData>) value);
            }
        }
    }
}
