/*
 * Empty internal interface, covariant in a nullable PhoneStateListener type.
 */
package app.telecom

import android.telephony.PhoneStateListener

internal interface TelephonyListenerHolder<out T : PhoneStateListener?> {
}
