/*
 * Audio focus listener that can be registered with AudioManager but takes no action on any focus
 * change.
 */
package com.transsion.module.sport.utils;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public AudioFocusListener() {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
