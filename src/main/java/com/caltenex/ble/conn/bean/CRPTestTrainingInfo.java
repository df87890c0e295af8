/*
 * Collects one training record: an int id, start and end Dates, duration, steps, distance,
 * calories, heart rate, training type and an hrList of integers. There is no explicit constructor,
 * so a new instance holds zeros and null references until each setter is called. toString prints
 * every field in declaration order for logging.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;
import java.util.List;

public class CRPTestTrainingInfo {

    private int id;
    private Date startDate;
    /**
     * Both dates are independent fields. Nothing checks that endDate follows startDate or that
     * validTime matches the time between them.
     */
    private Date endDate;

    /**
     * 运动时长
     */
    private int validTime;
    /**
     * 步数
     */
    private int steps;
    /**
     * 运动距离
     */
    private int distance;
    /**
     * 运动卡路里
     */
    private int calories;

    /**
     * Kept apart from hrList, and nothing here derives this value from the list.
     */
    private int heartRate;
    private int trainingType;
    /**
     * Held by reference from setHrList, so the caller's later edits to that list appear here too.
     */
    private List<Integer> hrList;

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public List<Integer> getHrList() {
        return hrList;
    }

    public int getId() {
        return id;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getSteps() {
        return steps;
    }

    public int getTrainingType() {
        return trainingType;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHrList(List<Integer> hrList) {
        this.hrList = hrList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTestTrainingInfo{");
        sb.append("id=").append(id);
        // Dates print through Date.toString in the default time zone, and unset dates print as
        // null.
        sb.append(", startDate=").append(startDate);
        sb.append(", endDate=").append(endDate);
        sb.append(", validTime=").append(validTime);
        sb.append(", steps=").append(steps);
        sb.append(", distance=").append(distance);
        sb.append(", calories=").append(calories);
        sb.append(", heartRate=").append(heartRate);
        sb.append(", trainingType=").append(trainingType);
        sb.append(", hrList=").append(hrList);
        sb.append('}');
        return sb.toString();
    }
}
