/*
 * Holds a process-wide instance created once in the static initializer. It is built reflectively
 * from AndroidComponentsImpl only when a main looper exists, and carries the logger and
 * main-thread support it was constructed with.
 */
package eventbus.android;

import org.greenrobot.eventbus.MainThreadSupport;

import com.transsion.elrador.watch.trans_connect_watch_connect_plugin.PluginUtils;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class EventBusHolder {
    public static final EventBusHolder instance;
    public final MainThreadSupport store;
    public final AndroidEventBusLogger logger;

    static {
        EventBusHolder holder = null;
        // If there is no main looper, or if the reflective construction or the cast throws,
        // instance stays null, so callers must check for null.
        if (PluginUtils.hasMainLooper()) {
            try {
                holder = (EventBusHolder) AndroidComponentsImpl.class.getConstructor(null).newInstance(null);
            } catch (Throwable unused) {
                // any reflection failure leaves the instance null
            }
        }
        instance = holder;
    }

    public EventBusHolder(AndroidEventBusLogger androidEventBusLogger, MainThreadSupport store) {
        this.logger = androidEventBusLogger;
        this.store = store;
    }
}
