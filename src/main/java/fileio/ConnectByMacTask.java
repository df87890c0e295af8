package fileio;

import java.util.logging.Logger;

/**
 * Holds the logger of the file helpers in this package.
 */
public final class ConnectByMacTask {
    public static final Logger logger = Logger.getLogger("fileio");

    private ConnectByMacTask() {
    }
}
