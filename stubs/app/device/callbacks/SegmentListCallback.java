/*
 * Stand-in for the prisavan watch SDK's listener for the watch's blood oxygen history, which no
 * registry serves.
 */
package app.device.callbacks;

import java.util.List;

import app.device.model.SleepSegment2;

public interface SegmentListCallback extends ResultListener2 {
    void onSuccess(List<SleepSegment2> samples);
}
