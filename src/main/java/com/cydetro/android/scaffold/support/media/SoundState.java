/*
 * Enumerates four sound states, including a loading state with a pending play request.
 */
package com.cydetro.android.scaffold.support.media;

import app.common.values.Keep2;

@Keep2
public enum SoundState {
    NOT_LOADED, LOADING, LOADING_PLAY_REQUESTED, STATE_LOADED
}
