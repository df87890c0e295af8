package com.dravelio.watch.sdk.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Hr {

    /**
     * id stays 0 until a row is read back, because the insert binds 0 as NULL and does not copy
     * the generated key into the object.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int hr;

    private String mac;

    private long time;

    public Hr() {
    }

    /**
     * Constructor for new readings. Leaving id at 0 lets the database assign it.
     */
    public Hr(int hr, String mac, long time) {
        this.hr = hr;
        this.mac = mac;
        this.time = time;
    }

    public int getHr() {
        return hr;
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

    public void setHr(int hr) {
        this.hr = hr;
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
