/*
 * Subclass of AppBarLayout.Behavior that adds nothing: its constructor only passes the context and
 * attributes to the parent, so default behavior applies.
 */
package com.transsion.baselib.view;

import app.common.values.Keep2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.Nullable;

@Keep2
@Keep
public final class MyAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public MyAppBarLayoutBehavior(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
