/*
 * Asks the device for its alarm list and turns each record that the list base class collects into
 * an Alarm. parseResponse lets BaseListCommand handle the raw frames and builds the list only once
 * the base reports DONE. deliverResult then hands that list to the caller's listener and calls
 * finish.
 */
package app.device.commands;

import app.device.callbacks.AlarmListListener;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseListCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.ArrayList;

public final class GetAlarms
extends BaseListCommand
{
    public ArrayList<Alarm> alarms;

    public GetAlarms(ResultListener2 paramResultListener2, int paramInt)
    {
        // The int is handed unchanged to BaseListCommand; this class never reads it.
        super(paramResultListener2, paramInt);
    }

    @Override
    public final void deliverResult()
    {
        // The callback must be an AlarmListListener. alarms stays null if parse never reached DONE.
        ResultListener2 localResultListener2 = this.listener;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((AlarmListListener)localResultListener2).onSuccess(this.alarms);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, -100, 112, 1, 0, 3, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            // Each element is one raw record. A fresh list is built on every DONE, so the alarms
            // keep the order payload() gives and any earlier result is replaced.
            ArrayList localArrayList = payload();
            this.alarms = new ArrayList();
            for (int i = 0; i < localArrayList.size(); i++)
            {
                byte[] arrayOfByte = (byte[])localArrayList.get(i);
                Alarm localAlarm = new Alarm(arrayOfByte);
                this.alarms.add(localAlarm);
            }
        }
        return localDataParseState;
    }
}
