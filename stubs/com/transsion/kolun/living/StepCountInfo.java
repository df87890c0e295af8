// Stand-in for the system's Kolun living service SDK (com.transsion.kolun.living), which ships
// only on the maker's phones: a step count and the time it was taken.
package com.transsion.kolun.living;

public class StepCountInfo {
    private final long stepCount;
    private final long time;

    public StepCountInfo(long stepCount, long time) {
        this.stepCount = stepCount;
        this.time = time;
    }

    public long getStepCount() {
        return stepCount;
    }

    public long getTime() {
        return time;
    }
}
