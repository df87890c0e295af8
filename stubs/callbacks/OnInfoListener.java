/*
 * Stand-in for the UTE watch SDK's SpO2 listener (not served): SpO2 test state and synced SpO2 records.
 */
package callbacks;

import java.util.List;
import models.BloodOxygenEntity;

public interface OnInfoListener {
    void onOxygenStatus(boolean isSuccess, int status);
    void onOxygenSyncing();
    void onOxygenRealTime(BloodOxygenEntity data);
    void onOxygenSyncSuccess(List<BloodOxygenEntity> datas);
    void onOxygenSyncFail();
}
