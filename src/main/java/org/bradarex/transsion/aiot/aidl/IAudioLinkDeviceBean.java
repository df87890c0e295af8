/*
 * Describes an audio-link device (subtype and brand bytes, name code, MAC, earbud flag and nested
 * earbud details) and transfers it as a Parcelable. Nullable Byte fields travel as one byte with
 * -1 meaning null, the boolean as 1 or 0, and the nested info through writeParcelable. The Parcel
 * constructor reads the values back in exactly the order writeToParcel writes them.
 */
package org.bradarex.transsion.aiot.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 音频连接设备信息
 */
public class IAudioLinkDeviceBean implements Parcelable {

    /**
     * Boxed so absence can be null; a real value of -1 cannot survive parceling because it is read
     * back as null.
     */
    private Byte productSubType;
    private Byte productBrandName;
    private String productNameCode;
    private String deviceMac;
    private boolean isEarBuds = false;
    private AudioLinkEarBudsInfo info;

    /**
     * Leaves every reference field null and isEarBuds false.
     */
    public IAudioLinkDeviceBean() {
    }

    public IAudioLinkDeviceBean(Byte productSubType, Byte productBrandName, String productNameCode,
                                String deviceMac, boolean isEarBuds, AudioLinkEarBudsInfo info) {
        this.productSubType = productSubType;
        this.productBrandName = productBrandName;
        this.productNameCode = productNameCode;
        this.deviceMac = deviceMac;
        this.isEarBuds = isEarBuds;
        this.info = info;
    }

    public IAudioLinkDeviceBean(Parcel in) {
        byte t = in.readByte();
        // A null subtype is written as -1 and read back as null, while 5 is read back as 5.
        productSubType = t == -1 ? null : t;
        t = in.readByte();
        productBrandName = t == -1 ? null : t;
        productNameCode = in.readString();
        deviceMac = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written below.
        isEarBuds = in.readByte() != 0;
        // Uses the AudioLinkEarBudsInfo class loader so the nested type can be resolved; a null
        // info written with writeParcelable reads back as null.
        info = in.readParcelable(AudioLinkEarBudsInfo.class.getClassLoader());
    }

    public static final Creator<IAudioLinkDeviceBean> CREATOR = new Creator<IAudioLinkDeviceBean>() {
        @Override
        public IAudioLinkDeviceBean createFromParcel(Parcel in) {
            return new IAudioLinkDeviceBean(in);
        }

        @Override
        public IAudioLinkDeviceBean[] newArray(int size) {
            return new IAudioLinkDeviceBean[size];
        }
    };

    public Byte getProductSubType() {
        return productSubType;
    }

    public void setProductSubType(Byte productSubType) {
        this.productSubType = productSubType;
    }

    public Byte getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(Byte productBrandName) {
        this.productBrandName = productBrandName;
    }

    public String getProductNameCode() {
        return productNameCode;
    }

    public void setProductNameCode(String productNameCode) {
        this.productNameCode = productNameCode;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public boolean isEarBuds() {
        return isEarBuds;
    }

    public void setEarBuds(boolean earBuds) {
        isEarBuds = earBuds;
    }

    public AudioLinkEarBudsInfo getInfo() {
        return info;
    }

    public void setInfo(AudioLinkEarBudsInfo info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Checking for null first keeps the Byte from being unboxed when absent, which would
        // throw.
        dest.writeByte(null == productSubType ? -1 : productSubType);
        dest.writeByte(null == productBrandName ? -1 : productBrandName);
        dest.writeString(productNameCode);
        dest.writeString(deviceMac);
        // Booleans are sent as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isEarBuds ? 1 : 0));
        // The flags are passed through so the nested object is written in the same context as this
        // one.
        dest.writeParcelable(info, flags);
    }

    @Override
    public String toString() {
        return "IAudioLinkDeviceBean{" +
                "productSubType=" + productSubType +
                ", productBrandName=" + productBrandName +
                ", productNameCode='" + productNameCode + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", isEarBuds=" + isEarBuds +
                ", info=" + info +
                '}';
    }
}
