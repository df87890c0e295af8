package velbelor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.transsion.common.api.SeltaLioUtil;
import com.transsion.palmsdk.SeltaLio;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Before each test's App starts: LocalBroadcastManager, one per process, keeps the first
 * application it met and every receiver registered on it (each App registers the sign-in SDK's
 * VelbeLorReceiver), so the next call makes a new one; the sign-in SDK's instance an earlier App
 * set is dropped (each App sets its own); and the sign-in events (SeltaLioUtil's
 * loginEvents, logoutEvents), one per process too, lose the listeners earlier tests' Apps added,
 * which would otherwise all answer each later sign-in or sign-out. The process lifecycle
 * (ProcessLifecycleOwner, one per process) starts as a new process's: no activity started or
 * resumed and none of the observers earlier Apps added (each App's LoginDetectUtil adds one).
 */
public final class AppStartReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        SeltaLio.sInstance = null;
        cancelListeners(SeltaLioUtil.INSTANCE.getLoginEvents());
        cancelListeners(SeltaLioUtil.INSTANCE.getLogoutEvents());
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry(owner));
        // the listeners on the main thread end there (the first test has no main thread yet)
        if (Looper.getMainLooper() != null) shadowOf(Looper.getMainLooper()).idle();
    }

    /** Cancels each listener waiting for the next event (the flow keeps its wait in a slot). */
    private static void cancelListeners(MutableSharedFlow<Boolean> events) {
        Object[] slots = ReflectionHelpers.getField(events, "slots");
        for (Object slot : slots == null ? new Object[0] : slots) {
            Object wait = slot == null ? null : ReflectionHelpers.getField(slot, "cont");
            if (wait instanceof CancellableContinuation) ((CancellableContinuation<?>) wait).cancel(null);
        }
    }
}
