package com.transsion.healthlife.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.transsion.common.base.BaseDialogFragment
import com.transsion.common.utils.isTablet
import com.transsion.healthlife.R
import app.debug.LinearCardBinding
import app.login.listener.DensityUtil

class ExerciseFuncTipsDialogFragment : BaseDialogFragment() {
    /**
     * Must be set before the dialog is created, because onCreateDialog wires the card click only
     * when this is non-null.
     */
    var listener: ExerciseFuncTipsListener? = null
    private lateinit var mBinding: LinearCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixedBottom = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        // Inflated without a parent, so layout params declared on the root element are not
        // applied.
        val view = inflater.inflate(R.layout.dialog_exercise_func_tips, null, false)
        // Every required child has to be present; the first missing one is reported by its id
        var missingId = 2131362039
        // Each check sets missingId before the next lookup, so the thrown exception names the
        // first absent view.
        if (view.findViewById<CardView>(2131362039) != null) {
            // The cast assumes the layout root is a LinearLayout; any other root throws
            // ClassCastException.
            val root = view as LinearLayout
            missingId = R.id.cardView
            val cardView = view.findViewById<CardView>(R.id.cardView)
            if (cardView != null) {
                missingId = 2131362504
                if (view.findViewById<ImageView>(2131362504) != null) {
                    missingId = 2131363393
                    if (view.findViewById<TextView>(2131363393) != null) {
                        mBinding = LinearCardBinding(root, cardView)
                        builder.setView(mBinding.root)
                        val dialog = builder.create()
                        // The static field is read and cleared only on recreation, so a fresh show
                        // does not pick up a listener left by another instance.
                        if (savedInstanceState != null) {
                            listener = savedListener
                            savedListener = null
                        }
                        listener?.let {
                            mBinding.cardView.setOnClickListener(DismissDialogClickListener(it, dialog))
                        }
                        dialog.setCanceledOnTouchOutside(false)
                        // Together with the line above, this blocks both outside touches and the
                        // back key from closing the dialog.
                        isCancelable = false
                        val window = dialog.window
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window?.setWindowAnimations(R.style.animate_dialog)
                        val params: WindowManager.LayoutParams? = window?.attributes
                        params?.apply {
                            gravity = if (requireContext().isTablet()) Gravity.CENTER else Gravity.BOTTOM
                        }
                        params?.apply {
                            // Phones lift the bottom-anchored dialog by 12 dp; tablets use no
                            // offset because the dialog is centered.
                            y = if (requireContext().isTablet()) 0 else DensityUtil.dp(12)
                        }
                        window?.attributes = params
                        return dialog
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Keeps the listener in static memory so a recreated dialog can pick it up again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedListener = listener
    }

    companion object {
        /**
         * Static, so it is shared by every instance and keeps the listener until onCreateDialog
         * clears it.
         */
        var savedListener: ExerciseFuncTipsListener? = null
    }
}
