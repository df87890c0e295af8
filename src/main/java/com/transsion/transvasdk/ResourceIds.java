/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package com.transsion.transvasdk;

public final class ResourceIds {
    private ResourceIds() {
    }
}
