/*
 * Implements the aliagentsdk Bluetooth init state listener, with only an empty constructor.
 */
package zaltavo;

import com.alibaba.aliagentsdk.callback.OnBtInitStateListener;

public final class AliBtInitStateListener implements OnBtInitStateListener {
    public AliBtInitStateListener() {
    }
}
