/*
 * Client-side singleton that obtains a remote scanner interface as a binder module from the Kolun
 * system service and forwards BLE scan, Wi-Fi, soft AP, P2P, Bluetooth and related requests to it.
 * Before other calls work, a caller must set up the binder and store a Context, which happens
 * through initKolunScanner, getBleAssistorVersion, or registering through registerKolunCallback.
 * Most forwarding methods then check two things: that the binder is alive, and that the weakly
 * held Context still yields a package name. They pass that name as the first argument and return a
 * fixed fallback (false, -1, null or an empty string) when a check fails or the call throws
 * RemoteException. The proxy and Context fields are shared by every method without
 * synchronization.
 */
package com.transsion.kolun.kolunscanner;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.net.wifi.SoftApConfiguration;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.transsion.kolun.Kolun;
import com.transsion.kolun.kolunscanner.parcelablebean.CustomWifiConfiguration;
import com.transsion.kolun.util.KolunLog;

import java.lang.ref.WeakReference;
import java.util.List;

public class KolunScannerManager {
    /**
     * Module name passed to Kolun.getModule, both when building the proxy in initKolunScanner and
     * when probing for the module in isBleAssistorExist.
     */
    public static final String MODULE_KOLUN_SCANNER_ASSISTOR = "BleScanAssistor";
    public static final String KEY_TOAST_BUNDLE = "com.transsion.kolun.kolunscanner.key_toast_bundle";
    public static final String KEY_SCAN_RESULT = "com.transsion.kolun.kolunscanner.key_scan_result";
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance through this field.
     */
    private static volatile KolunScannerManager mInstance = null;
    /**
     * Remote proxy. It is null until initKolunScanner gets a module binder, and is only replaced
     * when initKolunScanner runs while it is null or dead.
     */
    private IKolunScanner mKolunScanner;
    /**
     * Held weakly so this process-wide singleton does not keep a caller's Context from being
     * collected. Once the referent is gone, getPackageName yields "" and the package-dependent
     * methods return their fallback.
     */
    private WeakReference<Context> mContext;
    private final String TAG = "KolunScannerManager";

    private KolunScannerManager() {

    }

    /**
     * The outer null check skips locking after the first creation. The inner check under the class
     * lock stops two racing threads from each constructing an instance.
     */
    public static KolunScannerManager getInstance() {
        if (mInstance == null) {
            synchronized (KolunScannerManager.class) {
                if (mInstance == null) {
                    mInstance = new KolunScannerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Registers or unregisters the callback under the caller's own package name. It tries to build
     * the proxy first if it is missing or dead, and gives up with a log if that fails. Registering
     * replaces the stored Context, so later forwarding calls report this caller's package.
     * Unregistering clears the stored reference, so package-dependent calls return their fallback
     * until a Context is stored again.
     */
    public void registerKolunCallback(Context context, boolean register, IKolunScannerCallback callback) {
        if (!isKolunScannerAlive()) {
            // initKolunScanner also stores this Context, so mContext is set before the unregister
            // branch clears it.
            initKolunScanner(context);
        }
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        try {
            KolunLog.i(TAG, "registerKolunCallback,package name :" + context.getPackageName() + ",register:" + register);
            if (register) {
                mContext = new WeakReference<>(context);
                mKolunScanner.registerScanClient(context.getPackageName(), callback);
            } else {
                // Clearing empties the referent rather than nulling the field, so getPackageName
                // sees a null get() and returns "".
                mContext.clear();
                mKolunScanner.unregisterScanClient(context.getPackageName(), callback);
            }
        } catch (RemoteException e) {
            KolunLog.w(TAG, "registerKolunCallback,err:", e);
        }
    }

    /**
     * Overload that lets one privileged caller register a callback under another package name. The
     * liveness check and lazy init run first, exactly as in the three-argument overload. Only the
     * stored Context is kept for later calls, so subsequent forwarding methods still report the
     * caller's own package, not packageName.
     */
    public void registerKolunCallback(Context context, String packageName, boolean register, IKolunScannerCallback callback) {
        if (!isKolunScannerAlive()) {
            initKolunScanner(context);
        }
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        // A simple prefix test on the caller's own package. Any other caller falls through to the
        // three-argument overload and its own package is used. For example, a caller "a.b.c"
        // passing "x.y" is registered as "a.b.c".
        if (!context.getPackageName().startsWith("com.transsion.iotservice")) {
            KolunLog.w(TAG, "only ObrevoService can call this method,current is :" + context.getPackageName() + ",now call default registerKolunCallback method.");
            this.registerKolunCallback(context, register, callback);
            return;
        }
        try {
            KolunLog.i(TAG, "registerKolunCallback ObrevoService package name :" + packageName + ",register:" + register);
            if (register) {
                mContext = new WeakReference<>(context);
                mKolunScanner.registerScanClient(packageName, callback);
            } else {
                mContext.clear();
                mKolunScanner.unregisterScanClient(packageName, callback);
            }
        } catch (RemoteException e) {
            KolunLog.w(TAG, "registerKolunCallback,err:", e);
        }
    }

    /**
     * Shared by the forwarding methods as the client identity sent to the service. An empty result
     * is treated everywhere as "no client context", whether nothing was stored or the Context was
     * collected.
     */
    private String getPackageName() {
        if (mContext != null && mContext.get() != null) {
            return mContext.get().getPackageName();
        } else {
            return "";
        }
    }

    /**
     * Splits the two failure cases only to log them separately: no proxy has been obtained yet, or
     * the remote process behind the binder has died. Either way the caller must go through
     * initKolunScanner to get a fresh proxy.
     */
    private boolean isKolunScannerAlive() {
        if (mKolunScanner == null) {
            KolunLog.w(TAG, "mKolunScanner is null");
            return false;
        }
        if (!mKolunScanner.asBinder().isBinderAlive()) {
            KolunLog.w(TAG, "mKolunScanner is binder dead");
            return false;
        }
        return mKolunScanner != null && mKolunScanner.asBinder().isBinderAlive();
    }

    /**
     * Returns the service's result. It returns false if the proxy is dead, no Context is stored,
     * or the remote call throws.
     */
    public boolean connectWifi(String ssid, String password, String ip, String mask, String gateway) {
        // Unlike registerKolunCallback and getBleAssistorVersion, this method and the other
        // forwarding methods do not re-initialise. A dead proxy stays dead here until one of those
        // methods or initKolunScanner runs.
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        // The service call below receives the package name again through a second getPackageName,
        // so the Context is read twice per call.
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.connectWifi(getPackageName(), ssid, password);
        } catch (RemoteException e) {
            KolunLog.w(TAG, "connectWifi,err:", e);
        }
        return false;
    }

    public void enableBluetooth(boolean enable) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return;
        }
        try {
            mKolunScanner.enableBluetooth(getPackageName(), enable);
            return;
        } catch (RemoteException e) {
            KolunLog.w(TAG, "enableBluetooth,err:", e);
        }
    }

    /**
     * Forwards the network id unchanged. No range or validity check is made on this side.
     */
    public void forgetWifiByNetworkID(int networkID) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return;
        }
        try {
            mKolunScanner.forgetWifiByNetworkID(getPackageName(), networkID);
            return;
        } catch (RemoteException e) {
            KolunLog.w(TAG, "forgetWifiByNetworkID,err:", e);
        }
    }

    /**
     * Returns the remote module's version, or -1 in these cases: the system service is absent, the
     * proxy cannot be built, or anything throws. It checks the system service first, so devices
     * without Kolun return -1 without any binder lookup.
     */
    public int getBleAssistorVersion(Context context) {
        if (!isKolunExists()) {
            KolunLog.w(TAG, "kolun is not exists");
            return -1;
        }
        // Stored before initialisation so getPackageName below is non-empty even when the proxy
        // was already alive and initKolunScanner is skipped.
        mContext = new WeakReference<>(context);
        try {
            if (!isKolunScannerAlive()) {
                initKolunScanner(context);
                KolunLog.w(TAG, "getBleAssistorVersion init IKolunScanner ");
            }
            if (!isKolunScannerAlive()) {
                return -1;
            }
            return mKolunScanner.getKolunBleScanAssistorVersion(getPackageName());
        } catch (Exception exception) {
            KolunLog.w(TAG, "getBleAssistorVersion,err:", exception);
            return -1;
        }
    }

    /**
     * Returns whatever parcelable the service sends, or null on every failure path.
     */
    public CustomWifiConfiguration getCurrentConnectWifiConfiguration() {
        CustomWifiConfiguration config = null;
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return config;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return config;
        }
        try {
            return mKolunScanner.getCurrentConnectWifiConfiguration(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "getCurrentConnectWifiConfiguration,err:", e);
        }
        return config;
    }

    /**
     * Same guard-and-forward pattern, with null as the fallback for a dead proxy, missing Context
     * or RemoteException.
     */
    public SoftApConfiguration getCurrentDeviceApInfo() {
        SoftApConfiguration config = null;
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return config;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return config;
        }
        try {
            return mKolunScanner.getCurrentDeviceApInfo(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "getCurrentDeviceApInfo,err:", e);
        }
        return config;
    }

    /**
     * The array comes straight from the remote call. Null is the fallback when the call cannot be
     * made or fails.
     */
    public String[] getFactoryMacAddresses() {
        String[] mStringArray = null;
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return mStringArray;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return mStringArray;
        }
        try {
            return mKolunScanner.getFactoryMacAddresses(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "getFactoryMacAddresses,err:", e);
        }
        return mStringArray;
    }

    /**
     * The interface name is forwarded unchanged. Null means the call could not be made or threw.
     */
    public String getIpAddress(String interfaceName) {
        String inetAddr = null;
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return inetAddr;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return inetAddr;
        }
        try {
            return mKolunScanner.getIpAddress(getPackageName(), interfaceName);
        } catch (RemoteException e) {
            KolunLog.w(TAG, "getIpAddress,err:", e);
        }
        return inetAddr;
    }

    public String getP2pIp() {
        String p2pIp = null;
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return p2pIp;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return p2pIp;
        }
        try {
            return mKolunScanner.getP2pIp(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "getP2pIp,err:", e);
        }
        return p2pIp;
    }

    public String getP2pMac() {
        String p2pMac = null;
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return p2pMac;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return p2pMac;
        }
        try {
            return mKolunScanner.getP2pMac(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "getP2pMac,err:", e);
        }
        return p2pMac;
    }

    /**
     * Returns the service's call state value, with -1 as the fallback for each local failure path.
     */
    public int getPhoneCallState() {
        int phoneCallState = -1;
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return phoneCallState;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return phoneCallState;
        }
        try {
            return mKolunScanner.getPhoneCallState(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "getPhoneCallState,err:", e);
        }
        return phoneCallState;
    }

    /**
     * Builds the proxy lazily. The Context is stored first, even when the system service is
     * missing, so later package-name checks can pass. If a live proxy already exists it returns at
     * once, so repeated calls are cheap. Otherwise it asks Kolun for the module binder and wraps
     * it. An exception is logged and swallowed, leaving any previous proxy in place.
     */
    public void initKolunScanner(Context context) {
        mContext = new WeakReference<>(context);
        if (!isKolunExists()) {
            KolunLog.w(TAG, "Kolun System Service not exists");
            return;
        }
        if (isKolunScannerAlive()) {
            KolunLog.w(TAG, "IKolunScanner already init");
            return;
        }
        try {
            Kolun kolun = new Kolun(context);
            IBinder binder = kolun.getModule(MODULE_KOLUN_SCANNER_ASSISTOR);
            // The standard generated asInterface returns null for a null binder, so a missing
            // module leaves mKolunScanner null and isKolunScannerAlive false.
            mKolunScanner = IKolunScanner.Stub.asInterface(binder);
            KolunLog.w(TAG, "initKolunScanner init IKolunScanner ");
        } catch (Exception ex) {
            KolunLog.w(TAG, "initKolunScanner,err:" + ex.toString());
        }
    }

    public boolean is5GBand() {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.is5GBand(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "is5GBand,err:", e);
        }
        return false;
    }

    /**
     * Returns false unless the system service exists and a live proxy already exists, so it
     * reports true only after successful initialisation. When both hold, it does a fresh module
     * lookup and reports whether a binder came back.
     */
    public boolean isBleAssistorExist(Context context) {
        if (!isKolunExists() || !isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        Kolun kolun = new Kolun(context);
        IBinder binder = kolun.getModule(MODULE_KOLUN_SCANNER_ASSISTOR);
        return binder != null;
    }

    public boolean isBluetoothConnected() {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.isBluetoothConnected(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "isBluetoothConnected,err:", e);
        }
        return false;
    }

    public boolean isKolunBleScanning() {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.isScanning(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "isKolunBleScanning,err:", e);
        }
        return false;
    }

    /**
     * Static check on the Kolun class. It needs no proxy or Context, which is why
     * getBleAssistorVersion and initKolunScanner call it before anything else.
     */
    public boolean isKolunExists() {
        return Kolun.isSystemServiceExists();
    }

    /**
     * Returns an int state from the service rather than a boolean, with -1 when the call cannot be
     * made.
     */
    public int isWifiApOpen() {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return -1;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return -1;
        }
        try {
            return mKolunScanner.isWifiApOpen(getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "isWifiApOpen,err:", e);
        }
        return -1;
    }

    /**
     * The path is forwarded to the service, which does the read. An empty string is returned on
     * every local failure path, the same value an empty file would give.
     */
    public String readFileUserSystemPermission(String filePath) {
        String fileContainer = "";
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return fileContainer;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return fileContainer;
        }
        try {
            return mKolunScanner.readFileUserSystemPermission(getPackageName(), filePath);
        } catch (RemoteException e) {
            KolunLog.w(TAG, "readFileUserSystemPermission,err:", e);
        }
        return fileContainer;
    }

    /**
     * Takes the package name from the passed Context instead of the stored one, so there is no
     * stored-context check. It still works after the weak reference has been cleared.
     */
    public void refreshBleScanState(Context context, boolean state) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        try {
            mKolunScanner.refreshBleScanState(context.getPackageName(), state);
        } catch (RemoteException e) {
            KolunLog.w(TAG, "stopKolunBleScan,err:", e);
        }
    }

    /**
     * Parameter order is ip, password, ssid, mask, gateway, unlike connectWifi's ssid-first order.
     * The values reach the remote call in this same order.
     */
    public boolean setStaticIpAddressAndConnectWifi(String ip, String password, String ssid, String mask, String gateWay) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.setStaticIpAddressAndConnectWifi(getPackageName(), ip, password, ssid, mask, gateWay);
        } catch (RemoteException e) {
            KolunLog.w(TAG, "setStaticIpAddressAndConnectWifi,err:", e);
        }
        return false;
    }

    public boolean setWifiEnable(boolean enable) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.setWifiEnable(getPackageName(), enable);
        } catch (RemoteException ex) {
            KolunLog.w(TAG, "setWifiEnable,err:", ex);
        }
        return false;
    }

    /**
     * Both channel numbers are forwarded unchanged. The service decides what values are accepted.
     */
    public void setWifiP2pChannels(int operatingChannel, int listenChannel) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return;
        }
        try {
            mKolunScanner.setWifiP2pChannels(getPackageName(), operatingChannel, listenChannel);
            return;
        } catch (RemoteException ex) {
            KolunLog.w(TAG, "getPhoneCallState,err:", ex);
        }
    }

    /**
     * The filter list and settings go to the service unchanged. The scan is attributed to the
     * stored package name, so a Context must be stored (for example by registering a callback)
     * first, or nothing is sent.
     */
    public void startKolunBleScan(List<ScanFilter> filters, ScanSettings settings) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return;
        }
        try {
            mKolunScanner.startBleScan(getPackageName(), filters, settings);
        } catch (RemoteException e) {
            KolunLog.w(TAG, "startKolunBleScan,err:", e);
        }
    }

    /**
     * A single method serves both directions through the enable flag. The IP and name strings are
     * passed through as given.
     */
    public boolean startSoftAp(boolean enable, String softApIP, String softApName) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.startSoftAp(getPackageName(), enable, softApIP, softApName);
        } catch (RemoteException ex) {
            KolunLog.w(TAG, "startSoftAp,err:", ex);
        }
        return false;
    }

    /**
     * Sends two package names: the stored one identifies the client, and the passed Context's
     * package goes to the service together with the bundle and activityName. The two may differ if
     * the caller passes another Context.
     */
    public void startToastActivity(Bundle bundle, Context context, String activityName) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return;
        }
        try {
            mKolunScanner.startToastActivityInSystem(getPackageName(), bundle, context.getPackageName(), activityName);
            return;
        } catch (RemoteException e) {
            KolunLog.w(TAG, "startToastActivity,err:", e);
        }
    }

    /**
     * Like refreshBleScanState, it uses the passed Context's package, so a scan can be stopped
     * even after the stored Context has been cleared by unregistering.
     */
    public void stopKolunBleScan(Context context) {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return;
        }
        try {
            mKolunScanner.stopBleScan(context.getPackageName());
        } catch (RemoteException e) {
            KolunLog.w(TAG, "stopKolunBleScan,err:", e);
        }
    }

    /**
     * Takes no arguments beyond the stored package name and returns the service's result, or false
     * when the proxy is dead, no Context is stored, or the call throws.
     */
    public boolean stopSoftAp() {
        if (!isKolunScannerAlive()) {
            KolunLog.w(TAG, "mKolunScanner is dead");
            return false;
        }
        if (getPackageName().isEmpty()) {
            KolunLog.w(TAG, "mContext is null");
            return false;
        }
        try {
            return mKolunScanner.stopSoftAp(getPackageName());
        } catch (RemoteException ex) {
            KolunLog.w(TAG, "stopSoftAp,err:", ex);
        }
        return false;
    }
}
