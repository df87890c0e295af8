package com.dravelio.watch.sdk.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Bo {

    /**
     * New objects keep id 0, which the insert binds as NULL for SQLite to fill. The insert does
     * not write the generated key back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int bo;

    private String mac;

    private long time;

    public Bo() {
    }

    /**
     * Used for new readings. id stays 0 so the database generates it on insert.
     */
    public Bo(int bo, String mac, long time) {
        this.bo = bo;
        this.mac = mac;
        this.time = time;
    }

    public int getBo() {
        return bo;
    }

    public int getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public long getTime() {
        return time;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
