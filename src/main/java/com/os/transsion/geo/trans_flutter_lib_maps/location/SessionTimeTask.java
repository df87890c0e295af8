/*
 * Runnable bound to one session at construction, doing the same work as DispatchTask with kind 0
 * but without a type switch.
 */
package com.os.transsion.geo.trans_flutter_lib_maps.location;

public final class SessionTimeTask implements Runnable {
    public final ProviderStateHandler session;

    public SessionTimeTask(ProviderStateHandler session) {
        this.session = session;
    }

    @Override
    public final void run() {
        final var session = this.session;
        // Wall-clock time, so a clock change can make the difference negative.
        final var now = System.currentTimeMillis();

        // Report the time elapsed since the provider became unavailable
        session.state.onElapsed(now - session.fallbackStrategy.unavailableSinceMs);
    }
}
