/*
 * Closes the given week activity when the attached view is clicked.
 */
package weekcalendar

import android.view.View
import com.sybenex.widgetlib.timeSelect.week.WeekActivity

class CloseClickListener(private val activity: WeekActivity) : View.OnClickListener{
    override fun onClick(v: View) {
        activity.finish()
    }
}
