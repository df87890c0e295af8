package app.scan;

import com.inuker.bluetooth.library.search.SearchResult;

/**
 * Stand-in for the Veepoo watch SDK's scan listener under the shortened name its OAD scanner
 * implements (the SDK is not served): each device found, and the scan's start, stop and cancel.
 */
public interface DeviceSearchListener {
    void onDeviceFounded(SearchResult result);

    void onSearchStopped();

    void onSearchCanceled();

    void onSearchStarted();
}
