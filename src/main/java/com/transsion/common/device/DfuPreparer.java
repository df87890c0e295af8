/*
 * Static shared state: a coroutine scope on the IO dispatcher, an optional TenMinScheduleTask
 * callback, an optional Job, and an int state that starts at 1.
 */
package com.transsion.common.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class DfuPreparer {

    @NonNull
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Nullable
    public static BaseDevice.TenMinScheduleTask callback = null;

    @Nullable
    public static Job job = null;
    public static int state = 1;
}
