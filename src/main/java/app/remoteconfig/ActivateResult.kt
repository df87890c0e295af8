/*
 * Holds whether an activation happened and which keys changed.
 */
package app.remoteconfig

data class ActivateResult(
  val activated: Boolean,
  val changedKeys: List<String?>
)
