/*
 * Passes element 1 of an int-converted reply to the writer's response listener. The listener is
 * read from the writer when run executes.
 */
package app.device3;

public final class ResponseRunnable implements Runnable {
    public final TimeSettingWriter timeSettingWriter;
    public final int[] valueArr;

    public ResponseRunnable(TimeSettingWriter timeSettingWriter, int[] valueArr) {
        this.timeSettingWriter = timeSettingWriter;
        this.valueArr = valueArr;
    }

    @Override
    public final void run() {
        this.timeSettingWriter.listener.response(this.valueArr[1]);
    }
}
