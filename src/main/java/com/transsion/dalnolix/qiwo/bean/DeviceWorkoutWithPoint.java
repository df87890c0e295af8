package com.transsion.dalnolix.qiwo.bean;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.List;

/**
 * One workout read from the watch with its per-minute points and its pauses, as DeviceSDKProxy
 * builds it from a workout record.
 */
public class DeviceWorkoutWithPoint implements Serializable {
    @Embedded
    public DeviceWorkout workout;
    @Relation(parentColumn = "id",
            entityColumn = "workoutId")
    public List<DeviceWorkoutPoint> workoutPoints;
    @Relation(parentColumn = "id",
            entityColumn = "workoutId")
    public List<DeviceWorkoutSuspendedSection> suspendedSections;

    @Override
    public String toString() {
        return "DeviceWorkoutWithPoint{" +
                "workout=" + workout +
                ", workoutPoints=" + workoutPoints +
                ", suspendedSections=" + suspendedSections +
                '}';
    }
}
