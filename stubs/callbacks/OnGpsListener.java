/*
 * Stand-in for the UTE watch SDK's sleep listener (not served): synced sleep days.
 */
package callbacks;

import java.util.List;
import models.SleepDay;
import models.SleepItem;

public interface OnGpsListener {
    void onSleepSyncSuccess(List<SleepDay> datas);
    void onSleepSyncFail();
    void onCyweeSleepSyncSuccess(List<SleepItem> items);
    void onSleepSyncing();
}
