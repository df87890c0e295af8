/*
 * Immutable value holding a charging flag, a battery count and a percentage, with equality,
 * hashing and a readable string built from those three fields. Two instances are equal exactly
 * when all three fields match, and hashCode is built from the same three fields, so a field added
 * later must go into both.
 */
package app.fc.model;

import app.bluetooth.HashCombiner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BatteryStatus {

    public final boolean charging;

    public final int batteryCount;

    public final int percentage;

    public BatteryStatus(boolean charging, int batteryCount, int percentage) {
        this.charging = charging;
        this.batteryCount = batteryCount;
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BatteryStatus)) return false;
        BatteryStatus that = (BatteryStatus) other;
        if (this.charging != that.charging) return false;
        if (this.batteryCount != that.batteryCount) return false;
        if (this.percentage != that.percentage) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 0 or 31 before the count is folded in by HashCombiner; the
        // percentage is added last, unchanged.
        int hash = (this.charging ? 1 : 0) * 31;
        hash = HashCombiner.combine(this.batteryCount, hash);
        return Integer.hashCode(this.percentage) + hash;
    }

    @NonNull
    @Override
    public final String toString() {
        // The printed label is FcBatteryStatus rather than the class name, which matters when
        // searching logs for these values.
        return "FcBatteryStatus(isCharging=" + this.charging + ", batteryCount=" + this.batteryCount + ", percentage=" + this.percentage + ')';
    }
}
