/*
 * Reads an on/off state together with a value and a repeat flag. buildRequest sends a constant
 * query that differs from GetMode's only at index 5. parseResponse fills the fields from as many
 * payload bytes as arrive, and deliverResult passes value, enabled and repeating to a
 * SwitchStateListener before calling finish.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.callbacks.SwitchStateListener;
import app.device.base.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class GetSwitchState
extends BaseCommand
{
    public boolean enabled;
    public boolean repeating;
    public int value;

    public GetSwitchState(ResultListener2 paramResultListener2)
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
        ((SwitchStateListener)localResultListener2).onSuccess(this.value, this.enabled, this.repeating);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 8, 112, 1, 0, 1, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            // An empty payload is still DONE and leaves all three fields as they were.
            if (paramArrayOfByte.length == 0) {
                return DataParseState.DONE;
            }
            boolean bool = false;
            this.enabled = false;
            // Only an exact 1 turns enabled on; any other byte, including 2, leaves it false.
            if (paramArrayOfByte[0] == 1) {
                this.enabled = true;
            }
            if (paramArrayOfByte.length >= 2) {
                // Masking with 0xFF reads the byte as 0 to 255, so 0xC8 gives 200 rather than -56.
                this.value = (paramArrayOfByte[1] & 0xFF);
            }
            if (paramArrayOfByte.length >= 3)
            {
                bool = false;
                if (paramArrayOfByte[2] == 1) {
                    bool = true;
                }
                this.repeating = bool;
            }
        }
        return localDataParseState;
    }
}
