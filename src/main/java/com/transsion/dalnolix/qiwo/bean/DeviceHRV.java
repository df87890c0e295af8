/*
 * Room entity holding one row of fatigue, stress and spo2 values for a user and device at a given
 * time and index. Equality and hashing cover the key, owner and reading fields but leave out the
 * two sync flags, so marking a row uploaded or synced does not change how it compares.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Entity
public class DeviceHRV implements Serializable {
    /**
     * Room does not generate String keys, so callers must set a unique id before insert.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public Long userId;
    public String deviceId;
    public Long time;
    public Integer index;
    public Integer fatigue;
    public Integer stress;
    public Integer spo2;
    /**
     * Both flags start as true for objects built in code, and Room overwrites them from the row on
     * read. As primitives they map to non-null columns.
     */
    public boolean uploaded = true;
    @ColumnInfo
    public boolean has_sync_google = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceHRV that = (DeviceHRV) o;
        return Objects.equals(id, that.id) && Objects.equals(userId, that.userId) && Objects.equals(deviceId, that.deviceId) && Objects.equals(time, that.time) && Objects.equals(index, that.index) && Objects.equals(fatigue, that.fatigue) && Objects.equals(stress, that.stress) && Objects.equals(spo2, that.spo2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userId, deviceId, time, index, fatigue, stress, spo2);
    }

    @Override
    public String toString() {
        return "DeviceHRV{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", time=" + time +
                ", index=" + index +
                ", fatigue=" + fatigue +
                ", stress=" + stress +
                ", spo2=" + spo2 +
                ", uploaded=" + uploaded +
                ", has_sync_google=" + has_sync_google +
                '}';
    }
}
