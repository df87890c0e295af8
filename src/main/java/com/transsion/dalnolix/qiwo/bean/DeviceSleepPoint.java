/*
 * Room entity for one state sample inside a sleep session, linked to its session by sleepId and
 * carrying a time and index. Unlike the summary entities it has no uploaded or sync flags, and
 * equals and hashCode compare all seven fields.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DeviceSleepPoint implements Serializable {
    /**
     * The key is caller-assigned, because Room generates only integer keys.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    /**
     * Holds the parent DeviceSleep id. DeviceSleepWithPoint depends on this column name when Room
     * gathers a session's points.
     */
    public String sleepId;
    public String deviceId;
    public Long time;
    public Integer index;
    public Integer state;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceSleepPoint that = (DeviceSleepPoint) o;
        return Objects.equals(id, that.id) && Objects.equals(userId, that.userId) && Objects.equals(sleepId, that.sleepId) && Objects.equals(deviceId, that.deviceId) && Objects.equals(time, that.time) && Objects.equals(index, that.index) && Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, sleepId, deviceId, time, index, state);
    }

    @Override
    public String toString() {
        return "DeviceSleepPoint{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", sleepId='" + sleepId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", time=" + time +
                ", index=" + index +
                ", state=" + state +
                '}';
    }
}
