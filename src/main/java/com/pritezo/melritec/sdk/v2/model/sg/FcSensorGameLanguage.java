/*
 * Lists the languages a sensor game can use, and getAll returns both in declaration order.
 */
package com.pritezo.melritec.sdk.v2.model.sg;

import app.common.values.Keep2;

@Keep2
public enum FcSensorGameLanguage {
    /**
     * 英语
     */
    ENGLISH,

    /**
     * 中文
     */
    CHINESE;

    public static FcSensorGameLanguage[] getAll() {
        return new FcSensorGameLanguage[]{ENGLISH,CHINESE};
    }
}
