package app.account.util;

import android.content.Context;

/**
 * Detect test mode from system properties.
 *
 * Uses reflection to call android.os.SystemProperties.getBoolean
 * with the key "debug.palmsdk.test_mode".
 */
public final class TestModeDetector {

    /**
     * Check whether the system property enables test mode.
     * Returns false if the property is absent or the lookup fails.
     *
     * @throws IllegalArgumentException if the reflective call rejects its arguments
     */
    public static Boolean isTestMode(Context context) throws IllegalArgumentException {
        try {
            Class<?> clazz = context.getClassLoader()
                    .loadClass("android.os.SystemProperties");
            java.lang.reflect.Method method = clazz.getMethod(
                    "getBoolean", String.class, boolean.class);
            return (Boolean) method.invoke(null, "debug.palmsdk.test_mode", false);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
    }
}
