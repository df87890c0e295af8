// Stand-in for the sqflite plug-in's queued operation (a pub package, not served by Maven): the
// work held back until no transaction is open.
package operation;

public final class QueuedOperation {
    public final Runnable runnable;

    public QueuedOperation(Runnable runnable) {
        this.runnable = runnable;
    }
}
