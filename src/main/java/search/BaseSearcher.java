package search;

import android.bluetooth.BluetoothAdapter;

/**
 * A device search: started with a listener, ended by stopScan (finished) or cancelScan
 * (cancelled). Subclasses keep the adapter they scan with.
 */
public abstract class BaseSearcher {
    public BluetoothAdapter adapter;
    public SearchEvents.Listener listener;

    public abstract void startScan(SearchEvents.Listener listener);

    public abstract void stopScan();

    public abstract void cancelScan();
}
