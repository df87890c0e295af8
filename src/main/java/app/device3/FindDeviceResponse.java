/*
 * Switches the device's find-device feature on or off, reads its state, and turns each reply into
 * a FindDeviceData with an EFindDeviceStatus. Requests go through the base class send with a fixed
 * command code. Replies come in through receive, which keeps the caller's listener in
 * findDeviceListener and then lets handler parse the frame and post the result.
 */
package app.device3;

import ble.BleCallback;
import ble.opcode.CommandCode;

import com.veepoo.protocol.BaseOperation;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IFindDeviceDatalistener;
import com.veepoo.protocol.model.datas.FindDeviceData;
import com.veepoo.protocol.model.enums.EFindDeviceStatus;

public final class FindDeviceResponse extends BaseOperation {

    public IFindDeviceDatalistener findDeviceListener;

    @Override
    public final void setSwitch(com.inuker.bluetooth.library.a_2 bleConnection, String macAddress, BleCallback bleCallback, boolean isEnabled) {
        super.setSwitch(bleConnection, macAddress, bleCallback, isEnabled);
        // true sends the open code and false the close code. The handler later tells the two apart
        // by byte 2 of the reply.
        if (isEnabled) {
            super.send(CommandCode.FIND_DEVICE_OPEN, bleConnection, macAddress, bleCallback);
        } else {
            super.send(CommandCode.FIND_DEVICE_CLOSE, bleConnection, macAddress, bleCallback);
        }
    }

    @Override
    public final void readStatus(com.inuker.bluetooth.library.a_2 bleConnection, String macAddress, BleCallback bleCallback) {
        super.readStatus(bleConnection, macAddress, bleCallback);
        super.send(CommandCode.FIND_DEVICE_READ, bleConnection, macAddress, bleCallback);
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        FindDeviceData findDeviceData = new FindDeviceData();
        EFindDeviceStatus eFindDeviceStatus;
        // Replies under 4 bytes give UNKONW, even though only bytes 1 and 2 are read.
        if (data.length < 4) {
            eFindDeviceStatus = EFindDeviceStatus.UNKONW;
        } else {
            byte hx = data[1];
            byte success = data[2];
            // Byte 2 picks the action: 1 open, 0 close, any other value read. Byte 1 equal to 1
            // means success and any other value means failure. For example, byte 1 = 1 and byte 2
            // = 5 give READ_SUCCESS.
            if (success == 1) {
                if (hx == 1) {
                    eFindDeviceStatus = EFindDeviceStatus.OPEN_SUCCESS;
                } else {
                    eFindDeviceStatus = EFindDeviceStatus.OPEN_FAIL;
                }
            } else if (success == 0) {
                if (hx == 1) {
                    eFindDeviceStatus = EFindDeviceStatus.CLOSE_SUCCESS;
                } else {
                    eFindDeviceStatus = EFindDeviceStatus.CLOSE_FAIL;
                }
            } else {
                if (hx == 1) {
                    eFindDeviceStatus = EFindDeviceStatus.READ_SUCCESS;
                } else {
                    eFindDeviceStatus = EFindDeviceStatus.READ_FAIL;
                }
            }

        }
        findDeviceData.setStatus(eFindDeviceStatus);
        // The status record is posted for every reply, short ones included.
        post(new androidx.camera.video.internal.encoder.U_2(1, this, findDeviceData));
    }

    @Override
    public final void receive(byte[] bArr, IListener iListener) {
        findDeviceListener = ((IFindDeviceDatalistener) iListener);
        handler(bArr);
    }
}
