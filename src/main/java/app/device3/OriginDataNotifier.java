package app.device3;

import java.util.ArrayList;

public final class OriginDataNotifier implements Runnable {
    public final OriginDataReader owner;
    public final ArrayList originFiveMinuteList;
    public final ArrayList spo2OriginList;

    public OriginDataNotifier(OriginDataReader owner, ArrayList originFiveMinuteList, ArrayList spo2OriginList) {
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
