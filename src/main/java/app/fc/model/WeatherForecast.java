/*
 * Immutable forecast entry with low and high temperatures and a weather code, compared and hashed
 * on all three fields and printed as FcWeatherForecast(...). Nothing checks that the low value is
 * below the high value, so callers get back exactly what they passed in.
 */
package app.fc.model;

import app.bluetooth.HashCombiner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeatherForecast {
    public final int lowTemperature;

    public final int highTemperature;

    public final int weatherCode;

    public WeatherForecast(int lowTemperature, int highTemperature, int weatherCode) {
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;
        this.weatherCode = weatherCode;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherForecast)) return false;
        WeatherForecast that = (WeatherForecast) other;
        if (this.lowTemperature != that.lowTemperature) return false;
        if (this.highTemperature != that.highTemperature) return false;
        if (this.weatherCode != that.weatherCode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the other models: the first field times 31, the second folded in by
        // HashCombiner, and the third added last.
        int hash = Integer.hashCode(this.lowTemperature) * 31;
        hash = HashCombiner.combine(this.highTemperature, hash);
        return Integer.hashCode(this.weatherCode) + hash;
    }

    @NonNull
    @Override
    public final String toString() {
        return "FcWeatherForecast(lowTemperature=" + this.lowTemperature + ", highTemperature=" + this.highTemperature + ", weatherCode=" + this.weatherCode + ')';
    }
}
