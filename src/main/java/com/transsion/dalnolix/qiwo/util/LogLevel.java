/*
 * Six levels: four severities plus SUCCESS and FAILURE outcomes.
 */
package com.transsion.dalnolix.qiwo.util;

import app.common.values.Keep2;

@Keep2
public enum LogLevel {
    DEBUG,

    INFO,

    WARN,

    ERROR,

    SUCCESS,

    FAILURE,
}
