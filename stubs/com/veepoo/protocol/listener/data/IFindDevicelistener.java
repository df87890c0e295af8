package com.veepoo.protocol.listener.data;


/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * follows the phone ringing the watch.
 */
public interface IFindDevicelistener extends com.veepoo.protocol.listener.base.IListener {
    void unSupportFindDeviceByPhone();

    void findingDevice();

    void findedDevice();

    void unFindDevice();
}
