/*
 * Builds and lays out a card-style prompt dialog: a title, a message, a list or single-choice
 * rows, an optional check row, a custom view and up to three buttons. The Builder collects
 * settings in an AlertDialogParams and makes one PromptDialog in its constructor. create() cleans
 * up the texts, pushes every setting into that dialog's PromptController and styles the window for
 * the device form factor and navigation mode. When the dialog is created, onCreate reads the
 * controller's views and flags, places them in the content panel with RelativeLayout rules, and
 * then chooses the button layout and the bottom spacing. show() and hide() report to an optional
 * status listener before the framework acts.
 */
package com.transsion.widgetslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.transsion.widgetslib.R;
import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import os.widgets.OsWidgetsLogger;
import app.ui.BottomSheetScreenUtils;
import app.ui.DialogTouchCancel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * @description: A dialog is a small window that prompts the user to make a decision or enter additional information.<br/>
 */
public final class PromptDialog extends Dialog {

    /**
     * Holds every view and flag for this dialog. It is made in the constructor with the same
     * window and context, and the Builder, the setters and onCreate all read or write it.
     */
    public final PromptController controller;
    /**
     * Optional, and null until set. When set, show() and hide() notify it before the base Dialog
     * runs.
     */
    public OnPromptDialogStatusChangedListener statusListener;

    /**
     * Sets the prompt dialog top title.
     *
     * @param resId The resource identifier of the top title to display.
     */
    public void setTopTitle(int resId) {
        // Resolves the string through the dialog's own context, so the dialog's theme and locale
        // apply.
        String s = getContext().getResources().getString(resId);
        controller.setTopTitle(s);
    }

    /**
     * Sets the prompt dialog top title.
     *
     * @param text The top title to display.
     */
    public void setTopTitle(CharSequence text) {
        controller.setTopTitle(text);
    }

    public PromptDialog(ContextThemeWrapper context, int themeResId) {
        // The theme is resolved before it reaches the base Dialog, so callers may pass 0 or
        // another small value and still get the library's base alert style.
        super(context, resolveTheme(themeResId, context));
        // Uses getContext() and getWindow() from the already constructed Dialog, so the controller
        // works with the themed context and the real window.
        controller = new PromptController(getContext(), this, getWindow());
    }

    /**
     * A themeResId at or above the threshold passes through unchanged, and any smaller value,
     * including the 0 used by the one-argument Builder, maps to OS_Dialog_Alert_Base. The context
     * argument is not read.
     */
    public static int resolveTheme(int themeResId, Context context) {
        if (themeResId >= 0x01000000) {
            return themeResId;
        } else {
            return R.style.OS_Dialog_Alert_Base;
        }
    }

    /**
     * Gets one of the {@link android.app.AlertDialog#BUTTON_POSITIVE},
     * {@link android.app.AlertDialog#BUTTON_NEGATIVE}, or
     * {@link android.app.AlertDialog#BUTTON_NEUTRAL} buttons.
     *
     * @param whichButton The identifier of the button that should be returned.
     * @return The button from the dialog, or null if a button does not exist.
     */
    public final Button getButton(int whichButton) {
        // Returns whatever button field the controller currently holds. Those fields are filled in
        // onCreate, so before the dialog is created this can return null even for a button that
        // was configured.
        Button button;
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                button = controller.positiveButton;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                button = controller.negativeButton;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                button = controller.neutralButton;
                break;
            default:
                button = null;
        }
        return button;
    }

    /**
     * Gets the list view used by this dialog.
     *
     * @return The list view used by this dialog or
     * {@code null} if the dialog does not use a list view.
     */
    public View getListView() {
        return controller.getListView();
    }

    @Override
    public final void hide() {
        // The listener is copied to a local before the null check and call, and it runs before the
        // window is actually hidden.
        OnPromptDialogStatusChangedListener listener = statusListener;
        if (listener != null) {
            listener.onHide();
        }
        super.hide();
    }

    /**
     * Set the prompt dialog cards padding top.
     *
     * @param paddingTop Padding top in pixels.
     */
    public void setPromptDialogPaddingTop(int paddingTop) {
        // Only forwards the value. How the padding is applied depends on the controller.
        controller.setPromptDialogPaddingTop(paddingTop);
    }

    /**
     * Sets the message to display.
     *
     * @param message The message text to be displayed.
     */
    public void setMessage(CharSequence message) {
        controller.setMessage(message);
    }

    /**
     * Forwards the colour to the controller. onCreate also sets a fixed background colour on the
     * title layout when it builds the dialog.
     */
    public void setTitleViewBg(@ColorInt int color) {
        controller.setTitleViewBg(color);
    }

    /**
     * Set an OnPromptDialogStatusChangedListener to be invoked when the prompt dialog is shown or hidden.
     *
     * @param listener (Optional) {@link OnPromptDialogStatusChangedListener} to be invoked.
     */
    public void setOnPromptDialogStatusChangedListener(OnPromptDialogStatusChangedListener listener) {
        statusListener = listener;
    }

    /**
     * Listener to be invoked when the prompt dialog is shown or hidden.
     */
    public interface OnPromptDialogStatusChangedListener {
        /**
         * Called when the prompt dialog is hidden.
         */
        void onHide();

        /**
         * Called when the prompt dialog is shown.
         */
        void onShow();
    }

    /**
     * Set the prompt dialog dim amount.
     *
     * @param dimAmount Dim amount.
     */
    public void setDimAmount(float dimAmount) {
        // Reads the current window attributes, changes only dimAmount and writes them back. Other
        // attributes keep their values.
        Window windowDialog = getWindow();
        WindowManager.LayoutParams windowParams = windowDialog.getAttributes();
        windowParams.dimAmount = dimAmount;
        // The dim amount has an effect only while FLAG_DIM_BEHIND is set, so the flag is added
        // with every call.
        windowDialog.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        windowDialog.setAttributes(windowParams);
    }

    /**
     * Sets the view to display in the dialog.
     *
     * @param view The view to be displayed in the dialog.
     */
    public void setView(View view) {
        // A layout id of 0 together with the view tells the controller to use this view as the
        // custom content, not an inflated layout.
        controller.setViewContent(0, view);
    }

    /**
     * Sets the title to display in the dialog.
     *
     * @param title The text to be displayed in the title.
     */
    @Override
    public void setTitle(CharSequence title) {
        controller.setTitle(title);
    }

    /**
     * Styles the controller's title view directly. If no title view exists yet, the call does
     * nothing.
     */
    public void setTitleTextAppearance(int resId) {
        if (controller != null) {
            TextView view = controller.getTitleView();
            if (view != null) {
                view.setTextAppearance(resId);
            }
        }
    }

    public void setTitleTextAlignment(int textAlignment) {
        if (controller != null) {
            View view = controller.getTitleView();
            if (view != null) {
                view.setTextAlignment(textAlignment);
            }
        }
    }

    public void setTitleTextDirection(int textDirection) {
        if (controller != null) {
            View view = controller.getTitleView();
            if (view != null) {
                view.setTextDirection(textDirection);
            }
        }
    }

    @Override
    public final void show() {
        // Like hide(), the listener is notified before the dialog is displayed.
        OnPromptDialogStatusChangedListener listener = statusListener;
        if (listener != null) {
            listener.onShow();
        }
        super.show();
    }

    /**
     * Runs once per window creation and rebuilds the whole layout from the controller's state.
     * Both panels are emptied first, so views added earlier are never left behind. The title,
     * message, list and custom content are placed with RelativeLayout BELOW rules, and after that
     * the buttons or the no-button margin are applied.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PromptController c = controller;
        // Sets the content view before contentParent and buttonPanel are used.
        c.dialog.setContentView(c.layoutResId);
        RelativeLayout contentParent = c.contentParent;
        // Clearing both containers lets onCreate run again without duplicate children or an
        // "already has a parent" failure.
        contentParent.removeAllViews();
        ViewGroup buttonPanel = c.buttonPanel;
        buttonPanel.removeAllViews();
        View titleLayout = c.titleLayout;

        boolean hasTitle = titleLayout != null;
        boolean hasMessage = c.messageLayout != null;
        // Here "custom view" means the controller's listContainer, which holds either a caller's
        // view or layout or the check-row layout.
        boolean hasCustomView = c.listContainer != null;
        boolean hasList = c.listView != null;
        Context context = c.context;

        if (hasTitle) {
            // The title gets a fixed background colour and a known id, and later BELOW rules refer
            // to that id.
            titleLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.os_altitude_secondary_color));
            c.titleLayout.setId(R.id.os_module_dialog_damping_layout_title);
        }
        // Input dialogs with message position 1 place the message below the custom view later on
        if (hasMessage && (!c.isInputDialog || c.inputMessagePosition != 1)) {
            // Message padding depends on what surrounds it. A title gives top padding, a custom
            // view with no title gives bottom padding, and otherwise padding is zero.
            applyTextMessagePadding(hasTitle, hasCustomView, context);
            applyMessagePositionAndSpacing(hasTitle, contentParent);
        }
        // A list is placed directly only when there is no message. With a message the list's
        // parent is not added here.
        if (hasList && !hasMessage) {
            ViewGroup viewParent = (ViewGroup) c.listView.getParent();
            applyListPositionAndSpacing(hasTitle, viewParent, contentParent);
        }
        // With both a list and a title, the title gets bottom padding. If there are also no
        // buttons at all, the content panel gets a list-specific bottom padding.
        if (hasList && hasTitle) {
            TextView titleView = c.getTitleView();
            if (titleView != null) {
                titleView.setPaddingRelative(0, 0, 0,
                        (int) context.getResources().getDimension(R.dimen.os_dialog_title_padding_bottom));
                if (!c.hasPositive && !c.hasNegative && !c.hasNeutral) {
                    contentParent.setPadding(0, 0, 0,
                            (int) context.getResources().getDimension(R.dimen.os_list_dialog_margin_bottom));
                }
            }
        }
        // A list without a title takes zero padding on the content panel.
        if (hasList && !hasTitle) {
            contentParent.setPadding(0, 0, 0, 0);
        }

        // Custom content is placed after the message or list, so it can be ordered relative to
        // them.
        if (hasCustomView) {
            if (hasMessage) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) c.messageLayout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                c.messageLayout.setLayoutParams(layoutParams);
            } else if (hasList && contentParent.indexOfChild((ViewGroup) c.listView.getParent()) != -1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) c.listContainer.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.addRule(RelativeLayout.BELOW, R.id.os_damp_list_view_parent);
                c.listContainer.setLayoutParams(layoutParams);
            }
            if (hasMessage) {
                // In input mode with message position 1, the order is title, then custom view,
                // then message. The message keeps its own top and bottom margins.
                if (c.isInputDialog && c.inputMessagePosition == 1) {
                    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerParams.addRule(RelativeLayout.BELOW, R.id.os_module_dialog_damping_layout_title);
                    contentParent.addView(c.listContainer, containerParams);
                    c.listContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.os_altitude_secondary_color));
                    RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Refers to os_module_dialog_custom_view, the id that the custom container is
                    // expected to carry inside the inflated content.
                    messageParams.addRule(RelativeLayout.BELOW, R.id.os_module_dialog_custom_view);
                    messageParams.topMargin = context.getResources()
                            .getDimensionPixelOffset(R.dimen.os_dialog_input_message_margin_top);
                    messageParams.bottomMargin = context.getResources()
                            .getDimensionPixelOffset(R.dimen.os_dialog_input_message_margin_bottom);
                    contentParent.addView(c.messageLayout, messageParams);
                    // A negative elevation draws the message beneath siblings with zero elevation
                    // wherever they overlap.
                    c.messageLayout.setElevation(-1.0F);
                } else {
                    // Otherwise the custom container sits below the message layout, which is
                    // referenced by os_module_dialog_damping_layout_content.
                    c.listContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.os_altitude_secondary_color));
                    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    containerParams.addRule(RelativeLayout.BELOW, R.id.os_module_dialog_damping_layout_content);
                    contentParent.addView(c.listContainer, containerParams);
                }
            } else if (hasList) {
                // Posting LayoutAdjustTask to the list's parent delays the adjustment until after
                // the parent's next layout pass, when sizes are known.
                ViewGroup viewParent = (ViewGroup) c.listView.getParent();
                viewParent.post(new LayoutAdjustTask(c, viewParent));
                c.listContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.os_altitude_secondary_color));
                contentParent.addView(c.listContainer);
            } else {
                // With only custom content, it goes straight below the title id. If there is no
                // title, the rule has no anchor to refer to.
                RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                containerParams.addRule(RelativeLayout.BELOW, R.id.os_module_dialog_damping_layout_title);
                contentParent.addView(c.listContainer, containerParams);
            }
        }

        // The title is added last, and only if no earlier branch added it. ALIGN_PARENT_TOP keeps
        // it at the top whatever order the children were added in.
        if (hasTitle && contentParent.indexOfChild(c.titleLayout) == -1) {
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            contentParent.addView(c.titleLayout, titleParams);
        }

        // With no button at all, contentParent takes the controller's noButtonBottomMargin.
        // Otherwise the button setup below chooses the layout and the margins.
        if (!c.hasPositive && !c.hasNegative && !c.hasNeutral) {
            ((FrameLayout.LayoutParams) contentParent.getLayoutParams()).setMargins(0, 0, 0, c.noButtonBottomMargin);
        } else {
            applyButtonConfigurations(c, contentParent, buttonPanel, context);
        }
        // The window width is set last, after all content is in place.
        BottomSheetScreenUtils.setDialogWidth(this);
    }

    /**
     * Chooses a vertical or horizontal button layout, inflates it into buttonPanel, wires each
     * configured button and hides the others. It then sets contentParent's bottom margin from the
     * total button height. On fold screens, or when the controller's vertical flag is already set,
     * the vertical layout is always used. Otherwise the choice depends on the measured width of
     * the longest label.
     */
    private void applyButtonConfigurations(PromptController c, RelativeLayout contentParent,
                                           ViewGroup buttonPanel, Context context) {
        // A fold screen forces a vertical layout whatever the label lengths are.
        if (BottomSheetScreenUtils.isFoldScreen(context)) {
            c.vertical = true;
        }

        // Missing labels become empty strings, so the length comparison below never sees null.
        String positiveTxt = c.positiveText != null ? c.positiveText.toString() : "";
        String negativeTxt = c.negativeText != null ? c.negativeText.toString() : "";
        String neutralTxt = c.neutralText != null ? c.neutralText.toString() : "";
        String[] textArray = new String[]{positiveTxt, negativeTxt, neutralTxt};

        // Picks the label with the most characters. Because the test is >=, a tie goes to the
        // later entry. For example, "OK", "Cancel" and "" give "Cancel", and "Yes", "No" and "Off"
        // give "Off".
        String longestStr = "";
        int maxLength = 0;
        for (String btnText : textArray) {
            int length = btnText.length();
            // The choice is by character count, so only that one string's pixel width is measured
            // afterwards.
            if (length >= maxLength) {
                maxLength = length;
                longestStr = btnText;
            }
        }

        // A plain Paint that has only the button text size set is used to approximate how wide the
        // label will render.
        Paint paint = new Paint();
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.os_dialog_button_text_size));

        // Use Paint to measure text width
        float textWidth = paint.measureText(longestStr);
        // Each button is allowed its share of the screen width, after taking away 16 dp on each
        // side and twice the side padding per button. With a width of 1080 px, 48 px margins and
        // 48 px padding, three buttons get (1080 - 96 - 144) / 3 = 280 px each, so a longest label
        // measuring 300 px stacks them. The getButtonCount() > 0 test guards the division.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.os_dialog_padding_left_right) * 2;

        // Stack the buttons vertically when the longest text is wider than one button's share of the width
        boolean verticalModeFlag = c.getButtonCount() > 0
                && textWidth > (BottomSheetScreenUtils.getScreenWidth(context)
                - BottomSheetScreenUtils.dpToPx(16, context) * 2
                - c.getButtonCount() * padding) / c.getButtonCount();

        LayoutInflater inflater = c.inflater;
        // An already vertical flag skips the width test. Otherwise the flag is set from the test,
        // so later code reads the final mode from c.vertical.
        if (c.vertical) {
            c.buttonsView = inflater.inflate(R.layout.os_prompt_dialog_buttons_vertical, buttonPanel, false);
        } else {
            c.vertical = verticalModeFlag;
            c.buttonsView = inflater.inflate(verticalModeFlag ? R.layout.os_prompt_dialog_buttons_vertical
                    : R.layout.os_prompt_dialog_buttons_horizontal, buttonPanel, false);
        }
        // The divider and all three buttons are looked up in the inflated layout, which replaces
        // any earlier button references in the controller, so getButton returns these.
        c.divider = c.buttonsView.findViewById(R.id.view_divider);
        c.positiveButton = c.buttonsView.findViewById(R.id.btn_positive);
        c.negativeButton = c.buttonsView.findViewById(R.id.btn_negative);
        c.neutralButton = c.buttonsView.findViewById(R.id.btn_neutral);

        // The divider is shown only in a horizontal layout with exactly a positive and a negative
        // button.
        if (!c.vertical && c.hasPositive && c.hasNegative && !c.hasNeutral) {
            View divider = c.divider;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        }

        // All shown buttons share the controller's one click handler.
        View.OnClickListener buttonHandler = c.buttonClickListener;
        if (c.hasPositive) {
            c.positiveButton.setText(c.positiveText);
            Button positive = c.positiveButton;
            // Each shown button gets a global layout listener, so its text can be adjusted after
            // it has been measured.
            positive.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeTextSizeListener(c, positive));
            c.positiveButton.setOnClickListener(buttonHandler);
            // Only the positive button takes an enabled state and an alert text colour from the
            // controller.
            c.positiveButton.setEnabled(c.positiveEnabled);
            if (c.isAlert) {
                c.positiveButton.setTextColor(ContextCompat.getColor(context, R.color.os_dialog_positive_btn_alert_color));
            }
        } else {
            // Unconfigured buttons are set to GONE, so they take no space in either layout.
            c.positiveButton.setVisibility(View.GONE);
        }
        if (c.hasNegative) {
            c.negativeButton.setText(c.negativeText);
            Button negative = c.negativeButton;
            negative.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeTextSizeListener(c, negative));
            c.negativeButton.setOnClickListener(buttonHandler);
        } else {
            c.negativeButton.setVisibility(View.GONE);
        }
        if (c.hasNeutral) {
            c.neutralButton.setText(c.neutralText);
            Button neutral = c.neutralButton;
            neutral.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeTextSizeListener(c, neutral));
            c.neutralButton.setOnClickListener(buttonHandler);
        } else {
            c.neutralButton.setVisibility(View.GONE);
        }
        // With three stacked buttons, the negative button is given the positive button's colour
        // state list.
        if (c.vertical && c.hasPositive && c.hasNegative && c.hasNeutral) {
            c.negativeButton.setTextColor(ContextCompat.getColorStateList(context,
                    R.color.os_dialog_positive_btn_text_color));
        }
        // The buttons are added only after they are fully configured.
        buttonPanel.addView(c.buttonsView);

        // A horizontal layout uses one row height. A vertical layout adds one vertical height for
        // each configured button. For example, positive and negative only give 2 ×
        // os_dialog_button_height_vertical.
        int buttonsHeight = (int) context.getResources().getDimension(R.dimen.os_dialog_button_height);
        if (c.vertical) {
            int verticalHeight = (int) context.getResources().getDimension(R.dimen.os_dialog_button_height_vertical);
            int positiveHeight = (c.hasPositive ? 1 : 0) * verticalHeight;
            int negativeHeight = (c.hasNegative ? 1 : 0) * verticalHeight + positiveHeight;
            buttonsHeight = verticalHeight * (c.hasNeutral ? 1 : 0) + negativeHeight;
        }
        // Input dialogs reserve exactly the button height below the content.
        if (c.isInputDialog) {
            ((FrameLayout.LayoutParams) contentParent.getLayoutParams()).setMargins(0, 0, 0, buttonsHeight);
        } else if (c.titleTopSpacing) {
            // With titleTopSpacing, a top margin of os_space200 is added only when a title view
            // exists.
            if (c.getTitleView() != null) {
                ((FrameLayout.LayoutParams) contentParent.getLayoutParams())
                        .setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.os_space200), 0, buttonsHeight);
            } else {
                ((FrameLayout.LayoutParams) contentParent.getLayoutParams()).setMargins(0, 0, 0, buttonsHeight);
            }
        } else {
            // The default case adds os_space050 below the content, plus the button bottom margin
            // when the layout is vertical.
            int buttonMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.os_dialog_button_margin_bottom);
            int space = context.getResources().getDimensionPixelSize(R.dimen.os_space050);
            int extraMargin = c.vertical ? space + buttonMarginBottom : space;
            ((FrameLayout.LayoutParams) contentParent.getLayoutParams()).setMargins(0, 0, 0, buttonsHeight + extraMargin);
        }
    }

    /**
     * Resets messageLayout padding on every call, so a value left by an earlier layout does not
     * carry over.
     */
    private void applyTextMessagePadding(boolean hasTitle, boolean hasCustomView, Context context) {
        if (hasTitle) {
            controller.messageLayout.setPadding(
                    0, (int) context.getResources().getDimension(R.dimen.os_dialog_message_padding_top), 0, 0
            );
        } else if (hasCustomView) {
            controller.messageLayout.setPadding(
                    0, 0, 0, (int) context.getResources().getDimension(R.dimen.os_dialog_message_padding_bottom)
            );
        } else {
            controller.messageLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * With a title, the message is placed BELOW the title id. Without one, it is added with
     * default parameters.
     */
    private void applyMessagePositionAndSpacing(boolean hasTitle, RelativeLayout contentParent) {
        if (hasTitle) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.BELOW, R.id.os_module_dialog_damping_layout_title);
            contentParent.addView(controller.messageLayout, layoutParams);
        } else {
            contentParent.addView(controller.messageLayout);
        }
    }

    /**
     * Places the list's parent view the same way as the message: below the title when there is
     * one, otherwise with default parameters.
     */
    private void applyListPositionAndSpacing(boolean hasTitle, ViewGroup viewParent, RelativeLayout contentParent) {
        if (hasTitle) { // Default list
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.BELOW, R.id.os_module_dialog_damping_layout_title);
            contentParent.addView(viewParent, layoutParams);
        } else {
            contentParent.addView(viewParent);
        }
    }

    /**
     * Collects settings in params and owns one PromptDialog made in the constructor. create()
     * copies params into that same dialog's controller, so the setters take effect only on the
     * next create() or show().
     */
    public static final class Builder {
        public final AlertDialogParams params;
        public final PromptDialog dialog;

        /**
         * Constructor using a context and theme for this builder and
         * the {@link PromptDialog} it creates. The theme does not have to be resolved, this class
         * will resolve it before passing it to the {@code PromptDialog} instance.
         *
         * @param context The context this builder is used in.
         * @param themeId The theme to use for creating the dialog.
         */
        public Builder(Context context, int themeId) {
            // The theme is resolved once for the wrapper and once for the dialog. Both get the
            // same value, so views inflated from getContext() match the dialog's theme.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, resolveTheme(themeId, context));
            this.params = new AlertDialogParams(wrapper);
            this.dialog = new PromptDialog(wrapper, resolveTheme(themeId, context));
        }

        /**
         * Constructor using a context for this builder and the {@link PromptDialog} it creates.
         *
         * @param context The context this builder is used in.
         */
        public Builder(Context context) {
            // Passing 0 always resolves to the base alert style.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, resolveTheme(0, context));
            this.params = new AlertDialogParams(wrapper);
            this.dialog = new PromptDialog(wrapper, resolveTheme(0, context));
        }

        /**
         * Returns a {@link Context} with the appropriate theme for dialogs created by this Builder.
         * Applications should use this Context for obtaining LayoutInflaters for inflating views
         * that will be used in the resulting dialogs, as it will cause views to be inflated with
         * the correct theme.
         *
         * @return A Context for built Dialogs.
         */
        public Context getContext() {
            return params.context;
        }

        /**
         * Set a custom layout to be the contents of the Dialog.
         *
         * @param layoutResId Resource id of the custom layout.
         */
        public final void setCustomLayoutId(int layoutResId) {
            // Clearing customView makes the layout id the only custom content passed to the
            // controller.
            AlertDialogParams p = params;
            p.customView = null;
            p.customLayoutId = layoutResId;
        }

        /**
         * Set a listener to be invoked when the positive button of the dialog is pressed.
         *
         * @param text     The text to display in the positive button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         */
        public final void setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
            // The text and listener are only stored. create() later trims and formats the text
            // before it reaches the button.
            AlertDialogParams p = params;
            p.positiveText = text;
            p.positiveListener = listener;
        }

        /**
         * Set a listener to be invoked when the negative button of the dialog is pressed.
         *
         * @param text     The text to display in the negative button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         */
        public final void setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
            AlertDialogParams p = params;
            p.negativeText = text;
            p.negativeListener = listener;
        }

        public final void setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            // The string is read from the themed wrapper context held in params.
            setPositiveButton(params.context.getString(textId), listener);
        }

        public final void setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            setNegativeButton(params.context.getString(textId), listener);
        }

        public final void setTitle(CharSequence title) {
            params.title = title;
        }

        /**
         * Shows adapter's rows as a single-choice list with checkedItem checked; a tapped row checks
         * itself and is reported to listener with its position.
         */
        public final void setSingleChoiceItems(ListAdapter adapter, int checkedItem, final DialogInterface.OnClickListener listener) {
            // Sets isSingleChoice as well, so create() builds a single-choice list and applies
            // checkedItem. If items are also set, create() uses them instead of this adapter.
            AlertDialogParams p = params;
            p.adapter = adapter;
            p.checkedItem = checkedItem;
            p.itemListener = listener;
            p.isSingleChoice = true;
        }

        /**
         * Stored only. create() passes it to the controller, and onCreate reads it to choose
         * message placement and bottom margins.
         */
        public void setInputDialog(boolean inputDialog) {
            params.isInput = inputDialog;
        }

        /**
         * Creates a {@link PromptDialog} with the arguments supplied to this builder. It does not
         * {@link Dialog#show()} the dialog. This allows the user to do any extra processing
         * before displaying the dialog. Use {@link #show()} if you don't have any other processing
         * to do and want this to be created and displayed.
         */
        public final PromptDialog create() {
            // The dialog is built once in the Builder constructor, so each call to create or show
            // reapplies the params to that same instance and returns it.
            final AlertDialogParams p = params;
            // Every setting goes through the controller that this dialog made in its constructor.
            final PromptController c = dialog.controller;
            if (p.title != null) {
                // The title is trimmed and then formatted. The message further down is only
                // formatted and not trimmed.
                p.title = BottomSheetScreenUtils.trimText(p.title.toString());
                p.title = BottomSheetScreenUtils.formatText(p.title.toString());
            }
            if (p.message != null) {
                p.message = BottomSheetScreenUtils.formatText(p.message.toString());
            }
            if (p.positiveText != null) {
                p.positiveText = BottomSheetScreenUtils.trimText(p.positiveText.toString());
                p.positiveText = BottomSheetScreenUtils.formatText(p.positiveText.toString());
            }
            if (p.negativeText != null) {
                p.negativeText = BottomSheetScreenUtils.trimText(p.negativeText.toString());
                p.negativeText = BottomSheetScreenUtils.formatText(p.negativeText.toString());
            }
            if (p.neutralText != null) {
                p.neutralText = BottomSheetScreenUtils.trimText(p.neutralText.toString());
                p.neutralText = BottomSheetScreenUtils.formatText(p.neutralText.toString());
            }
            if (p.checkText != null) {
                p.checkText = BottomSheetScreenUtils.trimText(p.checkText.toString());
                p.checkText = BottomSheetScreenUtils.formatText(p.checkText.toString());
            }
            if (p.items != null) {
                // Cloning keeps the caller's array from being overwritten when each entry is
                // replaced by its trimmed and formatted text.
                CharSequence[] items = p.items.clone();
                synchronized (items) {
                    for (int i = 0; i < items.length; i++) {
                        items[i] = BottomSheetScreenUtils.formatText(BottomSheetScreenUtils.trimText(items[i].toString()));
                    }
                }
                p.items = items;
            }

            // Pushes the content into the controller in this order: top title, title, icon,
            // message and custom content.
            c.setTopTitle(p.topTitle);
            c.setTitleView(p.title);
            // Several controller settings are fixed here, not taken from params: no icon, no alert
            // styling, the positive button enabled, no neutral listener, a horizontal preference
            // and message position 0.
            c.setIcon(null);
            c.setMessageView(p.message);
            c.setViewContent(p.customLayoutId, p.customView);

            // The neutral button is always given a null listener, so only the shared click handler
            // reacts to it.
            c.setIsAlert(false);
            c.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
            c.setPositiveButtonEnable(true);
            c.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
            c.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralText, null);
            c.setButtonVertical(false);
            c.setNoBtnBottomInsets(p.noBtnBottomInsets);

            c.setInputMessagePosition(0);

            // Plain items take precedence over an adapter. Single-choice mode uses ItemListAdapter
            // mode 1 with SingleChoiceClickListener, and the plain mode uses mode 0 with
            // ItemClickListener.
            if (p.isSingleChoice) {
                if (p.items != null) {
                    DialogInterface.OnClickListener itemListener = p.itemListener;
                    List<CharSequence> list = Arrays.asList(p.items);
                    c.listView = c.createList(new PromptController.ItemListAdapter(list, 1), new PromptController.SingleChoiceClickListener(c, itemListener));
                } else {
                    final ListAdapter adapter = p.adapter;
                    if (adapter != null) {
                        DialogInterface.OnClickListener itemListener = p.itemListener;
                        c.listView = c.createList(adapter, new PromptController.SingleChoiceClickListener(c, itemListener));
                    }
                }
            } else {
                // If neither items nor an adapter are set, listView is not assigned here.
                if (p.items != null) {
                    DialogInterface.OnClickListener itemListener = p.itemListener;
                    List<CharSequence> list = Arrays.asList(p.items);
                    c.listView = c.createList(new PromptController.ItemListAdapter(list, 0), new PromptController.ItemClickListener(c, itemListener));
                } else {
                    final ListAdapter adapter = p.adapter;
                    if (adapter != null) {
                        DialogInterface.OnClickListener itemListener = p.itemListener;
                        c.listView = c.createList(adapter, new PromptController.ItemClickListener(c, itemListener));
                    }
                }
            }
            // A null check text skips this block, and an empty one is ignored by isEmpty. Only a
            // non-empty text swaps in the single-checked layout.
            CharSequence checkText = p.checkText;
            if (checkText != null) {
                DialogInterface.OnClickListener itemListener = p.itemListener;
                if (!TextUtils.isEmpty(checkText)) {
                    // This runs after the earlier setViewContent call, so a non-empty check text
                    // leaves the check-row layout as the controller's custom content.
                    c.setViewContent(R.layout.os_prompt_dialog_singlechecked, null);
                    if (c.listContainer != null) {
                        c.checkedTextView = c.listContainer.findViewById(R.id.text_choice);
                        c.checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(c.createCheckDrawable(), null, null, null);
                        if (c.checkedTextView != null) {
                            c.checkedTextView.setText(checkText);
                            c.checkedTextView.setChecked(false);
                            // The check row shares p.itemListener with the list, wrapped in a
                            // CheckClickListener.
                            c.checkedTextView.setOnClickListener(new PromptController.CheckClickListener(c, itemListener));
                        }
                    }
                }
            }
            // The checked item is applied after the list has been built above.
            if (p.isSingleChoice) {
                c.setCheckedItem(p.checkedItem);
            }

            // Dismissal, dialog-kind flags and cancel behaviour are set on the controller here,
            // and the same cancel flags go to the Dialog itself just below.
            c.setAutoDismiss(true);
            c.setIsInputDialog(p.isInput);
            c.setButtonChoiceDialog(false);
            c.setIsAppDialogFragment(false);
            c.setCancelable(p.cancelable);
            c.setCanceledOnTouchOutside(p.canceledOnTouchOutside);

            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            // Any earlier cancel listener on this reused dialog is cleared on each create().
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(params.onDismissListener);
            // A key listener is set only when one was given, so an earlier one stays when params
            // holds null.
            DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }

            // Window background, gravity and animation depend on the device form factor and navigation mode
            Context context = params.context;
            boolean cancelable = params.cancelable;
            boolean canceledOnTouchOutside = params.canceledOnTouchOutside;
            boolean gestureNavigation = dialog.controller.isGestureNavigationEnabled();
            // The fold branch applies when the device is foldable and either open or running with
            // the fold style forced or enabled. It centers the window and uses the fold animation.
            if (BottomSheetScreenUtils.isFoldableDevice(context)
                    && (!BottomSheetScreenUtils.isFolded(context)
                    || BottomSheetScreenUtils.isFoldStyleForced(context)
                    || BottomSheetScreenUtils.isFoldStyleEnabled(context))) {
                Drawable background = ContextCompat.getDrawable(context, R.drawable.os_smooth_corner20);
                Drawable insetBackground;
                // Under gesture navigation the background is inset by 10 dp top and bottom.
                // Otherwise the pad flag chooses between no inset and the fold inset dimen.
                if (gestureNavigation) {
                    insetBackground = new InsetDrawable(background, 0, BottomSheetScreenUtils.dpToPx(10, context),
                            0, BottomSheetScreenUtils.dpToPx(10, context));
                } else {
                    OsWidgetsLogger.logDebug("widgetslib.Utils", "isGestureNavigationBarOn: "
                            + BottomSheetScreenUtils.isGestureNavigationBarOn(context));
                    if (context.getResources().getBoolean(R.bool.os_flag_refs_pad_value)) {
                        insetBackground = new InsetDrawable(background, 0, 0, 0, 0);
                    } else {
                        insetBackground = new InsetDrawable(background, 0,
                                (int) context.getResources().getDimension(R.dimen.os_dimen_fold_dialog_top_bottom_inset),
                                0, (int) context.getResources().getDimension(R.dimen.os_dimen_fold_dialog_top_bottom_inset));
                    }
                }
                insetBackground.setTint(0);
                dialog.getWindow().setBackgroundDrawable(insetBackground);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setWindowAnimations(R.style.OS_Animation_Fold_Dialog);
            } else if (BottomSheetScreenUtils.isFoldScreen(context)) {
                Drawable background = ContextCompat.getDrawable(context, R.drawable.os_dialog_background_small);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setWindowAnimations(R.style.OS_Animation_Fold_Dialog);
                dialog.getWindow().setBackgroundDrawable(background);
            } else if (gestureNavigation) {
                Window window = dialog.getWindow();
                if (window == null) {
                    Log.i("widgetslib.Utils", "setDialogWindowBackGround window null return");
                } else {
                    Resources resources = context.getResources();
                    Drawable background = ContextCompat.getDrawable(context, R.drawable.os_smooth_corner20);
                    Drawable insetBackground;
                    // In portrait, the window sits at the bottom with 16 dp side insets and no top
                    // inset. The bottom inset depends on whether the gesture bar is showing.
                    if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (BottomSheetScreenUtils.isGestureNavigationBarOn(context)) {
                            insetBackground = new InsetDrawable(background, BottomSheetScreenUtils.dpToPx(16, context), 0,
                                    BottomSheetScreenUtils.dpToPx(16, context),
                                    (int) context.getResources().getDimension(R.dimen.os_dialog_margin_bottom));
                        } else {
                            insetBackground = new InsetDrawable(background, BottomSheetScreenUtils.dpToPx(16, context), 0,
                                    BottomSheetScreenUtils.dpToPx(16, context),
                                    (int) context.getResources()
                                            .getDimension(R.dimen.os_dialog_bottom_margin_with_navigation_bar));
                        }
                        window.setGravity(Gravity.BOTTOM);
                    } else {
                        // In landscape, the window is centered with 16 dp side insets and 20 dp
                        // top and bottom insets.
                        insetBackground = new InsetDrawable(background, BottomSheetScreenUtils.dpToPx(16, context),
                                BottomSheetScreenUtils.dpToPx(20, context), BottomSheetScreenUtils.dpToPx(16, context),
                                BottomSheetScreenUtils.dpToPx(20, context));
                        window.setGravity(Gravity.CENTER);
                    }
                    insetBackground.setTint(0);
                    window.setBackgroundDrawable(insetBackground);
                    window.setWindowAnimations(R.style.OsInputDialogAnimStyle);
                }
            } else {
                // The remaining case is not fold and not gesture navigation. It follows the same
                // portrait and landscape pattern, but adds a top inset in portrait.
                Resources resources = context.getResources();
                Drawable background = ContextCompat.getDrawable(context, R.drawable.os_smooth_corner20);
                Drawable insetBackground;
                if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    boolean navigationBarTopInset = BottomSheetScreenUtils.useNavigationBarTopInset;
                    int topInset;
                    // When useNavigationBarTopInset is set, the top inset is the platform's
                    // navigation_bar_height dimen from the "android" package. Otherwise it is the
                    // library's own os_dialog_top_margin.
                    if (navigationBarTopInset) {
                        Resources systemResources = context.getResources();
                        topInset = systemResources.getDimensionPixelSize(systemResources.getIdentifier("navigation_bar_height",
                                "dimen", "android"));
                    } else {
                        topInset = (int) resources.getDimension(R.dimen.os_dialog_top_margin);
                    }
                    // The bottom inset is os_dialog_bottom_margin while the gesture bar is
                    // showing, and the variant for the navigation bar otherwise.
                    if (BottomSheetScreenUtils.isGestureNavigationBarOn(context)) {
                        insetBackground = new InsetDrawable(background, BottomSheetScreenUtils.dpToPx(16, context), topInset,
                                BottomSheetScreenUtils.dpToPx(16, context),
                                (int) resources.getDimension(R.dimen.os_dialog_bottom_margin));
                    } else {
                        insetBackground = new InsetDrawable(background, BottomSheetScreenUtils.dpToPx(16, context), topInset,
                                BottomSheetScreenUtils.dpToPx(16, context),
                                (int) resources.getDimension(R.dimen.os_dialog_bottom_margin_with_navigation_bar));
                    }
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    // The animation follows the same flag as the top inset.
                    dialog.getWindow().setWindowAnimations(navigationBarTopInset ? R.style.OS_Animation_Dialog
                            : R.style.OsInputDialogAnimStyle);
                } else {
                    insetBackground = new InsetDrawable(background, BottomSheetScreenUtils.dpToPx(16, context),
                            BottomSheetScreenUtils.dpToPx(20, context), BottomSheetScreenUtils.dpToPx(16, context),
                            BottomSheetScreenUtils.dpToPx(20, context));
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setWindowAnimations(R.style.OsInputDialogAnimStyle);
                }
                insetBackground.setTint(0);
                dialog.getWindow().setBackgroundDrawable(insetBackground);
            }
            // The touch handler gets the cancel flags read before the branches. Touches on the
            // decor view are passed to it with the dialog.
            dialog.getWindow().getDecorView().setOnTouchListener(
                    new DialogTouchCancel(cancelable, canceledOnTouchOutside, dialog));
            // When the flag is set, the window and its attributes both get the fold dialog title
            // string.
            if (BottomSheetScreenUtils.useFoldDialogWindowTitle) {
                Window window = dialog.getWindow();
                int titleRes = R.string.os_string_fold_dialog_title_verify;
                window.setTitle(context.getString(titleRes));
                dialog.getWindow().getAttributes().setTitle(context.getString(titleRes));
            }
            return dialog;
        }

        /**
         * Creates a {@link PromptDialog} with the arguments supplied to this builder and
         * {@link Dialog#show()}'s the dialog.
         */
        public final PromptDialog show() {
            // create() returns the builder's single dialog, so repeated show() calls reapply
            // params to the same instance and show it.
            final PromptDialog dialog = create();
            dialog.show();
            return dialog;
        }

    }

    /**
     * Marker annotation with no elements. With SOURCE retention it is absent from the compiled
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PromptMode {
    }
}
