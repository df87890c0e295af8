/*
 * Stand-in for the UTE watch SDK's firmware-version server client (not served). The UTE server
 * cannot be reached from this build, so every lookup fails with an IOException, which the app's
 * checker reports as "no update".
 */
package versioncheck;

import java.io.IOException;

public class VersionApi {
    public static VersionApi instance;

    /** What the server says about a firmware version. */
    public static class VersionInfo {
        public String latestVersion;
        public String btServerVersion;
        public int updateFlag;
    }

    public VersionInfo fetchVersion(String localVersion, String language) throws IOException {
        throw new IOException("UTE firmware server not reachable");
    }
}
