/*
 * Carries a device's dress, type and name through a Parcel. writeToParcel writes them as string,
 * int, string, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.obrevo.protocol.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfo(val dress: String, val type: Int, val name: String): Parcelable {
    /**
     * A null string read from the parcel becomes the text "null" through toString(), not an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, flags: Int) {
        p0.writeString(dress)
        p0.writeInt(type)
        p0.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
