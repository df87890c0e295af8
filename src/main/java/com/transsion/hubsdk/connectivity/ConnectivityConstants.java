/*
 * Final, non-instantiable class: its sole constructor is private.
 */
package com.transsion.hubsdk.connectivity;

public final class ConnectivityConstants {

    private ConnectivityConstants() {
    }

}
