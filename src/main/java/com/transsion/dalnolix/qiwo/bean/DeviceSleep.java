/*
 * Room entity for one sleep session: its start and end, per-stage durations, a separately stored
 * total and an awake count, owned by a user and device. DeviceSleepWithPoint matches this id
 * against DeviceSleepPoint.sleepId to load the session's points. Equality and hashing use every
 * field except the two sync flags.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DeviceSleep implements Serializable {
    /**
     * The id must be set by the caller and be unique, since DeviceSleepPoint rows refer to a
     * session through this value.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    public String deviceId;
    public Long startTime;
    public Long endTime;
    public Long awakeDuration;
    public Long lightDuration;
    public Long deepDuration;
    public Long remDuration;
    /**
     * The total is stored on its own; nothing here derives it from the stage durations or checks
     * it against them.
     */
    public Long totalDuration;
    public Integer awakeCount;
    /**
     * The boxed fields above map to nullable columns, while these primitive flags map to non-null
     * columns and start as true for newly built objects.
     */
    public boolean uploaded = true;
    @ColumnInfo
    public boolean has_sync_google = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceSleep that = (DeviceSleep) o;
        return Objects.equals(id, that.id) && Objects.equals(userId, that.userId) && Objects.equals(deviceId, that.deviceId) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime) && Objects.equals(awakeDuration, that.awakeDuration) && Objects.equals(lightDuration, that.lightDuration) && Objects.equals(deepDuration, that.deepDuration) && Objects.equals(remDuration, that.remDuration) && Objects.equals(totalDuration, that.totalDuration) && Objects.equals(awakeCount, that.awakeCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, deviceId, startTime, endTime, awakeDuration, lightDuration, deepDuration, remDuration, totalDuration, awakeCount);
    }

    @Override
    public String toString() {
        return "DeviceSleep{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", awakeDuration=" + awakeDuration +
                ", lightDuration=" + lightDuration +
                ", deepDuration=" + deepDuration +
                ", remDuration=" + remDuration +
                ", totalDuration=" + totalDuration +
                ", awakeCount=" + awakeCount +
                ", uploaded=" + uploaded +
                ", has_sync_google=" + has_sync_google +
                '}';
    }
}
