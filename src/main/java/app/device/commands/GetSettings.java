package app.device.commands;

import app.device.callbacks.ResultListener2;
import listeners.SettingsListener;
import app.device.base.BaseCommand;
import models.Settings2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

public final class GetSettings
extends BaseCommand
{
    public Settings2 settings;

    public GetSettings(ResultListener2 paramResultListener2)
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
        ((SettingsListener)localResultListener2).onSuccess(this.settings);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 80, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            byte[] arrayOfByte = payload();
            // All seven fields need 20 bytes, so a shorter reply fails rather than filling only
            // some of them.
            if (arrayOfByte.length < 20) {
                return DataParseState.ERROR;
            }
            this.settings = new Settings2();
            // Fields sit at 3-byte strides, so bytes 2, 5, 8, 11, 14 and 17 are skipped.
            int i = ByteUtil.bytesToIntRange(arrayOfByte, 0, 2);
            int j = ByteUtil.bytesToIntRange(arrayOfByte, 3, 5);
            int k = ByteUtil.bytesToIntRange(arrayOfByte, 6, 8);
            int m = ByteUtil.bytesToIntRange(arrayOfByte, 9, 11);
            int n = ByteUtil.bytesToIntRange(arrayOfByte, 12, 14);
            int i1 = ByteUtil.bytesToIntRange(arrayOfByte, 15, 17);
            int i2 = ByteUtil.bytesToIntRange(arrayOfByte, 18, 20);
            Settings2 localSettings = this.settings;
            // The assignment order differs from the read order: the range 6 to 8 becomes
            // sleepStart and the range 12 to 14 becomes screenOff.
            localSettings.vibration = i;
            localSettings.brightness = j;
            localSettings.screenOff = n;
            localSettings.sleepStart = k;
            localSettings.sleepEnd = m;
            localSettings.wristMode = i1;
            localSettings.language = i2;
        }
        return localDataParseState;
    }
}
