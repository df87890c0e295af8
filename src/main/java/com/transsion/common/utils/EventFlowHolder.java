package com.transsion.common.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventFlowHolder {
    @NonNull
    public static final MutableSharedFlow<Bundle> eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    /**
     * A read-only view of eventFlow, for collectors that should not emit.
     */
    @NonNull
    public static final SharedFlow<Bundle> readOnlyEventFlow = FlowKt.asSharedFlow(eventFlow);

    /**
     * Hands an event to the collectors without suspending; with no room in the one-event buffer
     * it is dropped.
     */
    public static void sendEvent(Bundle bundle) {
        eventFlow.tryEmit(bundle);
    }
}
