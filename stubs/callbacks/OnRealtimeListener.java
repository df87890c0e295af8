/*
 * Stand-in for the UTE watch SDK's multi-sport listener (not served): sport modes, live workout values and synced workouts.
 */
package callbacks;

import java.util.List;
import models.SportModeItem;
import models.RealtimeSport;
import models.SportItem;

public interface OnRealtimeListener {
    void onQuerySportsModeList(boolean isSuccess, int mode, int count, List<SportModeItem> modeList);
    void onSetSportsModeList(boolean isSuccess);
    void onSportsLocation(boolean isSuccess, int status);
    void onMultiSportsRealData(RealtimeSport data);
    void onSportStatusChange(int status, int sportsType);
    void onMultiSportsStatus(boolean isSuccess, int status, int sportsType);
    void onMultiSportsSyncSuccess(List<SportItem> sportItems);
    void onMultiSportsSyncing();
    void onMultiSportsSyncFail();
    void onQuerySportsMode(boolean isSuccess, int mode, int status);
}
