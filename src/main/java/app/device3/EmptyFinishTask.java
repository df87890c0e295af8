/*
 * Runnable that ends an ECG read when there is no data. Code 6 calls readDiagnosisDataFinish and
 * any other code calls readDataFinish, each with an empty list, on the given listener.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGReadDataListener;

import java.util.Collections;

public final class EmptyFinishTask implements Runnable {
    public final int code;
    public final IECGReadDataListener listener;

    public EmptyFinishTask(int code, IECGReadDataListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (this.code == 6) {
            this.listener.readDiagnosisDataFinish(Collections.emptyList());
        } else {
            this.listener.readDataFinish(Collections.emptyList());
        }
    }
}
