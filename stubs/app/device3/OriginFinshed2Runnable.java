package app.device3;

import com.veepoo.protocol.model.datas.HRVOriginData;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) that the older HRV reader posts when a
 * day is read: the day, its date and its HRV score, to the read's listener.
 */
public final class OriginFinshed2Runnable implements Runnable {
    private final HrvOriginHandler owner;
    private final int day;
    private final HRVOriginData data;
    private final int score;

    public OriginFinshed2Runnable(HrvOriginHandler owner, int day, HRVOriginData data, int score) {
        this.owner = owner;
        this.day = day;
        this.data = data;
        this.score = score;
    }

    @Override
    public void run() {
        owner.originDataListener.onDayHrvScore(day, data.getDate(), score);
    }
}
