/*
 * Reports a blood glucose adjustment result to the operation's listener when run, choosing the
 * setting or read callback from the reply frame and turning the integer ratio into a float factor.
 */
package app.device3;

public final class BloodGlucoseAdjustTask implements Runnable {
	public final BloodGlucoseOperation operation;
	public final byte[] datas;
	public final boolean isSetting;
	public final int ratio;

    public BloodGlucoseAdjustTask(BloodGlucoseOperation bloodGlucoseOperation, byte[] datas, boolean isSetting, int ratio) {
        this.operation = bloodGlucoseOperation;
        this.datas = datas;
        this.isSetting = isSetting;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        // The listener is read at run time; if none is registered, the result is dropped.
        if (this.operation.bloodGlucoseListener == null) {
            return;
        }
        // Byte 2 equal to 1 marks a setting reply and any other value a read reply; the ratio is
        // in hundredths, so 105 becomes 1.05f.
        if (this.datas[2] == 1) {
            this.operation.bloodGlucoseListener.onBloodGlucoseAdjustingSettingSuccess(this.isSetting, ((float) this.ratio) / 100.0f);
        } else {
            this.operation.bloodGlucoseListener.onBloodGlucoseAdjustingReadSuccess(this.isSetting, ((float) this.ratio) / 100.0f);
        }
    }
}
