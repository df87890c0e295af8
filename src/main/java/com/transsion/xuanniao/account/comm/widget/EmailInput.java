/*
 * An email field that shows a drop-down popup of address suggestions while the user types. Each
 * edit records the old length, and when the text has grown by at most one character in the focused
 * field, showAssociation runs. That method builds the popup when none is showing and refreshes the
 * adapter with the current text. It then closes the popup if there are no suggestions, or shows it
 * after a 200 ms recheck. Losing focus and setText both close the popup. associationListener hears
 * true just before a show is scheduled and false from the popup's dismiss listener.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import app.account.input.EmailItemClickListener;
import app.account.ui.EmailAssociationAdapter;

import core.AppContextHolder;
import app.login.listener.DensityUtil;
import recyclerutils.RecyclerViewUtils;

import com.transsion.xuanniao.account.R;

public class EmailInput extends FrameLayout {
    public final EditText edit;
    /**
     * A one-shot skip: the next showAssociation call clears it and returns without touching the
     * popup.
     */
    public boolean suppressAssociation;
    /**
     * The text length just before the latest edit, written in beforeTextChanged and read in
     * afterTextChanged.
     */
    public int previousLength;
    public EmailAssociationAdapter associationAdapter;
    public AssociationListener associationListener;
    /**
     * Created lazily by showAssociation and replaced there each time it is not showing.
     */
    public PopupWindow emailAssociation;
    public EmailEditFocusListener editFocusListener;

    public interface EmailEditFocusListener {
        void onEditFocus();
    }

    public EmailInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.xn_email_input, this, true);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.InputView);
        boolean showLine = true;
        String hint = a.getString(R.styleable.InputView_hint_resource);
        showLine = a.getBoolean(R.styleable.InputView_show_line, showLine);
        View line = findViewById(R.id.line);
        line.setVisibility(showLine ? VISIBLE : INVISIBLE);
        if (hint != null && !hint.isEmpty()) {
            EditText edit = findViewById(R.id.edit);
            edit.setHint(hint);
        }
        a.recycle();
        edit = findViewById(R.id.edit);
        edit.setOnFocusChangeListener(new EmailFocusListener());
        edit.addTextChangedListener(new EmailTextWatcher());
    }

    /**
     * Closing the popup fires its dismiss listener, which reports false to associationListener.
     */
    public final void dismissAssociation() {
        if (emailAssociation != null && emailAssociation.isShowing()) {
            emailAssociation.dismiss();
        }
    }

    public final void showAssociation() {
        if (suppressAssociation) {
            suppressAssociation = false;
            return;
        }
        // A popup that exists but is hidden is discarded, and a fresh popup and adapter are built.
        if (emailAssociation == null || !emailAssociation.isShowing()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.xn_email_association, null);
            emailAssociation = new PopupWindow(getContext(), null, 0, R.style.OsListPopupWindowStyle);
            emailAssociation.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // The popup is as wide as the display, less dpToPx(32f) of side margin.
            int width = AppContextHolder.context == null ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.getDisplayMetrics().widthPixels;
            emailAssociation.setWidth(width - DensityUtil.dpToPx(32f));
            emailAssociation.setContentView(view);
            ListView listView = view.findViewById(R.id.listView);
            associationAdapter = new EmailAssociationAdapter(getContext());
            listView.setAdapter(associationAdapter);
            // Picking a suggestion is handled by EmailItemClickListener, which is given this view.
            listView.setOnItemClickListener(new EmailItemClickListener(this));
            // Every dismissal reports false, whatever triggered it: no suggestions, loss of focus,
            // setText or the system.
            emailAssociation.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (associationListener != null) {
                        associationListener.onVisibilityChanged(false);
                    }
                }
            });
            RecyclerViewUtils.applyDefaults(listView);
        }
        // The adapter is refilled from the current text, and the result says whether any
        // suggestion matched.
        boolean hasValue = associationAdapter.updateSuggestions(getText());
        if (emailAssociation.isShowing()) {
            if (!hasValue) {
                emailAssociation.dismiss();
            }
        } else {
            if (hasValue) {
                if (associationListener != null) {
                    associationListener.onVisibilityChanged(true);
                }
                // The show is delayed 200 ms. The run method reads the text again, so edits made
                // in the meantime are taken into account: empty text or no matches means the popup
                // is not shown.
                findViewById(R.id.line).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final String text = getText();
                            boolean empty = TextUtils.isEmpty(text);
                            if (!empty) {
                                empty = !associationAdapter.updateSuggestions(getText());
                            }
                            if (!empty) {
                                // Anchored under the underline view, 6 dp lower, and aligned to
                                // its start edge.
                                emailAssociation.showAsDropDown(findViewById(R.id.line), 0, DensityUtil.dpToPx(6f), Gravity.START);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 200);
            }
        }
    }

    public EditText getEdit() {
        return edit;
    }

    public AssociationListener getAssociationListener() {
        return associationListener;
    }

    public void setAssociationListener(AssociationListener associationListener) {
        this.associationListener = associationListener;
    }

    public PopupWindow getEmailAssociation() {
        return emailAssociation;
    }

    public String getText() {
        return edit.getText().toString();
    }

    public void setEmailAssociation(PopupWindow emailAssociation) {
        this.emailAssociation = emailAssociation;
    }

    /**
     * The text watcher fires during setText and may start a suggestion popup; dismissAssociation
     * then closes any popup that is showing.
     */
    public void setText(String text) {
        edit.setText(text);
        Editable editable = edit.getText();
        int len = editable.length();
        edit.setSelection(len);
        dismissAssociation();
    }

    public void setEditFocusListener(EmailEditFocusListener editFocusListener) {
        this.editFocusListener = editFocusListener;
    }

    public final class EmailFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            findViewById(R.id.line).setBackgroundColor(getResources().getColor(hasFocus ? R.color.xn_line_s : R.color.xn_line));
            // The popup is closed only on focus loss; gaining focus does not open it until the
            // text changes.
            if (!hasFocus) {
                dismissAssociation();
            }
            AppCompatImageView view = findViewById(R.id.logo);
            view.getDrawable().setTint(getResources().getColor(hasFocus ? R.color.xn_input_logo_color_s : R.color.xn_input_logo_color, null));
            if (editFocusListener != null) {
                editFocusListener.onEditFocus();
            }
        }
    }

    public final class EmailTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The field's text before the change is read here, not the incoming sequence.
            previousLength = EmailInput.this.getText().length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();

            // Typing one character or deleting opens suggestions, but pasting several characters
            // does not. For example, "ab" to "abc" gives 3 - 2 = 1 and the popup is shown; pasting
            // 13 characters into an empty field gives 13 and nothing is shown.
            if (length - previousLength <= 1) {
                if (EmailInput.this.edit.hasFocus()) {
                    showAssociation();
                }
            }
        }
    }

    public interface AssociationListener {
        void onVisibilityChanged(boolean visible);
    }
}
