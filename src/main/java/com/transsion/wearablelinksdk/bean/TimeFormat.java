/*
 * Clock display choices; TIME_FORMAT_12 has ordinal zero and TIME_FORMAT_24 has ordinal one.
 */
package com.transsion.wearablelinksdk.bean;

import app.common.values.Keep2;

@Keep2
public enum TimeFormat {
    TIME_FORMAT_12,     //12小时制
    TIME_FORMAT_24,     //24小时制
}
