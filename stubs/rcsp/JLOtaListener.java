package rcsp;

import com.jieli.jl_bt_ota.model.base.BaseError;

/**
 * Stand-in for the BLE library's callback for a firmware upgrade of a JieLi-chip watch over RCSP
 * (the library is not served): start, progress in percent, success, the watch's reset into the new
 * firmware, a reconnect to its upgrade address, and failure.
 */
public interface JLOtaListener {
    void onReconnect(String oldAddress, String newAddress);

    void onStart();

    void onProgress(float progress);

    void onSuccess();

    void onFailure();

    void onError(BaseError baseError);

    void onReset();
}
