/*
 * Enum of three step sources: watch, mobile or mix.
 */
package com.transsion.common.step;

import app.common.values.Keep2;

@Keep2
public enum StepSource {
    WATCH,
    MOBILE,
    MIX
}
