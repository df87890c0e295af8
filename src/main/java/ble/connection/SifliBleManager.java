/*
 * Connects to one BLE device through the shared BleConfig connection pool, enables notifications
 * and writes byte chunks, all on one fixed UUID pair. connect resets the handshake state and
 * starts a timeout. On success it stores the device and calls startListen, whose BleNotifyHandler
 * goes on to the MTU request. MtuCallbackImpl then stops the timer and sets mtuNegotiated, which
 * writeChunk requires. If the timer finishes first, onFinish reports a handshake failure to the
 * shell.
 */
package ble.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.sfcfastble.bluetooth.BleBluetooth;
import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.exception.OtherException;
import com.sifli.siflicore.error.SFError;

import java.util.ArrayList;

import app.ble.shell.BleShell;
import app.bluetooth2.BleConfig;
import app.bluetooth3.BleConnectionPool;
import transport.serial.log.SerialLog;

/**
 * BLE管理类
 * 1、连接
 * 2、发送命令
 */
public final class SifliBleManager implements TimeoutTimer.CountDownListener
{
    public static SifliBleManager instance;

    /**
     * Creates the instance on the first call and returns the same one after that.
     */
    public static SifliBleManager getInstance() {
        if (instance == null)
            instance = new SifliBleManager();
        return instance;
    }

    /**
     * waitFor waits on this monitor, and a notify on it ends that wait early.
     */
    public final Object lock = new Object();

    public final BluetoothAdapter bluetoothAdapter;

    public BleShell sfBleShell;

    public BleDevice connectedDevice;
    /**
     * Cleared by connect and set by MtuCallbackImpl; writeChunk refuses data until it is true.
     */
    public boolean mtuNegotiated;

    private final static String LOG_TAG = "BLEManager";

    /**
     * Blocks the caller for up to millisecs on lock; 0 waits until notified. An interrupt is
     * logged and the method returns early.
     */
    public final void waitFor(long millisecs)
    {
        synchronized(lock)
        {
            try
            {
                SerialLog.info(LOG_TAG, "wait(" + millisecs + ")");
                lock.wait(millisecs);
                SerialLog.info(LOG_TAG, "wait end");
            }
            catch(InterruptedException e)
            {
                SerialLog.error(LOG_TAG, "Sleeping interrupted");
            }
        }
    }

    public SifliBleManager()
    {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public final void connect(BleDevice bleDevice)
    {
        SerialLog.info(LOG_TAG, "connect..." + bleDevice.getMac());

        // Clears state from any earlier connection, so writes stay refused until this handshake's
        // MTU callback runs.
        connectedDevice = null;
        mtuNegotiated = false;

        // Runs from here on, even if the connection fails at once below; only MtuCallbackImpl
        // stops it.
        timeoutTimer.start(25);

        BleConfig bleManager = BleConfig.Holder.INSTANCE;
        // Method a passes failures to the shell as error 3, and c records the device and starts
        // listening.
        J2.b_2 callback = new J2.b_2()
        {
            @Override
            public void a(BleDevice bleDevice, BleException exception)
            {
                SerialLog.info(LOG_TAG, "onConnectFail " + bleDevice.getMac());
                SerialLog.error(LOG_TAG, exception.toString());

                if(sfBleShell != null)
                {
                    sfBleShell.onConnectFail(new SFError(3,
                            "\u8fde\u63a5\u5931\u8d25", exception.toString()));
                }
            }

            @Override
            public void c(BleDevice bleDevice, BluetoothGatt gatt, int status)
            {
                SerialLog.info(LOG_TAG, "onConnectSuccess " + bleDevice.getMac());
                connectedDevice = bleDevice;
                startListen();
            }
        };

        BluetoothAdapter adapter = bleManager.bluetoothAdapter;
        // With no adapter, or with Bluetooth off, the failure goes straight to the callback and no
        // connection is tried.
        if(adapter != null && adapter.isEnabled())
        {
            if(Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper())
            {
                Log.w("FastBle", "Be careful: currentThread is not MainThread!");
            }

            if(bleDevice.getDevice() == null)
            {
                callback.a(bleDevice, new OtherException("Not Found Device Exception Occurred!"));
            }
            else
            {
                BleConnectionPool controller = bleManager.connectionPool;
                BleBluetooth bluetooth;
                // An entry already in the pool under this key is kept, but the connect below still
                // runs on the newly built object.
                synchronized(controller)
                {
                    bluetooth = new BleBluetooth(bleDevice);
                    if(!controller.connections.containsKey(bluetooth.getDevice().getKey()))
                    {
                        controller.connections.put(bluetooth.getDevice().getKey(), bluetooth);
                    }
                }
                synchronized(bluetooth)
                {
                    bluetooth.c(bleDevice, callback, 0);
                }
            }
        }
        else
        {
            Log.e("FastBle", "Bluetooth not enable!");
            callback.a(bleDevice, new OtherException("Bluetooth not enable!"));
        }
    }

    /**
     * Listens on the push characteristic of the connected device. BleNotifyHandler reads each
     * notification and, once notify is on, asks for the MTU.
     */
    public final void startListen()
    {
        BleNotifyHandler handler = new BleNotifyHandler(this);
        // Uses the device stored by the connect success callback; with no pool entry, the
        // handler's failure path d runs instead.
        BleBluetooth bluetooth = BleConfig.Holder.INSTANCE.connectionPool.getBleBluetooth(connectedDevice);
        if(bluetooth == null)
        {
            handler.d(new OtherException("This device not connect!"));
            return;
        }
        // Enables notifications on the same UUID pair that writeChunk writes to, with the results
        // going to the handler.
        bluetooth.g().b("00000000-0000-0000-6473-5F696C666973", "00000000-0000-0200-6473-5F696C666973").enableNotify(handler);
    }

    /**
     * MtuCallbackImpl stops this timer once MTU negotiation ends, whether it succeeds or fails.
     */
    public final TimeoutTimer timeoutTimer = new TimeoutTimer(this, "BLEManager");

    @Override
    public void onFinish()
    {
        if((sfBleShell != null) && !mtuNegotiated)
            sfBleShell.onHandShakeFail(new SFError(9,
                    "\u84dd\u7259\u63e1\u624b\u8d85\u65f6"));
    }

    /**
     * Writes element count of chunkData to the device. BleWriteCallback gets the list and the
     * index. Every failure after the handshake check is passed to that callback's c method.
     */
    public final void writeChunk(int count, ArrayList chunkData)
    {
        // Before the MTU callback has run, every write is refused with error 6.
        if(!mtuNegotiated)
        {
            SFError sfError = new SFError(6,
                    "\u8bbe\u5907\u672a\u8fdb\u5165\u63e1\u624b\u72b6\u6001");

            if(sfBleShell != null)
                sfBleShell.onWriteFail(sfError);

            return;
        }

        // Past the last index nothing is written. For example, with 3 chunks a count of 3 logs
        // completion and returns.
        if(count >= chunkData.size())
        {
            SerialLog.info(LOG_TAG,
                    "writeData complete.count=" + chunkData.size());

            if(sfBleShell != null)
            {
                SerialLog.info("SFBleShell","onWriteListDataDone");
            }
            return;
        }

        // Each element must be a byte array; any other type throws ClassCastException here.
        byte[] data = (byte[]) chunkData.get(count);

        BleConfig bleManager = BleConfig.Holder.INSTANCE;
        BleDevice device = connectedDevice;
        BleWriteCallback callback = new BleWriteCallback(this, chunkData, count);

        if(data == null)
        {
            Log.e("FastBle", "data is Null!");
            callback.c(new OtherException("data is Null!"));
            return;
        }

        BleBluetooth bluetooth = bleManager.connectionPool.getBleBluetooth(device);
        if(bluetooth == null)
        {
            callback.c(new OtherException("This device not connect!"));
            return;
        }

        I2.b_2 connector = bluetooth.g();
        // Selects the same UUID pair that startListen enabled notifications on.
        connector.b("00000000-0000-0000-6473-5F696C666973", "00000000-0000-0200-6473-5F696C666973");

        if(data != null && data.length > 0)
        {
            BluetoothGattCharacteristic characteristic = connector.c;
            // 0xc: PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE
            if(characteristic != null && (characteristic.getProperties() & 0xc) != 0)
            {
                if(connector.c.setValue(data))
                {
                    // Clears any pending message 49 before this write schedules its own.
                    connector.e.removeMessages(49);
                    // Stores the UUID and handler on the callback, then registers the callback in
                    // the owner's map under that UUID while holding the owner's monitor.
                    callback.a = "00000000-0000-0200-6473-5F696C666973";
                    callback.b = connector.e;
                    BleBluetooth owner = connector.d;
                    synchronized(owner)
                    {
                        owner.e.put("00000000-0000-0200-6473-5F696C666973", callback);
                    }
                    // write timeout message
                    Handler handler = connector.e;
                    // The message carries the callback, and its delay is BleConfig's
                    // operateTimeout.
                    handler.sendMessageDelayed(handler.obtainMessage(49, callback), bleManager.operateTimeout);
                    // If the GATT write cannot start, the pending message 49 is removed before the
                    // failure is reported.
                    if(!connector.a.writeCharacteristic(connector.c))
                    {
                        connector.e.removeMessages(49);
                        callback.c(new OtherException("gatt writeCharacteristic fail"));
                    }
                }
                else
                {
                    // Reached when setValue returns false; nothing is registered or sent.
                    callback.c(new OtherException("Updates the locally stored value of this characteristic fail"));
                }
            }
            else
            {
                callback.c(new OtherException("this characteristic not support write!"));
            }
        }
        else
        {
            // A zero-length array ends here without touching the characteristic.
            callback.c(new OtherException("the data to be written is empty"));
        }
    }

}
