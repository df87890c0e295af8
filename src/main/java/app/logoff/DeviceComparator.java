/*
 * Orders login devices by last refresh timestamp so that the newest come first.
 */
package app.logoff;

import com.transsion.xuanniao.account.logoff.view.LogoffActivity;
import com.transsion.xuanniao.account.model.data.LoginDeviceListRes;

import java.util.Comparator;

public final class DeviceComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = LogoffActivity.UNSET_VALUE;
        // Both arguments must be LoginDevice instances; anything else fails the cast with
        // ClassCastException.
        LoginDeviceListRes.LoginDevice first = (LoginDeviceListRes.LoginDevice) obj;
        LoginDeviceListRes.LoginDevice second = (LoginDeviceListRes.LoginDevice) obj2;
        // Most recently refreshed devices first.
        if (second.lastRefreshTimestamp == first.lastRefreshTimestamp) {
            return 0;
        }
        // Example: first at 100 and second at 200 returns 1, so second sorts ahead; equal
        // timestamps return 0.
        return second.lastRefreshTimestamp > first.lastRefreshTimestamp ? 1 : -1;
    }
}
