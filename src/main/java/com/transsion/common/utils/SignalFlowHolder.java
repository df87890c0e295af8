package com.transsion.common.utils;

import annotations.NonNull;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.k0_2;

public final class SignalFlowHolder {
    /**
     * One static flow, shared by every emitter and collector in the process.
     */
    @NonNull
    public static final k0_2 signalFlow = SharedFlowKt.b(0, 0, 7);
}
