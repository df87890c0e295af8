/*
 * Runs one of four deferred jobs chosen by kind on the captured target. One branch passes encoder
 * work to the encoder's executor h, and one stores screen size and the default locale in
 * LibraryInitializer globals. Another reports an empty ECG id result, and the default runs a
 * TransferTask step.
 */
package androidx.camera.video.internal.encoder

import app.device3.EcgReadIdCallback
import com.jieli.jl_rcsp.task.TransferTask
import com.transsion.common.global.LibraryInitializer
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.application.App
import java.util.Collections
import java.util.Locale

/**
 * Runnable shared by several call sites; [kind] selects which task is run on [target].
 */
class A_2(val target: Any, val kind: Int) : Runnable{
    override fun run() {
        when(kind){
            0->{
                val encoder = target as EncoderImpl
                // A C_2 job of kind 0 is queued on executor h instead of running inline, so the
                // encoder work happens on that executor.
                encoder.h.execute(C_2(encoder, 0))
            }
            1->{
                val displayMetrics = (target as App).resources.displayMetrics
                LogUtil.log("metrics:$displayMetrics")
                // For example, a width of 1080 px at density 2.75 gives 392 after toInt
                // truncation, and the height is converted the same way.
                val width = displayMetrics.widthPixels.toFloat()
                val density = displayMetrics.density
                // Screen size in density-independent pixels.
                LibraryInitializer.screenWidth = (width / density).toInt()
                LibraryInitializer.screenHeight = (displayMetrics.heightPixels / density).toInt()
                LogUtil.log("screenWidth:" + LibraryInitializer.screenWidth + " screenHeight:" + LibraryInitializer.screenHeight)
                // The default locale is read only at this moment; this code does not track later
                // changes to the default.
                val locale = Locale.getDefault()
                LibraryInitializer.locale = locale
                LogUtil.log("old locale:$locale")
            }
            // The listener receives an immutable empty list, which signals completion with no ids.
            2->{
                (target as EcgReadIdCallback).request.listener.readDataFinish(Collections.EMPTY_LIST)
            }
            else->{
                TransferTask.o(target as TransferTask)
            }
        }
    }
}
