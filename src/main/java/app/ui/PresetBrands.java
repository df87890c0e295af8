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
        map.put("preset_brand", 0);
        map.put("preset_brand_green", 1);
        map.put("preset_trendy", 2);
        map.put("preset_elegant", 3);
        map.put("preset_pova", 4);
    }
}
