/*
 * Reads and writes Android system properties by calling the android.os.SystemProperties methods
 * through reflection, behind the ITranSystemPropertiesAdapter interface. The class is looked up
 * once into a static field. Each accessor resolves its Method on first use and keeps it in an
 * instance field. Every getter returns the caller's default when the method cannot be resolved,
 * the call throws, or the result has the wrong type, while set only logs failures.
 */
package com.transsion.hubsdk.aosp.os;

import android.os.RemoteException;
import android.util.Log;

import com.transsion.hubsdk.common.reflect.TranDoorMan;
import com.transsion.hubsdk.interfaces.os.ITranSystemPropertiesAdapter;

import java.lang.reflect.Method;

public class TranAospSystemProperties implements ITranSystemPropertiesAdapter {

    private static final String TAG = TranAospSystemProperties.class.getSimpleName();
    /**
     * Resolved once when the class loads and shared by every instance as the lookup target for all
     * five reflective methods.
     */
    private static Class<?> sClassName = TranDoorMan.getClass("android.os.SystemProperties");
    /**
     * Each Method field stays null until its accessor first runs; a null lookup result is not
     * remembered, so the lookup is repeated on the next call.
     */
    private Method mMethodNameGet = null;
    private Method mMethodNameGetInt = null;
    private Method mMethodNameGetLong = null;
    private Method mMethodNameGetBoolean = null;
    private Method mMethodNameSet = null;

    @Override
    public String get(String key, String def) throws RemoteException {
        if (mMethodNameGet == null) {
            mMethodNameGet = TranDoorMan.getMethod(sClassName, "get", new Class[]{String.class, String.class});
        }
        try {
            if (mMethodNameGet != null) {
                mMethodNameGet.setAccessible(true);
                // Method.invoke ignores the receiver for a static method, so passing the Class
                // object works. def is forwarded so the platform can apply it when the key is
                // unset.
                Object objResult = mMethodNameGet.invoke(sClassName, key, def);
                // A null or non-String result falls through to the default, so get("k", "x")
                // returns "x" when the call fails.
                if (objResult != null && objResult instanceof String) {
                    return (String) objResult;
                }
            }
        } catch (Throwable e) {
        }
        return def;
    }

    @Override
    public boolean getBoolean(String key, boolean def) throws RemoteException {
        if (mMethodNameGetBoolean == null) {
            mMethodNameGetBoolean = TranDoorMan.getMethod(sClassName, "getBoolean", new Class[]{String.class, boolean.class});
        }
        try {
            if (mMethodNameGetBoolean != null) {
                mMethodNameGetBoolean.setAccessible(true);
                // def is autoboxed to a Boolean for invoke, and the cast below unboxes the result.
                Object objResult = mMethodNameGetBoolean.invoke(sClassName, key, def);
                if (objResult != null && objResult instanceof Boolean) {
                    return (boolean) objResult;
                }
            }
        } catch (Throwable e) {
        }
        return def;
    }

    @Override
    public int getInt(String key, int def) throws RemoteException {
        if (mMethodNameGetInt == null) {
            mMethodNameGetInt = TranDoorMan.getMethod(sClassName, "getInt", new Class[]{String.class, int.class});
        }
        try {
            if (mMethodNameGetInt != null) {
                mMethodNameGetInt.setAccessible(true);
                // As with getBoolean, the int default is boxed for the call, and only an Integer
                // result is accepted.
                Object objResult = mMethodNameGetInt.invoke(sClassName, key, def);
                if (objResult != null && objResult instanceof Integer) {
                    return (int) objResult;
                }
            }
        } catch (Throwable e) {
        }
        return def;
    }

    @Override
    public long getLong(String key, long def) throws RemoteException {
        if (mMethodNameGetLong == null) {
            mMethodNameGetLong = TranDoorMan.getMethod(sClassName, "getLong", new Class[]{String.class, long.class});
        }
        try {
            if (mMethodNameGetLong != null) {
                mMethodNameGetLong.setAccessible(true);
                // Only a Long result is returned, and anything else yields def.
                Object objResult = mMethodNameGetLong.invoke(sClassName, key, def);
                if (objResult != null && objResult instanceof Long) {
                    return (long) objResult;
                }
            }
        } catch (Throwable e) {
        }
        return def;
    }

    @Override
    public void set(String key, String val) throws RemoteException {
        if (mMethodNameSet == null) {
            mMethodNameSet = TranDoorMan.getMethod(sClassName, "set", new Class[]{String.class, String.class});
        }
        try {
            // Any Throwable raised here is logged and swallowed, so the caller gets no signal that
            // the property was not written.
            mMethodNameSet.setAccessible(true);
            mMethodNameSet.invoke(sClassName, key, val);
        } catch (Throwable e) {
            Log.e(TAG, "set fail ", e);
        }
    }
}
