/*
 * Converts a checked RemoteException into a runtime exception and throws it.
 */
package com.transsion.iotcardsdk;

import android.os.RemoteException;

public final class RemoteExceptions {
    public RemoteExceptions() {
    }

    public static void rethrowAsRuntime(RemoteException ex) {
        // Throwing the returned exception keeps the throw visible to the compiler.
        throw ex.rethrowAsRuntimeException();
    }
}
