/*
 * Stand-in for RxAndroidBle 3's notification set-up modes (not served): DEFAULT writes the client
 * configuration descriptor, COMPAT does not.
 */
package com.polidea.rxandroidble3;

public enum NotificationSetupMode {
    DEFAULT,
    COMPAT
}
