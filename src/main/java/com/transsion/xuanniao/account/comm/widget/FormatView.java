/*
 * A list of format rules in which one entry can be marked as an error. The first setFormats call
 * builds the FormatAdapter with a normal and an error text style, and with no entry marked (index
 * -1). Later calls swap in the new items and refresh the list. setError changes which entry uses
 * the error style.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.ui.FormatAdapter;

import com.transsion.xuanniao.account.R;

import java.util.ArrayList;

public class FormatView extends FrameLayout {

    public final ListView listView;
    public FormatAdapter formatAdapter;

    public FormatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.xn_format_view, this, true);
        listView = findViewById(R.id.listView);
    }

    /**
     * The list passed in becomes the adapter's items and is not copied, so later changes to it
     * show up when the list refreshes.
     */
    public void setFormats(ArrayList<String> formats) {
        if (formatAdapter == null) {
            Context context = getContext();
            FormatAdapter adapter = new FormatAdapter();
            // -1 marks no entry, so every row starts with the normal style.
            adapter.selectedIndex = -1;
            adapter.normalAppearance = R.style.font_black_12_t40;
            adapter.selectedAppearance = R.style.font_error_12;
            adapter.context = context;
            formatAdapter = adapter;
            adapter.items = formats;
            listView.setAdapter(adapter);
        } else {
            formatAdapter.items = formats;
            formatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Before the first setFormats this does nothing and the index is not kept.
     */
    public void setError(int index) {
        if (formatAdapter != null) {
            formatAdapter.selectedIndex = index;
            formatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter must already exist, so call setFormats first. The new style shows only when the
     * list next refreshes.
     */
    public void setTextStyle(int textStyle) {
        formatAdapter.normalAppearance = textStyle;
    }

    public void setTextStyleError(int style) {
        formatAdapter.selectedAppearance = style;
    }
}
