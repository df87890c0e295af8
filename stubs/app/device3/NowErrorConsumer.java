package app.device3;

import com.veepoo.protocol.listener.data.IECGReadDataListener;

import java.util.Collections;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) of an ECG read with no record to ask
 * for: the listener gets an empty list, of diagnoses on watches of ECG type 6 (as DataFinishTask
 * hands them), else of records.
 */
public final class NowErrorConsumer implements Runnable {
    private final int ecgType;
    private final IECGReadDataListener listener;

    public NowErrorConsumer(int ecgType, IECGReadDataListener listener) {
        this.ecgType = ecgType;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (ecgType == 6) {
            listener.readDiagnosisDataFinish(Collections.emptyList());
        } else {
            listener.readDataFinish(Collections.emptyList());
        }
    }
}
