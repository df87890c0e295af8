/*
 * Exposes platform version constants and, in the nested Product class, build constants. Both
 * constructors throw RuntimeException, so only the static fields can be used.
 */
package com.google.android.things;

public final class AndroidThings {
    public static final int PREVIEW_SDK_INT = 0;
    public static final String RELEASE = null;
    public static final int SDK_INT = 0;

    public static final class Product {
        public static final String BUILD_ID = null;
        public static final String BUILD_NAME = null;
        public static final long BUILD_TIMESTAMP = 0L;

        public Product() {
            throw new RuntimeException("Stub!");
        }
    }

    public AndroidThings() {
        throw new RuntimeException("Stub!");
    }
}
