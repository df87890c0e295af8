package zaltavo;

import com.alibaba.aliagentsdk.callback.BtMsgCallback;

/**
 * Implements the aliagentsdk Bluetooth message callback, with only an empty constructor.
 */
public final class AliBtMsgCallback implements BtMsgCallback {
    public AliBtMsgCallback() {
    }
}
