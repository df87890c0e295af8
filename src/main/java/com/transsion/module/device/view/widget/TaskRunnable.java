/*
 * Dispatches on kind. 0 retries showing the soft keyboard on a SearchBar with the given
 * InputMethodManager. 1 passes the target and a byte array to ReadFileThread.b. Any other value
 * passes the payload, as UIDataAGPS, to onBaseUiInfo on the target's e field.
 */
package com.transsion.module.device.view.widget;

import android.view.inputmethod.InputMethodManager;

import com.jieli.jl_bt_ota.thread.ReadFileThread;
import com.veepoo.protocol.model.datas.UIDataAGPS;

import app.device3.L_2;

// Runs one of several deferred tasks, selected by kind.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The target and payload are cast according to kind, so a mismatched pair throws
        // ClassCastException when the task runs.
        switch (kind) {
            case 0:
                InputMethodManager inputMethodManager = (InputMethodManager) this.payload;
                SearchBar.retryShowSoftInput((SearchBar) this.target, inputMethodManager);
                return;
            case 1:
                ReadFileThread.b((ReadFileThread) this.target, (byte[]) this.payload);
                return;
            default:
                ((L_2) this.target).e.onBaseUiInfo((UIDataAGPS) this.payload);
                return;
        }
    }
}
