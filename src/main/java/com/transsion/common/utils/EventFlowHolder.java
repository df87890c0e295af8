package com.transsion.common.utils;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.ReadonlySharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.k0_2;

public final class EventFlowHolder {
    @NonNull
    public static final k0_2 eventFlow = SharedFlowKt.b(0, 1, 4);
    /**
     * A read-only view of eventFlow, for collectors that should not emit.
     */
    @NonNull
    public static final ReadonlySharedFlow readOnlyEventFlow = new ReadonlySharedFlow<>(eventFlow, null);
}
