package sync;

import android.content.Context;
import android.database.Cursor;

/**
 * Stand-in for the phone's cloud-sync state provider (rows of category and sync_state), a system
 * service that is not on this device: as ContentResolver does for a provider that is not
 * installed, query answers null.
 */
public final class NetworkAvailability {

    public static Cursor query(Context context) {
        return null;
    }
}
