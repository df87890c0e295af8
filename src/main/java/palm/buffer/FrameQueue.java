package palm.buffer;

import java.util.LinkedList;

/**
 * Two-queue frame buffer with pause support.
 */
public final class FrameQueue {

    public final LinkedList<Frame> priorityQueue;
    public final LinkedList<Frame> regularQueue;
    public boolean paused;

    public FrameQueue() {
        this.priorityQueue = new LinkedList<>();
        this.regularQueue = new LinkedList<>();
        this.paused = false;
    }

    /**
     * Poll the next frame from the queue.
     * The priority queue is preferred over the regular queue.
     * Returns null if paused or both queues are empty.
     */
    public synchronized Frame poll() {
        if (paused) return null;

        if (!priorityQueue.isEmpty()) {
            return priorityQueue.removeFirst();
        }
        if (!regularQueue.isEmpty()) {
            return regularQueue.removeFirst();
        }

        return null;
    }
}
