/*
 * Holds the views and settings that PromptDialog reads. Most setters only store a value, but the
 * title setters inflate the title layout on first use, and setViewContent wraps the given or
 * inflated view in a new FrameLayout. The constructor wraps the window callback so that each
 * content change runs bindPanels again, which looks the panels up and applies paddingTop when it
 * is 0 or more. buttonClickListener matches the clicked view to its listener and BUTTON_* code,
 * then dismisses whenever autoDismiss is on, even with no listener set. Plain list rows dismiss
 * after reporting, single-choice rows check the row and stay open, and the check text reports 1 or
 * 0.
 */
package com.transsion.widgetslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.WindowCallbackWrapper;

import com.transsion.widgetslib.R;

import java.util.List;

import app.ui.BottomSheetScreenUtils;

/**
 * Stands in for the OS widgets library's prompt-dialog controller (outside code that no registry
 * serves). It holds the views and state PromptDialog lays out in onCreate: the title, message,
 * custom view or list, and up to three buttons whose clicks it reports to the listener set for
 * that button (then dismisses the dialog unless auto-dismiss is off). The dialog frame comes from
 * R.layout.os_prompt_dialog; its panels are looked up each time the dialog sets that content.
 */
public final class PromptController {
    public final Context context;
    public final Dialog dialog;
    public final Window window;
    public final LayoutInflater inflater;
    public final int layoutResId = R.layout.os_prompt_dialog;

    public ViewGroup parentPanel;
    public RelativeLayout contentParent;
    public ViewGroup buttonPanel;
    public View contentPanel;
    public View customPanel;
    public int customPanelMinHeight;

    public LinearLayout titleLayout;
    public View messageLayout;
    public ViewGroup listContainer;
    public ListView listView;
    public CheckedTextView checkedTextView;
    public View buttonsView;
    public View divider;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;

    public CharSequence topTitle;
    public CharSequence title;
    public CharSequence message;
    public Drawable icon;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public boolean hasPositive;
    public boolean hasNegative;
    public boolean hasNeutral;
    public boolean positiveEnabled = true;
    public boolean isAlert;
    public boolean vertical;
    public boolean isInputDialog;
    public int inputMessagePosition;
    public boolean titleTopSpacing;
    public int noButtonBottomMargin;
    public boolean autoDismiss = true;
    public boolean buttonChoiceDialog;
    public boolean isAppDialogFragment;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public int paddingTop = -1;

    public final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogInterface.OnClickListener listener = null;
            int which = 0;
            if (v == positiveButton) {
                listener = positiveListener;
                which = DialogInterface.BUTTON_POSITIVE;
            } else if (v == negativeButton) {
                listener = negativeListener;
                which = DialogInterface.BUTTON_NEGATIVE;
            } else if (v == neutralButton) {
                listener = neutralListener;
                which = DialogInterface.BUTTON_NEUTRAL;
            }
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            if (autoDismiss) {
                dialog.dismiss();
            }
        }
    };

    public PromptController(Context context, Dialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.inflater = LayoutInflater.from(context);
        // The panels belong to the content the dialog sets, so they are found again on each change.
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            @Override
            public void onContentChanged() {
                super.onContentChanged();
                bindPanels();
            }
        });
    }

    private void bindPanels() {
        parentPanel = window.findViewById(R.id.os_prompt_parent_panel);
        contentParent = window.findViewById(R.id.os_prompt_content_parent);
        buttonPanel = window.findViewById(R.id.os_prompt_button_panel);
        contentPanel = contentParent;
        if (parentPanel != null && paddingTop >= 0) {
            parentPanel.setPadding(parentPanel.getPaddingLeft(), paddingTop,
                    parentPanel.getPaddingRight(), parentPanel.getPaddingBottom());
        }
    }

    public void setTopTitle(CharSequence text) {
        topTitle = text;
        if (text == null) {
            return;
        }
        ensureTitleLayout();
        TextView top = titleLayout.findViewById(R.id.text_top_title);
        top.setText(text);
        top.setVisibility(View.VISIBLE);
    }

    public void setTitle(CharSequence text) {
        setTitleView(text);
    }

    public void setTitleView(CharSequence text) {
        title = text;
        if (text == null) {
            return;
        }
        ensureTitleLayout();
        getTitleView().setText(text);
    }

    private void ensureTitleLayout() {
        if (titleLayout == null) {
            titleLayout = (LinearLayout) inflater.inflate(R.layout.os_prompt_dialog_title, parentPanel, false);
        }
    }

    public TextView getTitleView() {
        return titleLayout != null ? (TextView) titleLayout.findViewById(R.id.text_title) : null;
    }

    public void setTitleViewBg(int color) {
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(color);
        }
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
    }

    public void setMessage(CharSequence text) {
        setMessageView(text);
    }

    public void setMessageView(CharSequence text) {
        message = text;
        if (text == null) {
            messageLayout = null;
            return;
        }
        if (messageLayout == null) {
            TextView view = new TextView(context);
            view.setId(R.id.os_module_dialog_damping_layout_content);
            messageLayout = view;
        }
        ((TextView) messageLayout).setText(text);
    }

    public void setViewContent(int layoutResId, View view) {
        View content = view;
        if (content == null && layoutResId != 0) {
            content = inflater.inflate(layoutResId, null, false);
        }
        if (content == null) {
            listContainer = null;
            customPanel = null;
            return;
        }
        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.os_module_dialog_custom_view);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        container.addView(content);
        listContainer = container;
        customPanel = container;
    }

    public void setPromptDialogPaddingTop(int top) {
        paddingTop = top;
        if (parentPanel != null) {
            bindPanels();
        }
    }

    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        boolean present = !TextUtils.isEmpty(text);
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveListener = listener;
                hasPositive = present;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeListener = listener;
                hasNegative = present;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralListener = listener;
                hasNeutral = present;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    public int getButtonCount() {
        return (hasPositive ? 1 : 0) + (hasNegative ? 1 : 0) + (hasNeutral ? 1 : 0);
    }

    public void setPositiveButtonEnable(boolean enable) {
        positiveEnabled = enable;
        if (positiveButton != null) {
            positiveButton.setEnabled(enable);
        }
    }

    public void setIsAlert(boolean alert) {
        isAlert = alert;
    }

    public void setButtonVertical(boolean buttonVertical) {
        vertical = buttonVertical;
    }

    public void setNoBtnBottomInsets(int insets) {
        noButtonBottomMargin = insets;
    }

    public void setInputMessagePosition(int position) {
        inputMessagePosition = position;
    }

    public void setAutoDismiss(boolean dismiss) {
        autoDismiss = dismiss;
    }

    public void setIsInputDialog(boolean input) {
        isInputDialog = input;
    }

    public void setButtonChoiceDialog(boolean choice) {
        buttonChoiceDialog = choice;
    }

    public void setIsAppDialogFragment(boolean fragment) {
        isAppDialogFragment = fragment;
    }

    public void setCancelable(boolean flag) {
        cancelable = flag;
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        canceledOnTouchOutside = flag;
    }

    public boolean isGestureNavigationEnabled() {
        return BottomSheetScreenUtils.isGestureNavigation(context);
    }

    public ListView getListView() {
        return listView;
    }

    /** Builds the list with its adapter and item listener, inside its own parent container. */
    public ListView createList(ListAdapter adapter, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        FrameLayout parent = new FrameLayout(context);
        parent.setId(R.id.os_damp_list_view_parent);
        parent.addView(list);
        return list;
    }

    public void setCheckedItem(int position) {
        if (listView != null && position >= 0) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setItemChecked(position, true);
        }
    }

    /** The check mark drawn beside the single check text. */
    public Drawable createCheckDrawable() {
        return context.getDrawable(android.R.drawable.checkbox_off_background);
    }

    /** Plain (mode 0) or single-choice (mode 1) rows of text. */
    public static final class ItemListAdapter extends BaseAdapter {
        private final List<CharSequence> items;
        private final int mode;

        public ItemListAdapter(List<CharSequence> items, int mode) {
            this.items = items;
            this.mode = mode;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(mode == 1
                        ? android.R.layout.simple_list_item_single_choice
                        : android.R.layout.simple_list_item_1, parent, false);
            }
            ((TextView) view).setText(items.get(position));
            return view;
        }
    }

    /** A single-choice row: checks it and reports its position; the dialog stays open. */
    public static final class SingleChoiceClickListener implements AdapterView.OnItemClickListener {
        private final PromptController owner;
        private final DialogInterface.OnClickListener listener;

        public SingleChoiceClickListener(PromptController owner, DialogInterface.OnClickListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            owner.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            owner.listView.setItemChecked(position, true);
            if (listener != null) {
                listener.onClick(owner.dialog, position);
            }
        }
    }

    /** A plain row: reports its position and dismisses the dialog. */
    public static final class ItemClickListener implements AdapterView.OnItemClickListener {
        private final PromptController owner;
        private final DialogInterface.OnClickListener listener;

        public ItemClickListener(PromptController owner, DialogInterface.OnClickListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (listener != null) {
                listener.onClick(owner.dialog, position);
            }
            owner.dialog.dismiss();
        }
    }

    /** The single check text: toggles it and reports 1 when checked, 0 when not. */
    public static final class CheckClickListener implements View.OnClickListener {
        private final PromptController owner;
        private final DialogInterface.OnClickListener listener;

        public CheckClickListener(PromptController owner, DialogInterface.OnClickListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            CheckedTextView check = owner.checkedTextView;
            check.setChecked(!check.isChecked());
            if (listener != null) {
                listener.onClick(owner.dialog, check.isChecked() ? 1 : 0);
            }
        }
    }
}
