/*
 * Shares Boolean events app-wide. A new collector gets the latest value, and an emitter suspends
 * when the buffer is full.
 */
package com.transsion.module.sport.service;

import androidx.annotation.NonNull;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SportEventFlow {
    @NonNull
    public static final MutableSharedFlow<Boolean> eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
}
