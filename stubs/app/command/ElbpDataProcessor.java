/*
 * Stand-in for the UTE watch SDK's ELBP (blood pressure) data processor (not served): the owner of
 * the handler that answers the watch's ELBP data with the CRC verdict, on its own looper thread.
 */
package app.command;

import android.os.HandlerThread;

public final class ElbpDataProcessor {
    public final ElbpCrcHandler crcHandler;

    public ElbpDataProcessor() {
        HandlerThread thread = new HandlerThread("ElbpDataProcessor");
        thread.start();
        crcHandler = new ElbpCrcHandler(this, thread.getLooper());
    }
}
