/*
 * Lists the navigation apps as enum constants, and getAll returns them in declaration order.
 */
package com.pritezo.melritec.sdk.v2.model.navi;

import app.common.values.Keep2;

@Keep2
public enum FcNaviApp {
    /*
     * BAI_DU 代表百度
     */
    BAI_DU,

    GAO_DE;

    public static FcNaviApp[] getAll() {
        return new FcNaviApp[]{BAI_DU,GAO_DE};
    }
}
