/*
 * Converts a time-ordered list of sleep points into sleep records. Each Enter point opens a
 * record. Each later point closes the interval since the previous point and credits its length to
 * that previous point's state, as awake, light, deep or REM time. An Exit point ends the record,
 * which is kept only if it ends after it began, with its total and awake count filled in.
 */
package app.bluetooth7;

import app.device.callbacks.SleepPointListListener;
import listeners.SleepRecordListener;

import models.SleepPoint;
import models.SleepRecord;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;

import java.util.ArrayList;
import java.util.List;

/**
 * 把睡眠点按 Enter 到 Exit 分成睡眠段，并累计各状态的时长和清醒次数。
 */
public final class SleepSegmentCallback implements SleepPointListListener {
    public final SleepRecordListener callback;

    public SleepSegmentCallback(SleepRecordListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<SleepPoint> points) {
        ArrayList<SleepRecord> segmentList = new ArrayList<>();
        // A null or empty list gives an empty result rather than an error.
        if (points == null || points.size() == 0) {
            callback.onSuccess(segmentList);
            return;
        }

        int wakeCount = 0;
        long lastTimestamp = 0L;
        int index = 0;
        SleepRecord currentSegment = new SleepRecord();
        SleepPointState lastState = SleepPointState.Awake;

        while (true) {
            int pointsCount = points.size();
            if (index >= pointsCount) {
                callback.onSuccess(segmentList);
                return;
            }

            SleepPoint currentPoint = (SleepPoint) points.get(index);
            long currentTimestamp = currentPoint.time;

            if (currentPoint.state == SleepPointState.Enter) {
                // Starting from Awake makes the gap between Enter and the next point count as
                // awake time and as one wake-up.
                lastState = SleepPointState.Awake;
                wakeCount = 0;
                currentSegment = new SleepRecord();
                currentSegment.startTime = currentPoint.time;
                currentSegment.sleepPoints = new ArrayList();
                ((ArrayList) currentSegment.getSleepPoints()).add(currentPoint);

            } else {
                if (lastState == SleepPointState.Deep) {
                    long duration = currentTimestamp - lastTimestamp;
                    currentSegment.deepDuration += duration;
                    ArrayList currentList = (ArrayList) currentSegment.getSleepPoints();
                    currentList.add(currentPoint);

                } else if (lastState == SleepPointState.Light) {
                    long duration = currentTimestamp - lastTimestamp;
                    currentSegment.lightDuration += duration;
                    ArrayList currentList = (ArrayList) currentSegment.getSleepPoints();
                    currentList.add(currentPoint);

                } else if (lastState == SleepPointState.Awake) {
                    // Each interval that began awake adds one to wakeCount.
                    long duration = currentTimestamp - lastTimestamp;
                    currentSegment.awakeDuration += duration;
                    ArrayList currentList = (ArrayList) currentSegment.getSleepPoints();
                    currentList.add(currentPoint);
                    wakeCount += 1;

                } else if (lastState == SleepPointState.REM) {
                    long duration = currentTimestamp - lastTimestamp;
                    currentSegment.remDuration += duration;
                    ArrayList currentList = (ArrayList) currentSegment.getSleepPoints();
                    currentList.add(currentPoint);
                }

                // For an Exit point, endTime is set even when the check below fails; such a record
                // keeps that endTime but is not added.
                lastState = currentPoint.state;
                // 只有结束时间晚于开始时间的睡眠段才算有效
                if (lastState == SleepPointState.Exit
                        && (currentSegment.endTime = currentPoint.time) > currentSegment.startTime) {
                    // The minus one removes the wake-up counted for the interval right after
                    // Enter. Example: Enter 0, Light 100, Deep 300, Awake 400, Exit 450 gives
                    // awake 100 + 50 = 150, light 200, deep 100, total 450, and an awake count of
                    // 2 - 1 = 1.
                    wakeCount -= 1;
                    currentSegment.awakeCount = wakeCount;

                    long totalDuration = currentSegment.awakeDuration + currentSegment.lightDuration
                            + currentSegment.deepDuration + currentSegment.remDuration;
                    currentSegment.totalDuration = totalDuration;

                    segmentList.add(currentSegment);
                    wakeCount = 0;
                }
            }

            // The timestamp advances for every point, Enter included, so the first interval is
            // measured from Enter.
            lastTimestamp = currentTimestamp;
            index++;
        }
    }

    @Override
    public void onFail(int errorCode) {
        callback.onFail(errorCode);
    }
}
