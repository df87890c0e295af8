/*
 * Provides an account-entry field that sorts its text into phone, email or other account input.
 * For each kind it switches the logo, the country-code block, the maximum length and an email
 * suggestion popup. TextChangeHandler records the length before each edit and passes the change in
 * length to updateInputState, which classifies the text and shows or dismisses the popup.
 * showAssociation builds the popup lazily, refreshes the suggestions and delays the first display.
 * computePopupLayout chooses the popup's height and whether it opens above or below the field. The
 * codeLoginEmailOnly and supportUserName flags change the classification, so their setters rerun
 * updateInputState.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.input.AccountItemClickListener;
import app.account.input.SoftKeyboardListener;
import app.account.ui.DebouncedClickListener;
import app.account.ui.EmailAssociationAdapter;
import app.login.listener.AccountInputAdapter;

import com.transsion.xuanniao.account.R;

import com.transsion.common.utils.ActivityUtil;
import app.login.listener.DensityUtil;
import recyclerutils.RecyclerViewUtils;
import analytics.Analytics;

public class AccountInput extends FrameLayout {

    public final EditText editText;
    public final RelativeLayout leftLayout;
    public final TextView ccView;

    public final ImageView logoView;

    /**
     * Stays null until the first showAssociation call. showAssociation replaces it with a new
     * window whenever the current one is not showing.
     */
    public PopupWindow popupWindow;
    public EmailAssociationAdapter adapter;

    /**
     * listView and adapter are created together with each new popup and are read by
     * computePopupLayout to measure the popup's content.
     */
    public ListView listView;
    /**
     * When set, the text is always treated as email: isPhone returns false and getType returns 2.
     */
    public boolean codeLoginEmailOnly;
    /**
     * Holds the text length captured in beforeTextChanged, which afterTextChanged compares with
     * the new length.
     */
    public int lastLength;
    /**
     * Checked only inside the delayed popup display. It is false by default, so no popup appears
     * until setCanShowPopView(true) is called.
     */
    public boolean canShowPopView = false;

    public int mode = 0;
    public InputListener inputListener;
    public EditFocusListener editFocusListener;

    public final BidiFormatter bidiFormatter;
    /**
     * A one-shot flag: the next showAssociation call clears it and returns without touching the
     * popup.
     */
    public boolean suppressPopup;
    /**
     * Set to the underline view when a popup display is first scheduled, and reused by
     * updatePopupPosition to place the popup.
     */
    public View anchorView;
    /**
     * When true, only text that contains "@" counts as email, and focus-loss analytics are
     * skipped.
     */
    public boolean supportUserName;


    public AccountInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.xn_account_input, this, true);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String hint = attributes.getString(R.styleable.InputView_hint_resource);
        boolean isShowLine = attributes.getBoolean(R.styleable.InputView_show_line, true);
        findViewById(R.id.line).setVisibility(isShowLine ? View.VISIBLE : View.INVISIBLE);

        if (hint != null && !hint.isEmpty()) {
            EditText editText1 = findViewById(R.id.edit);
            editText1.setHint(hint);
        }
        attributes.recycle();

        editText = findViewById(R.id.edit);
        leftLayout = findViewById(R.id.accountLeftL);
        ccView = findViewById(R.id.cc);
        logoView = findViewById(R.id.logo);
        ccView.setOnClickListener(new CcClickListener());
        editText.setOnFocusChangeListener(new EditFocusHandler());
        editText.addTextChangedListener(new TextChangeHandler());
        // Registers a global layout listener that is given this view.
        getViewTreeObserver().addOnGlobalLayoutListener(new SoftKeyboardListener(this));

        bidiFormatter = BidiFormatter.getInstance();
    }

    public final class TextChangeHandler implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Reads the field as it is before the change; for example, "ab" stores 2.
            lastLength = getText().length();
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            int newLength = s.length();
            // The difference is positive for insertions and negative for deletions. Typing one
            // character gives 1, while pasting five gives 5, which the email branches treat as too
            // large to offer suggestions.
            updateInputState(newLength - lastLength);
        }
    }

    /**
     * The checks run in this order: email-only mode, then phone, then email, then other account
     * input. Each branch replaces the filters with one length limit: 100 for email, 15 for phone
     * and 50 otherwise. A diff of 1 or less means a single typed character, a deletion or a forced
     * refresh with 0.
     */
    public final void updateInputState(int diff) {
        if (codeLoginEmailOnly) {
            logoView.setVisibility(VISIBLE);
            leftLayout.setVisibility(GONE);
            logoView.setImageResource(R.drawable.xn_icon_email);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            // Non-empty text with a small diff refreshes the suggestions, and empty text dismisses
            // the popup. A paste of several characters into a non-empty field does neither, so the
            // popup stays as it was.
            if (diff <= 1 && !TextUtils.isEmpty(getText())) {
                showAssociation();
            } else if (TextUtils.isEmpty(getText())) {
                dismissPopup();
            }
            setLogoColor(true);
        } else if (isPhone(getText())) {
            logoView.setVisibility(GONE);
            leftLayout.setVisibility(VISIBLE);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        } else if (isEmail(getText())) {
            logoView.setVisibility(VISIBLE);
            leftLayout.setVisibility(GONE);
            logoView.setImageResource(R.drawable.xn_icon_email);
            // The email branch opens suggestions only for a single-character change or a deletion;
            // it does not dismiss an open popup when the diff is larger.
            if (diff <= 1) {
                showAssociation();
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            setLogoColor(true);

        } else {
            logoView.setVisibility(VISIBLE);
            leftLayout.setVisibility(GONE);
            logoView.setImageResource(R.drawable.xn_icon_account);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            setLogoColor(true);
        }
    }

    /**
     * 判断是否是邮箱
     */
    public final boolean isEmail(String s) {
        // Empty text is never email. Note the "[0-9]+" pattern matches ASCII digits only.
        if (TextUtils.isEmpty(s)) return false;

        if (supportUserName) {
            return s.contains("@");
        }

        // Without username support, any non-empty text that is not entirely digits counts as
        // email: "abc" and "12a" are true, "123" is false.
        return !(!TextUtils.isEmpty(s) && s.matches("[0-9]+"));
    }

    public final boolean isPhone(String s) {
        if (codeLoginEmailOnly) return false;
        // Needs at least three digits and nothing else: "12" is false and "123" is true. Since
        // isEmail also rejects "12", that text falls through to the other-account branch.
        return !TextUtils.isEmpty(s) && s.length() >= 3 && s.matches("[0-9]+");
    }


    /**
     * Enabling the mode switches the field to email input with the email hint, icon and
     * 100-character limit. Disabling it only resets the key listener and input type to plain text.
     * Both paths end with updateInputState(0), so the current text is reclassified and, if
     * non-empty, suggestions may be shown.
     */
    public void setCodeLoginEmailOnly(boolean codeLoginEmailOnly) {
        this.codeLoginEmailOnly = codeLoginEmailOnly;
        if (codeLoginEmailOnly) {
            editText.setKeyListener(TextKeyListener.getInstance());
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
            setHint(getContext().getString(R.string.xn_email));
            leftLayout.setVisibility(GONE);
            logoView.setVisibility(VISIBLE);
            logoView.setImageResource(R.drawable.xn_icon_email);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else {
            editText.setKeyListener(TextKeyListener.getInstance());
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        updateInputState(0);
    }

    public void setSupportUserName(boolean supportUserName) {
        this.supportUserName = supportUserName;
        // Passing a diff of 2 reclassifies the current text while skipping the suggestion popup in
        // both email branches.
        updateInputState(2);
    }

    /**
     * Click handling goes through DebouncedClickListener's onSingleClick. Only clicks on the cc
     * view are forwarded, and a null inputListener is ignored.
     */
    public final class CcClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.cc) {
                if (inputListener != null) {
                    inputListener.onCcClicked();
                }
            }
        }
    }

    public final class EditFocusHandler implements View.OnFocusChangeListener {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            // Both underline views take the same focused or unfocused colour.
            findViewById(R.id.line).setBackgroundColor(getResources().getColor(
                    hasFocus ? R.color.xn_line_s : R.color.xn_line));
            findViewById(R.id.line1).setBackgroundColor(getResources().getColor(
                    hasFocus ? R.color.xn_line_s : R.color.xn_line));

            // On focus loss with non-empty text and username support off, an event is logged with
            // the text length. Any text that is not a phone number is reported as "Mail". The
            // popup is dismissed on every focus loss.
            if (!hasFocus) {
                if (!supportUserName && !TextUtils.isEmpty(getText())) {
                    String loginType = isPhone(getText()) ? "Phone" : "Mail";
                    Analytics analytics = Analytics.getInstance(getContext());
                    int length = getText().length();
                    Bundle bundle = new Bundle();
                    bundle.putString("login_type", loginType);
                    bundle.putInt("length", length);
                    analytics.logEvent(bundle, "account_fill_cl");
                }
                dismissPopup();
            }
            setLogoColor(hasFocus);

            // records the time of the last focus change
            if (editFocusListener != null) {
                ((AccountInputAdapter) editFocusListener).activity.lastFocusTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Tints the logo drawable and restyles the country code. updateInputState passes true in its
     * non-phone branches even when the field is not focused.
     */
    public void setLogoColor(boolean focused) {
        ((AppCompatImageView) findViewById(R.id.logo))
                .getDrawable().setTint(
                        getResources().getColor(focused ? R.color.xn_input_logo_color_s
                                : R.color.xn_input_logo_color,
                                null));
        ccView.setTextAppearance(focused ? R.style.font_black_14 : R.style.font_black_14_t40);
    }

    public final void showAssociation() {
        // Consumes the one-shot suppression flag, so only this single call is skipped.
        if (suppressPopup) {
            suppressPopup = false;
            return;
        }
        // A hidden popup is discarded and rebuilt together with a new adapter and list.
        // INPUT_METHOD_NEEDED keeps the soft keyboard usable while the popup is open.
        if (popupWindow == null || !popupWindow.isShowing()) {
            View popupView = LayoutInflater.from(getContext())
                    .inflate(R.layout.xn_email_association, null);
            popupWindow = new PopupWindow(getContext(), null, 0, R.style.OsListPopupWindowStyle);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

            // The popup width is the display width in pixels less the 32dp margin. When there is
            // no top activity, MATCH_PARENT is used in place of the display width.
            int windowWidth = ActivityUtil.INSTANCE.getTopActivity() == null ? ViewGroup.LayoutParams.MATCH_PARENT
                    : DensityUtil.getDisplayMetrics().widthPixels;
            int popupWidth = windowWidth - DensityUtil.dpToPx(32f);
            popupWindow.setWidth(popupWidth);

            popupWindow.setContentView(popupView);

            listView = popupView.findViewById(R.id.listView);
            adapter = new EmailAssociationAdapter(getContext());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AccountItemClickListener(this));
            RecyclerViewUtils.applyDefaults(listView);
        }

        // Refreshes the suggestions for the current text; the boolean result decides whether the
        // popup stays open, gets repositioned or is scheduled to show.
        boolean hasSuggestions = adapter.updateSuggestions(getText());

        if (popupWindow.isShowing()) {
            if (!hasSuggestions) {
                popupWindow.dismiss();
            } else {
                if (anchorView != null) {
                    updatePopupPosition(anchorView);
                }
            }
        } else {
            // The first display waits 200 ms. The runnable then rechecks canShowPopView, focus,
            // non-empty text and the suggestions, because any of these may change during the
            // delay. An exception is printed and swallowed, which leaves the popup hidden.
            if (hasSuggestions) {
                anchorView = findViewById(R.id.line);
                anchorView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (canShowPopView && editText.hasFocus() && !TextUtils.isEmpty(getText()) && adapter.updateSuggestions(getText())) {
                                View anchorV = anchorView;
                                int[] lp = computePopupLayout(anchorV);
                                int h = lp[1];
                                // A computed height of 0 falls back to WRAP_CONTENT.
                                popupWindow.setHeight(h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow.showAsDropDown(anchorV, 0, lp[0], Gravity.START);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 200);
            }
        }
    }

    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Acts only while the popup is showing. It keeps the current width, and it keeps the current
     * height when the computed height is 0.
     */
    public final void updatePopupPosition(View anchorView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            int[] ly = computePopupLayout(anchorView);
            int h = ly[1] > 0 ? ly[1] : popupWindow.getHeight();
            popupWindow.update(anchorView, 0, ly[0], popupWindow.getWidth(), h);
        }
    }

    /**
     * Returns {yOffset, height}. Space below runs from the anchor's bottom to the bottom of the
     * visible frame; space above runs from this view's top to the top of the frame; both are
     * clamped at 0. The content height sums the measured heights of every suggestion item. The
     * desired height is 16dp plus that content, clamped between 90dp and 240dp.
     */
    public final int[] computePopupLayout(View anchorView) {
        Rect r = new Rect();
        anchorView.getWindowVisibleDisplayFrame(r);
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorTop = anchorLoc[1];
        int anchorBottom = anchorTop + anchorView.getHeight();
        int[] selfLoc = new int[2];
        this.getLocationOnScreen(selfLoc);
        int selfTop = selfLoc[1];

        int spaceBelow = Math.max(r.bottom - anchorBottom, 0);
        int spaceAbove = Math.max(selfTop - r.top, 0);

        int minH = DensityUtil.dpToPx(90f);
        int maxH = DensityUtil.dpToPx(240f);
        int contentH;
        if (adapter != null && adapter.getCount() != 0 && listView != null) {
            int windowWidth = ActivityUtil.INSTANCE.getTopActivity() == null ? -1
                    : DensityUtil.getDisplayMetrics().widthPixels;
            int w = windowWidth - DensityUtil.dpToPx(52f);
            int sumItemHeights = 0;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < adapter.getCount(); i++) {
                View item = adapter.getView(i, null, listView);
                item.measure(widthSpec, heightSpec);
                sumItemHeights += item.getMeasuredHeight();
            }
            contentH = sumItemHeights;
        } else {
            contentH = 0;
        }

        int desired = Math.min(Math.max(DensityUtil.dpToPx(16f) + contentH, minH), maxH);
        // Opening above happens only when there is more room above and the capped height there
        // exceeds the 90dp minimum. For example, with selfTop 400, anchorBottom 480 and a height
        // of 300, the offset is 400 − 300 − 480 = −380, so the popup spans 100 to 400 and ends at
        // the field's top. Otherwise it falls back to opening below, even if that space is small.
        if (spaceBelow >= spaceAbove) {
            int h = Math.min(desired, spaceBelow);
            return new int[]{0, h};
        } else {
            int h = Math.min(desired, spaceAbove);
            if (h > minH) {
                int offset = selfTop - h - anchorBottom;
                return new int[]{offset, h};
            } else {
                int h2 = Math.min(desired, spaceBelow);
                return new int[]{0, h2};
            }
        }
    }

    public String getCc() {
        return ccView.getText().toString();
    }

    public void setCc(String cc) {
        // Wraps the code with the LTR heuristic so it keeps left-to-right order inside
        // right-to-left text.
        ccView.setText(bidiFormatter.unicodeWrap(cc, TextDirectionHeuristics.LTR));
        // Padding depends on the trimmed length of the code: 2 gives 16/10dp, 3 gives 10/8dp, 4
        // gives 6/5dp and 5 gives 2/1dp. Other lengths, as well as empty or blank codes, keep the
        // existing padding.
        if (!TextUtils.isEmpty(cc) && !TextUtils.isEmpty(cc.trim())) {
            int length = cc.trim().length();
            switch (length) {
                case 3 -> ccView.setPadding(DensityUtil.dpToPx(10f), 0,
                        DensityUtil.dpToPx(8f), 0);
                case 4 -> ccView.setPadding(DensityUtil.dpToPx(6f), 0,
                        DensityUtil.dpToPx(5f), 0);
                case 5 -> ccView.setPadding(DensityUtil.dpToPx(2f), 0,
                        DensityUtil.dpToPx(1f), 0);
                case 2 -> ccView.setPadding(DensityUtil.dpToPx(16f), 0,
                        DensityUtil.dpToPx(10f), 0);
            }
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Returns 2 for email, 3 for phone and 1 otherwise, with email-only mode always giving 2. For
     * example, "12" gives 1 and "user" gives 2 when username support is off.
     */
    public int getType() {
        if (codeLoginEmailOnly) {
            return 2;
        }

        if (isPhone(getText())) {
            return 3;
        }
        if (isEmail(getText())) {
            return 2;
        }
        return 1;
    }

    public EditText getEdit() {
        return editText;
    }


    public void setHint(String data) {
        editText.setHint(data);
    }

    /**
     * The length filter is chosen from the new data before it is set. setText also fires
     * TextChangeHandler with the change in length; for example, setting a 10-character email into
     * an empty field gives a diff of 10, so no suggestions open.
     */
    public void setText(String data) {
        if (codeLoginEmailOnly) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else {
            if (isEmail(data)) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            } else if (isPhone(data)) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            } else {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            }
        }

        editText.setText(data);
        editText.setSelection(editText.getText().length());
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    /**
     * The focus handler casts this listener to AccountInputAdapter to record lastFocusTime, so the
     * instance passed here must be of that type.
     */
    public void setEditFocus(EditFocusListener editFocusListener) {
        this.editFocusListener = editFocusListener;
    }

    /**
     * The flag is read only when a delayed popup display runs, not when the display is scheduled.
     */
    public void setCanShowPopView(boolean canShowPopView) {
        this.canShowPopView = canShowPopView;
    }

    public interface InputListener {
        void onCcClicked();
    }

    public interface EditFocusListener {
    }
}
