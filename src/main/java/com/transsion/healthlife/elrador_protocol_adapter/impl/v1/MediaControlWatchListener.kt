/*
 * Maps the watch's numeric media-control codes to TCMediaControl messages and forwards each one to
 * the owner's flutterDispatcher.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCMediaAction
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener

class MediaControlWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnMediaControlActionListener {

    // Maps the watch's numeric media action codes; unknown codes fall back to play/pause.
    override fun onAction(action: Int) {
        OdmTCConnectWatchV1.logDebug("onAction $action")
        // Every branch builds a message with only the media action set, so exactly one message is
        // sent per callback whatever the code.
        owner.flutterDispatcher.onMediaControl(
            when (action) {
                // Code 1 means play and 0 means pause; the branches are not in numeric order, so
                // check each one when adding codes.
                1 -> {
                    TCMediaControl.newBuilder()
                        .setMediaAction(TCMediaAction.MEDIA_PLAY_ACTION)
                        .build()
                }

                0 -> {
                    TCMediaControl.newBuilder()
                        .setMediaAction(TCMediaAction.MEDIA_PAUSE_ACTION)
                        .build()
                }

                // Code 2 has no branch of its own and takes the else path, as do negative or
                // larger codes; for example, both action 2 and action 7 send
                // MEDIA_PLAY_PAUSE_ACTION.
                3 -> {
                    TCMediaControl.newBuilder()
                        .setMediaAction(TCMediaAction.MEDIA_NEXT_ACTION)
                        .build()
                }

                4 -> {
                    TCMediaControl.newBuilder()
                        .setMediaAction(TCMediaAction.MEDIA_PREVIOUS_ACTION)
                        .build()
                }

                // Codes 5 and 6 step the volume up and down rather than changing the track.
                5 -> {
                    TCMediaControl.newBuilder()
                        .setMediaAction(TCMediaAction.VOLUME_UP_ACTION)
                        .build()
                }

                6 -> {
                    TCMediaControl.newBuilder()
                        .setMediaAction(TCMediaAction.VOLUME_DOWN_ACTION)
                        .build()
                }

                else -> {
                    TCMediaControl.newBuilder()
                        .setMediaAction(TCMediaAction.MEDIA_PLAY_PAUSE_ACTION)
                        .build()
                }
            }
        )
    }
}
