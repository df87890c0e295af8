/*
 * Declares a shared parser with a fixed size() of 10. The model cannot be instantiated, and its
 * toString returns a constant string with every field shown as 0.
 */
package app.protocol.model;

import app.buffer.ChunkList;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;

public final class ContinueSendInfoModel extends AndroidEventBusLogger {

    @NonNull
    public static final ContinueSendInfoParser parser = new ContinueSendInfoParser();

    // Construction always fails; instances are not meant to be created.
    public ContinueSendInfoModel() {
        throw null;
    }

    public static final class ContinueSendInfoParser extends ChunkList<ContinueSendInfoModel> {
        @Override // app.buffer.ChunkList
        public int size() {
            return 10;
        }
    }

    @Override
    @NonNull
    public String toString() {
        // The text is fixed and reflects no state.
        return "ContinueSendInfoModel(functionCode=0, wholeDataSize=0, receivedDataSize=0, lastReceivedPackageIndex=0)";
    }
}
