/*
 * Holds one exercise goal as a type code, a target value and a motion type, and moves it between
 * components as a Parcelable whose CREATOR rebuilds it through the three-argument constructor. The
 * two marathon checks only ever match distance goals.
 */
package com.transsion.module.sport.data

import android.os.Parcel
import android.os.Parcelable
import app.common.values.Keep2

@Keep2
class GoalSettingEntity :Parcelable {
    var type = 0 //目标: 0距离（KM）、1时间、2卡路里、3四个单位（次），只针不同表盘
    var value: Float = 0f
    var motiontype = 0//Constants.EXERCISE_WALK、Constants.EXERCISE_RUN、Constants.EXERCISE_BIKE，、Constants.EXERCISE_SMART_JUMPING  Constants.EXERCISE_GRAVITY,

    fun isHalfMar(): Boolean {
        // Uses exact float equality, so only a distance value of precisely 21.0975f counts as a
        // half marathon.
        return type == 0 && value == 21.0975f
    }

    fun isFullMar(): Boolean {
        return type == 0 && value == 42.195f
    }
    constructor(i: Int,v: Float,m: Int){
        type = i
        value = v
        motiontype = m
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as int, float, int; createFromParcel reads them in this same order, so
     * both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeFloat(value)
        out.writeInt(motiontype)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<GoalSettingEntity> = GoalSettingCreator()
    }

    class GoalSettingCreator: Parcelable.Creator<GoalSettingEntity> {
        override fun createFromParcel(parcel: Parcel): GoalSettingEntity {
            return GoalSettingEntity(parcel.readInt(), parcel.readFloat(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GoalSettingEntity?> {
            return  arrayOfNulls<GoalSettingEntity>(size)
        }

    }
}
