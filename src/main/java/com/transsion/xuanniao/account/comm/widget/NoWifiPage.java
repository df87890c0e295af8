/*
 * A full-page "no connection" view built for a themed activity. It has a reload button that is
 * handled by NoWifiClickListener and a scroll view with over-scroll enabled. removeFromActivity
 * takes it out of the activity's content frame.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import account.ui.BaseThemedActivity;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;

public class NoWifiPage extends FrameLayout {
    /**
     * removeFromActivity acts only while this is true and then clears it, so a second call does
     * nothing.
     */
    public boolean attached;
    /**
     * The callback for the reload button; set through setReload.
     */
    public ReloadListener reloadListener;


    public NoWifiPage(@NonNull BaseThemedActivity activity) {
        super(activity);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.xn_no_wifi_page, this, true);

        findViewById(R.id.reLoading).setOnClickListener(new NoWifiClickListener(this));
        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();
    }

    public final void removeFromActivity(Activity activity) {
        if (attached) {
            // The page is removed from the activity's root content frame, android.R.id.content.
            ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
            contentFrameLayout.removeView(this);
            attached = false;
        }
    }

    public void setReload(ReloadListener reload) {
        this.reloadListener = reload;
    }


    public interface ReloadListener {
        void onReload();
    }
}
