package com.veepoo.protocol.listener.base;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the reply code of one write to the watch.
 */
public interface IBleWriteResponse {
    void onResponse(int code);
}
