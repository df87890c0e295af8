/*
 * Holds one boolean flag and carries it across an Android Parcel. writeToParcel stores the flag as
 * a single byte, and CREATOR rebuilds the object through the Parcel constructor, which reads that
 * byte back.
 */
package com.realsil.sdk.dfu.gatt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class GattConfig implements Parcelable {
    public static final Parcelable.Creator<GattConfig> CREATOR = new Parcelable.Creator<GattConfig>() {
        @Override
        public GattConfig createFromParcel(Parcel parcel) {
            return new GattConfig(parcel);
        }

        @Override
        public GattConfig[] newArray(int i) {
            return new GattConfig[i];
        }
    };
    public boolean refreshCache;

    @Override
    public int describeContents() {
        return 0;
    }

    public GattConfig(boolean z) {
        this.refreshCache = z;
    }

    public GattConfig(Parcel parcel) {
        // Any nonzero byte counts as true, so the 1 written by writeToParcel comes back as true
        // and 0 as false.
        this.refreshCache = parcel.readByte() == 0 ? false : true;
    }

    public boolean isRefreshCacheEnabled() {
        return this.refreshCache;
    }

    @Override
    public String toString() {
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder();
        sb.append("GattConfig{\n");
        sb.append("\trefreshCache=" + this.refreshCache + ",\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes exactly one byte (1 or 0), which the Parcel constructor reads back. Any field
        // added later must be written and read in the same order on both sides.
        parcel.writeByte(this.refreshCache ? (byte) 1 : 0);
    }
}
