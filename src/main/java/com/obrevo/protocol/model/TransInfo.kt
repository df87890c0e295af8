/*
 * Parcels three mutable flags, each stored as one byte. writeToParcel writes 1 or 0 for each flag,
 * and the Parcel constructor reads the bytes back in the same order, treating any nonzero byte as
 * true.
 */
package com.obrevo.protocol.model

import android.os.Parcel
import android.os.Parcelable

data class TransInfo(var transferredToOtherPhonePopup: Boolean, var transferredToThisPhonePopup: Boolean,var manualChangeStatus: Boolean): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These writes must stay in the same order as the constructor's reads, or the receiving side
     * gets the flags swapped without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (transferredToOtherPhonePopup) 1 else 0)
        parcel.writeByte(if (transferredToThisPhonePopup) 1 else 0)
        parcel.writeByte(if (manualChangeStatus) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TransInfo> {
        override fun createFromParcel(parcel: Parcel): TransInfo {
            return TransInfo(parcel)
        }

        override fun newArray(size: Int): Array<TransInfo?> {
            return arrayOfNulls(size)
        }
    }

}
