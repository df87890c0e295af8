package zaltavo;

import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

/**
 * Implements the aliagentsdk foreground service state check callback, with only an empty
 * constructor.
 */
public final class AliFgsStateChecker implements IFgsStateCheckCallback {
    public AliFgsStateChecker() {
    }
}
