/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the SDK core's
 * watcher of whether the app is in the foreground, which the app sets from its activity count.
 */
package app.foreground

class ForegroundWatcher {

    @Volatile
    private var foreground = false

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    fun isForeground(): Boolean = foreground
}
