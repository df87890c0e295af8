/*
 * Process-wide shared flow with no replay and no buffer. Late collectors see only later values,
 * and emit waits for the current collectors.
 */
package com.transsion.common.utils;

import androidx.annotation.NonNull;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SignalFlowHolder {
    @NonNull
    public static final MutableSharedFlow<Object> signalFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
