/*
 * Runnable that loads the saved multi-alarm list for one device address and hands it, with the
 * requested operation, to the listener as an AlarmData2. The list comes from the "multialarm"
 * shared-preference string, parsed by AlarmStore for that address. A JSON error or a null result
 * both become an empty list, so the listener always receives a list object.
 */
package app.device3;

import android.content.Context;

import com.veepoo.protocol.listener.data.IAlarm2DataListListener;
import com.veepoo.protocol.model.datas.AlarmData2;
import com.veepoo.protocol.model.enums.EMultiAlarmOprate;
import com.veepoo.protocol.shareprence.SpUtil;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import packet2.AlarmStore;

public final class AlarmListTask implements Runnable {

    public final Alarm2Handler alarmHandler;
    public final IAlarm2DataListListener alarmListener;
    public final EMultiAlarmOprate operation;
    public final Context context;
    public final String address;

    public AlarmListTask(Alarm2Handler alarmHandler, IAlarm2DataListListener alarmListener,
                         EMultiAlarmOprate operation, Context context, String address) {
        this.alarmHandler = alarmHandler;
        this.alarmListener = alarmListener;
        this.operation = operation;
        this.context = context;
        this.address = address;
    }

    @Override
    public final void run() {
        Alarm2Handler alarm2Handler = alarmHandler;
        alarm2Handler.getClass();

        AlarmStore alarmStore = AlarmStore.getInstance(context);
        String address = this.address;
        alarmStore.getClass();
        String str = SpUtil.getString(AlarmStore.context, "multialarm", "");

        List alarmList;
        try {
            alarmList = AlarmStore.parseAlarms(str, address);
        } catch (JSONException e) {
            e.printStackTrace();
            alarmList = null;
        }

        if (alarmList == null) {
            alarmList = Collections.EMPTY_LIST;
        }

        // The operation passed to the constructor is echoed back unchanged with the list.
        AlarmData2 alarmData = new AlarmData2(operation, alarmList);
        alarmListener.onAlarmDataChangeListListener(alarmData);
    }
}
