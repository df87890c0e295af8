/*
 * Sets up one process-wide Bluetooth Low Energy client that connects to, disconnects from and
 * queries a single remote device. initialize() builds the single BleClient. Its constructor
 * installs the shared PreferenceHelper. When the phone has BLE, it also fetches or creates the
 * shared BleConnection under the BleConnection class lock. connect() and disconnect() both work on
 * that connection's GATT handle and report progress through CallbackRegistry's connect state: 1
 * while a connect request is pending, 0 on failure or teardown.
 */
package ble.client;

import app.ble.command.BleConnection;
import app.ble.command.DeviceCommandSender;
import app.ble.command.GattCallback;
import app.ble.command.HandlerCleanupTask;
import app.ble.command.ProtoUtils;

import callbacks.CallbackRegistry;

import log.Logger2;

import adapter.BluetoothAdapterWrapper;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yc.utesdk.command.CommandTimeOutUtils;
import com.yc.utesdk.utils.open.PreferenceHelper;
import com.yc.utesdk.watchface.close.WatchfaceCloser;

import java.lang.reflect.Method;

public final class BleClient {
   /**
    * Set by initialize() on its first call with a non-null Application and read back through
    * getInstance().
    */
   public static BleClient instance;
   /**
    * Static so getAppContext() can return it without an instance; every construction overwrites
    * it.
    */
   public static Context appContext;
   /**
    * Stays null when the phone lacks the BLE feature; getConnection() calls Logger2.requireCall
    * before returning it in that case.
    */
   public BleConnection connection;
   /**
    * Filled by the constructor, then replaced with the connection's command sender on each
    * connect() call that has a non-empty address.
    */
   public DeviceCommandSender deviceStore;

   public BleClient(Context context) {
      appContext = context;
      // The preference helper is created only once, so a later BleClient keeps the first helper
      // even if its context differs.
      if (PreferenceHelper.instance == null) {
         PreferenceHelper helper = new PreferenceHelper();
         helper.context = context;
         // With a null context the helper is still installed as the singleton, but it has no
         // preferences or editor.
         if (context == null) {
            Logger2.requireCall("UteBleClient.initialize()");
         } else {
            // Mode 0 is Context.MODE_PRIVATE, so the settings file is private to the app.
            helper.editor = (helper.preferences = context.getSharedPreferences("ute_sdk_setting_sP", 0)).edit();
         }

         PreferenceHelper.instance = helper;
      }

      // Without the BLE system feature none of the setup below runs, so connection and deviceStore
      // stay null.
      if (appContext.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
         BluetoothManager manager = (BluetoothManager)appContext.getSystemService("bluetooth");
         manager.getAdapter();
         new BluetoothAdapterWrapper(manager.getAdapter());
         Context connectionContext = appContext;
         BleConnection bleConnection;
         // The same lock guards disconnect(), so creating the shared connection cannot overlap
         // closing its GATT.
         synchronized(BleConnection.class) {
            // Only the first client creates the connection; later constructions reuse
            // BleConnection.instance together with its manager and sender.
            if (BleConnection.instance == null) {
               if (connectionContext == null) {
                  Logger2.info("The provided context must not be null!");
               } else {
                  BleConnection created = new BleConnection();
                  created.status = -1;
                  created.context = connectionContext;
                  created.bluetoothManager = manager;
                  created.commandSender = DeviceCommandSender.getInstance(connectionContext);
                  BleConnection.instance = created;
               }
            }

            bleConnection = BleConnection.instance;
         }

         this.connection = bleConnection;
         this.deviceStore = DeviceCommandSender.getInstance(appContext);
         // This call and the next one run only for their side effect; the returned instances are
         // discarded.
         CommandTimeOutUtils.getInstance();
         WatchfaceCloser.getInstance();
      } else {
         Logger2.warn("No support ble 4.0");
      }
   }

   /**
    * Starts an asynchronous GATT connection to the given address when Bluetooth is on and no
    * connection is up or pending; a null or empty address does nothing at all.
    */
   public final void connect(String address) {
      if (!TextUtils.isEmpty(address)) {
         BleConnection bleConnection = this.getConnection();
         StringBuilder builder = new StringBuilder("UteBleConnection connect() address =");
         builder.append(address);
         builder.append(",bleConnectState = ");
         ProtoUtils.logBuilderValue(CallbackRegistry.getInstance().connectState, builder);
         BluetoothManager manager = bleConnection.bluetoothManager;
         boolean enabled;
         // A missing adapter counts as Bluetooth being off.
         if (manager.getAdapter() == null) {
            enabled = false;
         } else {
            enabled = manager.getAdapter().isEnabled();
         }

         DeviceCommandSender sender = bleConnection.commandSender;
         if (enabled) {
            // Checks run in order: first already connected, then connect state 1. A second call
            // while a request is pending is therefore ignored.
            if (bleConnection.isConnected()) {
               Logger2.warn("The device is connected and does not need to be connected again.");
            } else if (CallbackRegistry.getInstance().connectState == 1) {
               Logger2.warn("The device is connecting. Please wait");
            } else {
               // getRemoteDevice throws IllegalArgumentException for a malformed address; the
               // device is kept on the connection for getDeviceAddress() and getDeviceName().
               bleConnection.bluetoothDevice = manager.getAdapter().getRemoteDevice(address);
               GattCallback callback = GattCallback.getInstance();
               BluetoothDevice device = bleConnection.bluetoothDevice;
               if (device != null) {
                  // autoConnect false asks for a direct connection and transport 2 is
                  // TRANSPORT_LE; the handle goes both on the connection, for disconnect(), and on
                  // the shared GattCallback.
                  callback.gatt = bleConnection.bluetoothGatt = device.connectGatt(bleConnection.context, false, callback, 2);
                  // State 1 is set as soon as the request is issued; the outcome arrives later
                  // through the callback.
                  CallbackRegistry.getInstance().setConnectState(1);
               } else {
                  Logger2.error("BluetoothDevice not  found.  Unable to connect.");
                  CallbackRegistry.getInstance().setConnectState(0);
               }

               Logger2.info("mBluetoothGatt =" + bleConnection.bluetoothGatt + ",mBluetoothDevice =" + bleConnection.bluetoothDevice);
            }
         } else {
            Logger2.warn("Please turn on your phone's bluetooth.");
         }

         // Runs for every non-empty address, even when Bluetooth is off or the connect was
         // skipped.
         this.deviceStore = sender;
      }

   }

   /**
    * Refreshes and closes the GATT handle under the connection lock, then runs the handler cleanup
    * after a 50 ms delay.
    */
   public final void disconnect() {
      BleConnection bleConnection = this.getConnection();
      Logger2.info("disconnect()");
      synchronized(BleConnection.class) {
         BluetoothGatt gatt = bleConnection.bluetoothGatt;
         if (gatt != null) {
            boolean refreshed;
            try {
               // BluetoothGatt.refresh() is hidden, so it is called by reflection
               Method method = gatt.getClass().getMethod("refresh");
               if (method != null) {
                  // A false or failed refresh is only logged; close() still runs afterwards.
                  refreshed = (Boolean)method.invoke(gatt);
               } else {
                  refreshed = false;
               }
            } catch (Exception e) {
               e.printStackTrace();
               refreshed = false;
            }

            Logger2.info("isRefresh =" + refreshed);
            bleConnection.bluetoothGatt.close();
         } else {
            Logger2.info("disconnect() mBluetoothGatt =" + bleConnection.bluetoothGatt);
         }
      }

      Logger2.info("disconnect() tID =" + Thread.currentThread().getId());
      // On the main thread the cleanup is posted after 50 ms instead of sleeping, so that thread
      // is not blocked; new Handler() there binds to the main looper.
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
         (new Handler()).postDelayed(new HandlerCleanupTask(), 50L);
      } else {
         try {
            // Off the main thread the 50 ms wait happens inline; an interrupt becomes a
            // RuntimeException and skips the cleanup and state reset below.
            Thread.sleep(50L);
         } catch (InterruptedException e) {
            throw new RuntimeException(e);
         }

         GattCallback callback = GattCallback.getInstance();
         Logger2.info("removeHandler");
         Handler handler = callback.handler;
         if (handler != null) {
            // A null token removes every pending callback and message on the GattCallback handler.
            handler.removeCallbacksAndMessages(null);
         }

         // State 0 means the state is no longer 1, so the connecting check in connect() stops
         // blocking a new attempt.
         CallbackRegistry.getInstance().setConnectState(0);
      }
   }

   /**
    * Returns null when no device has been chosen by connect().
    */
   public final String getDeviceAddress() {
      BleConnection bleConnection = this.getConnection();
      BluetoothDevice device = bleConnection.bluetoothDevice;
      String address;
      if (device != null) {
         address = device.getAddress();
      } else {
         Logger2.info("getDeviceAddress() mBluetoothDevice =" + bleConnection.bluetoothDevice);
         address = null;
      }

      return address;
   }

   /**
    * Returns null when no device has been chosen by connect().
    */
   public final String getDeviceName() {
      BleConnection bleConnection = this.getConnection();
      BluetoothDevice device = bleConnection.bluetoothDevice;
      String name;
      if (device != null) {
         // BluetoothDevice.getName can itself return null when the remote name is not yet known.
         name = device.getName();
      } else {
         Logger2.info("getDeviceName() mBluetoothDevice =" + bleConnection.bluetoothDevice);
         name = null;
      }

      return name;
   }

   /**
    * Calls Logger2.requireCall when no client has been constructed, then returns the field as it
    * is.
    */
   public static Context getAppContext() {
      if (appContext == null) {
         Logger2.requireCall("UteBleClient.initialize()");
      }

      return appContext;
   }

   /**
    * Same check as getAppContext(), applied to the shared connection, which is null on phones
    * without BLE.
    */
   public final BleConnection getConnection() {
      BleConnection bleConnection = this.connection;
      if (bleConnection == null) {
         Logger2.requireCall("UteBleClient.initialize()");
      }

      return bleConnection;
   }

   public static BleClient getInstance() {
      if (instance == null) {
         Logger2.requireCall("UteBleClient.initialize()");
      }

      return instance;
   }

   /**
    * Returns the command sender, which connect() resets from the connection. It only logs when it
    * is null.
    */
   public final DeviceCommandApi getListener() {
      if (this.deviceStore == null) {
         Logger2.requireCall("UteBleClient.connect()");
      }

      return this.deviceStore;
   }

   /**
    * Synchronized so that concurrent first calls build only one client; later calls keep the
    * existing instance even with a different Application.
    */
   public static synchronized void initialize(@NonNull Application application) {
      if (instance == null) {
         // The explicit null check covers callers that ignore the @NonNull annotation.
         if (application == null) {
            Logger2.warn("The provided context must not be null!");
         } else {
            instance = new BleClient(application.getApplicationContext());
         }
      }

      // Called only for its null check, which reports when construction was skipped.
      getInstance();
   }

   /**
    * Delegates to the shared connection, so it needs a prior initialize() on a BLE-capable phone.
    */
   public final boolean isConnected() {
      return this.getConnection().isConnected();
   }
}
