package zaltavo;

import com.alibaba.aliagentsdk.callback.IConnectCallback;

/**
 * Implements the aliagentsdk connect callback, with only an empty constructor.
 */
public final class AliConnectCallback implements IConnectCallback {
    public AliConnectCallback() {
    }
}
