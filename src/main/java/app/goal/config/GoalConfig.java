/*
 * Immutable triple of a float minimum, maximum and default for a goal setting, with value-based
 * equality and hashing. Nothing here checks that min <= defaultValue <= max.
 */
package app.goal.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoalConfig {

    public final float min;

    public final float max;

    public final float defaultValue;

    public GoalConfig(float min, float max, float defaultValue) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalConfig)) return false;
        GoalConfig otherConfig = (GoalConfig) other;
        // Float.compare treats NaN as equal to NaN and treats 0.0f as different from -0.0f. This
        // matches Float.hashCode, so configs that compare equal also hash alike.
        if (Float.compare(this.min, otherConfig.min) != 0) return false;
        if (Float.compare(this.max, otherConfig.max) != 0) return false;
        return Float.compare(this.defaultValue, otherConfig.defaultValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: hash = (h(min) * 31 + h(max)) * 31 + h(defaultValue).
        int hashCode = Float.hashCode(this.min);
        int iHashCode = Float.hashCode(this.max) + (hashCode * 31);

        return Float.hashCode(this.defaultValue) + (iHashCode * 31);
    }

    @Override
    @NonNull
    public final String toString() {
        return "GoalConfig(min=" + this.min + ", max=" + this.max + ", default=" + this.defaultValue + ")";
    }
}
