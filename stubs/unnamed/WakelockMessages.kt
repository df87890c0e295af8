// Stand-in for the wakelock_plus Flutter plug-in's Pigeon messages (a pub package, not served by
// Maven), under the names the tree's ExtendedMessageCodec writes them by: each holds its one field,
// which the codec sends as a one-element list.
package unnamed

/** Dart's toggle request: whether the screen is to be kept on. */
data class ToggleMessage(val enable: Boolean?)

/** The answer to isEnabled: whether the screen is kept on. */
data class ValueMessage(val value: Boolean?)
