// Stand-in for the core of the maker's Athena analytics SDK (not served by any registry): the
// running tracker, set once the SDK is initialised, with its mode and its upload worker.
package core;

import worker.Worker;

public final class TrackingCore {
    /** Null until the SDK is initialised. */
    public static TrackingCore instance;
    /** 0 is the mode in which the tracker runs its own upload worker. */
    public static int mode;

    private final Worker worker = new Worker();

    public Worker getWorker() {
        return worker;
    }
}
