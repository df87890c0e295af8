package push.task;

import pushtask.PushFileState;

/**
 * Resends the current file from the slice the watch expects next, after the watch reported a lost slice (lose check, code 7)
 * or said a slice was too long (code 2).
 */
public final class LoseCheckRetryTask implements Runnable {

    public final PushFileState state;
    public final int sliceIndex;

    public LoseCheckRetryTask(PushFileState state, int sliceIndex) {
        this.state = state;
        this.sliceIndex = sliceIndex;
    }

    @Override
    public void run() {
        state.sliceIndex = sliceIndex;
        state.sendSlice(sliceIndex);
    }
}
