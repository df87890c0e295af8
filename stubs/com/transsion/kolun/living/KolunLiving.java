// Stand-in for the system's Kolun living service SDK (com.transsion.kolun.living.KolunLiving),
// the step and three-circle service that ships only on the maker's phones. It answers as a phone
// without that service would: Kolun is not supported, no feature bits are set and there is no
// step count. What the app hands to it (goals, person info, device steps, permission, the step
// callback) is kept, so later reads give back what was set.
package com.transsion.kolun.living;

import android.content.Context;
import android.os.IBinder;

public class KolunLiving {
    private static volatile KolunLiving instance;

    private IBinder.DeathRecipient deathListener;
    private IKolunStepChangeCallback stepCallback;
    private boolean permissionAgree;
    private int stepGoal;
    private int caloriesGoal;
    private int durationGoal;
    private HealthPersonInfo personInfo;
    private int[] deviceSteps;
    private int sportCalories;
    private int sportDurations;

    private KolunLiving() {
    }

    public static KolunLiving getInstance(Context context) {
        if (instance == null) {
            synchronized (KolunLiving.class) {
                if (instance == null) {
                    instance = new KolunLiving();
                }
            }
        }
        return instance;
    }

    /** The binder is local, so it never dies. */
    public boolean isValid() {
        return true;
    }

    public void resetIKolunLiving() {
    }

    public void setKolunDeathListener(IBinder.DeathRecipient listener) {
        deathListener = listener;
    }

    /** Whether the phone's service offers Kolun: not on this host (a test may play a phone that does). */
    public boolean supportKolun;
    /** The feature bits the service grants the app: none on this host. */
    public int kolunFeatures;

    public boolean isSupportKolun() {
        return supportKolun;
    }

    public int getKolunFeatures(String packageName) {
        return kolunFeatures;
    }

    /** No step sensor stands behind this service: there is no count. */
    public StepCountInfo getAllStepCount(Context context) {
        return null;
    }

    public StepCountInfo getTodayStepCount(Context context) {
        return null;
    }

    public StepCountInfo getTodayStartStepCount(Context context) {
        return null;
    }

    public int[] getTodayStepsArray(String packageName) {
        return null;
    }

    public int[] getYesterdaySteps(String packageName, long dayStart) {
        return null;
    }

    public synchronized boolean registerKolunStepCountChangeCallback(Context context, IKolunStepChangeCallback callback) {
        stepCallback = callback;
        return callback != null;
    }

    public synchronized void unregisterKolunCallback(Context context) {
        stepCallback = null;
    }

    public synchronized void setStepCountPermissionAgree(Context context, boolean agree) {
        permissionAgree = agree;
    }

    public synchronized String isUserPermitHealthPermission() {
        return String.valueOf(permissionAgree);
    }

    public synchronized void setThreeCircleGoal(String packageName, int stepGoal, int caloriesGoal, int durationGoal) {
        this.stepGoal = stepGoal;
        this.caloriesGoal = caloriesGoal;
        this.durationGoal = durationGoal;
    }

    public synchronized String getGoalStep() {
        return String.valueOf(stepGoal);
    }

    public synchronized void setPersonInfo(String packageName, HealthPersonInfo info) {
        personInfo = info;
    }

    public synchronized void pushDeviceSteps(String packageName, int[] steps) {
        deviceSteps = steps == null ? null : steps.clone();
    }

    public synchronized void pushSportData(String packageName, int calories, int durations) {
        sportCalories = calories;
        sportDurations = durations;
    }
}
