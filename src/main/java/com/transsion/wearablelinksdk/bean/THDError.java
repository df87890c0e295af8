/*
 * Seven error outcomes as constants, with None first, so its ordinal is zero.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum THDError {
    None,
    Disconnected,
    Busy,
    Timeout,
    Interrupted,
    NotEnoughSpace,
    Other,
}
