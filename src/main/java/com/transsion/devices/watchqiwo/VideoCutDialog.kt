/*
 * Supplies the look of the video trim screen through VideoTrimmerActivityUiEx: transparent system
 * bars, an export progress dialog, an exit confirmation and a result preview. onShowProgressDialog
 * returns a holder, and the trimmer passes that same holder to onProgressChange and
 * onDismissProgressDialog. Message strings are looked up by name at run time, and the two
 * confirmation dialogs are shown as CurrencyDialog fragments built from a DialogBean.
 */
package com.transsion.devices.watchqiwo

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.StatusBarUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.PercentProgressDialog
import com.transsion.wearlink.qiwo.trim.VideoTrimmerActivityUiEx
import com.transsion.widgetslib.dialog.PromptDialog
import java.io.File

class VideoCutDialog : VideoTrimmerActivityUiEx<VideoCutDialog.ProgressDialogHolder> {
    override fun onActivityCreate(activity: AppCompatActivity) {
        StatusBarUtil.setTransparentStatusBar(activity, true, true)
        StatusBarUtil.setTransparentNavigationBar(activity.window)
        StatusBarUtil.disableLightStatusBar(activity)
    }

    /**
     * getIdentifier returns 0 if "device_video_export" is missing from the app package, and
     * getString then throws Resources.NotFoundException.
     */
    override fun onShowProgressDialog(activity: AppCompatActivity, progress: Int): ProgressDialogHolder {
        val dialogView = PercentProgressDialog(activity)
        val message = activity.resources.getString(
            activity.resources.getIdentifier(
                "device_video_export",
                "string",
                activity.packageName
            )
        )
        dialogView.setIntro(message)
        dialogView.setTextVisible(false)
        // The wrapper and its bar both get a maximum of 100, so the progress values passed in
        // later are read as percentages.
        dialogView.max = 100
        dialogView.progressBar.max = 100
        if (dialogView.showPercent) {
            dialogView.percentText.visibility = View.VISIBLE
        }
        val adBuilder = dialogView.builder
        val dialog = adBuilder.create()
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        dialog.show()
        return ProgressDialogHolder(dialogView, dialog)
    }

    /**
     * The view's contents are built only if they have not been created yet. secondaryProgress is
     * capped at max, so a progress value of 130 shows as 100.
     */
    override fun onProgressChange(activity: AppCompatActivity, appCompatDialog: ProgressDialogHolder, progress: Int) {
        val dialogView = appCompatDialog.dialogView
        dialogView.setTextVisible(false)
        dialogView.setProgress(progress)
        if (dialogView.contentView == null) {
            dialogView.initViews()
        }
        dialogView.progressBar.secondaryProgress = progress.coerceAtMost(dialogView.max)
    }

    /**
     * The message is looked up through the application context rather than the activity. Confirm
     * closes the dialog and finishes the activity, while cancel only closes the dialog. The dialog
     * is cancelable, so dismissing it any other way also leaves the activity open.
     */
    override fun onShowConfirmExitDialog(activity: AppCompatActivity) {
        val context = activity.applicationContext
        val message = context.resources.getString(
            context.resources.getIdentifier(
                "device_confirm_abandonment_editing",
                "string",
                context.packageName
            )
        )
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mMessage = message
        bean.mCancelable = true
        bean.mPositiveButtonText = activity.getString(R.string.common_confirm)
        bean.mPositiveOnClickListener = object : OnDialogActionListener {
            override fun onAction(dialog: Dialog) {
                dialog.dismiss()
                activity.finish()
            }
        }
        bean.mNegativeButtonText = activity.getString(R.string.common_cancel)
        bean.mNegativeOnClickListener = object : OnDialogActionListener {
            override fun onAction(dialog: Dialog) {
                dialog.dismiss()
            }
        }
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = bean
        currencyDialog.showFragmentSafely(activity.supportFragmentManager, "onShowConfirmExitDialog", false)
    }

    /**
     * Unlike the exit dialog, this one is not cancelable. Its buttons do not dismiss it
     * themselves; they pass the dialog to the trimmer's listeners, with 1 for confirm and 0 for
     * cancel, and leave closing it to them.
     */
    override fun onShowPreviewDialog(
        activity: AppCompatActivity,
        uri: String,
        onCancelListener: DialogInterface.OnClickListener,
        onConfirmListener: DialogInterface.OnClickListener
    ) {
        val message = activity.resources.getString(
            activity.resources.getIdentifier(
                "device_dffect_preview",
                "string",
                activity.packageName
            )
        )
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mTitle = message
        bean.mCustomViewRes = R.layout.layout_preview
        // The custom view from layout_preview is cast to ImageView, so the layout must inflate an
        // ImageView or the cast throws. The file at uri is loaded with Glide's disk cache turned
        // off, so a new export to the same path is not served from a cached copy.
        bean.mCustomsViewBinding =
            { currencyDialog: CurrencyDialog, view: View ->
                Glide.with(activity)
                    .asBitmap()
                    .load(File(uri))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(CenterCrop())
                    .into(view as ImageView)
            }
        bean.mPositiveButtonText = activity.getString(R.string.common_confirm)
        bean.mPositiveOnClickListener = object : OnDialogActionListener {
            override fun onAction(dialog: Dialog) {
                onConfirmListener.onClick(dialog, 1)
            }
        }
        bean.mNegativeButtonText = activity.getString(R.string.common_cancel)
        bean.mNegativeOnClickListener = object : OnDialogActionListener {
            override fun onAction(dialog: Dialog) {
                onCancelListener.onClick(dialog, 0)
            }
        }
        bean.mCancelable = false
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = bean
        currencyDialog.showFragmentSafely(activity.supportFragmentManager, "onShowPreviewDialog", false)
    }

    /**
     * Only the PromptDialog is dismissed. The PercentProgressDialog wrapper is kept in the holder
     * solely so that onProgressChange can update it.
     */
    override fun onDismissProgressDialog(activity: AppCompatActivity, appCompatDialog: ProgressDialogHolder) {
        appCompatDialog.dialog.dismiss()
    }

    /**
     * Pairs the progress view wrapper with the dialog it created, since the trimmer hands back
     * only one object between calls.
     */
    class ProgressDialogHolder(
        val dialogView: PercentProgressDialog,
        val dialog: PromptDialog
    )
}
