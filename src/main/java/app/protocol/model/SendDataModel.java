/*
 * A record with final fields: a function code, two confirmation flags and the byte array to send.
 * equals, hashCode and toString cover all four fields. The array reference is stored as passed, so
 * later changes the caller makes to that array show through this instance.
 */
package app.protocol.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Arrays;

public final class SendDataModel {
    public final byte funcCode;

    @NonNull
    public final byte[] sendArray;
    public final boolean isResponseConfirmPacket;
    public final boolean isNeedResponseConfirm;

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The array is compared by reference, not by content.
        if (!(other instanceof SendDataModel) || this.funcCode != ((SendDataModel) other).funcCode || this.isResponseConfirmPacket != ((SendDataModel) other).isResponseConfirmPacket || this.isNeedResponseConfirm != ((SendDataModel) other).isNeedResponseConfirm || !this.sendArray.equals(((SendDataModel) other).sendArray)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The array is hashed by content with Arrays.hashCode. As a result, two instances holding
        // separate arrays with the same content hash alike but are not equal.
        return (((((Byte.hashCode(this.funcCode) * 31) + (this.isResponseConfirmPacket ? 1 : 0)) * 31) + (this.isNeedResponseConfirm ? 1 : 0)) * 31) + Arrays.hashCode(this.sendArray);
    }

    @NonNull
    public String toString() {
        // Arrays.toString prints the array contents, for example [1, 2].
        return "SendDataModel(funcCode=" + ((int) this.funcCode) + ", isResponseConfirmPacket=" + this.isResponseConfirmPacket + ", isNeedResponseConfirm=" + this.isNeedResponseConfirm + ", sendArray=" + Arrays.toString(this.sendArray) + ')';
    }

    public SendDataModel(byte funcCode, boolean isResponseConfirmPacket, boolean isNeedResponseConfirm, @NonNull byte[] sendArray) {
        this.funcCode = funcCode;
        this.isResponseConfirmPacket = isResponseConfirmPacket;
        this.isNeedResponseConfirm = isNeedResponseConfirm;
        this.sendArray = sendArray;
    }
}
