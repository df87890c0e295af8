/*
 * Reports a failed blood glucose adjustment when run, picking the setting or read failure callback
 * by the same byte-2 flag that the success task uses.
 */
package app.device3;

public final class BloodGlucoseFailTask implements Runnable {
	public final BloodGlucoseOperation operation;
	public final byte[] datas;

    public BloodGlucoseFailTask(BloodGlucoseOperation bloodGlucoseOperation, byte[] datas) {
        this.operation = bloodGlucoseOperation;
        this.datas = datas;
    }

    @Override
    public final void run() {
        // Does nothing when no listener is registered at run time.
        if (this.operation.bloodGlucoseListener == null) {
            return;
        }
        // The frame must hold at least three bytes for this check.
        if (this.datas[2] == 1) {
            this.operation.bloodGlucoseListener.onBloodGlucoseAdjustingSettingFailed();
        } else {
            this.operation.bloodGlucoseListener.onBloodGlucoseAdjustingReadFailed();
        }
    }
}
