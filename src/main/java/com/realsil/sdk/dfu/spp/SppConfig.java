/*
 * Pairs a ParcelUuid with an int transport value and moves them through an Android Parcel.
 * writeToParcel writes the uuid first and then the int. The Parcel constructor, called by CREATOR,
 * reads them back in that same order, so the two methods must change together.
 */
package com.realsil.sdk.dfu.spp;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.util.Locale;

public final class SppConfig implements Parcelable {
    public static final Parcelable.Creator<SppConfig> CREATOR = new Parcelable.Creator<SppConfig>() {
        @Override
        public SppConfig createFromParcel(Parcel parcel) {
            return new SppConfig(parcel);
        }

        @Override
        public SppConfig[] newArray(int i) {
            return new SppConfig[i];
        }
    };
    public int transport;
    public ParcelUuid uuid;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Neither argument is checked; a null uuid is stored as is.
     */
    public SppConfig(ParcelUuid parcelUuid, int i) {
        this.uuid = parcelUuid;
        this.transport = i;
    }

    public SppConfig(Parcel parcel) {
        // The uuid is read first, using ParcelUuid's class loader to unmarshal it, because
        // writeToParcel writes it before the transport int.
        this.uuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
        this.transport = parcel.readInt();
    }

    public int getTransport() {
        return this.transport;
    }

    public ParcelUuid getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SppConfig{\n");
        Locale locale = Locale.US;
        // A null uuid prints as "null" through string concatenation.
        builder.append("\tuuid=" + this.uuid + ",transport=" + this.transport + "\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records a null uuid as a null marker, and readParcelable then returns
        // null for it.
        parcel.writeParcelable(this.uuid, i);
        parcel.writeInt(this.transport);
    }
}
