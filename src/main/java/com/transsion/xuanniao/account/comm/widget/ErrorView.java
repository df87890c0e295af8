/*
 * A plain frame that inflates an error layout and shows a message in its error text view.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.xuanniao.account.R;

public class ErrorView extends FrameLayout {

    public final TextView errorText;

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.xn_error_view, this, true);
        errorText = findViewById(R.id.error);
    }

    /**
     * If the layout has no error id, errorText is null and the message is ignored.
     */
    public void setErrorText(String s) {
        if (errorText != null) {
            errorText.setText(s);
        }
    }
}
