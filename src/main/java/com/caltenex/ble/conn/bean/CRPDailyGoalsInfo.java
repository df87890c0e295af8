/*
 * Mutable holder for three integer daily goals: steps, calories and training time. They can be set
 * together in the constructor, or one by one after the no-argument constructor.
 */
package com.caltenex.ble.conn.bean;

public class CRPDailyGoalsInfo {

    private int steps;

    private int calories;

    private int trainingTime;

    /**
     * Leaves all three goals at the int default of zero until the setters fill them in.
     */
    public CRPDailyGoalsInfo() {
    }

    public CRPDailyGoalsInfo(int steps, int calories, int trainingTime) {
        this.steps = steps;
        this.calories = calories;
        this.trainingTime = trainingTime;
    }

    public int getCalories() {
        return calories;
    }

    public int getSteps() {
        return steps;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    @Override
    public String toString() {
        return "CRPDailyGoalsInfo{" +
                "steps=" + steps +
                ", calories=" + calories +
                ", trainingTime=" + trainingTime +
                '}';
    }
}
