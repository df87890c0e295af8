package com.veepoo.protocol.listener.data;


/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * is told when the watch looks for the phone.
 */
public interface IFindPhonelistener extends com.veepoo.protocol.listener.base.IListener {
    void deviceFindingCYPhone();

    void findPhone();
}
