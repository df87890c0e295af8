// Stand-in for the upload worker of the maker's Athena analytics SDK (not served by any
// registry): once cancelled it takes no more events.
package worker;

public class Worker {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
