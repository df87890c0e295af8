package com.transsion.module.sport.base

/**
 * Marker for the effect type a BaseViewModel carries.
 */
interface ListChange
