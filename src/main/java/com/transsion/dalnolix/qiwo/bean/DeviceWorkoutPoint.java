/*
 * Room entity for one sample within a workout: a time, step, calorie, distance and duration
 * values, and a bpm, tied to a workout, user and device. It has no sync flags, and equals and
 * hashCode compare all ten fields.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DeviceWorkoutPoint implements Serializable {
    /**
     * The key is caller-assigned, because Room generates only integer keys.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    /**
     * The caller sets this to link the sample to a workout; nothing in this class checks that such
     * a workout exists.
     */
    public String workoutId;
    public String deviceId;
    public Long time;
    public Long step;
    public Long calories;
    public Long distance;
    public Long duration;
    /**
     * The boxed fields map to nullable columns, so an absent bpm is stored as null rather than 0.
     */
    public Integer bpm;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceWorkoutPoint that = (DeviceWorkoutPoint) o;
        return Objects.equals(id, that.id) && Objects.equals(userId, that.userId) && Objects.equals(workoutId, that.workoutId) && Objects.equals(deviceId, that.deviceId) && Objects.equals(time, that.time) && Objects.equals(step, that.step) && Objects.equals(calories, that.calories) && Objects.equals(distance, that.distance) && Objects.equals(duration, that.duration) && Objects.equals(bpm, that.bpm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, workoutId, deviceId, time, step, calories, distance, duration, bpm);
    }

    @Override
    public String toString() {
        return "DeviceWorkoutPoint{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", workoutId='" + workoutId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", time=" + time +
                ", step=" + step +
                ", calories=" + calories +
                ", distance=" + distance +
                ", duration=" + duration +
                ", bpm=" + bpm +
                '}';
    }
}
