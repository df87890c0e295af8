/*
 * Stand-in for the CRP watch SDK's file-transfer command base (com.caltenex.callbacks.h_2, not
 * served on Maven Central): a command id, the transfer's callbacks, the file-check verdict sent to
 * the watch as the command id and 1 (passed) or 0 (failed), and release, which ends the transfer.
 */
package com.caltenex.callbacks;

import ble.gatt.BleSender;
import command.CommandBuilder;

public abstract class h_2 {
    public boolean transferring;

    public abstract int getCmd();

    public abstract void onTransStarting();

    public abstract void onTransChanged(int progress);

    public abstract void onTransComplete();

    public abstract void onTransFileError();

    public abstract void onTransFileNull();

    public abstract void onCrcFail();

    public abstract void onTimeoutError();

    public void sendFileCheckResult(boolean passed) {
        byte[] frame = CommandBuilder.build(getCmd(), new byte[]{(byte) (passed ? 1 : 0)});
        BleSender.getInstance().insertData(frame, 0, false);
    }

    public void release() {
        transferring = false;
    }
}
