package push.task;

import pushtask.PushFileState;

/**
 * Resends the current file from the slice the watch expects next, after the watch said a slice was too long (code 2).
 */
public final class LoseCheckRetryTask2 implements Runnable {

    public final PushFileState state;
    public final int sliceIndex;

    public LoseCheckRetryTask2(PushFileState state, int sliceIndex) {
        this.state = state;
        this.sliceIndex = sliceIndex;
    }

    @Override
    public void run() {
        state.sliceIndex = sliceIndex;
        state.sendSlice(sliceIndex);
    }
}
