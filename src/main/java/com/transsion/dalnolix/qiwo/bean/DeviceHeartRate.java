/*
 * Room entity storing one bpm sample per row, tied to a user, device, time and index. equals and
 * hashCode use only the six data fields, so two samples that differ just in their flags are equal:
 * for example, both with id a1 and bpm 72, one with uploaded true and the other false.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DeviceHeartRate implements Serializable {
    /**
     * The key is caller-assigned, because Room generates only integer keys.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    public String deviceId;
    public Long time;
    public Integer index;
    public Integer bpm;
    public boolean uploaded = true;
    /**
     * An empty ColumnInfo keeps the field name, so the column is named has_sync_google.
     */
    @ColumnInfo
    public boolean has_sync_google = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceHeartRate that = (DeviceHeartRate) o;
        return Objects.equals(id, that.id) && Objects.equals(userId, that.userId) && Objects.equals(deviceId, that.deviceId) && Objects.equals(time, that.time) && Objects.equals(index, that.index) && Objects.equals(bpm, that.bpm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, deviceId, time, index, bpm);
    }

    @Override
    public String toString() {
        return "DeviceHeartRate{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", time=" + time +
                ", index=" + index +
                ", bpm=" + bpm +
                ", uploaded=" + uploaded +
                ", has_sync_google=" + has_sync_google +
                '}';
    }
}
