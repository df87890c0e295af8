/*
 * Callback that receives a single NowSuccessConsumer result through onResult.
 */
package app.signal;

import result.NowSuccessConsumer;

public interface ResultListener2 {
    void onResult(NowSuccessConsumer result);
}
