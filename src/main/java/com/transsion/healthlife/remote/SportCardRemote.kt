/*
 * Builds the RemoteViews for a sport control card from the current state of the card manager's
 * sport control service. A pending command, passed as the event type, hides every icon and shows
 * the matching progress bar. With no pending command, the running check picks either a pause icon
 * or resume and stop icons. Each button and the root get click intents from the card manager, and
 * time and distance are filled in when the state carries them.
 */
package com.transsion.healthlife.remote

import app.common.values.Keep2
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.transsion.common.utils.StringFormatUtil
import com.transsion.healthlife.appwidegt.remote.R
import com.transsion.spi.sport.ISportControlSpi

class SportCardRemote {

    companion object SportCardViews {
        @Keep2
        fun createControlViews(context: Context, cardManager: CardManager, eventType:Int): RemoteViews? {
            // Returns null, so no card is built, when either the sport control service or its
            // current state is null.
            val sportState = cardManager.sportControlSpi?.currentSportState ?: return null
            SportCardRemote()
            val remoteViews = RemoteViews(
                context.packageName,
                R.layout.layout_control
            )
            // Only a first state value of exactly 3 counts as running; every other value gets the
            // resume and stop icons.
            val isRunning = sportState.first == 3
            // -1 means no command is pending; otherwise show the progress bar of the pending command
            if (eventType!=-1){
                // Any event type other than the PAUSE ordinal shows the resume progress bar.
                if (eventType==ISportControlSpi.SportCommand.PAUSE.ordinal) {
                    remoteViews.setViewVisibility(R.id.ic_pause, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_resume, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_stop, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.pb_pause, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.pb_resume, View.INVISIBLE)
                }else{
                    remoteViews.setViewVisibility(R.id.ic_pause, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_resume, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_stop, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.pb_resume, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.pb_pause, View.INVISIBLE)
                }
            }else{
                remoteViews.setViewVisibility(R.id.pb_pause, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.pb_resume, View.INVISIBLE)
                if (isRunning) {
                    remoteViews.setViewVisibility(R.id.ic_pause, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_resume, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_stop, View.INVISIBLE)
                } else {
                    remoteViews.setViewVisibility(R.id.ic_pause, View.INVISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_resume, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.ic_stop, View.VISIBLE)
                }
            }
            // Click intents are attached on every rebuild, including to icons hidden above,
            // because a new RemoteViews carries none.
            remoteViews.setOnClickPendingIntent(R.id.rl_root, cardManager.createClickIntent(R.id.rl_root))
            remoteViews.setOnClickPendingIntent(R.id.ic_pause, cardManager.createClickIntent(R.id.ic_pause))
            remoteViews.setOnClickPendingIntent(R.id.ic_resume, cardManager.createClickIntent(R.id.ic_resume))
            remoteViews.setOnClickPendingIntent(R.id.ic_stop, cardManager.createClickIntent(R.id.ic_stop))

            // When the second state value is null, the time and distance texts are left unset.
            sportState.second?.let {
                // Duration is split as seconds into hours, minutes and seconds; for 3725 that
                // gives 1, 62 % 60 = 2 and 3725 - 3600 - 120 = 5, shown as 01:02:05.
                remoteViews.setTextViewText(
                    R.id.tv_time,
                    StringFormatUtil.formatUs(
                        "%02d:%02d:%02d",
                        it.duration / 3600,
                        (it.duration / 60) % 60,
                        (it.duration - 3600 * (it.duration / 3600) - 60 * ((it.duration / 60) % 60)) % 60,
                    )
                )
                // Distance is divided by 1000 and shown with two decimals, so 1500 becomes 1.50.
                remoteViews.setTextViewText(
                    R.id.tv_distance,
                    StringFormatUtil.formatUs(
                        "%.2f",
                        it.distance / 1000f
                    )
                )
            }
            return remoteViews
        }
    }
}
