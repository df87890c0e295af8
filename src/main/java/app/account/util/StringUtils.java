/*
 * Static text helpers for account screens: a password rule check that returns a code, a mm:ss
 * duration formatter, and masking or display formatting for email addresses and for phone numbers
 * stored as "code-number". Each masking or formatting helper returns "" for null or empty input
 * and returns the input unchanged if an exception occurs.
 */
package app.account.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StringUtils {

    // 1: bad length, 2: no letters, 3: all characters equal, 4: ascending sequence, -1: acceptable
    public static int passwordStrength(String str) {
        // Lengths from 6 to 50 pass this check; "123456" passes here but then returns 2 because it
        // has no ASCII letter.
        if (TextUtils.isEmpty(str) || str.length() < 6 || str.length() > 50) {
            return 1;
        }
        if (!Pattern.compile("[a-z]").matcher(str).find() && !Pattern.compile("[A-Z]").matcher(str).find()) {
            return 2;
        }
        boolean allSame = true;
        boolean ascending = true;
        // Both flags compare adjacent character codes: "aaaaaa" gives 3, "abcdef" gives 4, while
        // "fedcba" and "abcdeg" give -1.
        for (int i = 0; i < str.length() - 1; i++) {
            int diff = str.charAt(i + 1) - str.charAt(i);
            if (diff != 0) {
                allSame = false;
            }
            if (diff != 1) {
                ascending = false;
            }
        }
        if (allSame) {
            return 3;
        }
        return ascending ? 4 : -1;
    }

    /**
     * Sub-second remainders are dropped and minutes are not capped: 65000 gives "01:05", 999 gives
     * "00:00", 6000000 gives "100:00", and zero or negative gives "".
     */
    public static String formatDuration(long millis) {
        if (millis <= 0) {
            return "";
        }
        long totalSeconds = millis / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (minutes < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minutes);
        stringBuilder.append(":");
        if (seconds < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(seconds);
        return stringBuilder.toString();
    }

    public static String maskEmail(String str) {
        try {
            // An "@" at index 0, or no "@" at all, gives "".
            if (str == null || "".equals(str) || str.indexOf("@") <= 0) {
                return "";
            }
            String[] split = str.split("@");
            if (split[0].length() < 2) {
                return split[0].charAt(0) + "******@" + split[1];
            }
            return split[0].substring(0, 2) + "******@" + split[1];
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String maskPhone(String str) {
        try {
            if (str == null || "".equals(str)) {
                return "";
            }
            if (str.contains("-")) {
                String[] parts = str.split("-");
                if (parts[1].length() < 6) {
                    return "+" + parts[0] + " " + parts[1];
                }
                // "86-13812345678" gives "+86 138****5678"; a number part under 6 characters, such
                // as "86-12345", is shown unmasked as "+86 12345".
                return "+" + parts[0] + " " + parts[1].substring(0, 3) + "****" + parts[1].substring(parts[1].length() - 4);
            } else if (str.length() < 6) {
                return str;
            } else {
                return str.substring(0, 3) + "****" + str.substring(str.length() - 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String formatPhone(String str) {
        try {
            if (str != null && !"".equals(str)) {
                if (!str.contains("-")) {
                    return str;
                }
                String[] split = str.split("-");
                // "86-138" gives "+86 138", and any text after a second dash is dropped.
                return "+" + split[0] + " " + split[1];
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
}
