// Stand-in for Firebase Performance Monitoring's URL-connection wrapper (firebase-perf, not
// served): no traces are recorded, the connection is handed back as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
