package packet2;

import android.content.Context;

import com.veepoo.protocol.model.settings.Alarm2Setting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VeePoo SDK's alarm store (AlarmStore; the SDK is not served). The SDK keeps the
 * watches' alarms under the preference "multialarm"; the tree does not hold that text's format, so
 * here it is a JSON array of alarms whose keys are Alarm2Setting's field names, and a watch's list
 * is the alarms whose bluetoothAddress is the watch's address.
 */
public final class AlarmStore {
    private static AlarmStore instance;
    /** The context the store reads the SDK's preferences through. */
    public static Context context;

    private AlarmStore() {
    }

    public static synchronized AlarmStore getInstance(Context ctx) {
        if (instance == null) {
            instance = new AlarmStore();
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return instance;
    }

    /** The alarms of the watch at {@code address} in the stored text; none for an empty text. */
    public static List<Alarm2Setting> parseAlarms(String json, String address) throws JSONException {
        List<Alarm2Setting> alarms = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return alarms;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            if (address != null && !address.equalsIgnoreCase(o.optString("bluetoothAddress"))) {
                continue;
            }
            Alarm2Setting alarm = new Alarm2Setting(o.getInt("alarmHour"), o.getInt("alarmMinute"),
                    o.optString("repeatStatus", "0000000"), o.optInt("scene"),
                    o.optString("unRepeatDate", "0000-00-00"), o.optBoolean("isOpen"));
            alarm.setAlarmId(o.optInt("alarmId"));
            alarm.setBluetoothAddress(o.optString("bluetoothAddress"));
            alarm.setMAFlag(o.optString("MAFlag", null));
            alarms.add(alarm);
        }
        return alarms;
    }
}
