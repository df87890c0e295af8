/*
 * Binds StepSourceBean rows, each showing a name, description, icon and a radio button that
 * mirrors isChecked. Row taps reach the adapter's item click listener and are forwarded only as a
 * position to itemClickListener. The adapter never changes isChecked itself, so a new selection
 * appears only after the beans are updated and the list refreshed.
 */
package health.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.common.R as CommonR
import com.transsion.common.step.StepSourceBean
import com.transsion.module.health.R
import com.transsion.widgetslib.view.OSRadioButton

class StepSourceAdapter : BaseQuickAdapter<StepSourceBean, BaseViewHolder>(R.layout.health_item_watch_type_step_source, null) {
    /** Told the position of the row the user tapped. */
    var itemClickListener: ((Int) -> Unit)? = null

    /**
     * Registered once at construction; the property is read on each tap, so itemClickListener may
     * be set or replaced later.
     */
    init {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                itemClickListener?.invoke(position)
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: StepSourceBean) {
        val rbStepType = holder.getView<OSRadioButton>(R.id.rb_step_type)
        // Non-clickable, so the button does not handle taps itself and shows only the state bound
        // from item.isChecked.
        rbStepType.isClickable = false
        rbStepType.setButtonTintList(
            ContextCompat.getColorStateList(
                holder.itemView.context,
                CommonR.color.os_btn_radio_color_selector_custom
            )
        )
        holder.getView<TextView>(R.id.tv_source_name).text = context.getString(item.sourceNameRes)
        holder.getView<TextView>(R.id.tv_source_description).text = context.getString(item.sourceDescriptionRes)
        // Set on every bind, so a recycled row never keeps the previous item's checked state.
        holder.getView<RadioButton>(R.id.rb_step_type).isChecked = item.isChecked
        holder.getView<ImageView>(R.id.iv_source_icon).setImageResource(item.imageIconRes)
    }
}
