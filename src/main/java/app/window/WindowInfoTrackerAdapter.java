package app.window;

import androidx.window.java.core.CallbackToFlowAdapter;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerImpl;

import androidx.annotation.NonNull;

/**
 * Pairs the given tracker with a new CallbackToFlowAdapter of its own. Both fields are final.
 */
public final class WindowInfoTrackerAdapter implements WindowInfoTracker {
    @NonNull public final WindowInfoTrackerImpl tracker;
    @NonNull public final CallbackToFlowAdapter adapter;

    public WindowInfoTrackerAdapter(@NonNull WindowInfoTrackerImpl tracker) {
        this.adapter = new CallbackToFlowAdapter();
        this.tracker = tracker;
    }
}
