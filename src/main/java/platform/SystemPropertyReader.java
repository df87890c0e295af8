package platform;

/**
 * Reads a system property through android.os.SystemProperties (hidden API, reached by
 * reflection as TestModeDetector does). An unset property or a failed call gives "".
 */
public final class SystemPropertyReader {

    private SystemPropertyReader() {
    }

    public static String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            java.lang.reflect.Method method = clazz.getMethod("get", String.class, String.class);
            return (String) method.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
