package com.transsion.module.sport.base

/**
 * Marker for the state type a BaseViewModel carries.
 */
interface UiState
