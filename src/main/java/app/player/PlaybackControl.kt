/*
 * Play, pause and stop commands that a playback implementation handles.
 */
package app.player

interface PlaybackControl {
    fun onPlay()

    fun onPause()

    fun onStop()
}
