// Stand-in for the IoT-card SDK's parcel of one published card template (sent to the hub's
// subscriber); it carries the template's controlId, pid and title.
package com.transsion.iotcardsdk.bean

import android.os.Parcel
import android.os.Parcelable

class IotCardTemplatePublisherWrapper(val template: IotCardTemplateBean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template.controlId)
        parcel.writeString(template.pid)
        parcel.writeString(template.title)
    }

    override fun describeContents(): Int = 0
}
