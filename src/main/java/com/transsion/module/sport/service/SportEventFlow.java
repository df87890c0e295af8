package com.transsion.module.sport.service;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.k0_2;
import kotlinx.coroutines.flow.l0_2;

/**
 * A single shared event flow, held in one static field for the whole process.
 */
public final class SportEventFlow {
    @NonNull
    public static final k0_2 eventFlow = l0_2.b(1, 1, 4);
}
