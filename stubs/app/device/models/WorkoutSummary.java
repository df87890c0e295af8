/*
 * Stand-in for the prisavan watch SDK's workout summary (the SDK is not served): one workout as
 * the workout query (app.device.commands.WorkoutDataRequest) decodes it from the watch's reply:
 * start and end in ms, the watch's workout type and its app code, the numbered fields by their
 * field id (v19 is field 19, ...) and the flag of field 87. The summary parser
 * (app.device.commands.WorkoutSummaryParseTask) fills its own fields by byte offset (valueAt6 is
 * the value at byte 6, ...); the range filters (app.bluetooth7) add the route points, segments and
 * spans and the heart-rate range. The named totals the workout sync stores (step, calories, ...,
 * routePoints, suspendedSections) are filled by none of the tree's parsers.
 */
package app.device.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import java.util.ArrayList;
import java.util.List;

public class WorkoutSummary {
    public long startTime;
    public long endTime;
    public WorkoutType type;
    public int typeId;
    public boolean flag;
    public long v19;
    public long v20;
    public long v21;
    public long v22;
    public int v23;
    public int v24;
    public long v25;
    public long v26;
    public long v27;
    public long v28;
    public long v29;
    public long v30;
    public long v31;
    public long v32;
    public int v33;
    public int v34;
    public int v42;
    public int v43;
    public int v44;
    public int v45;
    public int v46;
    public int v47;
    public int v67;
    public int v68;
    public int v69;
    public int v70;
    public int v71;
    public int v72;
    public int v73;
    public int v74;
    public int v75;
    public int v76;
    public int v77;
    public int v79;
    public int v80;
    public int v82;
    public int v83;

    // WorkoutSummaryParseTask
    public int id;
    public WorkoutType workoutType;
    public int mappedType;
    public int maxHeartRate;
    public int minHeartRate;
    public int maxSr;
    public int minSr;
    public int burnCalories;
    public int baseInfo;
    public int kcal;
    public int averagePower;
    public int reserved;
    public boolean flagAt147;
    public long valueAt6;
    public long valueAt10;
    public long valueAt14;
    public long valueAt18;
    public int valueAt31, valueAt35, valueAt39, valueAt43, valueAt47, valueAt51, valueAt55, valueAt59, valueAt63;
    public int valueAt77, valueAt81, valueAt85, valueAt86, valueAt89, valueAt91, valueAt95, valueAt99;
    public int valueAt103, valueAt107, valueAt111, valueAt115, valueAt116, valueAt117;
    public int valueAt125, valueAt127, valueAt129;

    // the range filters
    public ArrayList points = new ArrayList();
    public ArrayList segments = new ArrayList();
    public ArrayList spans = new ArrayList();

    // the workout sync's named totals
    public long step;
    public long calories;
    public long distance;
    public long duration;
    public long pace;
    public float speed;
    public long lapDuration;
    public int bpm;
    public long warmupDuration;
    public long burningDuration;
    public long aerobicDuration;
    public long anaerobicDuration;
    public long limitDuration;
    public List<model.RoutePoint> routePoints = new ArrayList<>();
    public List<model.SuspendedSection> suspendedSections = new ArrayList<>();

    public WorkoutSummary() {
    }

    /** A summary of the given record id with every value unset. */
    public WorkoutSummary(int id) {
        this.id = id;
    }
}
