package app.map2

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.transsion.common.utils.shareBitmap
import com.transsion.module.sport.R
import com.transsion.module.sport.view.SportTrackerShareFragment
import com.transsion.module.sport.view.ShareSnapshotCallback
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.H2_2
import sport.databinding.SportRunDetailBinding
import x0.a_2
import x0.b_2
import x0.c_2
import x0.d_2

/**
 * owner is cast per role: a function for accept, H2_2 for messages, and ShareSnapshotCallback for
 * snapshots.
 */
class SnapshotCallback(
    val owner: Any
) : GoogleMap.SnapshotReadyCallback, Consumer2<Any?>, BasicMessageChannel.MessageHandler<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        HwSifliDevice.invokeHistoryBloodOxygenCallback(owner as (Any?) -> Unit, o)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        owner as H2_2
        // The message holds a project id as Long at index 0, then three nullable objects. The
        // casts run outside the try, so malformed input throws instead of replying.
        message as List<Any?>
        val arg_projectId = message[0]
        val projectId = arg_projectId as Long
        val arg_target = message[1]
        val target = arg_target as b_2?
        val arg_configuration = message[2]
        val configuration = arg_configuration as d_2?
        val arg_settings = message[3]
        val settings = arg_settings as a_2?

        var wrapped: List<Any?>
        try {
            // Null settings fall back to a_2.c, while null configuration and target are passed on
            // as null.
            owner.a.c.a(
                projectId,
                c_2(
                    settings ?: a_2.c,
                    configuration ?: null,
                    target ?: null
                )
            )
            wrapped = listOf(null)
        } catch (exception: Throwable) {
            wrapped = F_2.a(exception)
        }

        reply.reply(wrapped)
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        owner as ShareSnapshotCallback

        // The snapshot can arrive after the fragment is destroyed, and sharing is then skipped.
        if (owner.fragment.destroyed) return
        // mBinding must be set while the fragment is alive, because a null value throws here.
        val viewBinding = owner.fragment.mBinding!! as SportRunDetailBinding
        val drawingCache = SportTrackerShareFragment.captureLayout(owner.fragment, viewBinding.flShare, bitmap)
        // Nothing is shared when the capture yields no bitmap.
        if(drawingCache != null) {
            shareBitmap(owner.fragment.requireActivity(), drawingCache, owner.fragment.getString(R.string.common_share))
        }
    }
}
