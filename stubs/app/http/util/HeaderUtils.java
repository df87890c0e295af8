// Stand-in for the QSHttp library's header helper (not on Maven Central): the charset a
// Content-Type names, UTF-8 when it names none.
package app.http.util;

public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static String parseCharset(String contentType) {
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String p = param.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    String value = p.substring(8).trim().replace("\"", "");
                    if (!value.isEmpty()) return value;
                }
            }
        }
        return "utf-8";
    }
}
