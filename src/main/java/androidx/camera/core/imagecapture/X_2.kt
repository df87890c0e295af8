package androidx.camera.core.imagecapture

import app.device3.BloodPressureDetect

/** Posted by BloodPressureDetect.ProgressTask (case 4): hands the measurement with its new progress to the task's listener. */
class X_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            4 -> {
                val task = b as BloodPressureDetect.ProgressTask
                task.listener.onDataChange(task.bpData)
            }
        }
    }
}
