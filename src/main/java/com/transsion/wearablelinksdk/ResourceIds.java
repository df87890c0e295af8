/*
 * An empty final class whose private constructor blocks any instantiation.
 */
package com.transsion.wearablelinksdk;

public final class ResourceIds {
    private ResourceIds() {
    }
}
