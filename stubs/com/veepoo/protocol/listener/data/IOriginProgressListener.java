package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told how a read of the
 * watch's stored records advances: the day (0 today), its date, the day's packets and the packet
 * reached.
 */
public interface IOriginProgressListener extends com.veepoo.protocol.listener.base.IListener {
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);

    void onReadOriginProgress(float progress);
}
