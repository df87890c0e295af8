package app.bluetooth

/**
 * The feature module that sends the watch's switch command (see CommandSender).
 */
interface SwitchFeature
