/*
 * Handles the three outcomes of MTU negotiation for SifliBleManager: success, a BleException
 * failure and a GattException failure. Each path stops the manager's handshake timer, sets
 * mtuNegotiated so that writeChunk accepts data and onFinish stays silent, waits up to one second
 * on the manager's lock, and then reports handshake success to the shell.
 */
package ble.connection;

import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.exception.GattException;

import transport.serial.log.SerialLog;

public final class MtuCallbackImpl extends J2.d_2
{
    public final SifliBleManager manager;

    public MtuCallbackImpl(SifliBleManager mgr)
    {
        manager = mgr;
    }

    @Override
    public final void c(final int mtu)
    {
        SerialLog.info("MTU", "onMtuChanged " + mtu);

        manager.timeoutTimer.stop();
        // Set before the wait, so writes are already allowed while this thread blocks.
        manager.mtuNegotiated = true;
        manager.waitFor(1000);
        manager.sfBleShell.onHandShakeSuccess(mtu);
    }

    @Override
    public final void d(BleException exception)
    {
        SerialLog.info("MTU", "onSetMTUFailure " + exception.toString());
        manager.timeoutTimer.stop();

        manager.mtuNegotiated = true;
        manager.waitFor(1000);

        // fall back to the default MTU of 23
        if(manager.sfBleShell != null)
            manager.sfBleShell.onHandShakeSuccess(23);
    }

    /**
     * Unlike d, this reports the mtu value supplied with the GATT failure rather than 23.
     */
    @Override
    public final void e(GattException e, int mtu)
    {
        SerialLog.info("MTU2", "onSetMTUFailure " + e.toString());

        manager.timeoutTimer.stop();
        manager.mtuNegotiated = true;
        manager.waitFor(1000);
        if(manager.sfBleShell != null)
            manager.sfBleShell.onHandShakeSuccess(mtu);
    }
}
