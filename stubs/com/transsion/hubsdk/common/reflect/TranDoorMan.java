package com.transsion.hubsdk.common.reflect;

import java.lang.reflect.Method;

/**
 * Stands in for the maker's HubSDK reflection helper (outside code): a class by name and a declared
 * method by name and parameter types, or null where the platform has none.
 */
public final class TranDoorMan {

    private TranDoorMan() {
    }

    public static Class<?> getClass(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Method getMethod(Class<?> owner, String name, Class<?>[] parameterTypes) {
        if (owner == null) {
            return null;
        }
        try {
            return owner.getDeclaredMethod(name, parameterTypes);
        } catch (Throwable e) {
            return null;
        }
    }
}
