/*
 * Fixed set of three country or region scope constants, with ALL as the catch-all.
 */
package com.transsion.transvasdk.lang;

import app.common.values.Keep2;

@Keep2
public enum AiCountry {
    /* 所有国家或地区 */
    ALL,
    /* 俄罗斯 */
    RU,

    /* 印度 */
    IN,
}
