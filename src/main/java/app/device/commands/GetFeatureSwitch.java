/*
 * Checks whether one feature switch is on. featureType must be set before either method runs:
 * buildRequest writes its value into the request, and parseResponse uses it to pick a bit from the
 * mask the device returns. The result is wrapped in a FeatureSwitchState, which deliverResult
 * hands to a FeatureSwitchListener.
 */
package app.device.commands;

import app.device.callbacks.FeatureSwitchListener;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import models.FeatureSwitchState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class GetFeatureSwitch
extends BaseCommand
{
    public FeatureSwitchState featureState;
    public FeatureSwitchType featureType;

    public GetFeatureSwitch(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final void deliverResult()
    {
        ResultListener2 localResultListener2 = this.listener;
        if (localResultListener2 == null) {
            finish();
            return;
        }
        ((FeatureSwitchListener)localResultListener2).onSuccess(this.featureState);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            boolean bool = false;
            // little-endian bit mask of all feature switches
            int j = 0;
            for (int i = 0; i < paramArrayOfByte.length; i++)
            {
                int k = paramArrayOfByte[i];
                j += ((k & 0xFF) << i * 8);
            }

            // Example: the payload {0x05} gives a mask of 5. A feature value of 2 tests 1<<2 = 4,
            // and 4 & 5 = 4, so the switch reads as on. A value of 1 tests 2 & 5 = 0, so it reads
            // as off.
            int m = this.featureType.getValue();
            if ((1 << m & j) > 0) {
                bool = true;
            }
            this.featureState = new FeatureSwitchState(this.featureType, bool);
        }
        return localDataParseState;
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, -112, 112, 1, 0, (byte)this.featureType.getValue(), -113 };
    }
}
