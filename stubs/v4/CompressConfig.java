// Stand-in for the flutter_image_compress plug-in's settings (a pub package, not served by Maven),
// under the name the tree calls them by: the log switch Dart turns on with "showLog". The
// plug-in's stand-in answers no channel, so it stays off.
package v4;

public final class CompressConfig {
    public static boolean showLog;

    private CompressConfig() {
    }
}
