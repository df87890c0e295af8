/*
 * Location sources, with UNKNOW at ordinal zero ahead of four provider kinds.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum TransLocationSource {
    UNKNOW,
    GPS,
    NETWORK,
    PASSIVE,
    FUSED
}
