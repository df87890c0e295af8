/*
 * Immutable outcome of a remote-config fetch, holding the status and the last fetch time in
 * milliseconds, compared by value.
 */
package app.remoteconfig;

import com.example.trans_flutter_service_remote_config.FetchStatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FetchResult {
  @NonNull public final FetchStatus status;
  public final long lastFetchTimeMillis;

  public FetchResult(@NonNull FetchStatus status, long lastFetchTimeMillis) {
    this.status = status;
    this.lastFetchTimeMillis = lastFetchTimeMillis;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof FetchResult)) return false;
    FetchResult that = (FetchResult) o;
    // status is compared with ==, so two results match only when they hold the same status object
    // and the same time.
    return status == that.status && lastFetchTimeMillis == that.lastFetchTimeMillis;
  }

  @Override
  public int hashCode() {
    // A null status, though ruled out by @NonNull, would throw here.
    int result = status.hashCode();
    result = 31 * result + Long.hashCode(lastFetchTimeMillis);
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "FetchResult(status=" + status + ", lastFetchTimeMillis=" + lastFetchTimeMillis + ")";
  }
}
