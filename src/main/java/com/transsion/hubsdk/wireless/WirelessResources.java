/*
 * Holds no members, and the private constructor blocks creating instances.
 */
package com.transsion.hubsdk.wireless;

public final class WirelessResources {
    private WirelessResources() {
    }

}
