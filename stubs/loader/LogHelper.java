/*
 * Stand-in for the Realtek DFU SDK's log helper (com.realsil.sdk:rtk-dfu, not served), under the name
 * loader.PackLoader calls it by: writes a bank number as its name.
 */
package loader;

public final class LogHelper {
    private LogHelper() {
    }

    public static StringBuilder appendBank(int bank, StringBuilder builder) {
        return builder.append("bank").append(bank);
    }
}
