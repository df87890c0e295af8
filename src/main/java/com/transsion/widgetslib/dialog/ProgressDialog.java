/*
 * Builds a progress prompt dialog from a custom layout with a bar, a percent label, a message and
 * an intro. Views are inflated lazily by initViews() on the first setter or create() call, which
 * also registers the layout as the builder's custom view. Setters can therefore run in any order
 * before create(). setProgress() clamps to max, updates the bar and writes a whole-number percent.
 * Where the percent sign goes and the text direction depend on the language and a prefix setting.
 */
package com.transsion.widgetslib.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.BottomSheetScreenUtils;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.widgetslib.R;

import java.util.Locale;

public class ProgressDialog {

    public Context context;
    public PromptDialog.Builder builder;
    public ProgressBar progressBar;
    public TextView percentText;
    public TextView messageText;
    public LinearLayout introLayout;
    public TextView introText;
    public View contentView;
    /**
     * True when the intro text is non-empty; adjustIntroPadding() reads it.
     */
    public boolean hasIntro;
    /**
     * Read once in initViews(), so set it before the first setter or create(). It can only make
     * the percent label visible.
     */
    public boolean showPercent;
    /**
     * Assigned directly; setProgress() both clamps to it and divides by it.
     */
    public int max;

    /**
     * Sets the current progress.
     *
     * @param progress the new progress
     */
    public ProgressDialog setProgress(int progress) {
        if (contentView == null) {
            initViews();
        }
        // Only the upper bound is clamped, so a negative progress gives a negative percent.
        progressBar.setProgress(Math.min(progress, max));
        String language = context.getResources().getConfiguration().locale.getLanguage();
        // Example: progress 333 with max 1000 gives 0.333 * 100 = 33.3, floored to 33. Progress
        // 1200 is clamped to 1000 and gives 100.
        int percent = (int) Math.floor((float) Math.min(progress, max) / max * 100);
        // Turkish and Arabic always force left-to-right on the label. Other languages force it
        // only when the sign is prefixed.
        if ("tr".equals(language) || "ar".equals(language)) {
            percentText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            if (BottomSheetScreenUtils.isPercentPrefixed()) {
                // "%%%d" puts the sign first, giving %33, while "%d%%" gives 33%.
                percentText.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%%%d", percent));
            } else {
                percentText.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%d%%", percent));
            }
        } else {
            if (BottomSheetScreenUtils.isPercentPrefixed()) {
                percentText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                percentText.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%%%d", percent));
            } else {
                percentText.setText(StringFormatUtil.formatLocale(Locale.getDefault(), "%d%%", percent));
            }
        }
        return this;
    }

    /**
     * Stored in the builder params, so set it before create() for it to take effect.
     */
    public ProgressDialog setTitle(int resId) {
        builder.params.title = context.getText(resId);
        return this;
    }

    /**
     * The intro shown below the message, above the bar; an empty intro hides it.
     */
    public ProgressDialog setIntro(CharSequence intro) {
        if (contentView == null) {
            initViews();
        }
        // hasIntro is updated before adjustIntroPadding(), which reads it.
        hasIntro = !TextUtils.isEmpty(intro);
        introText.setText(intro);
        introText.setVisibility(hasIntro ? View.VISIBLE : View.GONE);
        // Called from both text setters, so the padding is checked whichever of message or intro
        // is set last.
        adjustIntroPadding();
        return this;
    }

    /**
     * The message above the intro; an empty message hides it.
     */
    public ProgressDialog setIntroUnderMessage(CharSequence message) {
        if (contentView == null) {
            initViews();
        }
        messageText.setText(message);
        // Only the message's visibility changes here; the intro keeps its own state.
        messageText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        adjustIntroPadding();
        return this;
    }

    public PromptDialog create() {
        if (contentView == null) {
            initViews();
        }
        // initViews() runs first so that the content view is in the params before the builder
        // creates the dialog.
        return builder.create();
    }

    /**
     * Adjusts the padding of the intro layout.
     */
    public final void adjustIntroPadding() {
        // Adds top padding only when the message is visible and the intro is non-empty. In every
        // other case the padding stays as it was.
        if (messageText.getVisibility() == View.VISIBLE && hasIntro) {
            introLayout.setPadding(0, (int) context.getResources().getDimension(R.dimen.os_progress_intro_padding_top), 0, 0);
        }
    }

    /**
     * Initializes the progress dialog views.
     */
    public final void initViews() {
        // Inflated without a parent; the builder's custom view is how it reaches the dialog.
        contentView = LayoutInflater.from(context).inflate(R.layout.os_dialog_progress, null);
        progressBar = contentView.findViewById(R.id.dialog_progress_bar);
        percentText = contentView.findViewById(R.id.dialog_progress_tv);
        messageText = contentView.findViewById(R.id.text_progress_message);
        // On small screens the bar gets its margins from small-screen dimensions, and the dialog's
        // top padding is set through the builder's controller.
        if (BottomSheetScreenUtils.isSmallScreen(context)) {
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.os_dialog_progress_bar_margin_top_sh);
                marginLayoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.os_dialog_progress_bar_margin_bottom_sh);
            }
            int padding = context.getResources().getDimensionPixelOffset(R.dimen.os_dialog_progress_padding_top);
            builder.dialog.controller.setPromptDialogPaddingTop(padding);
        }
        // Lets a long message scroll within its own view.
        messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        introLayout = contentView.findViewById(R.id.ll_intro);
        introText = contentView.findViewById(R.id.text_progress_intro);

        // Only turns the label on; when showPercent is false, the label keeps the visibility the
        // layout gives it.
        if (showPercent) {
            percentText.setVisibility(View.VISIBLE);
        }
        AlertDialogParams params = builder.params;
        params.customView = contentView;
        params.customLayoutId = 0;
    }

}
