/*
 * Lookup table from each LoadMoreStatus ordinal to a case number that a switch can branch on.
 */
package loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public final class LoadMoreStatusMap {
    /**
     * Sized to the enum, so constants left out of the static block stay 0.
     */
    public static final int[] $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        // Complete maps to 1, Loading to 2, Fail to 3 and End to 4.
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }
}
