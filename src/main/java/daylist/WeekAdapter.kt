/*
 * Shows one header cell per string in weekDays, in list order, using the same calendar head layout
 * that the day grid uses for its month titles.
 */
package daylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sybenex.widgetlib.R
import com.sybenex.widgetlib.timeSelect.day.DayActivity

/** The row of weekday names above the day grid. */
class WeekAdapter(private val activity: DayActivity, private val weekDays: List<String>) :
    RecyclerView.Adapter<WeekAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable because findViewById gives null when the layout lacks tv_title; binding then
         * sets no text.
         */
        val title: TextView? = view.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.widgetlib_layout_calendar_head, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title?.text = weekDays[position]
    }

    override fun getItemCount(): Int = weekDays.size
}
