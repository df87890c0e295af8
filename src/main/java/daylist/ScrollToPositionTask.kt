package daylist

import com.sybenex.widgetlib.timeSelect.day.DayActivity

/** Scrolls the day grid to the selected day once it is laid out. */
class ScrollToPositionTask(private val activity: DayActivity, private val position: Int) : Runnable {
    override fun run() {
        activity.mBinding.rvDate.scrollToPosition(position)
    }
}
