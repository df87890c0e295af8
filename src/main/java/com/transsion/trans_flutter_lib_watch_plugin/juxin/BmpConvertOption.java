/*
 * Value type pairing a BMP color mode with a bit depth, with equality, hashing and text form
 * covering both fields.
 */
package com.transsion.trans_flutter_lib_watch_plugin.juxin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BmpConvertOption {

    @NonNull
    public final TCJXBmpColorMode colorMode;
    @NonNull
    public final TCJXBmpBitDepth bitDepth;

    public BmpConvertOption(@NonNull final TCJXBmpColorMode colorMode,
                            @NonNull final TCJXBmpBitDepth bitDepth) {
        this.colorMode = colorMode;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BmpConvertOption)) {
            return false;
        } else if (this.colorMode != ((BmpConvertOption) other).colorMode) {
            return false;
        } else {
            return this.bitDepth == ((BmpConvertOption) other).bitDepth;
        }
    }

    public int hashCode() {
        int result = this.colorMode.hashCode();
        // Combines both fields with a multiplier of 31, keeping hashCode consistent with equals.
        result = (result * 31) + this.bitDepth.hashCode();
        return result;
    }

    @NonNull
    public String toString() {
        return "TCJXBmpConvertOption(colorMode=" + this.colorMode + ", bitDepth=" + this.bitDepth + ')';
    }

}
