/*
 * Room entity for one workout session summary: type, start and end, step, calorie, distance and
 * duration totals, pace and speed, a lap duration, a bpm and five further named durations. equals
 * and hashCode compare all nineteen data fields and leave out uploaded and has_sync_google.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DeviceWorkout implements Serializable {
    /**
     * The key is caller-assigned and must be unique per row, because Room generates only integer
     * keys.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    public String deviceId;
    public Long startTime;
    public Long endTime;
    /**
     * Integer fields such as type and bpm map to nullable columns, as do the Long fields, so an
     * absent value is stored as null rather than 0.
     */
    public Integer type;
    public Long step;
    public Long calories;
    public Long distance;
    public Long duration;
    public Long pace;
    /**
     * This is the only floating-point field. equals uses Double.equals on it, so a NaN speed
     * equals another NaN speed, while 0.0 and -0.0 are unequal.
     */
    public Double speed;
    public Long lapDuration;
    public Integer bpm;
    public Long warmupDuration;
    public Long burningDuration;
    public Long aerobicDuration;
    public Long anaerobicDuration;
    public Long limitDuration;
    /**
     * The primitive flags map to non-null columns. Objects built in code start with both set to
     * true, and Room replaces them with the stored values on read.
     */
    public boolean uploaded = true;
    @ColumnInfo
    public boolean has_sync_google = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceWorkout that = (DeviceWorkout) o;
        // Changing uploaded or has_sync_google leaves equality and the hash unchanged, so a
        // HashSet holding this object still finds it after a sync.
        return Objects.equals(id, that.id) && Objects.equals(userId, that.userId) && Objects.equals(deviceId, that.deviceId) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(type, that.type) && Objects.equals(step, that.step) && Objects.equals(calories, that.calories) && Objects.equals(distance, that.distance) && Objects.equals(duration, that.duration) && Objects.equals(pace, that.pace) && Objects.equals(speed, that.speed) && Objects.equals(lapDuration, that.lapDuration) && Objects.equals(bpm, that.bpm) && Objects.equals(warmupDuration, that.warmupDuration) && Objects.equals(burningDuration, that.burningDuration) && Objects.equals(aerobicDuration, that.aerobicDuration) && Objects.equals(anaerobicDuration, that.anaerobicDuration) && Objects.equals(limitDuration, that.limitDuration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, deviceId, startTime, endTime, type, step, calories, distance, duration, pace, speed, lapDuration, bpm, warmupDuration, burningDuration, aerobicDuration, anaerobicDuration, limitDuration);
    }

    @Override
    public String toString() {
        return "DeviceWorkout{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", type=" + type +
                ", step=" + step +
                ", calories=" + calories +
                ", distance=" + distance +
                ", duration=" + duration +
                ", pace=" + pace +
                ", speed=" + speed +
                ", lapDuration=" + lapDuration +
                ", bpm=" + bpm +
                ", warmupDuration=" + warmupDuration +
                ", burningDuration=" + burningDuration +
                ", aerobicDuration=" + aerobicDuration +
                ", anaerobicDuration=" + anaerobicDuration +
                ", limitDuration=" + limitDuration +
                ", uploaded=" + uploaded +
                ", has_sync_google=" + has_sync_google +
                '}';
    }
}
