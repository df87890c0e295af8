/*
 * One-shot gate: awaitRelease() blocks callers on lock until some thread calls release(), and from
 * then on returns at once for every caller. The flag check and wait() both run while holding lock,
 * so a release cannot slip in between them.
 */
package app.lifecycle.releasable;

import logging.AppLog;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReleaseSemaphore implements Releasable, RestrictedMarker {

    public @NonNull final Object lock = new Object();
    public @NonNull final AtomicBoolean released = new AtomicBoolean(false);

    @Override
    public void release() {
        synchronized (lock) {
            // Only the first release() flips the flag and wakes waiters; later calls change
            // nothing.
            if (released.compareAndSet(false, true)) {
                lock.notifyAll();
            }
        }
    }

    @Override
    public boolean isReleased() {
        synchronized (lock) {
            return released.get();
        }
    }

    public void awaitRelease() {
        synchronized (lock) {
            // The flag is rechecked after each wake-up, so a spurious wake-up or an interrupt just
            // leads back to wait().
            do {
                //noinspection ConstantConditions
                if (released.get()) {
                    break;
                }
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                    // Only warn when the wait was interrupted before release() was called;
                    // the loop keeps waiting either way.
                    if (!released.get()) {
                        AppLog.Logger logger = AppLog.LOGGER;
                        logger.tag("Fc#Semaphore");
                        logger.log("awaitRelease() has been interrupted abruptly " +
                                " while it wasn't released by the release() method.", ignored);
                    }
                }
            } while (true);
        }
    }
}
