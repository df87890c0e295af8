package palm.buffer;

/**
 * The BLE SDK's command queue: frames wait in its FrameQueue (state) until the link writes them;
 * a plain add goes behind the frames already waiting.
 */
public final class CommandQueue {

    public final FrameQueue state = new FrameQueue();

    public void add(Frame frame) {
        synchronized (state) {
            state.regularQueue.addLast(frame);
        }
    }

    public static final class CommandQueueHolder {
        public static final CommandQueue INSTANCE = new CommandQueue();

        private CommandQueueHolder() {
        }
    }
}
