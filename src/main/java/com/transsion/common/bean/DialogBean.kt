/*
 * Holds the text, colors, picker defaults and callbacks for a CurrencyDialog, and carries part of
 * them across a Parcel. writeToParcel and the Parcel constructor must visit the same fields in the
 * same order, because Parcel reads are positional. Listeners, the view-binding lambda, mData,
 * mIsFromAct, mBgResource, mMessageColor and mWindowTranslucentNavigation are never written. An
 * instance rebuilt through CREATOR therefore has them back at their defaults (null or false).
 */
package com.transsion.common.bean

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.OnItemClickListener
import com.transsion.common.view.OnRangeListener
import com.transsion.common.view.OnTouchOutsideListener

class DialogBean() : Parcelable {
    var mIsFromAct: Boolean? = false
    var mTitle: String? = null
    var mMessage: String? = null
    var mPositiveButtonColor: Int? = null
    var mPositiveButtonText: String? = null
    var mNegativeButtonText: String? = null
    var mNegativeButtonColor: Int? = null
    var mOnCancelListener: OnDialogActionListener? = null
    var mPositiveOnClickListener: OnDialogActionListener? = null
    var mNegativeOnClickListener: OnDialogActionListener? = null
    var mOnTouchOutsideListener: OnTouchOutsideListener? = null
    var mHideBottomView: Boolean? = null
    var mData: List<Any>? = null


    var mItemList: List<String>? = null
    var mDefaultIndex: Int? = null
    var mNeedDecimal: Boolean? = null
    var mUnit: String? = null
    var mDefaultData: Int? = null
    var mDefaultDecimal: Int? = null
    var mCancelable: Boolean? = null
    var mCustomViewRes: Int? = null
    var mCustomsViewBinding: ((dialog: CurrencyDialog, view: View) -> Unit)? =
        null
    var mBgResource: Int? = null
    var mMessageColor: Int? = null
    var mWindowTranslucentNavigation: Boolean? = false
    var mOnItemClickListener: OnItemClickListener? = null
    var mOnWheelChangeListener: OnRangeListener? = null
    var mOnDismissListener: DialogInterface.OnDismissListener? = null
    var mTitleHorizontalCenter: Boolean? = false




    /**
     * Reads exactly the sixteen values writeToParcel emits, in its order. Adding or moving a field
     * means changing both methods together, or every later read picks up the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        mTitle = parcel.readString()
        mMessage = parcel.readString()
        mPositiveButtonText = parcel.readString()
        // writeValue tags each value with its type, so a null written here reads back as null. The
        // as? cast turns any unexpected type into null instead of throwing.
        mPositiveButtonColor = parcel.readValue(Int::class.java.classLoader) as? Int
        mNegativeButtonText = parcel.readString()
        mNegativeButtonColor = parcel.readValue(Int::class.java.classLoader) as? Int
        // Returns null when writeStringList was given a null list, so mItemList keeps its
        // nullability across the round trip.
        mItemList = parcel.createStringArrayList()
        mDefaultIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        mNeedDecimal = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        mUnit = parcel.readString()
        mDefaultData = parcel.readValue(Int::class.java.classLoader) as? Int
        mDefaultDecimal = parcel.readValue(Int::class.java.classLoader) as? Int
        mCancelable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        mCustomViewRes = parcel.readValue(Int::class.java.classLoader) as? Int
        mHideBottomView = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        mTitleHorizontalCenter = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * The order here is the wire format that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mTitle)
        parcel.writeString(mMessage)
        parcel.writeString(mPositiveButtonText)
        parcel.writeValue(mPositiveButtonColor)
        parcel.writeString(mNegativeButtonText)
        parcel.writeValue(mNegativeButtonColor)
        parcel.writeStringList(mItemList)
        parcel.writeValue(mDefaultIndex)
        parcel.writeValue(mNeedDecimal)
        parcel.writeString(mUnit)
        parcel.writeValue(mDefaultData)
        parcel.writeValue(mDefaultDecimal)
        parcel.writeValue(mCancelable)
        parcel.writeValue(mCustomViewRes)
        parcel.writeValue(mHideBottomView)
        parcel.writeValue(mTitleHorizontalCenter)
    }

    /**
     * 0 means no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<DialogBean> {
        override fun createFromParcel(parcel: Parcel): DialogBean {
            return DialogBean(parcel)
        }

        /**
         * Only allocates slots; each entry stays null until filled.
         */
        override fun newArray(size: Int): Array<DialogBean?> {
            return arrayOfNulls(size)
        }
    }

}
