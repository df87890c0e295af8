/*
 * Holds a device's eudi, model name and whether it is 4G.
 */
package app.device.model

data class FcEuidInfo(
    val eudi: String,
    val deviceModel: String,
    val is4G: Boolean,
)
