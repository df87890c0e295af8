/*
 * Immutable value holding the step, distance, calorie, timestamp and sport-duration figures of an
 * exercise goal. equals compares all five fields one by one. hashCode folds the fields together
 * through the HashCombiner and LongHashCombiner helpers. toString prints every field in
 * declaration order for logging.
 */
package app.device.model;

import hashing.LongHashCombiner;

import app.bluetooth.HashCombiner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExerciseGoal {
    public final int step;
    public final int distance;
    public final int calorie;
    public final long timestamp;
    public final int sportDuration;

    public ExerciseGoal(int step, int distance, int calorie, long timestamp, int sportDuration) {
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.timestamp = timestamp;
        this.sportDuration = sportDuration;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseGoal)) {
            return false;
        }
        ExerciseGoal fcExerciseGoal = (ExerciseGoal) obj;
        if (this.step != fcExerciseGoal.step) {
            return false;
        }
        if (this.distance != fcExerciseGoal.distance) {
            return false;
        }
        if (this.calorie != fcExerciseGoal.calorie) {
            return false;
        }
        if (this.timestamp != fcExerciseGoal.timestamp) {
            return false;
        }
        return this.sportDuration == fcExerciseGoal.sportDuration;
    }

    @Override
    public final int hashCode() {
        // The step hash is multiplied by 31 before distance and then calorie are folded in through
        // HashCombiner. The timestamp joins through LongHashCombiner with multiplier 31.
        // sportDuration is added last, without any further mixing.
        int iB = Integer.hashCode(this.step) * 31;

        return Integer.hashCode(this.sportDuration) + LongHashCombiner.combine(
                HashCombiner.combine(this.calorie, HashCombiner.combine(this.distance, iB)), 31, this.timestamp);
    }

    @Override
    @NonNull
    public final String toString() {
        // The output starts with the label FcExerciseGoal, not the class name, for example
        // FcExerciseGoal(step=8000, distance=5000, calorie=300, timestamp=0, sportDuration=30).
        StringBuilder sb = new StringBuilder("FcExerciseGoal(step=");
        sb.append(this.step);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", calorie=");
        sb.append(this.calorie);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", sportDuration=");
        sb.append(this.sportDuration);
        sb.append(')');
        return sb.toString();
    }
}
