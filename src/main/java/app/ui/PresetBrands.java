package app.ui;

import java.util.HashMap;

public final class PresetBrands {
    /**
     * Always 0; the static block's map does not change it.
     */
    public static final int DEFAULT_PRESET;
    static {
        DEFAULT_PRESET = 0;
        // The preset map is filled here but not kept.
        HashMap map = new HashMap();
        com.caltenex.ble.conn.cache.a_2.b(0, map, "preset_brand", 1, "preset_brand_green");
        com.caltenex.ble.conn.cache.a_2.b(2, map, "preset_trendy", 3, "preset_elegant");
        map.put("preset_pova", 4);
    }
}
