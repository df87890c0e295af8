/*
 * Runnable that gives the owner's listener the five-minute origin list and then the SpO2 origin
 * list, in that order. The listener is read at run time and not checked for null, so the owner
 * must hold one.
 */
package app.device3;

import java.util.List;

public final class OriginDataNotifier implements Runnable {
    public final OriginDataReader owner;
    public final List originFiveMinuteList;
    public final List spo2OriginList;

    public OriginDataNotifier(OriginDataReader owner, List originFiveMinuteList, List spo2OriginList) {
        this.owner = owner;
        this.originFiveMinuteList = originFiveMinuteList;
        this.spo2OriginList = spo2OriginList;
    }

    @Override
    public final void run() {
        this.owner.listener.onOriginFiveMinuteListDataChange(this.originFiveMinuteList);
        this.owner.listener.onOriginSpo2OriginListDataChange(this.spo2OriginList);
    }
}
