/*
 * Measures the loudness of 16-bit little-endian PCM in two ways. calRange maps the peak absolute
 * sample to level 1 to 5 and returns level 0 for null or empty input. calculateDecibel returns the
 * RMS in decibels relative to one sample unit.
 */
package com.transsion.transvasdk.utils;

import android.util.Log;

public class AudioRange {
    public static final String TAG = "VASDK-AudioRange";

    //音频音量值范围
    public static final int AUDIO_LEVEL_0 = 0; //null
    public static final int AUDIO_LEVEL_1 = 1;
    public static final int AUDIO_LEVEL_2 = 2;
    public static final int AUDIO_LEVEL_3 = 3;
    public static final int AUDIO_LEVEL_4 = 4;
    public static final int AUDIO_LEVEL_5 = 5;

    /**
     * Exclusive lower bounds: a peak above 8000 is level 5, above 6000 is 4, above 4000 is 3,
     * above 2000 is 2, and anything else is 1.
     */
    public static final int AUDIO_LEVEL_1_VALUE = 0;
    public static final int AUDIO_LEVEL_2_VALUE = 2000;
    public static final int AUDIO_LEVEL_3_VALUE = 4000;
    public static final int AUDIO_LEVEL_4_VALUE = 6000;
    public static final int AUDIO_LEVEL_5_VALUE = 8000;


    public static int calRange(byte[] buffer) {
        int range;
        if (buffer == null || buffer.length == 0) {
            Log.e(TAG, "audio is null or length is zero, return level 0");
            return AUDIO_LEVEL_0;
        }

        //语音数据是线性量化的pcm，16bit，小端存储
        int size = buffer.length / 2;
        int amplitude = 0;
        for (int i = 0; i < size; i++) {
            // The high byte is shifted above the low byte, and the short cast sign-extends.
            // Example: bytes 0x30, 0xF8 give 0xF830, which is -2000 with absolute value 2000, and
            // that is level 1 because it is not above 2000.
            int value = ((buffer[2 * i + 1] & 0xff) << 8) | (buffer[2 * i] & 0xff);
            value = (short) value;
            value = Math.abs(value);
            if (value > amplitude) {
                amplitude = value;
            }
        }

        if (amplitude > AUDIO_LEVEL_5_VALUE) {
            range = AUDIO_LEVEL_5;
        } else if (amplitude > AUDIO_LEVEL_4_VALUE) {
            range = AUDIO_LEVEL_4;
        } else if (amplitude > AUDIO_LEVEL_3_VALUE) {
            range = AUDIO_LEVEL_3;
        } else if (amplitude > AUDIO_LEVEL_2_VALUE) {
            range = AUDIO_LEVEL_2;
        } else {
            range = AUDIO_LEVEL_1;
        }
        return range;
    }

    public static double calculateDecibel(byte[] audioData, int numBytes) {
        int numSamples = numBytes / 2;  // 16-bit audio
        double sumSquares = 0.0;
        for (int i = 0; i < numSamples; i++) {
            // Only the low byte is masked. The high byte keeps its sign when shifted, which gives
            // a signed sample. frame*frame is at most 2^30, so it fits in an int.
            int frame = (audioData[i * 2] & 0xFF) | (audioData[i * 2 + 1] << 8);
            sumSquares += frame * frame;
        }
        // Example: a constant amplitude of 1000 gives RMS 1000 and returns 60 dB. All-zero samples
        // give negative infinity, and numBytes below 2 gives NaN. numBytes must not exceed the
        // array length.
        double rms = Math.sqrt(sumSquares / numSamples);
        return 20 * Math.log10(rms);
    }
}
