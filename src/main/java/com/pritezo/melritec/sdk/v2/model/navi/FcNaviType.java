/*
 * Lists the ways of travelling for navigation, and getAll returns them in declaration order.
 */
package com.pritezo.melritec.sdk.v2.model.navi;

import app.common.values.Keep2;

@Keep2
public enum FcNaviType {
    /*
     * BIKE 骑行
     */
    BIKE,

    /*
     *ELECTRIC 电瓶车
     */
    ELECTRIC,

    /*
     * WALK 步行
     */
    WALK;

    /**
     * A new array is built on each call, so a caller may change it freely.
     */
    public static FcNaviType[] getAll() {
        return new FcNaviType[]{BIKE,ELECTRIC,WALK};
    }
}
