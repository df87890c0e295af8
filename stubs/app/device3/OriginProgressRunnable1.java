package app.device3;

import com.veepoo.protocol.model.datas.HRVOriginData;

/**
 * Stand-in for the VeePoo SDK's notifier (not in the tree) that the older HRV reader posts with each
 * packet: the day, its date and the packet reached of the day's packets, to the read's listener.
 */
public final class OriginProgressRunnable1 implements Runnable {
    private final HrvOriginHandler owner;
    private final int day;
    private final HRVOriginData data;
    private final int allPackage;
    private final int currentPackage;

    public OriginProgressRunnable1(HrvOriginHandler owner, int day, HRVOriginData data, int allPackage, int currentPackage) {
        this.owner = owner;
        this.day = day;
        this.data = data;
        this.allPackage = allPackage;
        this.currentPackage = currentPackage;
    }

    @Override
    public void run() {
        owner.originDataListener.onReadOriginProgressDetail(day, data.getDate(), allPackage, currentPackage);
    }
}
