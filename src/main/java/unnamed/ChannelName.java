package unnamed;

import com.transsion.common.utils.LogUtil;

/**
 * String helpers the shrinker gathered under one name: each joins a text to the one after it, and
 * the log helpers write the joined text to the info log. A null second text joins as "null".
 */
public final class ChannelName {
    private ChannelName() {
    }

    /** A Pigeon channel name followed by its suffix (empty, or "." and the suffix). */
    public static String create(String channelName, String suffix) {
        return channelName + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinName(String first, String second) {
        return first + second;
    }

    public static void logString(String prefix, String value, LogUtil logUtil) {
        LogUtil.logInfo(prefix + value);
    }

    public static void logWithPrefix(String prefix, String value, LogUtil logUtil) {
        LogUtil.logInfo(prefix + value);
    }
}
