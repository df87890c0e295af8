/*
 * Passes transfer events to a BondedBleDevice and resets its timer on every event before
 * dispatching it.
 */
package app.ble;

import transfer.ConnectionEvents;

public final class ConnectionCallback implements ConnectionEvents {

    public final BondedBleDevice connection;

    public ConnectionCallback(BondedBleDevice connection) {
        this.connection = connection;
    }

    @Override
    public final void onEvent(int event) {
        BondedBleDevice connection = this.connection;
        connection.resetTimer();
        // Event 2 calls onTransFileComplete and event 0 calls onTransFileError; any other code
        // only resets the timer.
        if (event == 2) {
            connection.onTransFileComplete();
        } else if (event == 0) {
            connection.onTransFileError();
        }
    }
}
