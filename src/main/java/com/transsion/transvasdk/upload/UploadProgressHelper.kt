/*
 * Builds the displayed upload percentage from three parts. The first is a "before" share that
 * creeps toward 10 on each timer tick. The second is the real write progress, scaled to the room
 * the other two parts leave. The third is an "after" share that creeps once writing reaches 100.
 * The expected order is onWriteStart, which sizes the after share; then onStart; then onWriteEnd;
 * then onStop. fixProgress can separately drive the after share until the task reports 100.
 */
package com.transsion.transvasdk.upload

import com.transsion.transvasdk.LogUtils
import kotlin.math.max
import kotlin.math.min

class UploadProgressHelper(private val uploadTask: UploadTask) {

    companion object {

        const val COMPLETED_PROGRESS = 100

        const val MAX_WRITE_COMPLETED_PROGRESS = 98

        const val FIX_INTERVAL = 50L
    }

    private var beforeProgress = 0f

    private var maxBeforeProgress = 10f

    private var afterProgress = 0f

    private var maxAfterProgress = 15f

    private var afterStep = 0.35f

    private val preciseTimer by lazy {
        PreciseTimer(50) {
            // Exact float equality holds here because min clamps to maxBeforeProgress and
            // onWriteEnd assigns it. Before that, 0.12 per tick needs 84 ticks to reach 10.
            if (beforeProgress == maxBeforeProgress) {
                if (uploadTask.writeProgress.toFloat() == 100f) {
                    afterProgress = Math.min(
                        afterProgress + afterStep,
                        maxAfterProgress
                    )
                    uploadTask.onProgress()
                }
            } else {
                beforeProgress =
                    Math.min(beforeProgress + 0.12f, maxBeforeProgress)
                uploadTask.onProgress()
            }
            !isFinish()
        }
    }

    private val status: Int
        get() = uploadTask.status

    /**
     * 针对上传耗时相关的进度优化
     */
    private fun setBestAfterProgressParams() {
        val totalFileSize = uploadTask.totalFileSize
        val previousMaxAfterProgress = maxAfterProgress
        // Example with maxBeforeProgress 10: a 30 MB file gives 90 × 0.5 = 45; tiny files are
        // capped at 70. Files of 60 MB or more give 0.
        maxAfterProgress = min(
            70f,
            (100 - maxBeforeProgress) * (1 - totalFileSize / (60f * 1024 * 1024))
        ).coerceAtLeast(0f)
        // Example: a previous max of 15 and a new max of 45 triple afterStep from 0.35 to 1.05. A
        // smaller new max leaves the step as it is, because the factor is at least 1. The guard
        // avoids dividing by a previous max of 0.
        if (previousMaxAfterProgress > 0f) afterStep =
            afterStep * max(1f, maxAfterProgress / previousMaxAfterProgress)


    }

    fun fixProgress() {
        val progress = uploadTask.progress
        if (progress < 100) {
            // This is the number of afterStep increments still needed to reach 100.
            val remain = (100 - progress) / afterStep
            var time = remain * FIX_INTERVAL
            var timeInterval = FIX_INTERVAL
            // With more than 4 steps left, the interval shrinks so the whole catch-up spans about
            // 4 base intervals. For example, 10 steps give 50 / 10 × 4 = 20 per tick, 200 in
            // total.
            if (remain > 4) {
                timeInterval = (FIX_INTERVAL / remain * 4).toLong()
            }
            LogUtils.d("UploadTask fixProgress duration: $time fix interval: $timeInterval")
            PreciseTimer(timeInterval) {
                // Unlike the regular tick, this adds afterStep without capping at
                // maxAfterProgress.
                afterProgress += afterStep
                uploadTask.onProgress()
                uploadTask.progress < 100
            }.start()
        }
    }

    fun isFinish(): Boolean {
        val finished =
            (status >= 3 && beforeProgress >= maxBeforeProgress
                    && afterProgress >= maxAfterProgress)
                    || uploadTask.progress == COMPLETED_PROGRESS
        return finished
    }

    fun onStart() {
        preciseTimer.start()
    }

    fun onStop() {
        preciseTimer.stop()
    }

    fun onWriteEnd() {
        // Jumping straight to the cap makes the tick timer switch from the before share to the
        // after share.
        beforeProgress = maxBeforeProgress
    }

    fun onWriteStart() {
        // This must run before the after share starts moving, since it sets maxAfterProgress and
        // afterStep from totalFileSize.
        setBestAfterProgressParams()
        LogUtils.d(
            "UploadTask onBefore: " +
                    "maxAfterProgress:${maxAfterProgress} afterStep:${afterStep}"
        )
    }

    /**
     * 计算展示进度，未完成时最高为 98，完成后最高为 100
     */
    fun realProgress(): Int {
        // Example with caps 10 and 45, writeProgress 50, beforeProgress 10 and afterProgress 0:
        // (100 − 55) / 100 × 50 + 10 = 32.5, which shows as 32.
        val realProgress =
            (100 - this.maxBeforeProgress - this.maxAfterProgress) / 100f * uploadTask.writeProgress + beforeProgress + afterProgress
        val maxProgress = if (uploadTask.status < 3) {
            MAX_WRITE_COMPLETED_PROGRESS
        } else {
            COMPLETED_PROGRESS
        }
        LogUtils.d(
            "UploadTask realProgress beforeProgress:${beforeProgress} ${maxBeforeProgress} " +
                    "afterProgress:${afterProgress} ${maxAfterProgress} realProgress:${realProgress} " +
                    "writeProgress:${uploadTask.writeProgress} " +
                    "total:${uploadTask.totalFileSize} " +
                    "status:${uploadTask.status} " +
                    "progress:${uploadTask.progress} "
        )
        return min(realProgress.toInt(), maxProgress)
    }

}
