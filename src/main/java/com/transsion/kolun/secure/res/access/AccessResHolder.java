/*
 * Non-instantiable holder; the private constructor blocks creating instances.
 */
package com.transsion.kolun.secure.res.access;

public final class AccessResHolder {
    private AccessResHolder() {

    }
}
