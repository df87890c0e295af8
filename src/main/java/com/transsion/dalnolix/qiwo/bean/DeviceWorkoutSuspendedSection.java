package com.transsion.dalnolix.qiwo.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A pause inside a workout read from the watch, from startTime to endTime. workoutId is the id of
 * the DeviceWorkout it belongs to.
 */
@Entity
public class DeviceWorkoutSuspendedSection implements Serializable {
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    public String workoutId;
    public String deviceId;
    public Long startTime;
    public Long endTime;

    @Override
    public String toString() {
        return "DeviceWorkoutSuspendedSection{" +
                "id='" + id + '\'' +
                ", workoutId='" + workoutId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
