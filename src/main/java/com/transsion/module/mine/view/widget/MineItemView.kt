/*
 * A row view that inflates mine_item_view into itself and exposes left and right text and images
 * as properties whose setters write straight into the child views. The children are looked up once
 * in init, and every setter after that updates them directly. Data binding reaches the left text
 * and left image through the companion adapters.
 */
package com.transsion.module.mine.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.transsion.module.mine.R

class MineItemView : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAG)

    private val leftTextView: TextView
    private val leftImageView: ImageView
    private val rightTextView: TextView
    private val rightImageView: ImageView
    /**
     * Public so callers can show or hide the red dot themselves; no property here changes its
     * visibility.
     */
    val redPointView: View

    var leftText: String? = null
        set(value) {
            field = value
            leftTextView.text = value
        }

    /**
     * Any assignment, even null, first sets showLeftImage to true, so the left image becomes
     * visible before the drawable is applied.
     */
    var leftImgResDrawable: Drawable? = null
        set(value) {
            showLeftImage = true
            field = value
            leftImageView.setImageDrawable(value)
        }


    /**
     * GONE rather than INVISIBLE, so a hidden left image takes no space in the row.
     */
    var showLeftImage: Boolean = false
        set(value) {
            field = value
            leftImageView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var rightText: String? = null
        set(value) {
            field = value
            rightTextView.text = value
        }

    var rightImgResDrawable: Drawable? = null
        set(value) {
            field = value
            rightImageView.setImageDrawable(value)
        }

    /**
     * Takes a colour int, not a resource id; the initial 0 is never pushed to the view until a
     * value is assigned.
     */
    var rightTextColor = 0
        set(value) {
            field = value
            rightTextView.setTextColor(value)
        }

    init {
        // Inflating with this as root attaches the layout's children to this FrameLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.mine_item_view, this)
        leftTextView = findViewById(R.id.tv_left_text)
        leftImageView = findViewById(R.id.iv_left_img)
        rightTextView = findViewById(R.id.tv_right_text)
        rightImageView = findViewById(R.id.iv_right)
        redPointView = findViewById(R.id.view_red_point)
        // A selected TextView can run a marquee if its layout enables one.
        leftTextView.isSelected = true
    }

    fun setOnItemClickListener(
        click: (View) -> Unit
    ) {
        setOnClickListener {
            click(it)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @BindingAdapter(value = ["leftImgResDrawable"])
        @JvmStatic
        fun bindLeftImgResDrawable(itemView: MineItemView, resId: Drawable?) {
            itemView.leftImgResDrawable = resId
        }

        @BindingAdapter(value = ["leftText"])
        @JvmStatic
        fun bindLeftText(itemView: MineItemView, s: String?) {
            // Null is ignored, so binding null keeps the previous left text, unlike the drawable
            // adapter, which passes null through.
            s?.let {
                itemView.leftText = it
            }
        }
    }
}
