/*
 * Receives an integer from an earlier command, stores it as the alarm's id, then queues an
 * alarm-set request in Create mode that reports to the same callback. A failure code is passed
 * straight through.
 */
package app.bluetooth7;

import app.device.commands.AlarmSetRequest;
import app.callbacks.CommandCallback;
import app.device.callbacks.IntCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;

public final class AlarmCreateCallback implements IntCallback {
    public final Alarm alarm;

    public final CommandCallback callback;

    public AlarmCreateCallback(Alarm alarm, CommandCallback callback) {
        this.alarm = alarm;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int value) {
        // The id is set before posting because the queued request carries this same alarm object.
        alarm.setId(value);
        BluetoothSdk.postTask(new AlarmSetRequest(callback, CRUD.Create, alarm));
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}
