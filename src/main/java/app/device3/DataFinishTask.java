/*
 * Runnable that reports an EcgDataHandler's collected results to its listener. Code 6 sends
 * diagnosisResults to readDiagnosisDataFinish; any other code sends detectResults to
 * readDataFinish.
 */
package app.device3;

public final class DataFinishTask implements Runnable {
    public final EcgDataHandler target;
    public final int code;

    public DataFinishTask(EcgDataHandler target,  int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        if (this.code == 6) {
            this.target.listener.readDiagnosisDataFinish(this.target.diagnosisResults);
        } else {
            this.target.listener.readDataFinish(this.target.detectResults);
        }
    }
}
