/*
 * Stand-in for the UTE watch SDK's heart-rate listener (not served): synced and live heart-rate records.
 */
package callbacks;

import java.util.List;
import models.HeartRateEntity;
import models.HeartRateBestValue;
import models.HeartRateInfo;
import models.HeartRateHourRestBestValue;

public interface OnHeartRateListener {
    void onHeartRateSyncSuccess(List<HeartRateEntity> heartRateList);
    void onHeartRateSyncing();
    void onHeartRateRealTime(HeartRateEntity data);
    void onHeartRateBestValue(HeartRateBestValue value);
    void onHeartRateRest(HeartRateInfo hr);
    void onHeartRateRestSyncSuccess(List<HeartRateInfo> hr);
    void onHeartRateRestSyncFail();
    void onHeartRateSyncFail();
    void onHeartRateHourRestBestValue(HeartRateHourRestBestValue value);
    void onHeartRateStatus(boolean isSuccess, int heartRate);
}
