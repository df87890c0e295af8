/*
 * Runs one of two actions chosen by `a`. Mode 0 rebuilds an AnimView's content. It removes all
 * children, then creates a transparent InnerTextureView wired to the view's player and the view as
 * texture listener. It sizes that view through the view's ScaleTypeUtil, stores it in the view's
 * `e` and adds it. Every other mode sends the TextAlarmHandler's listener a READ_SUCCESS_SAME_CRC
 * event carrying the handler's listToSend.
 */
package com.tencent.qgame.animplayer

import android.widget.FrameLayout
import com.tencent.qgame.animplayer.textureview.InnerTextureView
import com.tencent.qgame.animplayer.util.ScaleTypeUtil
import com.veepoo.protocol.listener.data.ITextAlarmDataListener
import com.veepoo.protocol.model.datas.TextAlarmData
import com.veepoo.protocol.model.enums.EMultiAlarmOprate
import app.device3.TextAlarmHandler

class h_2(val b: Any, val a: Int) : Runnable {

    override fun run() {
        when(a) {
            0 -> {
                val view = b as AnimView
                // Old children are removed first, so repeated runs never stack several texture
                // views.
                view.removeAllViews()

                val textureView = InnerTextureView(view.context, null, 0).apply {
                    setPlayer(view.a)
                    isOpaque = false
                    surfaceTextureListener = view
                }
                val scaleUtil: ScaleTypeUtil = view.g
                // A freshly built Android view has no layout params, so this normally falls back
                // to MATCH_PARENT in both directions.
                var layoutParams = textureView.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
                // Scaling needs all four sizes positive. For example, layout 1080x1920 with video
                // 0x0 takes the else branch and keeps MATCH_PARENT.
                if (scaleUtil.d > 0 && scaleUtil.e > 0 && scaleUtil.f > 0 && scaleUtil.g > 0) {
                    layoutParams = scaleUtil.a().a(scaleUtil.d, scaleUtil.e, scaleUtil.f, scaleUtil.g, layoutParams)
                } else {
                    val builder = StringBuilder("params error: layoutWidth=").append(scaleUtil.d)
                        .append(", layoutHeight=").append(scaleUtil.e).append(", videoWidth=").append(scaleUtil.f)
                        .append(", videoHeight=")
                    // The builder ends at "videoHeight=" and j_2.b receives `g` alongside it with
                    // "msg".
                    j_2.b(scaleUtil.g, "msg", builder)
                }
                // Applied in both branches, so a bad size still leaves the texture view filling
                // the AnimView.
                textureView.layoutParams = layoutParams

                view.e = textureView
                view.addView(textureView)
            }

            else -> {
                val handler = b as TextAlarmHandler
                val listener: ITextAlarmDataListener = handler.listener
                val oprate = EMultiAlarmOprate.READ_SUCCESS_SAME_CRC
                val settings = handler.listToSend
                listener.onAlarmDataChangeListListener(TextAlarmData(oprate, settings))
            }
        }
    }
}
