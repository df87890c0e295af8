/*
 * Makes a ControlAction Parcelable by writing it as a Bundle, then reading that Bundle back into
 * the right concrete action. Writing relies on the action's own toBundle. Reading picks Type1,
 * Type2 or Type3 by the integer stored under "key_action_type".
 */
package com.transsion.iotcardsdk.bean

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.wrapper.ControlAction
import app.wrapper.Type1ControlAction
import app.wrapper.Type2ControlAction
import app.wrapper.Type3ControlAction

data class ControlActionWrapper(
    val controlAction: ControlAction
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole action travels as one Bundle, so createFromParcel must read exactly one Bundle
        // back with readBundle.
        parcel.writeBundle(controlAction.toBundle())
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getWrappedAction(): ControlAction {
        return controlAction
    }

    class Creator: Parcelable.Creator<ControlActionWrapper> {
        override fun createFromParcel(parcel: Parcel): ControlActionWrapper {
            val bundle = parcel.readBundle()
            var action: ControlAction? = null
            if (bundle != null) {
                // A missing key gives -1, which, like any value other than 1, 2 or 3, matches no
                // branch and leaves action null.
                when (bundle.getInt("key_action_type", -1)) {
                    1 -> {
                        try {
                            // A constructor exception is logged and swallowed, so action stays
                            // null.
                            action = Type1ControlAction(bundle)
                        } catch (e: Exception) {
                            Log.e("ControlAction", "Error creating action", e)
                        }
                    }
                    2 -> {
                        try {
                            action = Type2ControlAction(bundle)
                        } catch (e: Exception) {
                            Log.e("ControlAction", "Error creating action", e)
                        }
                    }
                    3 -> {
                        try {
                            action = Type3ControlAction(bundle)
                        } catch (e: Exception) {
                            Log.e("ControlAction", "Error creating action", e)
                        }
                    }
                }
            } else Log.e("ControlAction", "Null bundle")
            // A null bundle, an unknown type or a failed constructor all arrive here with action
            // null, and !! then throws NullPointerException.
            return ControlActionWrapper(action!!)
        }

        override fun newArray(size: Int): Array<ControlActionWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
