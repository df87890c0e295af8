/*
 * Writes a list of chunks one at a time, in order. When d is called, it asks the manager to write
 * the chunk at index + 1 of the same sliceList, so each call moves one chunk forward. When c is
 * called, it reports error code 6 with the exception text to the manager's shell, if one exists,
 * and no further chunk is written.
 */
package ble.connection;

import J2.i_2;

import com.clj.sfcfastble.exception.BleException;
import com.sifli.siflicore.error.SFError;

import java.util.ArrayList;

import transport.serial.log.SerialLog;

public final class BleWriteCallback extends i_2 {

    public final SifliBleManager manager;
    public final ArrayList sliceList;
    public final int index;

    public BleWriteCallback(SifliBleManager manager, ArrayList sliceList, int index) {
        this.manager = manager;
        this.sliceList = sliceList;
        this.index = index;
    }

    @Override
    public final void c(BleException bleException) {
        SerialLog.info("BLEManager", "onWriteFailure " + bleException.toString());
        SifliBleManager bleManager = manager;
        if (bleManager.sfBleShell != null) {
            bleManager.sfBleShell.onWriteFail(new SFError(6, "\u5199\u5165\u5931\u8d25", bleException.toString()));
        }
    }

    @Override
    public final void d(byte[] data) {
        manager.writeChunk(index + 1, sliceList);
    }
}
