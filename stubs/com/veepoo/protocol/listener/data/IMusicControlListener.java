package com.veepoo.protocol.listener.data;


/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * receives the watch's music control keys.
 */
public interface IMusicControlListener extends com.veepoo.protocol.listener.base.IListener {
    void nextMusic();

    void oprateMusicFail();

    void oprateMusicSuccess();

    void pauseAndPlayMusic();

    void pauseMusic();

    void playMusic();

    void previousMusic();

    void voiceDown();

    void voiceUp();
}
