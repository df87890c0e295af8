/*
 * Starts and stops camera mode by sending fixed command codes, and maps each reply to an
 * ECameraStatus that a CameraStatusNotifier delivers. receive stores the caller's
 * ICameraDataListener in cameraListener before handler parses the frame, so the posted runnable
 * can reach it.
 */
package app.device3;

import ble.BleCallback;
import ble.opcode.CommandCode;

import com.veepoo.protocol.BaseOperation;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.model.enums.ECameraStatus;

public final class CameraStatusResponse extends BaseOperation {
    public ICameraDataListener cameraListener;

    @Override
    public final void startCamera(com.inuker.bluetooth.library.a_2 bleConnection, String macAddress, BleCallback bleCallback) {
        super.startCamera(bleConnection, macAddress, bleCallback);
        super.send(CommandCode.CAMERA_START, bleConnection, macAddress, bleCallback);
    }

    @Override
    public final void stopCamera(com.inuker.bluetooth.library.a_2 bleConnection, String macAddress, BleCallback bleCallback) {
        super.stopCamera(bleConnection, macAddress, bleCallback);
        super.send(CommandCode.CAMERA_STOP, bleConnection, macAddress, bleCallback);
    }

    @Override
    public final void handler(byte[] bArr) {
        super.handler(bArr);

        ECameraStatus E;
        // Frames under 3 bytes cannot hold both status bytes, so they map to UNKONW.
        if (bArr.length < 3) {
            E = ECameraStatus.UNKONW;
        } else {
            byte hx = bArr[1];
            byte crc = bArr[2];
            // Byte 2 names the action (1 open, 2 take photo, 0 close). Byte 1 gives the result: 1
            // means success or allowed, 0 means failure or not allowed. For example, byte 1 = 1
            // and byte 2 = 2 give TAKEPHOTO_CAN.
            if (crc == 1 && hx == 0) {
                E = ECameraStatus.OPEN_FALI;
            } else if (crc == 1 && hx == 1) {
                E = ECameraStatus.OPEN_SUCCESS;
            } else if (crc == 2 && hx == 0) {
                E = ECameraStatus.TAKEPHOTO_CAN_NOT;
            } else if (crc == 2 && hx == 1) {
                E = ECameraStatus.TAKEPHOTO_CAN;
            } else if (crc == 0 && hx == 0) {
                E = ECameraStatus.CLOSE_FAIL;
            } else if (crc == 0 && hx == 1) {
                E = ECameraStatus.CLOSE_SUCCESS;
            } else {
                E = ECameraStatus.UNKONW;
            }

        }
        // A status is posted for every frame, including short or unrecognised ones.
        post(new CameraStatusNotifier(this, E));
    }

    @Override
    public final void receive(byte[] bArr, IListener iListener) {
        cameraListener = ((ICameraDataListener) iListener);
        handler(bArr);
    }


}
