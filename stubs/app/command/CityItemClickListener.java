/*
 * Stand-in for the UTE watch SDK's sport-list sync (not served; the tree names it
 * CityItemClickListener): the owner of the handler that asks the watch for the next section of its
 * sport management list, on its own looper thread.
 */
package app.command;

import android.os.HandlerThread;

public final class CityItemClickListener {
    public final SportListHandler sportListHandler;

    public CityItemClickListener() {
        HandlerThread thread = new HandlerThread("SportListHandler");
        thread.start();
        sportListHandler = new SportListHandler(this, thread.getLooper());
    }
}
