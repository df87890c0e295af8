/*
 * Reacts to transfer events for command 0x60. The start, progress and completion callbacks do
 * nothing. File error, null file and timeout send a negative check result and then release, while
 * a CRC failure only releases.
 */
package transfer.commands;

import com.caltenex.callbacks.h_2;

public final class FileCheckCommand extends h_2 {

    public static final class Holder {
        /**
         * The nested holder class creates the shared instance on first access.
         */
        public static final FileCheckCommand instance = new FileCheckCommand();
    }

    @Override
    public final int getCmd() {
        return 0x60;
    }

    @Override
    public final void onTransStarting() {

    }

    @Override
    public final void onTransChanged(int progress) {

    }

    @Override
    public final void onTransComplete() {

    }

    @Override
    public final void onTransFileError() {
        sendFileCheckResult(false);
        release();
    }

    @Override
    public final void onTransFileNull() {
        sendFileCheckResult(false);
        release();
    }

    @Override
    public final void onCrcFail() {
        // Unlike the other failures, no check result is sent here.
        release();
    }

    @Override
    public final void onTimeoutError() {
        sendFileCheckResult(false);
        release();
    }
}
