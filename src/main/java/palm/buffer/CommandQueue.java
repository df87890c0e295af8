package palm.buffer;

/**
 * The BLE SDK's command queue: frames wait in its FrameQueue (state) until the link writes them;
 * a plain add goes behind the frames already waiting.
 */
public final class CommandQueue {

    public final FrameQueue state = new FrameQueue();

    /** The frame the link is writing now, null when idle. */
    public Frame current;

    public void add(Frame frame) {
        synchronized (state) {
            state.regularQueue.addLast(frame);
        }
    }

    /** Queues a frame ahead of the frames already waiting (link set-up frames). */
    public void enqueue(Frame frame) {
        synchronized (state) {
            state.priorityQueue.addLast(frame);
        }
    }

    /** The frame in flight is done: the next waiting one, if any, is taken up. */
    public void finishTask() {
        synchronized (state) {
            current = state.poll();
        }
    }

    /** Takes up the next waiting frame when none is in flight (after the queue was paused). */
    public void dispatch() {
        synchronized (state) {
            if (current == null) {
                current = state.poll();
            }
        }
    }

    public static final class CommandQueueHolder {
        public static final CommandQueue INSTANCE = new CommandQueue();

        private CommandQueueHolder() {
        }
    }
}
