/*
 * Stand-in for the on-device AI connection service's engine manager (a system service that can't be
 * had here): the callback an engine uses to talk back to its client.
 */
package com.transsion.aiconnectionserver;

public abstract class AbsEngineManager {
    public interface Callback {
        String send(String action, String param);
    }
}
