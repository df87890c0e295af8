/*
 * Holds one per-kilometre record (time cost, index, optional coordinates) and carries it through
 * an Android Parcel. writeToParcel writes the two ints, then a presence flag and, if present, the
 * double for each coordinate. Creator.createFromParcel reads the values back in the same order, so
 * both must change together.
 */
package com.transsion.common.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.common.values.Keep2
import card.DetailCard

@DetailCard
@Keep
data class OneKmRecord(
    var mTimeCost: Int,
    val index:Int,
    val lating:Double?=null,
    val longtine :Double?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mTimeCost)
        out.writeInt(index)
        // A leading 0/1 flag marks whether the optional coordinate follows
        if (lating == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(lating)
        }
        if (longtine == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(longtine)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<OneKmRecord> = Creator()
    }


    @Keep2
    class Creator : Parcelable.Creator<OneKmRecord> {
        override fun createFromParcel(parcel: Parcel): OneKmRecord {
            // Kotlin evaluates arguments left to right, matching the write order. For example, a
            // null lating reads flag 0 and no double.
            return OneKmRecord(
                parcel.readInt(),parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0 ) parcel.readDouble() else null)
        }

        override fun newArray(size: Int): Array<OneKmRecord?> {
            return arrayOfNulls(size)
        }
    }

}
