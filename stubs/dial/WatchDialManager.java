package dial;

/**
 * Stand-in for the watch-dial manager of the JieLi library that the Veepoo SDK lists and sends a
 * watch's dials with (the library is not served). Its listeners are the tree's own: the listing
 * is told through WatchFaceManager's listener, a dial transfer through DialManager's.
 */
public class WatchDialManager {
    /** How the watch's dial listing goes (WatchFaceManager.updateWatchDials). */
    public interface DialInfoListener extends jieli.watch.ops.WatchFaceManager.DialInfoListener {
    }

    /** How a dial file sent to the watch goes: the watch's path on success (DialManager). */
    public interface DialListener extends jieli.watch.ops.DialManager.DialListener {
    }
}
