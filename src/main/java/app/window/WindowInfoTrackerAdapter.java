/*
 * Implements WindowInfoTracker by forwarding both windowLayoutInfo overloads, for a Context or an
 * Activity, to the wrapped WindowInfoTrackerImpl and returning its Flow of layout info unchanged.
 * It also builds a CallbackToFlowAdapter at construction and keeps it alongside the wrapped
 * tracker.
 */
package app.window;

import androidx.window.java.core.CallbackToFlowAdapter;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerImpl;
import androidx.window.layout.WindowLayoutInfo;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;

public final class WindowInfoTrackerAdapter implements WindowInfoTracker {
    @NonNull public final WindowInfoTrackerImpl tracker;
    @NonNull public final CallbackToFlowAdapter adapter;

    public WindowInfoTrackerAdapter(@NonNull WindowInfoTrackerImpl tracker) {
        this.adapter = new CallbackToFlowAdapter();
        this.tracker = tracker;
    }

    @NonNull
    @Override
    public Flow<WindowLayoutInfo> windowLayoutInfo(@NonNull Context context) {
        return tracker.windowLayoutInfo(context);
    }

    @NonNull
    @Override
    public Flow<WindowLayoutInfo> windowLayoutInfo(@NonNull Activity activity) {
        return tracker.windowLayoutInfo(activity);
    }
}
