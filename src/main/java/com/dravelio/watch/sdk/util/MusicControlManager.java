/*
 * Wraps the Android music-stream volume behind a shared singleton and offers two views of it:
 * scaled steps and raw stream values. getMaxVolume sets volumeUnit, the raw volume per step, when
 * the music maximum exceeds 40. getCurrentVolume, volumeUp and volumeDown then use that unit,
 * which stays 1 until then. Each getInstance call replaces the shared AudioManager with one taken
 * from the given context.
 */
package com.dravelio.watch.sdk.util;

import connect.ConnectResponder;

import android.content.Context;
import android.media.AudioManager;

import com.dravelio.watch.sdk.log.Logger;

public class MusicControlManager {

    private static AudioManager audioManager;
    private static MusicControlManager musicControlManager;
    private float volumeUnit = 1;
    private static final int DEFAULT_MAX_VOLUME = 40;

    private MusicControlManager() {

    }

    public static MusicControlManager getInstance(Context context) {
        if (musicControlManager == null) {
            musicControlManager = new MusicControlManager();
        }
        audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return musicControlManager;
    }

    public int getCurrentVolume() {
        // Divides the raw volume by the step size: with volumeUnit 10, a raw volume of 73 becomes
        // round(7.3) = 7.
        return Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / volumeUnit);
    }

    public int getMaxVolume() {
        int maxMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        ConnectResponder.logMessage(maxMusicVolume, "maxMusicVolume: ");

        if (maxMusicVolume > DEFAULT_MAX_VOLUME) {
            //一些设备最大音量和系统最大音量不相等，这里根据最大值计算比例，方便调节
            //比如最大音量150，系统最大音量为15，则每次按按钮音量加1/15
            int maxSystemVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
            ConnectResponder.logMessage(maxSystemVolume, "maxSystemVolume: ");
            volumeUnit = maxMusicVolume / Integer.valueOf(maxSystemVolume).floatValue();
            Logger.d("volumeUnit: " + volumeUnit);
            // Reports the system stream's maximum as the scaled range, for example 15 when the
            // music maximum is 150.
            return maxSystemVolume;
        }

        return maxMusicVolume;
    }

    /**
     * Unlike getCurrentVolume, no volumeUnit scaling is applied here or in getRealMaxVolume.
     */
    public int getRealCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getRealMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setStreamVolume(int volume) {
        ConnectResponder.logMessage(volume, "setStreamVolume: ");
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    public void volumeDown() {
        // Moves one scaled step in raw units and then rounds, so with volumeUnit 10 a raw 73 goes
        // to 63. The result is passed to setStreamVolume as is.
        int newVolume = Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - volumeUnit);
        setStreamVolume(newVolume);
    }

    public void volumeUp() {
        int newVolume = Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + volumeUnit);
        setStreamVolume(newVolume);
    }
}
