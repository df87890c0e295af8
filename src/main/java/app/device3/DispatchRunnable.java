/*
 * Runs one of two callbacks, picked by kind. A kind of 0 casts target to OriginRateReader and
 * passes payload, as OriginData, to its five-minute listener. Any other kind casts payload to e_2
 * and passes it to target's a.
 */
package app.device3;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.e_2;

import com.veepoo.protocol.model.datas.OriginData;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // If target and payload don't have the types that kind selects, the casts throw
        // ClassCastException.
        if (kind == 0) {
            ((OriginRateReader) target).originDataListener
                    .onOringinFiveMinuteDataChange((OriginData) payload);
            return;
        }
        e_2 result = (e_2) payload;
        ((SurfaceRequest.d_2) target).a(result);
    }
}
