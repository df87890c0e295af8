/*
 * Room query result that joins one DeviceSleep with every DeviceSleepPoint row whose sleepId
 * equals the session's id. It has no equals, so instances compare by identity.
 */
package com.transsion.dalnolix.qiwo.bean;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.List;

public class DeviceSleepWithPoint implements Serializable {
    @Embedded
    public DeviceSleep sleep;
    @Relation(parentColumn = "id",
            entityColumn = "sleepId")
    public List<DeviceSleepPoint> sleepPoints;

    @Override
    public String toString() {
        return "DeviceSleepWithPoint{" +
                "sleep=" + sleep +
                ", sleepPoints=" + sleepPoints +
                '}';
    }
}
