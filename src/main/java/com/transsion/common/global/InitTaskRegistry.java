/*
 * Tracks startup work by name and reports through initializedFlow when none is left. addMainJob
 * launches work on the main dispatcher and lists its name in pendingTaskNames only when loading is
 * wanted; addSubThreadJob lists the name in readyTaskNames and runs the work on IO threads.
 * markInitialized sets the flow to true only when both sets are empty.
 */
package com.transsion.common.global;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.common.values.UnitValue;

public final class InitTaskRegistry {

    @NonNull
    public static final InitTaskRegistry INSTANCE = new InitTaskRegistry();

    @NonNull
    public static final CopyOnWriteArraySet<String> readyTaskNames = new CopyOnWriteArraySet<>();
    /**
     * Holds main-job names only when showLoading is true, so the other main jobs never hold back
     * markInitialized.
     */
    @NonNull
    public static final CopyOnWriteArraySet<String> pendingTaskNames = new CopyOnWriteArraySet<>();

    /**
     * Runs on Dispatchers.IO; addSubThreadJob launches into it.
     */
    @NonNull
    public static final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    @NonNull
    public static final MutableStateFlow<Boolean> initializedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public static final UnitValue markInitialized() {
        Object value;
        // Any listed name means work is outstanding: with "initEngine" still pending, the call
        // returns and the flow stays false.
        if (!readyTaskNames.isEmpty() || !pendingTaskNames.isEmpty()) {
            return UnitValue.instance;
        }
        value = Boolean.TRUE;
        MutableStateFlow<Boolean> updated = initializedFlow;
        updated.setValue((Boolean) value);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return UnitValue.instance;
    }

    @NonNull
    public static void addMainJob(@NonNull String taskName, boolean showLoading, @NonNull Runnable taskRunnable) {
        if (showLoading) {
            pendingTaskNames.add(taskName);
        }

        // A fresh MainScope per call runs the job on the main dispatcher, apart from mainScope.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> MainJobTaskKt.mainJobTask(taskRunnable, taskName, continuation));
    }

    /**
     * Records the name as ready work and runs the task on mainScope's IO threads; the name is
     * cleared when it ends.
     */
    public static void addSubThreadJob(@NonNull String taskName, @NonNull Runnable taskRunnable) {
        readyTaskNames.add(taskName);
        BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SubThreadJobTaskKt.subThreadJobTask(taskRunnable, taskName, continuation));
    }
}
