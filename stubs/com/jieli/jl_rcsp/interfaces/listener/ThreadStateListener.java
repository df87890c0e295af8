package com.jieli.jl_rcsp.interfaces.listener;

/**
 * Stand-in for the JieLi RCSP SDK's worker-thread listener (the SDK is not served): a thread,
 * named by its id, started and finished.
 */
public interface ThreadStateListener {
    void onStart(long threadId);

    void onFinish(long threadId);
}
