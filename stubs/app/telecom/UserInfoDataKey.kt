/*
 * Stand-in for the FC watch SDK's user-info keys (UserInfoDataKey): the tree names these but holds
 * no values; the numbers are this build's own (a real watch would not understand them).
 */
package app.telecom

object UserInfoDataKey {
    /** The watch's hands-free (HFP) link to the phone is connected. */
    const val FEATURE_HFP_CONNECTED = 1
}
