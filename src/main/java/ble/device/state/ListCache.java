/*
 * Provides one shared instance whose raw item list is created empty in the holder's static
 * initializer, before first use.
 */
package ble.device.state;

import java.util.ArrayList;

public final class ListCache {
    public static final class InstanceHolder {
        public static final ListCache INSTANCE;

        static {
            ListCache cache = new ListCache();
            cache.items = new ArrayList<>();
            INSTANCE = cache;
        }
    }
    public ArrayList items;
}
