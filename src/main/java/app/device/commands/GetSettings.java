/*
 * Reads seven numeric settings from one device reply. After the base reports DONE, parseResponse
 * requires a payload of at least 20 bytes and reads each setting from a two-byte slice. It stores
 * them in a new Settings2, which deliverResult passes to a SettingsListener before calling finish.
 */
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

    public GetSettings(ResultListener2 listener)
    {
        super(listener);
    }

    @Override
    public final void deliverResult()
    {
        ResultListener2 resultListener = this.listener;
        if (resultListener == null)
        {
            finish();
            return;
        }
        ((SettingsListener)resultListener).onSuccess(this.settings);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 80, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] data)
    {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE)
        {
            byte[] payload = payload();
            // A payload shorter than 20 bytes becomes ERROR and leaves settings unchanged, because
            // the object is created only after this check. In a longer payload, the bytes past
            // index 20 are ignored.
            if (payload.length < 20) {
                return DataParseState.ERROR;
            }
            this.settings = new Settings2();
            // The slices are given as start and end indexes three apart, from 0–2 to 18–20. The
            // last end index, 20, matches the length check above.
            int vibration = ByteUtil.bytesToIntRange(payload, 0, 2);
            int brightness = ByteUtil.bytesToIntRange(payload, 3, 5);
            int sleepStart = ByteUtil.bytesToIntRange(payload, 6, 8);
            int sleepEnd = ByteUtil.bytesToIntRange(payload, 9, 11);
            int screenOff = ByteUtil.bytesToIntRange(payload, 12, 14);
            int wristMode = ByteUtil.bytesToIntRange(payload, 15, 17);
            int language = ByteUtil.bytesToIntRange(payload, 18, 20);
            Settings2 parsed = this.settings;
            parsed.vibration = vibration;
            parsed.brightness = brightness;
            parsed.screenOff = screenOff;
            parsed.sleepStart = sleepStart;
            parsed.sleepEnd = sleepEnd;
            parsed.wristMode = wristMode;
            parsed.language = language;
        }
        return state;
    }
}
