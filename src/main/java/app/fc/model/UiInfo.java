/*
 * Immutable triple of uiNum, uiSerial and styleIndex. equals requires all three to match, and
 * hashCode is built from the same three fields, so any field added later must go into both.
 */
package app.fc.model;

import app.bluetooth.HashCombiner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UiInfo {
    public final int uiNum;

    public final int uiSerial;

    public final int styleIndex;

    public UiInfo(int uiNum, int uiSerial, int styleIndex) {
        this.uiNum = uiNum;
        this.uiSerial = uiSerial;
        this.styleIndex = styleIndex;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UiInfo)) return false;
        UiInfo that = (UiInfo) other;
        if (this.uiNum != that.uiNum) return false;
        if (this.uiSerial != that.uiSerial) return false;
        if (this.styleIndex != that.styleIndex) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // uiNum is multiplied by 31 first, uiSerial is folded in by HashCombiner, and styleIndex
        // is added unchanged at the end.
        int hash = Integer.hashCode(this.uiNum) * 31;
        hash = HashCombiner.combine(this.uiSerial, hash);
        return Integer.hashCode(this.styleIndex) + hash;
    }

    @NonNull
    @Override
    public final String toString() {
        return "FcUiInfo(uiNum=" + this.uiNum + ", uiSerial=" + this.uiSerial + ", styleIndex=" + this.styleIndex + ')';
    }
}
