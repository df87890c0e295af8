/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): the adapter base and the
 * callback through which the adapter reports its states, progress and errors.
 */
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuAdapter {

    /** Adapter state: initialized, ready to connect. */
    public static final int STATE_INIT_OK = 258;
    /** Adapter state: connected and the device info read, ready for an OTA procedure. */
    public static final int STATE_PREPARED = 527;
    /** Adapter state: the link was closed. */
    public static final int STATE_DISCONNECTED = 4097;
    /** Process state: the image transfer has started. */
    public static final int PROGRESS_START_DFU_PROCESS = 521;
    /** Process state: the new image is active. */
    public static final int PROGRESS_IMAGE_ACTIVE_SUCCESS = 258;

    public abstract static class DfuHelperCallback {
        public void onStateChanged(int state) {
        }

        public void onProgressChanged(DfuProgressInfo info) {
        }

        public void onError(int type, int code) {
        }

        public void onProcessStateChanged(int state, Throughput throughput) {
        }
    }
}
