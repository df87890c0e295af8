/*
 * Shows a picker dialog built from a DialogBean: an optional radio list, a cyclic number wheel
 * with an optional ten-digit decimal wheel, a title, a message, a unit label, optional custom
 * content and up to two buttons. The bean must be assigned before the framework calls
 * onCreateDialog. That method inflates the layout, wraps its views in mBinding and applies the
 * bean's settings in turn; unset fields either keep the layout defaults or hide the matching view.
 * The nested wheel listeners read mBinding back through the fragment, so every wheel move reports
 * both wheel positions together. Cancel and dismiss events go to the bean's listeners, the cancel
 * one only while the fragment is cancelable.
 */
package com.transsion.common.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.databinding.TimePickerDialogBinding
import com.transsion.common.R
import com.transsion.common.base.BaseDialogFragment
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.widgetslib.widget.timepicker.wheel.WheelView
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencyDialog : BaseDialogFragment() {
    /**
     * When this is null the else branches still run, so the label, the message, both buttons and
     * the separator are hidden.
     */
    var bean: DialogBean? = null

    // Shown for an activity: an outside touch finishes that activity instead of dismissing.
    var fromActivity = false

    /**
     * Assigned in onCreateDialog before either wheel listener is attached, so DataWheelListener
     * and DecimalWheelListener find it initialized when they fire.
     */
    lateinit var mBinding: TimePickerDialogBinding

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        LogUtil.logDebug("onCancel")
        // isCancelable follows mCancelable when the bean sets it, so a non-cancelable dialog does
        // not call mOnCancelListener; the cast holds because onCreateDialog returns an
        // AlertDialog.
        if (isCancelable) {
            bean?.mOnCancelListener?.onAction(getDialog() as AlertDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogUtil.logInfo("CurrencyDialog#onCreateDialog")
        val context: Context = requireContext()
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val root = inflater.inflate(R.layout.common_dialog_currency, null, false)
        // Each required view is looked up by ID, and a missing one throws NullPointerException
        // naming the resource, so a layout mismatch fails here rather than inside the binding.
        val customView = root.findViewById<FrameLayout>(R.id.custom_view)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.custom_view)}")
        val devideLine = root.findViewById<View>(R.id.devide_line)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.devide_line)}")
        val llBottom = root.findViewById<LinearLayout>(R.id.ll_bottom)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_bottom)}")
        val llWheel = root.findViewById<RelativeLayout>(R.id.ll_wheel)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_wheel)}")
        val rgSingleChoose = root.findViewById<RadioGroup>(R.id.rg_single_choose)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rg_single_choose)}")
        val rlWheel = root.findViewById<LinearLayout>(R.id.rl_wheel)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rl_wheel)}")
        val tvMessage = root.findViewById<TextView>(R.id.tv_message)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_message)}")
        val tvNegative = root.findViewById<Button>(R.id.tv_Negative)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_Negative)}")
        val tvPoint = root.findViewById<TextView>(R.id.tv_point)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_point)}")
        val tvPositive = root.findViewById<Button>(R.id.tv_positive)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_positive)}")
        val tvTitle = root.findViewById<TextView>(R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_title)}")
        val tvUnit = root.findViewById<TextView>(R.id.tv_unit)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_unit)}")
        val wvData = root.findViewById<WheelView>(R.id.wv_data)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.wv_data)}")
        val wvDecimal = root.findViewById<WheelView>(R.id.wv_decimal)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.wv_decimal)}")
        // Arguments are matched to the binding constructor by position, and the inflated root must
        // be a ConstraintLayout or the cast throws.
        mBinding = TimePickerDialogBinding(
            root as ConstraintLayout,
            customView,
            devideLine,
            llBottom,
            llWheel,
            rgSingleChoose,
            rlWheel,
            tvMessage,
            tvNegative,
            tvPoint,
            tvPositive,
            tvTitle,
            tvUnit,
            wvData,
            wvDecimal,
        )
        builder.setView(mBinding.root)

        val alertDialog = builder.create()
        // When restored from saved state, the fragment dismisses itself and returns the bare
        // dialog, skipping all bean-driven setup below.
        if (savedInstanceState != null) {
            dismiss()
            return alertDialog
        }
        // The listener holds the fragment itself, so fields it reads at touch time, including
        // fromActivity set near the end of this method, have their final values.
        alertDialog.window?.decorView?.setOnTouchListener(CurrencyTouchListener(this))
        //适配rtl模式
        mBinding.llContent.layoutDirection = if (mBinding.buttonCancel.text.toString()
                .matches(Regex("[a-zA-Z]+"))
        )
            // The regex must match the whole text: an all-ASCII-letter label such as "Cancel"
            // forces LTR, while "Cancel now" (space) or a non-Latin label falls back to the locale
            // direction; the text checked is the layout's, because mNegativeButtonText is applied
            // further down.
            View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_LOCALE

        if (bean?.mTitle != null) {
            mBinding.leftWheelViewLabel.text = bean!!.mTitle
            // Builder sets this flag to true, so only an explicit false or null leaves the title
            // START-aligned.
            if (bean?.mTitleHorizontalCenter == true) {
                mBinding.leftWheelViewLabel.gravity = Gravity.CENTER
            } else {
                mBinding.leftWheelViewLabel.gravity = Gravity.START
            }
        } else {
            mBinding.leftWheelViewLabel.visibility = View.GONE
        }
        // The color is applied even when mMessage is null and the view is then hidden.
        if (bean?.mMessageColor != null) {
            mBinding.timeTitle.setTextColor(bean!!.mMessageColor!!)
        }

        if (bean?.mMessage != null) {
            mBinding.timeTitle.text = bean!!.mMessage
        } else {
            mBinding.timeTitle.visibility = View.GONE
        }

        // item 添加
        if (bean?.mItemList != null) {
            mBinding.amPmGroup.visibility = View.VISIBLE
            // One row is inflated per entry. An empty list makes the group visible but leaves it
            // empty.
            val itemLength = bean!!.mItemList!!.size
            (0 until itemLength).forEach { index ->
                val inflater = layoutInflater
                    .inflate(R.layout.common_radio_button, null, false)
                val radioButton = inflater.findViewById<RadioButton>(R.id.radioButton)!!
                val itemView = inflater.findViewById<TextView>(R.id.tv_title)!!
                val llContainer = inflater.findViewById<LinearLayout>(R.id.ll_container)!!
                val language = Locale.getDefault().language
                val params =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A view inflated without a parent is its own rootView, so this gives the row full
                // width before it joins the group.
                inflater.rootView.layoutParams = params
                itemView.text = bean!!.mItemList!![index]
                // The id equals the list position, so a checked id on amPmGroup, and mDefaultIndex
                // below, are positions from 0 until the list size.
                radioButton.id = index
                mBinding.amPmGroup.addView(inflater)
                //Adapt kurdish/Pakistan/urdu language to right alignment
                if (language == "ur" || language == "ckb") {
                    // Only the exact texts °C and °F are end-aligned, and only when the default
                    // language is ur or ckb.
                    if (itemView.text == "\u00B0C" || itemView.text == "\u00B0F") {
                        itemView.gravity = Gravity.END
                    }
                }
                // Clicks are taken on the whole row rather than the radio button alone. The row's
                // position is passed so the listener knows which entry was picked.
                llContainer.setOnClickListener(
                    CurrencyItemClickListener(
                        this,
                        alertDialog,
                        index
                    )
                )
            }
        }
        //默认选中项
        if (bean?.mDefaultIndex != null) {
            // Selects by view id, which equals the position, so mDefaultIndex 2 checks the third
            // row; this runs after all rows are added so that id exists.
            mBinding.amPmGroup.check(bean!!.mDefaultIndex!!)
        }
        //wheel item添加
        if (bean?.mData != null) {
            mBinding.llTitle.visibility = View.VISIBLE
            mBinding.leftWheelView.setData(bean!!.mData!!)
            // The wheel wraps around and cannot be typed into, so values change only by scrolling.
            mBinding.leftWheelView.setCyclic(true)
            mBinding.leftWheelView.setWheelBackgroundColor(Color.TRANSPARENT)
            mBinding.leftWheelView.setEditingEnabled(false)
        }
        //wheel默认选中项
        if (bean?.mDefaultData != null) {
            // Runs after setData, so the position refers to the list just set.
            mBinding.leftWheelView.setSelectedItemPosition(bean!!.mDefaultData!!)
        }


        if (bean?.mNeedDecimal != null) {
            //是否需要小数点
            if (bean!!.mNeedDecimal!!) {
                mBinding.hourHint.visibility = View.VISIBLE
                // The separator comes from the default locale, for example '.' for English and ','
                // for German, so the two wheels read as a local decimal number.
                val decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault())
                val decimal = decimalFormatSymbols.decimalSeparator
                mBinding.hourHint.text = decimal.toString()
                mBinding.minuteHint.visibility = View.VISIBLE
                // The wheel holds the digits 0 to 9, so the decimal position equals the digit
                // shown.
                mBinding.minuteHint.setData(mDecimalList.value)
                mBinding.minuteHint.setCyclic(true)
                mBinding.minuteHint.setWheelBackgroundColor(Color.TRANSPARENT)
            } else {
                // Without decimals the integer wheel takes its parent's full width; when
                // mNeedDecimal is null neither branch runs and widths stay as inflated.
                mBinding.leftWheelView.layoutParams.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        //小数点默认选中项
        if (bean?.mDefaultDecimal != null) {
            // Applied whenever present, even if the decimal wheel was left hidden above.
            mBinding.minuteHint.setSelectedItemPosition(bean!!.mDefaultDecimal!!)
        }
        //tv_unit
        if (bean?.mUnit != null) {
            // An empty unit is treated like null: the label keeps its layout text and
            // timeWheelView keeps its inflated width.
            if (!TextUtils.isEmpty(bean!!.mUnit)) {
                mBinding.rightWheelViewLabel.text = bean!!.mUnit
                mBinding.timeWheelView.layoutParams.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }


        // Both wheels report to one OnRangeListener as the pair (integer position, decimal
        // position). The decimal wheel gets its listener even when it is hidden.
        if (bean?.mOnWheelChangeListener != null) {
            mBinding.leftWheelView.setOnWheelChangedListener(
                DataWheelListener(
                    bean!!.mOnWheelChangeListener!!,
                    this
                )
            )
            mBinding.minuteHint.setOnWheelChangedListener(
                DecimalWheelListener(
                    bean!!.mOnWheelChangeListener!!,
                    this
                )
            )
        }

        //positiveText
        if (bean?.mPositiveButtonText != null) {
            mBinding.buttonConfirm.text = bean!!.mPositiveButtonText
        } else {
            // Hiding either button also hides timeWheelSeparator, so the separator shows only when
            // both button texts are set.
            mBinding.buttonConfirm.visibility = View.GONE
            mBinding.timeWheelSeparator.visibility = View.GONE
        }



        if (bean?.mPositiveOnClickListener != null) {
            // With text but no listener, this step sets no click listener on the button.
            mBinding.buttonConfirm.setOnClickListener(
                DialogConfirmListener(
                    bean!!.mPositiveOnClickListener!!,
                    alertDialog
                )
            )
        }

        if (bean?.mPositiveButtonColor != null) {
            mBinding.buttonConfirm.setTextColor(bean!!.mPositiveButtonColor!!)
        }


        //negativeText
        if (bean?.mNegativeButtonText != null) {
            mBinding.buttonCancel.text = bean!!.mNegativeButtonText
        } else {
            mBinding.buttonCancel.visibility = View.GONE
            mBinding.timeWheelSeparator.visibility = View.GONE
        }


        if (bean?.mNegativeOnClickListener != null) {
            mBinding.buttonCancel.setOnClickListener(
                DialogCancelListener(
                    bean!!.mNegativeOnClickListener!!,
                    alertDialog
                )
            )
        }

        if (bean?.mNegativeButtonColor != null) {
            mBinding.buttonCancel.setTextColor(bean!!.mNegativeButtonColor!!)
        }

        // This controls whether onCancel forwards to mOnCancelListener.
        if (bean?.mCancelable != null) {
            isCancelable = bean!!.mCancelable!!
        }

        if (bean?.mCustomViewRes != null) {
            // The custom layout is inflated against fl with attachToRoot false, so it gets fl's
            // layout params, and is then added by hand; the message view is hidden so the custom
            // content takes its place.
            val layoutInflater = LayoutInflater.from(context)
            // 获取自定义布局
            val promotionView = layoutInflater.inflate(
                bean!!.mCustomViewRes!!, mBinding.fl, false
            )
            mBinding.fl.addView(promotionView)
            mBinding.fl.visibility = View.VISIBLE
            mBinding.timeTitle.visibility = View.GONE
            // The callback receives the fragment and the inflated view once it is in place, so the
            // caller can bind its own widgets.
            if (bean?.mCustomsViewBinding != null) bean!!.mCustomsViewBinding!!.invoke(
                this,
                promotionView
            )
        }

        if (bean?.mHideBottomView == true) {
            // Only a true mHideBottomView hides the panel; null or false keeps it visible.
            mBinding.llContent.visibility = View.GONE
        }

        // fromActivity stays false unless the bean sets it.
        if (bean?.mIsFromAct != null) {
            fromActivity = bean!!.mIsFromAct!!
        }

        return alertDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base class handles the dismissal. It receives the same DialogInterface
        // the framework passed in.
        if (bean?.mOnDismissListener != null) bean!!.mOnDismissListener!!.onDismiss(dialog)
    }


    /**
     * 通过建造者模式创建弹窗
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class Builder(mContext: Context) {
        /**
         * The bean starts with a centred title; callers fill in the other fields before handing it
         * to the dialog.
         */
        val bean: DialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
        }
    }

    /**
     * 左滚动轮监听
     */
    class DataWheelListener(
        val listener: OnRangeListener,
        val dialog: CurrencyDialog,
    ) : WheelView.OnWheelChangedListener {

        override fun onWheelChanged(x: Int, y: Int) {
            val minute = dialog.mBinding.minuteHint.selectedItemPosition
            // y becomes the integer value, and the decimal wheel's current position is read from
            // the binding for the second value.
            listener.onRange(y, minute)
        }
    }

    /**
     * 右滚动轮监听
     */
    class DecimalWheelListener(
        val listener: OnRangeListener,
        val dialog: CurrencyDialog,
    ) : WheelView.OnWheelChangedListener {

        override fun onWheelChanged(x: Int, y: Int) {
            val hour = dialog.mBinding.leftWheelView.selectedItemPosition
            // Mirrors DataWheelListener: the integer wheel's current position is read, and y
            // becomes the decimal value.
            listener.onRange(hour, y)
        }
    }

    companion object {
        /**
         * Built on first access and shared by every dialog instance.
         */
        val mDecimalList = lazy {
            mutableListOf<Int>().apply {
                var index = 0
                // The test uses the value before the increment: for old values 0 through 9 it
                // passes and index - 1 adds that value, giving ten digits 0..9; at 10 the loop
                // ends.
                while (index++ <= 9) {
                    add(index - 1)
                }
            }
        }
    }
}
