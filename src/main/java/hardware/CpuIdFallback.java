package hardware;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * The CPU id when the device-info provider has none: the "Serial" line of /proc/cpuinfo, or ""
 * when it is missing or unreadable (DeviceIds then goes on to the advertising id).
 */
public final class CpuIdFallback {

    private CpuIdFallback() {
    }

    public static String getCpuId(Context context) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0 && "Serial".equals(line.substring(0, colon).trim())) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
