package com.transsion.module.sport.base

/**
 * Marker for the event type a BaseViewModel carries.
 */
interface UiEvent
