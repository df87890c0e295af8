/*
 * Immutable ordering record whose natural order follows priority alone; the no-argument form sets
 * all three fields to -1.
 */
package watchface.dial;

public final class DialOrder implements Comparable{
    public final int priority;

    public final int index;
    public final int flag;

    public DialOrder() {
        this.priority = -1;
        this.index = -1;
        this.flag = -1;
    }

    public DialOrder(int priority, int index, int flag) {
        this.priority = priority;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public int compareTo(Object o) {
        // index and flag are ignored, so equal priorities compare as 0. For example, priority 3
        // against 5 gives -1. A non-DialOrder argument throws ClassCastException.
        final int objPriority = ((DialOrder)o).priority;
        if (this.priority > objPriority) {
            return 1;
        } else if (this.priority < objPriority) {
            return -1;
        } else {
            return 0;
        }
    }
}
