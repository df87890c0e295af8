/*
 * Passes Android broadcasts and Settings changes to a listener through numbered sessions on one
 * shared instance. A caller first creates the instance with getInstance, then opens a session with
 * getSession. Each session stores a Backend holding a weak context, a handler and a listener, and
 * its number is then used to start or stop broadcast and setting listening and finally to close
 * it. A received broadcast goes to the listener unchanged; a watched setting is read back and
 * wrapped in a setting_change Intent. Session access is serialized on the backend map.
 */
package com.transsion.kolun.bridge;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.UserHandle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import com.transsion.kolun.util.KolunLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class AndroidSystemBridge {
    private static final String TAG = "AndroidSystemBridge";
    public static final String ACTION_SETTING_CHANGE = "setting_change";

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile AndroidSystemBridge sAndroidSystemBridge;
    private static final Object sLock = new Object();
    private final SparseArray<Backend> mBackends = new SparseArray<>();

    public interface AndroidSystemEventListener {
        void onAndroidSystemEvent(final AndroidSystemEvent event);
    }

    private AndroidSystemBridge() {
    }

    public static AndroidSystemBridge getInstance() {
        AndroidSystemBridge inst = sAndroidSystemBridge;
        if (null == inst) {
            synchronized (sLock) {
                // This second read under the lock stops two threads that both saw null from each
                // creating an instance.
                inst = sAndroidSystemBridge;
                if (null == inst) {
                    inst = new AndroidSystemBridge();
                    sAndroidSystemBridge = inst;
                }
            }
        }

        return inst;
    }

    public static int getSession(final Context context, final Handler handler, final AndroidSystemEventListener listener) {
        // This reads the static instance directly, so getInstance must have been called first or
        // this line throws a NullPointerException.
        synchronized (sAndroidSystemBridge.mBackends) {
            // Numbers come from the current count: the first session gets 0 and the next gets 1.
            // Because close leaves entries in the map, numbers keep growing.
            int inst = sAndroidSystemBridge.mBackends.size();
            sAndroidSystemBridge.mBackends.put(inst, new Backend(context, handler, listener));
            return inst;
        }
    }

    public void listenBroadcast(final int session, final IntentFilter intentFilter) {
        synchronized (mBackends) {
            final Backend backend = mBackends.get(session);
            if (null == backend) {
                throw new RuntimeException("must invoke getSession");
            }

            // Each session may hold only one receiver; a second call throws instead of replacing
            // it.
            if (null != backend.broadcastReceiver) {
                throw new RuntimeException("must invoke listenBroadcast once");
            }

            backend.broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // onReceive runs on the session's handler, which is passed as the scheduler
                    // below. With a null listener, events are dropped.
                    if (null != backend.listener) {
                        backend.listener.onAndroidSystemEvent(new AndroidSystemEvent(intent));
                    }
                }
            };

            // If the context has been garbage-collected, the receiver is still stored but nothing
            // is registered.
            final Context context = backend.weakContext.get();
            if (null != context) {
                // UserHandle.ALL asks for matching broadcasts sent to any user, and the null
                // permission means senders need no permission.
                context.registerReceiverAsUser(
                        backend.broadcastReceiver,
                        UserHandle.ALL,
                        intentFilter,
                        null,
                        backend.handler);
            }
        }
    }

    public void cancelListenBroadcast(final int session) {
        synchronized (mBackends) {
            final Backend backend = mBackends.get(session);
            if (null == backend) {
                throw new RuntimeException("must invoke getSession");
            }

            // There is nothing to undo when listenBroadcast was never called for this session.
            if (null == backend.broadcastReceiver) {
                return;
            }

            final Context context = backend.weakContext.get();
            if (null != context) {
                try {
                    // Unregistering a receiver that is not registered throws
                    // IllegalArgumentException, which is swallowed here.
                    context.unregisterReceiver(backend.broadcastReceiver);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void listenSetting(final int session, final int type, final String name, final String defaultValue) {

        synchronized (mBackends) {
            final Backend backend = mBackends.get(session);
            if (null == backend) {
                throw new RuntimeException("must invoke getSession");
            }

            // The observer takes its own lock while this map lock is still held.
            backend.settingObserver.listen(type, name, defaultValue);
        }
    }

    public void listenSetting(final int session, final int type, final String name) {
        // The empty string is the value reported when the setting is unset or cannot be read.
        listenSetting(session, type, name, "");
    }

    public void cancelListenSetting(final int session, final int type, final String name) {
        synchronized (mBackends) {
            final Backend backend = mBackends.get(session);
            if (null == backend) {
                throw new RuntimeException("must invoke getSession");
            }

            backend.settingObserver.unListen(type, name);
        }
    }

    public void close(final int session) {
        synchronized (mBackends) {
            final Backend backend = mBackends.get(session);
            if (null == backend) {
                KolunLog.w(TAG, "session is not exist : " + session);
                return;
            }

            // The Backend stays in the map, so this session number still resolves for later calls.
            if (null != backend.broadcastReceiver) {
                final Context context = backend.weakContext.get();
                if (null != context) {
                    try {
                        context.unregisterReceiver(backend.broadcastReceiver);
                    } catch (Exception ignored) {
                    }
                }
            }

            // This stops setting callbacks for every URI of the session at once.
            backend.settingObserver.unListen();
        }
    }

    public static class AndroidSystemEvent {
        public final Intent mIntent;

        public AndroidSystemEvent(final Intent intent) {
            mIntent = intent;
        }

        public Intent getIntent() {
            return mIntent;
        }

        @Override
        public String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("AndroidSystemEvent {");
            if (null != mIntent) {
                stringBuilder.append(mIntent);
            }
            stringBuilder.append(" }");
            return stringBuilder.toString();
        }
    }

    /**
     * Per-session state. The context is held weakly so a session does not keep it alive, and each
     * use checks it for null first.
     */
    public static class Backend {
        private final WeakReference<Context> weakContext;
        private final Handler handler;
        private final AndroidSystemEventListener listener;
        private final SettingObserver settingObserver;
        private BroadcastReceiver broadcastReceiver;

        public Backend(final Context context, final Handler handler, final AndroidSystemEventListener listener) {
            weakContext = new WeakReference<>(context);
            this.handler = handler;
            this.listener = listener;
            // The observer shares the session handler, so setting callbacks arrive on the same
            // handler as broadcasts.
            settingObserver = new SettingObserver(this, handler);
        }
    }

    public static class SettingObserver extends ContentObserver {
        private final Backend backend;
        /**
         * Keyed by setting URI so onChange can map the URI it receives back to the setting's type,
         * name and default.
         */
        private final HashMap<Uri, SettingInfo> mSettingInfoMap = new HashMap<>();

        public SettingObserver(final Backend backend, Handler handler) {
            super(handler);
            this.backend = backend;
        }

        public void listen(final int type, final String name, final String defaultValue) {
            synchronized (this) {
                // Repeated listen calls for the same type and name reuse the first entry, which
                // keeps its original default value.
                SettingInfo info = searchLocked(type, name);
                if (null == info) {
                    info = new SettingInfo(type, name, defaultValue);
                    mSettingInfoMap.put(info.uri, info);
                }

                if (!info.registered) {
                    final Context context = backend.weakContext.get();
                    if (null != context) {
                        info.registered = true;
                        final ContentResolver cr = context.getContentResolver();
                        // Passing false watches only this exact URI.
                        cr.registerContentObserver(info.uri, false, this);
                        // Calling onChange right away sends the current value at once, so the
                        // listener gets a first event without waiting for a change.
                        onChange(true, info.uri);
                    }
                }
            }
        }

        public void unListen(final int type, final String name) {
            synchronized (this) {
                SettingInfo info = searchLocked(type, name);
                // Only the flag is cleared. The observer stays registered with the resolver, and
                // onChange drops events for this URI while the flag is false.
                if (null != info && info.registered) {
                    info.registered = false;
                }
            }
        }

        /**
         * This unregisters the observer from every URI it was registered for, in one call.
         */
        public void unListen() {
            final Context context = backend.weakContext.get();
            if (null != context) {
                context.getContentResolver().unregisterContentObserver(this);
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            final SettingInfo info;
            // Only the map read is locked, so the settings read and the listener call do not block
            // listen or unListen on other threads.
            synchronized (this) {
                info = mSettingInfoMap.get(uri);
            }

            // After listen(SETTING_SYSTEM, name, "0"), a change to that setting yields an Intent
            // with action setting_change, type 2, that name, and the stored value, or "0" when the
            // setting is absent.
            if (null != info && info.registered && null != backend.listener) {
                final String value = getSettingValue(info);
                final Intent intent = new Intent(ACTION_SETTING_CHANGE);
                intent.putExtra("type", info.type);
                intent.putExtra("name", info.name);
                intent.putExtra("value", value);
                backend.listener.onAndroidSystemEvent(new AndroidSystemEvent(intent));
            }
        }

        private String getSettingValue(final SettingInfo info) {
            // A null name has no URI and no setting behind it, so only the default can be
            // reported.
            if (null == info.name) {
                return info.defaultValue;
            }

            final Context context = backend.weakContext.get();
            if (null == context) {
                return info.defaultValue;
            }

            final ContentResolver cr = context.getContentResolver();
            String value = null;
            // A type outside the three constants matches no case, leaves value null and yields the
            // default.
            switch (info.type) {
                case SettingInfo.SETTING_GLOBAL: {
                    value = Settings.Global.getString(cr, info.name);
                }
                break;

                case SettingInfo.SETTING_SECURE: {
                    value = Settings.Secure.getString(cr, info.name);
                }
                break;

                case SettingInfo.SETTING_SYSTEM: {
                    value = Settings.System.getString(cr, info.name);
                }
                break;
            }

            return (null == value ? info.defaultValue : value);
        }

        private SettingInfo searchLocked(final int type, final String name) {
            // This is a linear scan by type and name because the map is keyed by URI.
            for (SettingInfo info : mSettingInfoMap.values()) {
                if (null != info && info.equals(type, name)) {
                    return info;
                }
            }

            return null;
        }
    }

    public static class SettingInfo {
        public static final int SETTING_GLOBAL = 0;
        public static final int SETTING_SECURE = 1;
        public static final int SETTING_SYSTEM = 2;
        /**
         * One of the three SETTING_ constants; it chooses the Global, Secure or System table for
         * both the URI and the value read.
         */
        final int type;
        final String name;
        final String defaultValue;
        final Uri uri;
        boolean registered;

        public boolean equals(final int type, final String name) {
            return type == this.type && TextUtils.equals(name, this.name);
        }

        public boolean equals(final SettingInfo settingInfo) {
            return null != settingInfo && settingInfo.uri == uri;
        }

        public SettingInfo(final int type, final String name, final String defaultValue) {
            this.type = type;
            this.name = name;
            this.defaultValue = defaultValue;
            uri = getUri(type, name);
            registered = false;
        }

        /**
         * Returns null for a null name or for a type outside the three constants.
         */
        private Uri getUri(final int type, final String name) {
            if (null == name) {
                return null;
            }

            switch (type) {
                case SETTING_GLOBAL: {
                    return Settings.Global.getUriFor(name);
                }

                case SETTING_SECURE: {
                    return Settings.Secure.getUriFor(name);
                }

                case SETTING_SYSTEM: {
                    return Settings.System.getUriFor(name);
                }
            }

            return null;
        }
    }
}
