package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPTrainingRealtimeInfo {
    private int type;
    private int hr;
    private int steps;
    private int distance;
    private int calories;

    public CRPTrainingRealtimeInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    @Override
    public String toString() {
        return "CRPTrainingRealtimeInfo{" + "type=" + type + ", " + "hr=" + hr + ", " + "steps=" + steps + ", " + "distance=" + distance + ", " + "calories=" + calories + "}";
    }

}
