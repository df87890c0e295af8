package com.transsion.common.global;

import annotations.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

import app.common.values.UnitValue;

/**
 * Holds startup task names; markInitialized sets initializedFlow to TRUE only when both name sets
 * are empty.
 */
public final class InitTasks {

    @NonNull
    public static final InitTasks INSTANCE = new InitTasks();

    /**
     * Copy-on-write sets can be read and changed from several threads, and adding the same name
     * twice keeps a single entry.
     */
    @NonNull
    public static final CopyOnWriteArraySet<String> readyTaskNames = new CopyOnWriteArraySet<>();
    @NonNull
    public static final CopyOnWriteArraySet<String> pendingTaskNames = new CopyOnWriteArraySet<>();

    @NonNull
    public static final ContextScope mainScope = CoroutineScopeKt.a(Dispatchers.b);
    @NonNull
    public static final StateFlowImpl initializedFlow = StateFlowKt.a(Boolean.FALSE);

    public static final UnitValue markInitialized() {
        Object obj2;
        // If any name is still listed in either set, this returns without changing the flow.
        if (!readyTaskNames.isEmpty() || !pendingTaskNames.isEmpty()) {
            return UnitValue.instance;
        }
        obj2 = Boolean.TRUE;
        StateFlowImpl updated = initializedFlow;
        updated.k(null, obj2);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return UnitValue.instance;
    }

    @NonNull
    public final void addMainJob(@NonNull String taskName, boolean showLoading, @NonNull Runnable taskRunnable) {
        // Only tasks that show loading are recorded as pending, so only those hold back
        // markInitialized.
        if (showLoading) {
            pendingTaskNames.add(taskName);
        }

        // The runnable and its name are handed to a coroutine, so this call returns before the
        // task runs.
        BuildersKt.b(CoroutineScopeKt.b(), null, null, new InitTasks$addMainJob$1(taskRunnable, taskName, null), 3);
    }
}
