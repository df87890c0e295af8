package com.transsion.common.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.G_2;
import kotlinx.coroutines.M0_2;
import kotlinx.coroutines.V_2;

/**
 * All fields are static and shared process-wide; callback and job start null, state at 1.
 */
public final class DfuPreparer {

    @NonNull
    public static final kotlinx.coroutines.internal.f_2 scope = G_2.a(V_2.a);

    @Nullable
    public static BaseDevice.TenMinScheduleTask callback = null;

    @Nullable
    public static M0_2 job = null;
    public static int state = 1;
}
