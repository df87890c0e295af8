/*
 * A mutable holder of four fields, with equals, hashCode and toString based on all of them. Every
 * field can change, so an instance stored in a hash set or map must not be changed while it is
 * stored.
 */
package app.protocol.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HugeDataModel {
    public byte funcCode = (byte) -1;
    public boolean isRemoteReceivedSuccess = true;
    public int dataPackageIndex = -1;
    public int dataSendOffset = 0;

    public final void reset() {
        // reset sets funcCode to 0, whereas a new instance starts at -1. The other three fields go
        // back to their initial values.
        this.funcCode = (byte) 0;
        this.isRemoteReceivedSuccess = true;
        this.dataPackageIndex = -1;
        this.dataSendOffset = 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HugeDataModel) || this.funcCode != ((HugeDataModel) other).funcCode || this.isRemoteReceivedSuccess != ((HugeDataModel) other).isRemoteReceivedSuccess || this.dataPackageIndex != ((HugeDataModel) other).dataPackageIndex || this.dataSendOffset != ((HugeDataModel) other).dataSendOffset) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in the order funcCode, flag, index, offset with multiplier 31, which
        // keeps it consistent with equals.
        int hash = ((Byte.hashCode(this.funcCode) * 31) + (this.isRemoteReceivedSuccess ? 1 : 0)) * 31;
        return Integer.hashCode(this.dataSendOffset) + (hash + Integer.hashCode(this.dataPackageIndex)) * 31;
    }

    @NonNull
    public String toString() {
        return "HugeDataModel(funcCode=" + ((int) this.funcCode) + ", isRemoteReceivedSuccess=" + this.isRemoteReceivedSuccess + ", dataPackageIndex=" + this.dataPackageIndex + ", dataSendOffset=" + this.dataSendOffset + ')';
    }
}
