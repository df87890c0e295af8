package bleconn;

import connection.ConnectionEvents;

/**
 * A service discovery that could not start fails the connection's current operation.
 */
public final class DiscoveryFailureHandler {
    public static void handle() {
        ConnectionEvents.onOperationFailed();
    }
}
