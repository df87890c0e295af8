/*
 * Room entity for one position sample (latitude, longitude, altitude and time) tied to a workout,
 * user and device. It carries no sync flags, and equality and hashing use all eight fields.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DeviceWorkoutLocation implements Serializable{
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    public String deviceId;
    public String workoutId;
    /**
     * The primitive coordinates and time map to non-null columns and default to 0 for objects
     * built in code.
     */
    public double latitude;
    public double longitude;
    public double altitude;
    public long time;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceWorkoutLocation that = (DeviceWorkoutLocation) o;
        // The doubles are compared with Double.compare, so NaN matches NaN and 0.0 differs from
        // -0.0, which agrees with the boxed Double hashing in hashCode. id is dereferenced
        // directly, so the receiver needs a non-null id.
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0 && Double.compare(that.altitude, altitude) == 0 && time == that.time && id.equals(that.id) && Objects.equals(userId, that.userId) && Objects.equals(deviceId, that.deviceId) && Objects.equals(workoutId, that.workoutId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, deviceId, workoutId, latitude, longitude, altitude, time);
    }

    @Override
    public String toString() {
        return "DeviceWorkoutLocation{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", workoutId='" + workoutId + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", time=" + time +
                '}';
    }
}
