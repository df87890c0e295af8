/*
 * Static helpers: shiftAndScale returns (value − min) / max + newBase, so (5, 1, 4, 10) gives 11,
 * and putPair adds two byte-keyed entries, where equal keys leave only the second.
 */
package color.cam16;

import java.util.HashMap;

public final class ColorUtils {
    public static float shiftAndScale(float value,float min,float max,float newBase){
        return ((value-min)/max)+newBase;
    }

    public static void putPair(byte datas,HashMap hashMap,String prefixKey,byte methodCodeToo,String stringCode){
        hashMap.put(datas, prefixKey);
        hashMap.put(methodCodeToo, stringCode);
    }
}
