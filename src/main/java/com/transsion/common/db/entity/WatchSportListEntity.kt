/*
 * Stores one watch workout record as a Room entity keyed by its start time, and moves it between
 * Android components through a hand-written Parcelable implementation. writeToParcel writes every
 * field in one fixed order, and CREATOR reads them back in that same order. Nullable values are
 * preceded by an int flag: 0 means null and 1 means a value follows. Nested lap records and the
 * path write themselves inline, and CREATOR rebuilds them with their own creators, so both sides
 * must consume exactly the same sequence.
 */
package com.transsion.common.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.transsion.common.api.SeltaLioUtil
import kotlinx.parcelize.parcelableCreator

/* 手表运动记录的数据实体。 */
@Keep
@Entity
data class WatchSportListEntity(
    @PrimaryKey var startTime: Long,
    var endTime: Long,
    var validTime: Int,
    var type: Int,
    var steps: Int,
    var distance: Int,
    var calories: Int,
    var heartRateList: List<Int>?,
    var mac: String,
    var deviceName: String? = null,
    var gap: Int = 5,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId,
    @ColumnInfo
    var did: String = "",
    var oneKmRecords: List<SportOneKmRecord>? = null,

    var sportPath: SportPath? = null,

    var maxPace: Int? = null,
    var averagePace: Int? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here must be changed identically in createFromParcel, or every
     * later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(validTime)
        dest.writeInt(type)
        dest.writeInt(steps)
        dest.writeInt(distance)
        dest.writeInt(calories)
        // A list [70, 72] is written as 1, 2, 70, 72, and a null list as a single 0, so an empty
        // list (1, 0) stays distinct from null.
        if (heartRateList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(heartRateList!!.size)
            for (it in heartRateList!!) {
                dest.writeInt(it)
            }
        }

        // writeString accepts null, which only deviceName can hold here.
        dest.writeString(mac)
        dest.writeString(deviceName)
        dest.writeInt(gap)
        dest.writeString(openId)
        dest.writeString(did)

        // Records carry no per-item length, so each record's own writeToParcel and its creator
        // must agree on its layout.
        if (oneKmRecords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oneKmRecords!!.size)
            for (it in oneKmRecords!!) {
                it.writeToParcel(dest, flags)
            }
        }

        if (sportPath == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sportPath!!.writeToParcel(dest, flags)
        }

        // The flag keeps null apart from zero: null writes 0, and a pace of 0 writes 1, 0.
        if (maxPace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxPace!!)
        }

        if (averagePace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(averagePace!!)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WatchSportListEntity?> = object : Parcelable.Creator<WatchSportListEntity?> {

            override fun createFromParcel(source: Parcel): WatchSportListEntity {
                val startTime = source.readLong()
                val endTime = source.readLong()
                val validTime = source.readInt()
                val type = source.readInt()
                val steps = source.readInt()
                val distance = source.readInt()
                val calories = source.readInt()
                // Reads the presence flag first, then the size, then that many ints, mirroring the
                // writer.
                val heartRateList = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size) {
                            add(source.readInt())
                        }
                    }
                }
                // deviceName stays nullable; mac, openId and did are asserted non-null when the
                // entity is built below.
                val mac = source.readString()
                val deviceName = source.readString()
                val gap = source.readInt()
                val openId = source.readString()
                val did = source.readString()
                val records = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<SportOneKmRecord>(size).apply {
                        for (i in 0 until size) {
                            // parcelableCreator looks up SportOneKmRecord's CREATOR, and each call
                            // consumes one inline record.
                            add(parcelableCreator<SportOneKmRecord>().createFromParcel(source))
                        }
                    }
                }
                val sportPath = if (source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<SportPath>().createFromParcel(source)
                }

                val maxPace = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }

                val averagePace = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }

                // Arguments are passed in constructor order, so the read values must line up with
                // the parameters positionally.
                return WatchSportListEntity(
                    startTime, endTime, validTime, type,
                    steps, distance, calories, heartRateList,
                    mac!!, deviceName, gap,
                    openId!!, did!!, records, sportPath, maxPace, averagePace
                )
            }

            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<WatchSportListEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
