/*
 * Answers, with caching, whether a class named by a string exists and has a given public field or
 * public method. Each query reads its cache without the lock, then checks again under one shared
 * lock. It resolves the class once and only then reflects on the member, storing true or false so
 * later calls skip reflection. Field and method queries share the class result, and clearCache
 * resets everything.
 */
package com.transsion.hubsdk.common.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用反射信息查询工具
 */
public class TranGenericReflectionHelper {
    private final String targetClassName;
    /**
     * Maps a field name to its lookup result; false results are stored too, so a missing field is
     * not looked up again.
     */
    private final Map<String, Boolean> existenceCache = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Boolean> methodExistenceCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Guards classExists and the check-then-put on both caches, so two threads cannot both reflect
     * on the same key.
     */
    private final Object checkLock = new Object();
    /**
     * Null means not yet checked; it is read and written only under checkLock.
     */
    private Boolean classExists = null;

    public TranGenericReflectionHelper(String targetClassName) {
        this.targetClassName = targetClassName;
    }

    private boolean checkClassExistence() {
        try {
            Class.forName(targetClassName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isFieldExists(String fieldName) {
        Boolean cachedField = existenceCache.get(fieldName);
        if (cachedField != null) {
            return cachedField;
        }

        synchronized (checkLock) {
            // Checks again under the lock, since another thread may have stored the answer after
            // the unlocked read.
            if (existenceCache.containsKey(fieldName)) {
                return existenceCache.get(fieldName);
            }

            if (classExists == null) {
                classExists = checkClassExistence();
            }

            // A missing class makes every field false without calling getField.
            if (!classExists) {
                existenceCache.put(fieldName, false);
                return false;
            }

            boolean exists = checkFieldExistence(fieldName);
            existenceCache.put(fieldName, exists);
            return exists;
        }
    }

    /**
     * 检查方法可见性（无参）
     */
    public boolean isMethodExists(String methodName) {
        return isMethodExists(methodName, new Class[0]);
    }

    /**
     * 检查方法可见性（带参数类型）
     */
    public boolean isMethodExists(String methodName, Class<?>[] paramTypes) {
        // paramTypes must not be null. Keys use simple type names, e.g. ("foo", {String.class,
        // int.class}) gives "foo(String,int)" and no parameters give "foo()".
        String signature = generateMethodSignature(methodName, paramTypes);

        Boolean cachedMethod = methodExistenceCache.get(signature);
        if (cachedMethod != null) {
            return cachedMethod;
        }

        synchronized (checkLock) {
            if (methodExistenceCache.containsKey(signature)) {
                return methodExistenceCache.get(signature);
            }

            if (classExists == null) {
                classExists = checkClassExistence();
            }

            if (!classExists) {
                methodExistenceCache.put(signature, false);
                return false;
            }

            boolean exists = checkMethodExistence(methodName, paramTypes);
            methodExistenceCache.put(signature, exists);
            return exists;
        }
    }

    /**
     * getField sees only public fields, inherited ones included; any lookup exception yields
     * false.
     */
    private boolean checkFieldExistence(String fieldName) {
        try {
            Class<?> targetClass = Class.forName(targetClassName);
            targetClass.getField(fieldName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查方法可见性（支持重载）
     */
    private boolean checkMethodExistence(String methodName, Class<?>[] paramTypes) {
        try {
            Class<?> targetClass = Class.forName(targetClassName);
            // Matches only public methods, inherited ones included, with exactly these parameter
            // types.
            targetClass.getMethod(methodName, paramTypes);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 生成方法签名用于缓存key
     */
    private String generateMethodSignature(String methodName, Class<?>[] paramTypes) {
        StringBuilder sb = new StringBuilder(methodName);
        sb.append("(");
        for (int i = 0; i < paramTypes.length; i++) {
            if (i > 0) sb.append(",");
            sb.append(paramTypes[i].getSimpleName());
        }
        sb.append(")");
        return sb.toString();
    }

    public void clearCache() {
        synchronized (checkLock) {
            existenceCache.clear();
            methodExistenceCache.clear();
            // Reset to null so the next query looks up the class itself again, not only its
            // members.
            classExists = null;
        }
    }

    public String getTargetClassName() {
        return targetClassName;
    }
}
