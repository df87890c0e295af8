/*
 * A timer task that moves ECG samples from the handler's sampleQueue to the handler in fixed
 * blocks of 25. It is scheduled every 100 ms by the start method.
 */
package app.device3;

import java.util.LinkedList;
import java.util.TimerTask;

public final class EcgSampleTask extends TimerTask {
    public final EcgDetectHandler detectHandler;

    public EcgSampleTask(EcgDetectHandler ecgDetectHandler) {
        this.detectHandler = ecgDetectHandler;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        EcgDetectHandler ecgDetectHandler = this.detectHandler;
        LinkedList linkedList = ecgDetectHandler.sampleQueue;
        int[] iArr = null;
        // Nothing is taken until at least 25 samples are queued, so a partial block stays in the
        // queue for a later run. Each run moves at most one block.
        if (linkedList != null && !linkedList.isEmpty() && 25 <= linkedList.size()) {
            iArr = new int[25];
            for (int i2 = 0; i2 < 25; i2++) {
                iArr[i2] = ((Integer) linkedList.pollFirst()).intValue();
            }
        }
        if (iArr == null || iArr.length == 0) {
            return;
        }
        // The block goes to the handler's inherited a(Runnable).
        ecgDetectHandler.a(new androidx.camera.video.internal.encoder.J_2(1, this, iArr));
    }
}
