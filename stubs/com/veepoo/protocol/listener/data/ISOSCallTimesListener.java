package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the result of
 * setting or reading how often the watch calls the SOS contacts.
 */
public interface ISOSCallTimesListener extends com.veepoo.protocol.listener.base.IListener {
    void onSOSCallTimesSettingSuccess(int times);

    void onSOSCallTimesSettingFailed();

    void onSOSCallTimesReadSuccess(int times, int minTimes, int maxTimes);

    void onSOSCallTimesReadFailed();
}
