/*
 * Declares queries over recorded sport data and the record types passed between modules.
 * SportCommonEntity describes one session and is Parcelable. writeToParcel and CREATOR must handle
 * the same fields in the same order, and each nullable pace is preceded by an Int presence flag.
 * SportResultBean groups three IntArrays and compares them by content, because arrays otherwise
 * compare by identity.
 */
package com.transsion.spi.sport

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.common.values.Keep2
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface ISportTodayDistSpi {

    fun isInMotion(): Boolean

    suspend fun getDaySportTimeAndCaloriesAndSteps(zoneOffsetBean: Long): SportResultBean?

    suspend fun getDaySportTime(zoneOffsetBean: Long): Int?

    suspend fun getDaySportCalories(zoneOffsetBean: Long): Int?

    val todaySportDataChangeFlow: Flow<Int>

    val recentRecord: SportCommonEntity?

    fun getTodayStepDistCal(startTime: Long, endTime: Long): Triple<Int, Float, Int>?

    suspend fun hasRepeatRecord(startTime: Long, endTime: Long): Boolean?

    suspend fun downloadOneMonthSport(monthZone: Long, source: SportSource): Boolean?

    suspend fun saveExtraRecord(time: Long, steps: Int, calories: Int)

    fun getAthenaMotionTypeTag(sportType: Int): String

    fun onUploadWatchSport(time: Long, calories: Int)

    suspend fun isVoiceOpen(context: Context): Boolean

    suspend fun isVibrateOpen(context: Context): Boolean

    /**
     * createFromParcel restores the source with valueOf on its name, so a name this enum lacks
     * throws IllegalArgumentException.
     */
    @Keep2
    enum class SportSource {
        MOBILE,
        WATCH,
        EXTRA
    }


    @card.DetailCard
    open class SportCommonEntity(
        open var source: SportSource = SportSource.EXTRA,
        open var startTime: Long = 0,
        open var endTime: Long = 0,
        open var duration: Int = 0,
        open var type: Int = 0,
        open var steps: Int = 0,
        open var distance: Int = 0,
        open var calories: Int = 0,
        open var did: String = "",
        open var sportPath: String? = null,
        open var maxPace: Int? =null,
        open var averagePace: Int? =null,
    ) : Parcelable {

        /**
         * True only when sportPath parses as a JSON object whose "locations" array has at least
         * one element. A null path, empty text, malformed JSON, or a missing or empty array all
         * give false. For example, {"locations":[]} gives false and {"locations":[{}]} gives true.
         */
        val hasSportPath: Boolean
            get() {
                // A local copy lets the compiler smart-cast the open mutable property to non-null.
                val sportPath = sportPath
                if(sportPath==null)return false
                if(sportPath.isEmpty())return false
                return try{
                    JSONObject(sportPath)
                        .optJSONArray("locations")?.let{ it.length()>0} ?: false
                }catch (e: Exception){
                    //ignore
                    false
                }
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(source.name)
            parcel.writeLong(startTime)
            parcel.writeLong(endTime)
            parcel.writeInt(duration)
            parcel.writeInt(type)
            parcel.writeInt(steps)
            parcel.writeInt(distance)
            parcel.writeInt(calories)
            // did is non-null and is read back with !!, while sportPath may be written as null.
            parcel.writeString(did)
            parcel.writeString(sportPath)
            // nullable paces are written with a presence flag first
            if(maxPace==null)parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                // !! is needed because maxPace is an open var, which cannot be smart-cast after
                // the null check.
                parcel.writeInt(maxPace!!)
            }
            if(averagePace==null)parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(averagePace!!)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR: Parcelable.Creator<SportCommonEntity>{
            override fun createFromParcel(parcel: Parcel): SportCommonEntity {
                // Arguments follow the constructor order, which matches the write order. For each
                // pace the flag Int is read first: flag 1 followed by 300 gives 300, while flag 0
                // gives null and no value is read.
                return SportCommonEntity(
                    SportSource.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SportCommonEntity?> {
                return arrayOfNulls<SportCommonEntity>(size)
            }
        }
    }

    class SportResultBean(
        val time: IntArray,
        val calories: IntArray,
        val steps: IntArray
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SportResultBean) return false

            if (!time.contentEquals(other.time)) return false
            if (!calories.contentEquals(other.calories)) return false
            if (!steps.contentEquals(other.steps)) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the content hashes with the multiplier 31, so equal contents give equal
            // hashes, matching equals.
            var result = time.contentHashCode()
            result = 31 * result + calories.contentHashCode()
            result = 31 * result + steps.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "SportResultBean(time=${time.contentToString()}, calories=${calories.contentToString()}, steps=${steps.contentToString()})"
        }


    }

}
