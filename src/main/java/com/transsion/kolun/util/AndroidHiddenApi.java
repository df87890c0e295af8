/*
 * Calls Android framework classes and members that are not in the public SDK, through reflection.
 * The generic helpers find a class by name or object, pick a constructor or declared method, open
 * access with setAccessible and call it, logging failures through KolunLog. They raise
 * IllegalArgumentException only for a null class or method name; other failures there are logged
 * and turn into null. The nested proxies wrap specific hidden static methods. Each proxy resolves
 * its class and Method on first use, caches them in static fields, and falls back to null, false
 * or a caller-given default when lookup or the call fails.
 */
package com.transsion.kolun.util;

import android.os.IBinder;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import markers.AnnotationMarker;

/**
 * 反射  android hidden api
 */
public class AndroidHiddenApi {
    private static final String TAG = "AndroidHiddenApi";


    /**
     * Resolves className with Class.forName and delegates to the Class overload; an unknown class
     * or any construction failure is logged and gives null.
     */
    public static Object getInstance(String className, Class[] parameterTypes, Object[] parameter) throws IllegalArgumentException {

        if (className == null)
            throw new IllegalArgumentException("class name must not null");

        try {
            Class<?> clazz = Class.forName(className);
            return getInstance(clazz, parameterTypes, parameter);
        } catch (ClassNotFoundException e) {
            KolunLog.w(TAG, "Warning : invoke getInstance, " + e);
        } catch (Exception e) {
            KolunLog.w(TAG, "Warning : invoke getInstance ", e);
        }

        return null;
    }

    /**
     * Resolves className and delegates to the Class overload. A null result cannot be told apart
     * from a method that returned null or has no return value.
     */
    public static Object invoke(String className, Object object, String methodName, Object... arguments) throws IllegalArgumentException {

        if (className == null)
            throw new IllegalArgumentException("class name must not null");

        if (methodName == null)
            throw new IllegalArgumentException("method name must not null");

        try {
            Class<?> c = Class.forName(className);
            c = Class.forName(className);
            Class clazz = c;
            return invoke(clazz, object, methodName, arguments);
        } catch (ClassNotFoundException e) {
            KolunLog.w(TAG, "Warning : invoke  ".concat(methodName).concat(", ").concat(String.valueOf(e)));
        } catch (Exception e) {
            KolunLog.w(TAG, "Warning : invoke  ".concat(methodName).concat(", ").concat(String.valueOf(e)));
        }
        return null;
    }


    public static Object getInstance(Class<?> clazz, Class[] parameterTypes, Object[] parameter) throws IllegalArgumentException {

        if (clazz == null)
            throw new IllegalArgumentException("class must not null");

        try {
            // getDeclaredConstructor needs the exact parameter types, and setAccessible lets
            // private or hidden constructors run; parameter must line up with parameterTypes in
            // count and order.
            Constructor<?> constructor = clazz.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(parameter);
        } catch (InstantiationException | InvocationTargetException | IllegalAccessException
                | NoSuchMethodException e) {
            KolunLog.w(TAG, "Warning : invoke getInstance, " + e);
        } catch (Exception e) {
            KolunLog.w(TAG, "Warning : invoke getInstance ", e);
        }

        return null;
    }


    /**
     * Invokes methodName on object (null for a static method), choosing the method from the
     * runtime classes of the arguments. An exact match is tried first. If that fails, findMethod
     * allows subclasses, boxed values for primitive parameters and null for reference parameters.
     * Every failure, including an exception thrown by the target, is logged and gives null.
     */
    public static Object invoke(Class<?> clazz, Object object, String methodName, Object... arguments) throws IllegalArgumentException {

        if (clazz == null)
            throw new IllegalArgumentException("class  must not null");

        if (methodName == null)
            throw new IllegalArgumentException("method name must not null");

        try {
            // With no arguments, the empty type array selects a method with no parameters.
            Class[] cls = {};

            if (null != arguments) {
                cls = new Class[arguments.length];

                for (int i = 0; i < arguments.length; i++) {
                    // Runtime classes are used, so an Integer argument looks for an Integer
                    // parameter, not int; that is what sends methods with primitive parameters to
                    // the fallback.
                    cls[i] = null == arguments[i] ? null : arguments[i].getClass();
                }
            }

            Method _method;
            try {
                // getDeclaredMethod sees only methods declared on clazz itself, not inherited
                // ones.
                _method = clazz.getDeclaredMethod(methodName, cls);
            } catch (NoSuchMethodException e) {
                // A null argument or a boxed one for a primitive parameter has no exact match.
                _method = findMethod(clazz, methodName, arguments);
                // Rethrowing the original exception keeps the message about the exact signature in
                // the log when the fallback also finds nothing.
                if (null == _method) throw e;
            }
            _method.setAccessible(true);
            // Method.invoke unboxes wrapper arguments for primitive parameters, which is why the
            // boxed match in findMethod is enough.
            return _method.invoke(object, arguments);
        } catch (InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
            KolunLog.w(TAG, "Warning : invoke  ".concat(methodName).concat(", ").concat(String.valueOf(e)));
        } catch (Exception e) {
            KolunLog.w(TAG, "Warning : invoke  ".concat(methodName).concat(", ").concat(String.valueOf(e)));
        }

        return null;
    }

    /**
     * Scans clazz's own declared methods for one with the given name, the same parameter count,
     * and arguments that each fit their parameter. It returns the first fit in the order
     * getDeclaredMethods reports, which is not specified, so when two overloads both fit, either
     * may be chosen.
     */
    private static Method findMethod(Class<?> clazz, String methodName, Object[] arguments) {
        for (Method method : clazz.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // A null arguments array never matches any method.
            boolean match = method.getName().equals(methodName) && null != arguments && types.length == arguments.length;
            for (int i = 0; match && i < types.length; i++) {
                // A one-element primitive array's element is boxed to the parameter's wrapper type.
                Class<?> type = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
                // A null argument fits only a reference parameter, since a primitive cannot hold
                // null.
                match = null == arguments[i] ? !types[i].isPrimitive() : type.isInstance(arguments[i]);
            }
            if (match) return method;
        }
        return null;
    }

    /**
     * Reaches the hidden Environment.getDataSystemDirectory and returns null when reflection
     * fails.
     */
    public static class EnvironmentProxy {
        private static Class<?> sClass = null;
        private static Method sGetDataSystemDirectory = null;

        public static File getDataSystemDirectory() {
            File ret = null;

            try {
                // The class and method are resolved once and cached; a failed lookup leaves the
                // field null, so the next call tries again.
                if (null == sClass) {
                    sClass = Class.forName("android.os.Environment");
                }
                if (null == sGetDataSystemDirectory) {
                    sGetDataSystemDirectory = sClass.getDeclaredMethod("getDataSystemDirectory");
                    sGetDataSystemDirectory.setAccessible(true);
                }

                ret = (File) sGetDataSystemDirectory.invoke(null);
            } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
                KolunLog.w(TAG, "Warning : invoke Environment.getDataSystemDirectory, " + e);
            }

            return ret;
        }
    }

    /**
     * Calls the hidden static ActivityThread.isSystem and reports false if it cannot be reached.
     */
    public static class ActivityThreadProxy {
        private static Class<?> sClass = null;
        private static Method sIsSystemMethod = null;

        public static boolean isSystem() {
            boolean ret = false;

            try {
                if (null == sClass) {
                    sClass = Class.forName("android.app.ActivityThread");
                }
                if (null == sIsSystemMethod) {
                    sIsSystemMethod = sClass.getDeclaredMethod("isSystem");
                    sIsSystemMethod.setAccessible(true);
                }

                // The cast unboxes the Boolean that Method.invoke returns.
                ret = (boolean) sIsSystemMethod.invoke(null);
            } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
                KolunLog.w(TAG, "Warning : invoke ActivityThread.isSystem, " + e);
            }

            return ret;
        }
    }

    /**
     * Fetches a system service binder by name through the hidden ServiceManager.getService; null
     * means the lookup failed or no binder came back.
     */
    public static class ServiceManagerProxy {
        private static Class<?> sClass = null;
        private static Method sGetServiceMethod = null;

        public static IBinder getService(String name) {
            IBinder ret = null;

            try {
                if (null == sClass) {
                    sClass = Class.forName("android.os.ServiceManager");
                }
                if (null == sGetServiceMethod) {
                    sGetServiceMethod = sClass.getDeclaredMethod("getService", String.class);
                    sGetServiceMethod.setAccessible(true);
                }

                ret = (IBinder) sGetServiceMethod.invoke(null, name);
            } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
                KolunLog.w(TAG, "Warning : invoke ServiceManager.getService, " + e);
            }

            return ret;
        }
    }

    /**
     * Wraps the hidden SystemProperties getters. The four typed getters share one cached class
     * reference, set by whichever runs first, while each keeps its own cached Method. Any failure
     * returns the caller's default.
     */
    public static class SystemPropertiesProxy {
        private static Class<?> sClass = null;
        private static Method sGetBooleanMethod = null;
        private static Method sGetIntMethod = null;
        private static Method sGetLongMethod = null;
        private static Method sGetStringMethod = null;

        public static boolean getBoolean(String key, boolean def) {
            // Starting from def means a failed lookup or call still returns the caller's fallback.
            boolean ret = def;

            try {
                if (null == sClass) {
                    sClass = Class.forName("android.os.SystemProperties");
                }
                if (null == sGetBooleanMethod) {
                    sGetBooleanMethod = sClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                    sGetBooleanMethod.setAccessible(true);
                }

                // def is also passed on as the platform getter's own default argument.
                ret = (boolean) sGetBooleanMethod.invoke(null, key, def);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException
                    | NoSuchMethodException | ClassNotFoundException e) {
                KolunLog.w(TAG, "Warning : invoke SystemProperties.getBoolean, " + e);
            }

            return ret;
        }

        public static int getInt(String key, int def) {
            int ret = def;

            try {
                if (null == sClass) {
                    sClass = Class.forName("android.os.SystemProperties");
                }
                if (null == sGetIntMethod) {
                    sGetIntMethod = sClass.getDeclaredMethod("getInt", String.class, int.class);
                    sGetIntMethod.setAccessible(true);
                }

                ret = (int) sGetIntMethod.invoke(null, key, def);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException
                    | NoSuchMethodException | ClassNotFoundException e) {
                KolunLog.w(TAG, "Warning : invoke SystemProperties.getInt, " + e);
            }

            return ret;
        }

        public static long getLong(String key, long def) {
            long ret = def;

            try {
                if (null == sClass) {
                    sClass = Class.forName("android.os.SystemProperties");
                }
                if (null == sGetLongMethod) {
                    sGetLongMethod = sClass.getDeclaredMethod("getLong", String.class, long.class);
                    sGetLongMethod.setAccessible(true);
                }

                ret = (long) sGetLongMethod.invoke(null, key, def);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException
                    | NoSuchMethodException | ClassNotFoundException e) {
                KolunLog.w(TAG, "Warning : invoke SystemProperties.getLong, " + e);
            }

            return ret;
        }

        @AnnotationMarker
        public static String getString(String key, String def) {
            String ret = def;

            try {
                if (null == sClass) {
                    sClass = Class.forName("android.os.SystemProperties");
                }
                if (null == sGetStringMethod) {
                    // The string getter in SystemProperties is named get and takes the key and a
                    // default.
                    sGetStringMethod = sClass.getDeclaredMethod("get", String.class, String.class);
                    sGetStringMethod.setAccessible(true);
                }

                ret = (String) sGetStringMethod.invoke(null, key, def);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException
                    | NoSuchMethodException | ClassNotFoundException e) {
                KolunLog.w(TAG, "Warning : invoke SystemProperties.getString, " + e);
            }

            return ret;
        }
    }
}
