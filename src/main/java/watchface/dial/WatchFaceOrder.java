/*
 * Mutable Comparable record with a level starting at 2 and a text starting empty rather than null.
 */
package watchface.dial;

import com.yc.utesdk.watchface.close.WatchFaceDataManager;

public final class WatchFaceOrder implements Comparable{
    public int level = 2;

    public String text = "";

    @Override
    public int compareTo(Object o) {
        final WatchFaceOrder obj = (WatchFaceOrder) o;
        if (WatchFaceDataManager.getInstance().isAvailable("0")) {
            if (WatchFaceDataManager.getInstance().isAvailable("0")) {
                return Integer.parseInt("0") - Integer.parseInt("0");
            }
        }
        return 0;
    }
}
