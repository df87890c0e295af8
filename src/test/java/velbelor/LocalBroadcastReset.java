package velbelor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * LocalBroadcastManager is one per process and keeps the first application it met, with every
 * receiver registered on it (each test's App registers the sign-in SDK's VelbeLorReceiver): before
 * a test's App starts, the next call makes a new one for it.
 */
public final class LocalBroadcastReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }
}
