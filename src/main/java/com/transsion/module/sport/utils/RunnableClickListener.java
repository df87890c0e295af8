/*
 * Click listener that runs a stored Runnable on every click, whatever view is passed in.
 */
package com.transsion.module.sport.utils;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableClickListener implements View.OnClickListener {

    public final @Nullable Function0<Unit> supplier;
    public final @NonNull Runnable action;

    public RunnableClickListener(
            @NonNull androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner,
            @NonNull androidx.fragment.app.FragmentActivity supportFragmentManager,
            @NonNull androidx.fragment.app.FragmentManager parentFragment,
            @Nullable Function0<Unit> supplier,
            @NonNull Runnable action) {
        // supplier may be null and is kept as a public field. action must be non-null because
        // every click runs it.
        this.supplier = supplier;
        this.action = action;

    }

    @Override
    public final void onClick(@Nullable View view) {
        // The clicked view is not read, so a null view causes no failure.
        this.action.run();
    }
}
