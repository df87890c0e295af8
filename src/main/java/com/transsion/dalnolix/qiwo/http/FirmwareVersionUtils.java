package com.transsion.dalnolix.qiwo.http;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The parts of a SiFli firmware name such as "..._V1.2B15": the version after 'V' ("1.2") and the
 * build after 'B' ("15"), which the upgrade check sends and shows as "1.2B15". A part the name
 * does not hold is "".
 */
public final class FirmwareVersionUtils {
    private static final Pattern VERSION = Pattern.compile("[Vv](\\d+(?:\\.\\d+)*)");
    private static final Pattern BUILD = Pattern.compile("[Vv]\\d+(?:\\.\\d+)*[Bb](\\d+)");

    private FirmwareVersionUtils() {
    }

    public static String extractV(String firmwareVersion) {
        return find(VERSION, firmwareVersion);
    }

    public static String extractB(String firmwareVersion) {
        return find(BUILD, firmwareVersion);
    }

    private static String find(Pattern pattern, String text) {
        if (text == null) {
            return "";
        }
        Matcher m = pattern.matcher(text);
        String last = "";
        while (m.find()) {
            last = m.group(1);
        }
        return last;
    }
}
