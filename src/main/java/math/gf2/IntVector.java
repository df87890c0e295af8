package math.gf2;

import androidx.camera.camera2.internal.Y1_2;

import com.transsion.dalnolix.qiwo.DeviceCacheFunction;

public final class IntVector {
    public int[] elements;

    /**
     * Equality depends only on element contents, which is what hashCode hashes.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof IntVector)) {
            return false;
        }
        IntVector otherVec = (IntVector)other;
        return IntArrayUtil.sameContents(elements, otherVec.elements);
    }

    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(elements);

    }

    public final String toString() {
        // Reads elements[0] unconditionally, so an empty vector throws
        // ArrayIndexOutOfBoundsException.
        String result = "[" + elements[0];
        for (int i = 1; i < elements.length; i++) {
            result = Y1_2.b(result, ", ").append(elements[i]).toString();
        }
        return DeviceCacheFunction.concat(result, "]");
    }
}
