/*
 * Stand-in for the prisavan watch SDK's sleep-record listener (the SDK is not served): the nights
 * built from the watch's sleep points, or the failure code.
 */
package listeners;

import java.util.List;

import app.device.callbacks.ResultListener2;
import models.SleepRecord;

public interface SleepRecordListener extends ResultListener2 {
    void onSuccess(List<SleepRecord> records);
}
