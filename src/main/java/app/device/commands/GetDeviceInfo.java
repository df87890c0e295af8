/*
 * Reads product and version numbers from the device. After the base command reports DONE,
 * parseResponse rejects payloads under four bytes. It then reads two-byte fields in order and
 * fills hardwareVersion and softwareVersion only when the payload is long enough for them.
 * deliverResult passes the DeviceInfo2 to a DeviceInfoListener and calls finish.
 */
package app.device.commands;

import listeners.DeviceInfoListener;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import models.DeviceInfo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

public final class GetDeviceInfo
extends BaseCommand
{
    public DeviceInfo2 deviceInfo;

    public GetDeviceInfo(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final void deliverResult()
    {
        ResultListener2 localResultListener2 = this.listener;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((DeviceInfoListener)localResultListener2).onSuccess(this.deviceInfo);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 82, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            // Returning ERROR here overrides the base's DONE and leaves deviceInfo as it was,
            // because the new object is only made after this check.
            if (paramArrayOfByte.length < 4) {
                return DataParseState.ERROR;
            }
            this.deviceInfo = new DeviceInfo2();
            // The first two-byte field is read and its value thrown away; productId comes from the
            // next pair.
            ByteUtil.bytesToIntRange(paramArrayOfByte, 0, 2);
            int j = ByteUtil.bytesToIntRange(paramArrayOfByte, 2, 4);
            this.deviceInfo.productId = j;
            // For example, a six-byte payload sets productId and hardwareVersion but leaves
            // softwareVersion as the new DeviceInfo2 had it.
            if (paramArrayOfByte.length >= 6) {
                this.deviceInfo.hardwareVersion = ByteUtil.bytesToIntRange(paramArrayOfByte, 4, 6);
            }
            if (paramArrayOfByte.length >= 8) {
                this.deviceInfo.softwareVersion = ByteUtil.bytesToIntRange(paramArrayOfByte, 6, 8);
            }
            // the remaining optional fields are read but not kept
            if (paramArrayOfByte.length >= 10)
            {
                ByteUtil.bytesToIntRange(paramArrayOfByte, 8, 10);
            }
            if (paramArrayOfByte.length >= 12)
            {
                ByteUtil.bytesToIntRange(paramArrayOfByte, 10, 12);
            }
            if (paramArrayOfByte.length >= 14)
            {
                ByteUtil.bytesToIntRange(paramArrayOfByte, 12, 14);
            }
        }
        return localDataParseState;
    }
}
