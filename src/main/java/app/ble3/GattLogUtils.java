/*
 * Static helpers: one adds a value to a list and returns the sum of two other ints, and the other
 * appends a value to a builder and traces the text.
 */
package app.ble3;

import app.bluetooth.RealtekLogger;

import java.util.ArrayList;

public final class GattLogUtils {

    public static int addAndSum(int value, ArrayList list, int first, int second) {
        list.add(value);
        return first + second;
    }

    public static void appendAndLog(int value, StringBuilder sb) {
        sb.append(value);
        RealtekLogger.INSTANCE.trace(sb.toString());
    }
}
