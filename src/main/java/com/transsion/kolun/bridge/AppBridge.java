/*
 * Provides client-side connections from this app to another app's components, each tied to a
 * target package name and a type code. AppBridge keeps the application context, the package name
 * and the type, and each subclass implements connect and disconnect. ServiceBridge binds a service
 * through a context for the current user and rebinds when the foreground user switches.
 * MessengerBridge builds on it by queuing Messages until the binder arrives, and AidlBridge leaves
 * the binder hooks empty. ContentProviderBridge hands out a resolver and at most one content
 * observer once the target package is installed and enabled, and HttpBridge tracks default network
 * availability between connect and disconnect.
 */
package com.transsion.kolun.bridge;

import markers.AnnotationMarker;

import android.app.ActivityManager;
import android.app.IActivityManager;
import android.app.SynchronousUserSwitchObserver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.UserHandle;

import com.transsion.kolun.util.KolunLog;

import java.util.ArrayList;
import java.util.List;

/**
 * the abstract client side implementation of a bridge to another app
 */
public abstract class AppBridge {
    //============= const ============
    private static final boolean DEBUG = true;

    /**
     * Type codes each subclass passes to the base constructor and getBridgeType returns:
     * MessengerBridge uses TYPE_SERVICE_MESSENGER, AidlBridge TYPE_SERVICE_AIDL,
     * ContentProviderBridge TYPE_CONTENT_PROVIDER and HttpBridge TYPE_HTTP, while the
     * ServiceBridge constructors without a type argument use TYPE_SERVICE.
     */
    protected static final int TYPE_SERVICE = 0x00;
    protected static final int TYPE_SERVICE_AIDL = 0x01;
    protected static final int TYPE_SERVICE_MESSENGER = 0x02;
    protected static final int TYPE_CONTENT_PROVIDER = 0x03;
    protected static final int TYPE_HTTP = 0x04;

    /**
     * Packages whose MessengerBridge.sendMessage calls go through the shared send-once throttle;
     * the list is public and mutable, so an entry added or removed at runtime affects the next
     * sendMessage call.
     */
    public static List<String> LIMIT_PKG_LIST = new ArrayList<>();
    static {
        LIMIT_PKG_LIST.add("com.transsion.kolun.assistant");
    }
    //============= public members ============
    public final String TAG;

    //============= private members ============
    private final Context mContext;
    private final String mPackageName;
    private final int mType;
    //============= methods ============

    private static boolean  isAppExistAndEnabled(Context context, String pkgName) {
        if(pkgName == null || "".equals(pkgName)){
            return false;
        }
        ApplicationInfo applicationInfo = null;

        try{
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName,  0);
            if(packageInfo != null) {
                applicationInfo = context.getPackageManager().getApplicationInfo(pkgName, 0);
            }
        }catch(Exception e){
        }

        boolean enabled = applicationInfo != null && applicationInfo.enabled;
        return enabled;
    }

    /**
     * A null context or package name is rejected before any field is set, and only the application
     * context is kept, so getContext never returns the caller's own context object.
     */
    public AppBridge(Context context, String packageName, int type) {
        if(packageName == null || context == null) {
            throw new IllegalArgumentException("context, packageName,  must not null,  [ " + context + " " + packageName + " ]" );
        }

        // Uses the runtime subclass name, so a MessengerBridge for "com.example.app" gets the TAG
        // "MessengerBridge[com.example.app]", which prefixes its log lines and names its
        // user-switch observer.
        TAG = getClass().getSimpleName() + "[" + packageName + "]";

        mPackageName = packageName;
        mContext = context.getApplicationContext();
        mType = type;
    }

    /**
     * connect to the server side
     * @return <code>true</code> if server side connected successfully
     */
    public abstract boolean connect();

    /**
     * disconnect from the server side
     */
    public abstract void disconnect();

    /**
     * get the AppBridge type
     * @return the AppBridge type
     */
    public int getBridgeType() {
        return mType;
    }

    /**
     * get the Context of AppBridge instance
     * @return the Context of AppBridge instance
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * get the package name of server side
     * @return the package name of server side
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * the service AppBridge implementation
     */
    public static class ServiceBridge extends AppBridge {
        //------ types -------
        public enum ServiceState {
            /**
             * REFUSE is set when bindService returns false and BINDING when it returns true;
             * CONNECTED and DISCONNECTED come from the connection callbacks and from disconnect;
             * UNKNOWN holds until the first bind attempt.
             */
            REFUSE,// access refuse
            BINDING,
            CONNECTED,
            DISCONNECTED,
            UNKNOWN,
        }

        //------ members ------
        private final Object mLock = new Object();
        private final Intent mIntent;
        private final ComponentName mComponentName;
        /**
         * Written only while mLock is held; volatile so a read from another thread sees the latest
         * write.
         */
        private volatile ServiceState mServiceState = ServiceState.UNKNOWN;
        private final int mFlag;

        /**
         * One connection object serves every bind and unbind of this bridge. The state is updated
         * under mLock before the subclass hook runs, and the hook runs after the lock is released.
         */
        private final ServiceConnection mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                synchronized (mLock) {
                    mServiceState = ServiceState.CONNECTED;
                }
                ServiceBridge.this.onBridgeConnected(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (mLock) {
                    mServiceState = ServiceState.DISCONNECTED;
                }
                ServiceBridge.this.onBridgeDisconnected();
            }
        };
        /**
         * Context used for both bindService and unbindService. It starts as the application
         * context, and resetContext replaces it with a context for the current user, which is why
         * onUserChange unbinds before resetting.
         */
        Context mUserContext;
        /**
         * Null means no observer is registered, either after unregUserChange or when
         * ActivityManager.getService failed; bindService re-registers whenever it finds null.
         */
        private SynchronousUserSwitchObserver mUserSwitchObserver;
        /**
         * Current user recorded at the last unregistration, which bindService compares to detect a
         * user switch it missed.
         */
        private int mUnregUser;
        //------ implementations -------

        /**
         * constructor
         * @param context use the context to call bindService
         * @param packageName the package name of server side
         * @param serviceName the Service class name of server side
         */
        public ServiceBridge(Context context, String packageName, String serviceName, int type) {
            // BIND_AUTO_CREATE makes the bind create the service if it is not already running.
            super(context, packageName, type);

            if(serviceName == null) {
                throw new IllegalArgumentException("ServiceName must not null,  [ " + context + " " + packageName + " null ]" );
            }

            mComponentName = new ComponentName(packageName, serviceName);
            mIntent = new Intent();
            mIntent.setComponent(mComponentName);
            mFlag = Context.BIND_AUTO_CREATE;
            mUserContext = getContext();
            regUserChange();
        }

        /**
         * The caller's intent is used as given; if it carries no component, mComponentName is
         * null.
         */
        public ServiceBridge(Context context, String packageName, Intent intent, int type) {
            super(context, packageName, type);
            if(intent == null) {
                throw new IllegalArgumentException(" intent must not null,  [ " + context + " " + packageName + " null]");
            }
            mComponentName = intent.getComponent();
            mIntent = intent;
            mFlag = Context.BIND_AUTO_CREATE;
            mUserContext = getContext();
            regUserChange();
        }

        /**
         * constructor
         * @param context use the context to call bindService
         * @param packageName the package name of server side
         * @param serviceName the Service class name of server side
         */
        public ServiceBridge(Context context, String packageName, String serviceName, int type, int flag) {
            // Same as the first constructor, except the caller chooses the bind flags.
            super(context, packageName, type);

            if(serviceName == null) {
                throw new IllegalArgumentException("serviceName must not null,  [ " + context + " " + packageName + " null ]" );
            }
            mComponentName = new ComponentName(packageName, serviceName);
            mIntent = new Intent();
            mIntent.setComponent(mComponentName);
            mFlag = flag;
            mUserContext = getContext();
            regUserChange();
        }

        /**
         * constructor
         * @param context use the context to call bindService
         * @param intent the intent to bind Service of server side
         */
        public ServiceBridge(Context context, String packageName, Intent intent) {
            super(context, packageName, TYPE_SERVICE);
            if(intent == null) {
                throw new IllegalArgumentException(" intent must not null,  [ " + context + " " + packageName + " null]");
            }
            mComponentName = intent.getComponent();
            mIntent = intent;
            mFlag = Context.BIND_AUTO_CREATE;
            mUserContext = getContext();
            regUserChange();
        }

        /**
         * constructor
         * @param context use the context to call bindService
         * @param packageName the package name of server side
         * @param serviceName the Service class name of server side
         */
        public ServiceBridge(Context context, String packageName, String serviceName) {
            super(context, packageName, TYPE_SERVICE);

            if(serviceName == null) {
                throw new IllegalArgumentException("serviceName must not null,  [ " + context + " " + packageName + " null ]" );
            }
            mComponentName = new ComponentName(packageName, serviceName);
            mIntent = new Intent();
            mIntent.setComponent(mComponentName);
            mFlag = Context.BIND_AUTO_CREATE;
            mUserContext = getContext();
            regUserChange();
        }

        /**
         * Registers a user-switch observer named by TAG with the system activity manager, and only
         * onUserSwitchComplete acts, by calling onUserChange. Any Throwable is logged and
         * swallowed, so the bridge still binds without user-switch handling. The field is assigned
         * before registration, so if registerUserSwitchObserver throws, it stays non-null and
         * bindService will not register again.
         */
        private void regUserChange() {
            try {
                final IActivityManager replacerManager = ActivityManager.getService();
                mUserSwitchObserver = new SynchronousUserSwitchObserver() {
                    @Override
                    public void onUserSwitching(int newUserId) throws RemoteException {}

                    @Override
                    public void onUserSwitchComplete(int newUserId) throws RemoteException {
                        KolunLog.i("ServiceBridge","ServiceBridge onUserSwitchComplete newUserId " + newUserId);
                        onUserChange();
                    }
                };
                replacerManager.registerUserSwitchObserver(mUserSwitchObserver, TAG);
            } catch (Throwable t) {
                KolunLog.e("ServiceBridge","regUserChange error " + t.getMessage());
            }
        }

        private void unregUserChange() {
            try {
                ActivityManager.getService().unregisterUserSwitchObserver(mUserSwitchObserver);
            } catch (Throwable t) {
                KolunLog.e("ServiceBridge","unregUserChange error " + t.getMessage());
            }
            mUserSwitchObserver = null;
            // Lets the next bindService tell whether the foreground user changed while no observer
            // was listening.
            mUnregUser = ActivityManager.getCurrentUser();
        }

        private void resetContext(){
            // Derived from the application context with no flags, so later binds and unbinds run
            // as the foreground user at the time of this call.
            mUserContext = getContext().createContextAsUser(new UserHandle(ActivityManager.getCurrentUser()) ,0);
        }
        /**
         * bind the Service of server side
         */
        public void bindService() {
            synchronized (mLock) {
                if(DEBUG) KolunLog.d(DEBUG, TAG, "bindServiceLocked : " + mIntent + " " + mServiceState);
                // After a disconnect no observer is registered, so a user switch may have gone
                // unseen. Example: unregistered while user 0 was current, now user 10 is current,
                // so the context is rebuilt for user 10 before the observer is registered again
                // and the bind runs.
                if(mUserSwitchObserver == null) {
                    if(ActivityManager.getCurrentUser() != mUnregUser) {
                        resetContext();
                    }
                    regUserChange();
                }
                // Any state but CONNECTED binds again, including BINDING, REFUSE and DISCONNECTED.
                // A true result only means the bind was accepted, so the state stays BINDING until
                // onServiceConnected sets CONNECTED.
                if(mServiceState != ServiceState.CONNECTED) {
                    if(mUserContext.bindService(mIntent, mConnection, mFlag)) {
                        mServiceState = ServiceState.BINDING;
                    }else {
                        mServiceState = ServiceState.REFUSE;
                    }
                }
            }
        }

        @Override
        public boolean connect() {
            // Always returns true whatever bindService did; callers learn the outcome from
            // getServiceState or onBridgeConnected.
            bindService();
            return true;
        }

        @Override
        public void disconnect() {
            synchronized (mLock) {
                if(mUserSwitchObserver != null) {
                    // Unregistering makes the next bindService register again and first check
                    // whether the user changed in the meantime.
                    unregUserChange();
                }
                // BINDING, CONNECTED or DISCONNECTED may have a live bindService call to undo,
                // since a binding outlives the service process dying. An unbind
                // failure is logged and the state still becomes DISCONNECTED, so a later
                // bindService will try again.
                if((mServiceState == ServiceState.BINDING) || (mServiceState == ServiceState.CONNECTED)
                        || (mServiceState == ServiceState.DISCONNECTED)){
                    try {
                        mUserContext.unbindService(mConnection);
                    } catch (Throwable e) {
                        KolunLog.e("ServiceBridge","Service may not registered ");
                    }
                    mServiceState = ServiceState.DISCONNECTED;
                }
            }
        }

        /**
         * get the service binding state
         * @return AppBridge.ServiceBridge.ServiceState state of binding service
         * @see AppBridge.ServiceBridge.ServiceState
         */
        public ServiceState getServiceState() {
            synchronized (mLock) {
                return mServiceState;
            }
        }
        /**
         * the service connection was established, subclass can do some customize procedure
         * @param service
         */
        public void onBridgeConnected(IBinder service) {}

        /**
         * the service connection maybe broken, subclass can do some customize procedure
         */
        public void onBridgeDisconnected() {}

        /**
         * The order matters. disconnect unbinds through the old user's context, unregisters the
         * observer and records the new current user; resetContext then switches to that user;
         * bindService registers again without a second reset, because the recorded user already
         * matches. Errors are logged instead of thrown back into the observer callback.
         */
        public void onUserChange() {
            try {
                disconnect();
                resetContext();
                bindService();
            } catch (Throwable t) {
                KolunLog.e("ServiceBridge","onUserChange unknown error " + t.getMessage());
            }
        }
    }

    /**
     * the Messenger AppBridge implementation
     */
    public static class MessengerBridge extends ServiceBridge {

        /**
         * the listener to Messenger state
         */
        public interface MessengerStateCallback {

            /**
             * this method will be called when the connection state is changed
             * <p>
             *     if Messenger is not null, means connected, otherwise disconnected
             * </p>
             * @param messenger
             */
            public void onMessengerStateChanged(Messenger messenger, boolean connected);
        }

        /**
         * Values for setAppState; any value other than APP_STATE_IDLE lets throttled messages
         * through.
         */
        private static final int APP_STATE_IDLE = 0;
        private static final int APP_STATE_RUNNING = 1;
        /**
         * STATE_LOCK, sAppState and sShootOnce are static, so the throttle is shared by every
         * MessengerBridge in the process, whatever its package.
         */
        private static final Object STATE_LOCK = new Object();
        private static int sAppState = APP_STATE_IDLE;
        private static boolean sShootOnce = false;

        /**
         * Messages waiting for the binder, guarded by this and flushed in arrival order by
         * onBridgeConnected.
         */
        private final List<Message> mMessageList = new ArrayList<Message>();
        /**
         * Messenger wrapping the remote binder, guarded by this and null whenever not connected.
         */
        private Messenger mTheOtherSide;
        private MessengerStateCallback mCallback;

        public MessengerBridge(Context context, String packageName, String serviceName, int flag) {
            super(context, packageName, serviceName, TYPE_SERVICE_MESSENGER, flag);
        }

        /**
         * The callback hears about every connect and disconnect, with the Messenger on connect and
         * null on disconnect.
         */
        public MessengerBridge(Context context, String packageName, String serviceName, MessengerStateCallback callback) {
            super(context, packageName, serviceName, TYPE_SERVICE_MESSENGER);
            mCallback = callback;
        }

        public MessengerBridge(Context context, String packageName, String serviceName) {
            super(context, packageName, serviceName, TYPE_SERVICE_MESSENGER);
        }

        public MessengerBridge(Context context, String packageName, Intent intent) {
            super(context, packageName, intent, TYPE_SERVICE_MESSENGER);
        }

        /**
         * Removes and returns the oldest queued message, or null when the queue is empty; the
         * caller must hold this.
         */
        private Message dequeueActionLocked() {
            if(mMessageList.size() > 0) {
                return mMessageList.remove(0);
            }else {
                return null;
            }
        }

        private void queueMessageLocked(Message msg) {
            mMessageList.add(msg);
        }

        /**
         * Returns false when there is no Messenger yet or send throws RemoteException. The lock on
         * this is reentrant, so calls from onBridgeConnected and sendMessageWithoutBlock, which
         * already hold it, do not block.
         */
        private boolean sendMessageInner(Message msg) {
            synchronized (this) {
                if(mTheOtherSide == null) {
                    return false;
                }
                try {
                    mTheOtherSide.send(msg);
                } catch (RemoteException e) {
                    KolunLog.w(DEBUG, TAG, "Failed to send message " + e);
                    return false;
                }
                return true;
            }
        }

        @Override
        public void onBridgeConnected(IBinder service) {
            synchronized (this) {
                // Queued messages are sent in arrival order while holding this, the same lock
                // sendMessageWithoutBlock takes, so a new message waits until the flush ends. A
                // message that fails during the flush is not queued again, because the list is
                // cleared afterwards.
                mTheOtherSide = new Messenger(service);
                final int size = mMessageList.size();

                for(int i = 0; i < size; ++i) {
                    sendMessageInner(mMessageList.get(i));
                }
                mMessageList.clear();
            }

            // The callback runs outside the lock, after the flush.
            if(mCallback != null) {
                mCallback.onMessengerStateChanged(mTheOtherSide, true);
            }
        }

        @Override
        public void onBridgeDisconnected() {
            synchronized (this) {
                // Only the Messenger is cleared; queued messages stay for the next connection.
                mTheOtherSide = null;
            }

            if(mCallback != null) {
                mCallback.onMessengerStateChanged(null, false);
            }
        }

        /**
         * send message to the server side
         * <p>
         *     for packages in LIMIT_PKG_LIST, every message after the first one
         *     is skipped while the app state is idle
         * </p>
         * @param msg to send
         */
        public void sendMessage(Message msg) {
            // Example for a package in LIMIT_PKG_LIST: the first such call in the process sets
            // sShootOnce and is sent. Later calls return silently while sAppState is
            // APP_STATE_IDLE (0), and they pass once setAppState stores APP_STATE_RUNNING or any
            // other non-zero value. Packages outside the list skip the check.
            if(LIMIT_PKG_LIST.contains(getPackageName())) {
                synchronized (STATE_LOCK) {
                    if(sShootOnce) {
                        if(sAppState == APP_STATE_IDLE) {
                            // skip message
                            return;
                        }
                    }else {
                        sShootOnce = true;
                    }
                }
            }
            sendMessageWithoutBlock(msg);
        }

        /**
         * send message to the server side
         * <p>
         *     if service is connected, send the message immediately,
         *     <br/>
         *     otherwise bind the service and queue the message; it is dropped if binding is refused
         * </p>
         * @param msg
         */
        public void sendMessageWithoutBlock(Message msg) {
            // The lock order is this, then mLock inside bindService and getServiceState; the
            // connection callback releases mLock before onBridgeConnected takes this.
            synchronized (this) {
                boolean addToQ = false;
                // CONNECTED can be seen before onBridgeConnected has set the Messenger, because
                // the state is set first. The send then fails, the message is queued, and the
                // flush delivers it.
                if(getServiceState() == ServiceState.CONNECTED) {
                    addToQ =! sendMessageInner(msg);
                }else if(getServiceState() == ServiceState.BINDING) {
                    // The bind is requested again and the message waits in the queue for the
                    // flush.
                    KolunLog.w(TAG, "Last binding failed!");
                    bindService();
                    addToQ = true;
                }else {
                    // From UNKNOWN, DISCONNECTED or REFUSE a fresh bind is tried, and the message
                    // is dropped only when this bind is refused.
                    bindService();
                    addToQ = true;
                    if(getServiceState() == ServiceState.REFUSE){
                        addToQ = false;
                        KolunLog.v(TAG, "drop message, cause service state is " + getServiceState());
                    }
                }
                if(addToQ) {
                    queueMessageLocked(msg);
                }
            }
        }

        /**
         * Changes the throttle state for every MessengerBridge in the process, not only this one.
         */
        public void setAppState(int state) {
            synchronized (STATE_LOCK) {
                sAppState = state;
            }
        }
    }

    /**
     * Binds an AIDL service under TYPE_SERVICE_AIDL with empty hooks, so the binder reaches
     * callers only through a subclass that overrides onBridgeConnected.
     */
    public static class AidlBridge extends ServiceBridge {
        public AidlBridge(Context context, String packageName,
                          String serviceName) {
            super(context, packageName, serviceName, TYPE_SERVICE_AIDL);
        }

        public AidlBridge(Context context, String packageName, Intent intent) {
            super(context, packageName, intent, TYPE_SERVICE_AIDL);
        }

        @Override
        public void onBridgeConnected(IBinder service) {
        }

        @Override
        public void onBridgeDisconnected() {
        }
    }

    /**
     * Gives callers a resolver for a provider in another package and at most one content observer
     * on its URI; connect must succeed before observerDataChange is called.
     */
    public static class ContentProviderBridge extends AppBridge {
        //----- interface -----
        public static interface Observer {
            /**
             * Called from the observer's onChange on the handler given to observerDataChange.
             */
            public void onDataChanged();
        }
        //----- members -----
        //the running state of this object
        private volatile boolean mIsConnected = false;

        private final Uri mUri;
        private ContentResolver mResolver;
        /**
         * Holds at most one registered observer, null when there is none.
         */
        private volatile ContentObserver mContentObserver;

        //----- override -----
        public ContentProviderBridge(Context context, String packageName, Uri uri) {
            super(context, packageName, TYPE_CONTENT_PROVIDER);
            if(uri == null) {
                throw new IllegalArgumentException("uri must not null,  [ " + context + " " + packageName + " null ]" );
            }

            mUri = uri;
        }

        @Override
        public boolean connect() {
            // When the package is missing or disabled the flag is left unchanged and returned.
            // After a disconnect that gives false, but an already connected bridge still returns
            // true.
            if(isAppExistAndEnabled(getContext(), getPackageName())){
                mResolver = getContext().getContentResolver();
                mIsConnected = true;
            }
            return mIsConnected;
        }

        @Override
        public void disconnect() {
            // mResolver is non-null whenever an observer exists, because observers are registered
            // only while connected and disconnect clears both together.
            if(mContentObserver != null) {
                mResolver.unregisterContentObserver(mContentObserver);
            }
            mIsConnected = false;
            mResolver = null;
            mContentObserver = null;
        }

        //----- self method -----
        public ContentObserver getContentObserver() {
            return mContentObserver;
        }

        public ContentResolver getResolver() {
            return mResolver;
        }

        public Uri getUri() {
            return mUri;
        }

        public boolean isConnected() {
            return mIsConnected;
        }

        public void observerDataChange(final Observer ob, Handler handle) throws IllegalArgumentException, IllegalStateException {
            // A non-null ob registers a new observer and requires a handler and no existing
            // observer; a null ob unregisters the current one. These checks run before the lock is
            // taken.
            if(!mIsConnected) {
                throw new IllegalStateException("bridge is disconnected");
            }
            if(ob != null && handle == null) {
                throw new IllegalArgumentException("handler is null");
            }
            if(ob != null && mContentObserver != null) {
                throw new IllegalStateException("only observer one time");
            }
            synchronized (this) {
                if (ob != null) {
                    if (mContentObserver == null) {
                        mContentObserver = new ContentObserver(handle) {
                            @Override
                            public void onChange(boolean selfChange) {
                                ob.onDataChanged();
                            }
                        };
                    }

                    // notifyForDescendants is true, so a change to any URI below mUri also
                    // triggers onDataChanged.
                    getResolver().registerContentObserver(mUri, true, mContentObserver);
                } else if (mContentObserver != null) {
                    getResolver().unregisterContentObserver(mContentObserver);
                    mContentObserver = null;
                }
            }
        }
    }

    /**
     * Tracks default network availability: connect registers a callback with ConnectivityManager
     * and disconnect removes it. Each network change records a status and then calls an
     * overridable hook.
     */
    public static class HttpBridge extends AppBridge {
        protected static final int NETWORK_STATUS_AVAILABLE = 1;
        protected static final int NETWORK_STATUS_ON_LOST = 2;
        protected static final int NETWORK_STATUS_UNAVAILABLE = 3;

        public interface HttpCallback {
            void onFailure(Throwable t);

            void onResponse(int code, String response);

            void networkLost();

            void networkAvailable();
        }

        /**
         * Stays 0, which matches no NETWORK_STATUS_ constant, until the first network callback
         * arrives.
         */
        private int mNetworkStatus;
        private volatile boolean mIsConnected = false;
        private ConnectivityManager mConnectivityManager;
        private final ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Each callback stores the status before calling the hook, so a hook that reads
                // getNetworkStatus sees the new value.
                mNetworkStatus = NETWORK_STATUS_AVAILABLE;
                HttpBridge.this.onAvailable(network);
            }

            @Override
            public void onLost(Network network) {
                mNetworkStatus = NETWORK_STATUS_ON_LOST;
                HttpBridge.this.onLost(network);
            }

            @Override
            public void onUnavailable() {
                mNetworkStatus = NETWORK_STATUS_UNAVAILABLE;
                HttpBridge.this.onUnavailable();
            }
        };

        public HttpBridge(Context context, String packageName) {
            super(context, packageName, TYPE_HTTP);
        }

        @AnnotationMarker
        private void registerNetworkCallback() {
            if (mNetworkCallback == null) return;
            // If no ConnectivityManager is returned, nothing is registered and the field stays
            // null, so the next connect tries again.
            mConnectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivityManager != null) {
                mConnectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
            }
        }

        /**
         * The hooks are empty and are meant to be overridden.
         */
        public void onAvailable(Network network) {
        }

        public void onLost(Network network) {
        }

        public void onUnavailable() {
        }

        @Override
        public boolean connect() {
            // A non-null mConnectivityManager means the callback is registered, so repeated
            // connect calls register once; the result is always true.
            if (mConnectivityManager == null) {
                registerNetworkCallback();
            }
            mIsConnected = true;
            return true;
        }

        @Override
        public void disconnect() {
            if (mConnectivityManager != null) {
                mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
                // Clearing the manager lets a later connect register again, and mNetworkStatus
                // keeps its last value.
                mConnectivityManager = null;
            }
            mIsConnected = false;
        }

        public int getNetworkStatus() {
            return mNetworkStatus;
        }

        public boolean isConnected() {
            return mIsConnected;
        }
    }

}
