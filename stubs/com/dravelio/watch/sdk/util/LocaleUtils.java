package com.dravelio.watch.sdk.util;

import java.util.Locale;

/*
 * Stand-in for the dravelio watch SDK's locale helper (not served on Maven Central). Holds only the
 * members the project calls; both read the phone's default locale.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static String getLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Traditional Chinese: the Hant script, or Taiwan, Hong Kong or Macao without a script. */
    public static boolean isTraditional() {
        Locale locale = Locale.getDefault();
        String script = locale.getScript();
        if (!script.isEmpty()) {
            return "Hant".equals(script);
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }
}
