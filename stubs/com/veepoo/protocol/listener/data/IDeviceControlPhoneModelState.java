package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * requests to the phone: its music keys, calls (answer, reject, mute), knock alerts, SOS and the
 * push-to-talk mode.
 */
public interface IDeviceControlPhoneModelState extends IMusicControlListener {
    void appAnswerCall();

    void rejectPhone();

    void cliencePhone();

    void knocknotify(int option);

    void sos();

    void inPttModel();

    void outPttModel();
}
