/*
 * Carries BLE scan criteria (MAC address, minimum RSSI, product subtype bytes and package name)
 * across process boundaries as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same order: MAC string, RSSI int, list size followed by one byte per entry, then package
 * name. The subtype list mutators tolerate a null list, which the setter and the full constructor
 * can introduce.
 */
package org.bradarex.transsion.aiot.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BleScanFilter implements Parcelable {

    private String macAddress;
    public int minRssi;
    public List<Byte> productSubTypeList;
    public String packageName;

    /**
     * Starts with an empty list so the add, remove and clear helpers work without a prior setter
     * call.
     */
    public BleScanFilter() {
        this.productSubTypeList = new ArrayList<>();
    }

    public BleScanFilter(String macAddress, int minRssi, List<Byte> productSubTypeList,
                         String packageName) {
        this.macAddress = macAddress;
        this.minRssi = minRssi;
        // Stores the caller's list reference as given, including null.
        this.productSubTypeList = productSubTypeList;
        this.packageName = packageName;
    }

    public BleScanFilter(Parcel in) {
        macAddress = in.readString();
        minRssi = in.readInt();
        // The list is always rebuilt here, so a null list on the writing side arrives as an empty
        // list.
        productSubTypeList = new ArrayList<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            productSubTypeList.add(in.readByte());
        }
        packageName = in.readString();
    }

    public static final Creator<BleScanFilter> CREATOR = new Creator<BleScanFilter>() {
        @Override
        public BleScanFilter createFromParcel(Parcel in) {
            return new BleScanFilter(in);
        }

        @Override
        public BleScanFilter[] newArray(int size) {
            return new BleScanFilter[size];
        }
    };

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getMinRssi() {
        return minRssi;
    }

    public void setMinRssi(int minRssi) {
        this.minRssi = minRssi;
    }

    public List<Byte> getProductSubTypeList() {
        return productSubTypeList;
    }

    public void setProductSubTypeList(List<Byte> productSubTypeList) {
        this.productSubTypeList = productSubTypeList;
    }

    /**
     * Creates the list on first use when it is null.
     */
    public void addProductSubType(Byte type) {
        if (null == productSubTypeList) {
            productSubTypeList = new ArrayList<>();
        }
        productSubTypeList.add(type);
    }

    public void removeProductSubType(Byte type) {
        if (null != productSubTypeList) {
            // A Byte argument selects remove(Object), so this drops the first equal element rather
            // than treating the value as an index.
            productSubTypeList.remove(type);
        }
    }

    public void clearProductSubTypeList() {
        if (null != productSubTypeList) {
            productSubTypeList.clear();
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(macAddress);
        dest.writeInt(minRssi);
        if (null != productSubTypeList) {
            dest.writeInt(productSubTypeList.size());
            for (Byte b : productSubTypeList) {
                // Null entries are written as -1, so they come back as the byte -1, not as null.
                dest.writeByte(null != b ? b : -1);
            }
        } else {
            // A null list is written as size 0, matching the empty list the reader produces.
            dest.writeInt(0);
        }
        dest.writeString(packageName);
    }

    @Override
    public String toString() {
        return "BleScanFilter{" +
                "macAddress='" + macAddress + '\'' +
                ", minRssi=" + minRssi +
                ", productSubTypeList=" + productSubTypeList +
                '}';
    }
}
