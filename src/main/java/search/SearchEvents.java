/*
 * Holds only the Listener interface that BaseSearcher's startScan takes and stores; its four
 * callbacks mark start, each found result, stop and cancel.
 */
package search;

import com.inuker.bluetooth.library.search.SearchResult;

/**
 * What a search tells its listener.
 */
public final class SearchEvents {
    public interface Listener {
        void onSearchStarted();

        void onDeviceFounded(SearchResult result);

        void onSearchStopped();

        void onSearchCanceled();
    }
}
