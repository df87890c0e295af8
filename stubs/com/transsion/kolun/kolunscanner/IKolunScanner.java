// Stand-in for the Kolun scanner service's interface (in the AIDL compiler's form; the service
// ships only on the maker's phones, so on this host no binder is ever handed out and asInterface
// gives null for it). The calls are the ones KolunScannerManager makes, each on behalf of the
// calling package.
package com.transsion.kolun.kolunscanner;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.net.wifi.SoftApConfiguration;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.transsion.kolun.kolunscanner.parcelablebean.CustomWifiConfiguration;

import java.util.List;

public interface IKolunScanner extends IInterface {
    void registerScanClient(String packageName, IKolunScannerCallback callback) throws RemoteException;

    void unregisterScanClient(String packageName, IKolunScannerCallback callback) throws RemoteException;

    boolean connectWifi(String packageName, String ssid, String password) throws RemoteException;

    void enableBluetooth(String packageName, boolean enable) throws RemoteException;

    void forgetWifiByNetworkID(String packageName, int networkID) throws RemoteException;

    int getKolunBleScanAssistorVersion(String packageName) throws RemoteException;

    CustomWifiConfiguration getCurrentConnectWifiConfiguration(String packageName) throws RemoteException;

    SoftApConfiguration getCurrentDeviceApInfo(String packageName) throws RemoteException;

    String[] getFactoryMacAddresses(String packageName) throws RemoteException;

    String getIpAddress(String packageName, String interfaceName) throws RemoteException;

    String getP2pIp(String packageName) throws RemoteException;

    String getP2pMac(String packageName) throws RemoteException;

    int getPhoneCallState(String packageName) throws RemoteException;

    boolean is5GBand(String packageName) throws RemoteException;

    boolean isBluetoothConnected(String packageName) throws RemoteException;

    boolean isScanning(String packageName) throws RemoteException;

    int isWifiApOpen(String packageName) throws RemoteException;

    String readFileUserSystemPermission(String packageName, String filePath) throws RemoteException;

    void refreshBleScanState(String packageName, boolean state) throws RemoteException;

    boolean setStaticIpAddressAndConnectWifi(String packageName, String ip, String password, String ssid,
                                             String mask, String gateWay) throws RemoteException;

    boolean setWifiEnable(String packageName, boolean enable) throws RemoteException;

    void setWifiP2pChannels(String packageName, int operatingChannel, int listenChannel) throws RemoteException;

    void startBleScan(String packageName, List<ScanFilter> filters, ScanSettings settings) throws RemoteException;

    boolean startSoftAp(String packageName, boolean enable, String softApIP, String softApName) throws RemoteException;

    void startToastActivityInSystem(String packageName, Bundle bundle, String callerPackage, String activityName)
            throws RemoteException;

    void stopBleScan(String packageName) throws RemoteException;

    boolean stopSoftAp(String packageName) throws RemoteException;

    /** The service side's base; a client turns the service's binder into the interface. */
    abstract class Stub extends Binder implements IKolunScanner {
        private static final String DESCRIPTOR = "com.transsion.kolun.kolunscanner.IKolunScanner";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The interface behind {@code binder}: the local one it carries, else null (no remote service here). */
        public static IKolunScanner asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IKolunScanner ? (IKolunScanner) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
