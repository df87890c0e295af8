package com.transsion.module.sport.utils;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import functions.Function0;

import app.common.values.UnitValue;

/**
 * Click listener that hands every click to one fixed Runnable.
 */
public final class RunnableClickListener implements View.OnClickListener {

    public final @Nullable Function0<UnitValue> supplier;
    public final @NonNull Runnable action;

    public RunnableClickListener(
            @NonNull androidx.lifecycle.t_2 lifecycleOwner,
            @NonNull androidx.fragment.app.n_2 supportFragmentManager,
            @NonNull androidx.fragment.app.A_2 parentFragment,
            @Nullable Function0<UnitValue> supplier,
            @NonNull Runnable action) {
        this.supplier = supplier;
        this.action = action;

    }

    @Override
    public final void onClick(@Nullable View view) {
        // Runs the action on every click, also when view is null.
        this.action.run();
    }
}
