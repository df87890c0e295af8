/*
 * Signal levels after UNKNOW and SEARCHING, in rising order from BAD up to STRONG.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum TransLocationSignalQuality {
    UNKNOW,
    SEARCHING,
    BAD,
    WEAK,
    MIDDLE,
    STRONG
}
