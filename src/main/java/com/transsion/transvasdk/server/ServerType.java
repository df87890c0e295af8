/*
 * Lists the server environments; each constant carries a short lowercase env string such as "prd"
 * or "test" and offers identity checks.
 */
package com.transsion.transvasdk.server;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public enum ServerType {
    PROD("prd"),
    PROD2("prd2"),
    TEST("test"),
    TEST2("test2"),
    DEV("dev");

    @NonNull
    private final String env;

    ServerType(String env) {
        this.env = env;
    }

    @NonNull
    public final String getEnv() {
        return env;
    }

    /**
     * Each is* method compares by reference, so exactly one is true for any constant, and PROD2
     * never counts as PROD.
     */
    public final boolean isDev() {
        return this == ServerType.DEV;
    }

    public final boolean isProd() {
        return this == ServerType.PROD;
    }

    public final boolean isProd2() {
        return this == ServerType.PROD2;
    }

    public final boolean isTest() {
        return this == ServerType.TEST;
    }

    public final boolean isTest2() {
        return this == ServerType.TEST2;
    }
}
