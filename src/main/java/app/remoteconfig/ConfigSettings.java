/*
 * Immutable pair of remote-config fetch settings in seconds, compared by value over both fields.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigSettings {
  public final long fetchTimeoutSeconds;
  public final long minimumFetchIntervalSeconds;

  public ConfigSettings(long fetchTimeoutSeconds, long minimumFetchIntervalSeconds) {
    this.fetchTimeoutSeconds = fetchTimeoutSeconds;
    this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof ConfigSettings)) return false;
    ConfigSettings that = (ConfigSettings) o;
    return fetchTimeoutSeconds == that.fetchTimeoutSeconds
        && minimumFetchIntervalSeconds == that.minimumFetchIntervalSeconds;
  }

  @Override
  public int hashCode() {
    // Combines both fields as 31 * h1 + h2. Example: a timeout of 60 and an interval of 3600 give
    // 31 * 60 + 3600 = 5460. Equal objects hash alike because equals checks the same two fields.
    int result = Long.hashCode(fetchTimeoutSeconds);
    result = 31 * result + Long.hashCode(minimumFetchIntervalSeconds);
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "ConfigSettings(fetchTimeoutSeconds="
        + fetchTimeoutSeconds
        + ", minimumFetchIntervalSeconds="
        + minimumFetchIntervalSeconds
        + ")";
  }
}
