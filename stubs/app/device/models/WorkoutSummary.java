/*
 * Stand-in for the prisavan watch SDK's workout summary (the SDK is not served): one workout as
 * the workout query (app.device.commands.WorkoutDataRequest) decodes it from the watch's reply:
 * start and end in ms, the watch's workout type and its app code, the numbered fields by their
 * field id (v19 is field 19, ...) and the flag of field 87.
 */
package app.device.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;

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
}
