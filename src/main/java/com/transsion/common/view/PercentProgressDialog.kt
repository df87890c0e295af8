/*
 * Sets up a non-cancelable progress dialog from 0 to 100 on a prompt dialog builder, with the base
 * class's own percent flag turned off. Each setProgress call lets the base class update first,
 * then fetches the base's percent text and progress bar by reflection once, caches them in fields,
 * and rewrites the text and the bar tint. setTextVisible acts only on the cached text, so it has
 * no effect before the first setProgress.
 */
package com.transsion.common.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.transsion.common.utils.StringFormatUtil
import com.transsion.widgetslib.R
import com.transsion.widgetslib.dialog.AlertDialogParams
import com.transsion.widgetslib.dialog.ProgressDialog
import com.transsion.widgetslib.dialog.PromptDialog
import java.util.Locale

class PercentProgressDialog(context: AppCompatActivity) : ProgressDialog() {
    private var percentText2: TextView? = null
    private var progressBar2: ProgressBar? = null

    init {
        max = 100
        showPercent = false
        hasIntro = false
        val builder =PromptDialog.Builder(context)
        this.builder= builder
        this.context = builder.getContext();
        val mParams: AlertDialogParams = builder.params;
        mParams.cancelable = false;
        mParams.canceledOnTouchOutside = false;
        mParams.noBtnBottomInsets =
            context.resources.getDimensionPixelOffset(R.dimen.os_progress_dialog_no_btn_insets);

        builder.dialog.setPromptDialogPaddingTop(
            context.resources.getDimensionPixelOffset(
                R.dimen.os_progress_dialog_no_btn_insets_top
            )
        );

        // Views are built only if the base class has not created a content view yet.
        if (contentView == null) {
            initViews()
        }
    }

    fun setTextVisible(visible: Boolean): ProgressDialog {
        // INVISIBLE keeps the text's space in the layout, unlike GONE.
        percentText2?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    override fun setProgress(progress: Int): ProgressDialog {
        super.setProgress(progress)
        // The base dialog keeps its percent text and progress bar private, so they are read by reflection
        runCatching {
            // Any reflection or cast failure is swallowed by runCatching and silently ends the
            // rest of this call.
            if (percentText2 == null) {
                val progressClass = ProgressDialog::class.java
                val textField = progressClass.getDeclaredField("percentText")
                textField.isAccessible = true
                percentText2 = textField.get(this@PercentProgressDialog) as TextView
            }
            // Turkish puts the sign first: progress 42 shows "%42", while other languages show
            // "42%" with US digits.
            percentText2?.text = if (Locale.getDefault().language == "tr") {
                "%" + progress
            } else {
                StringFormatUtil.formatLocale(
                    Locale.US,
                    "%d%%",
                    progress
                )
            }
            if (progressBar2 == null) {
                val progressClass = ProgressDialog::class.java
                val barField = progressClass.getDeclaredField("progressBar")
                barField.isAccessible = true
                progressBar2 = barField.get(this@PercentProgressDialog) as ProgressBar
            }
            // The tint is reapplied with a fixed color on every call.
            progressBar2?.progressTintList = ColorStateList.valueOf(Color.parseColor("#FFFF9C08"))
        }
        return this
    }

}
