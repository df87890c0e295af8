/*
 * Click handler that opens GuideActivity from the welcome activity it was created with.
 */
package com.transsion.healthlife.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.transsion.module.mine.view.activity.GuideActivity;

/**
 * File : WelcomeGuideClickListener
 */
public final class WelcomeGuideClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeGuideClickListener(final WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final Context context = this.activity;
        final Intent intent = new Intent(context, GuideActivity.class);
        // setFlags makes NEW_TASK the intent's only flag, which asks the system to launch the
        // guide in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
