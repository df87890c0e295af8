/*
 * Holds the health fragment and a context for a background-process dialog callback; the class body
 * only stores these two references.
 */
package com.transsion.module.health.view.fragment;

import android.content.Context;

import com.transsion.common.view.BgProcessDialog;

public final class BgProcessCallback implements BgProcessDialog.ProcessDialogCallback {
    public final HealthFragment fragment;
    public final Context context;

    public BgProcessCallback(HealthFragment healthFragment, Context context) {
        this.fragment = healthFragment;
        this.context = context;
    }
}
