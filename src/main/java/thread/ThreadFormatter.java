package thread;

import converter.LogConverter;

/**
 * Names the thread a line was logged on.
 */
public class ThreadFormatter implements LogConverter<Thread> {

    @Override
    public String format(Thread data) {
        return "Thread: " + data.getName();
    }
}
