/*
 * Class with no members that cannot be instantiated, because its constructor is private.
 */
package com.transsion.healthlife.watch_ute_adapter;

public final class UteAdapterConstants {
    private UteAdapterConstants() {
        super();
    }
}
